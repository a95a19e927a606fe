package com.veldano.apponsor.client.lib.messages.sponsor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only validates a category object; it keeps no state.
 */
public final class ContentCategory {

    public ContentCategory() { super(); }

    public ContentCategory(JSONObject cCat) throws JSONException {
        // the values are read but not kept; missing fields throw
        cCat.getString("name");
        cCat.getString("description");
    }
}
