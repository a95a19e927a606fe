/*
 * Contract for messages that pair a fallback text with a key that a Context can resolve to
 * localized text.
 */
package com.veldano.apponsor.client.lib.messages;

import android.content.Context;

public interface IMessage {
    public String getMessage();
    public String getMessageKey();
    public String getResourceStringMessage(Context pCntxt);
}
