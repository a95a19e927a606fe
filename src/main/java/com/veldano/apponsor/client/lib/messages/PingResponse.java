/*
 * A ping reply. It is either parsed from JSON, as the common Response fields plus a required
 * "status" string, or built locally from a given status.
 */
package com.veldano.apponsor.client.lib.messages;

import org.json.JSONException;
import org.json.JSONObject;

public class PingResponse extends Response {
    public final static String STATUS_OK = "OK";

    private String status;

    public PingResponse() { super(); }

    public PingResponse(JSONObject object) throws JSONException {
        super(object);
        // The base constructor has already parsed the shared fields, so a missing "status" throws
        // only after those are set.
        setStatus(object.getString("status"));
    }

    /**
     * Built this way, the inherited session id, type, key and message stay null.
     */
    public PingResponse(String pStatus) {
        setStatus(pStatus);
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String getTitle() {
        return "Ping response";
    }

    public void setStatus(String aStatus) {
        status = aStatus;
    }
}
