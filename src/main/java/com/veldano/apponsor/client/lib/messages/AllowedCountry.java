/*
 * Holds one country entry, its ISO code and display name, read from a JSON object in the
 * constructor.
 */
package com.veldano.apponsor.client.lib.messages;

import org.json.JSONException;
import org.json.JSONObject;

public class AllowedCountry {
    private String isoCode;
    private String name;

    /**
     * getString throws JSONException when "isoCode" or "name" is absent, so no object is built
     * from partial data.
     */
    public AllowedCountry(JSONObject cLvl) throws JSONException {
        setIsoCode(cLvl.getString("isoCode"));
        setName(cLvl.getString("name"));
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getName() {
        return name;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
