/*
 * A plain message whose key and fallback text come only from its setters. Its localized lookup
 * falls back to the stored text when no resource matches.
 */
package com.veldano.apponsor.client.lib.messages;

import android.content.Context;
import android.content.res.Resources;

import com.veldano.apponsor.client.lib.util.ResourceKeyLookup;

public class GenericMessage implements IMessage{
    private String messageKey;
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getMessageKey() {
        return messageKey;
    }

    @Override
    public String getResourceStringMessage(Context pCntxt) {
        String rslt;
        try {
            // ResourceKeyLookup maps the key to a string resource id. If the Context has no such
            // resource, the caught NotFoundException makes the raw message the result, which is
            // null if setMessage was never called.
            rslt = pCntxt.getString(ResourceKeyLookup.getResourceId(getMessageKey()));
        } catch (Resources.NotFoundException rnfExcptn) {
            rslt = getMessage();
        }
        return rslt;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }
}
