/*
 * The base for server replies. It parses the shared fields from JSON and turns the message key
 * into localized text through a Context, falling back to the raw message. Subclass JSON
 * constructors call the parsing constructor first and then read their own fields. Subclasses built
 * locally fill the shared fields through the setters or leave them null.
 */
package com.veldano.apponsor.client.lib.messages;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.veldano.apponsor.client.lib.util.ResourceKeyLookup;

public abstract class Response implements IMessage{
    private String sessionId;
    private ResponseType responseType;
    private String messageKey;
    private String message;

    public Response() {}

    /**
     * Every field is required, so the first missing one throws JSONException. Subclass
     * constructors then stop before reading their own fields.
     */
    public Response(JSONObject jObj) throws JSONException {
        setSessionId(jObj.getString("sessionId"));
        // The "responseType" string is turned into a ResponseType constant through findEnumValue,
        // whose generic result needs the cast.
        setResponseType((ResponseType) ResourceKeyLookup.findEnumValue(
                        ResponseType.values(), jObj.getString("responseType")));
        setMessageKey(jObj.getString("messageKey"));
        setMessage(jObj.getString("message"));
    }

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
            // On a missing resource the fallback message is logged at error level and then
            // returned. A null key or message still reaches getResourceId and the log unchanged.
            rslt = pCntxt.getString(ResourceKeyLookup.getResourceId(getMessageKey()));
        } catch (Resources.NotFoundException rnfExcptn) {
            Log.e("Response", "No resource string found returning default message: " + getMessage());

            rslt = getMessage();
        }
        return rslt;
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Each subclass returns a fixed English title, and unlike the message it has no resource key.
     */
    public abstract String getTitle();

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    public void setResponseType(ResponseType responseType) {
        this.responseType = responseType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
