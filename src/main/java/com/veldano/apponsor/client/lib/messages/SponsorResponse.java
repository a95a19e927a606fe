/*
 * A sponsor list reply. After the common Response fields it turns the optional "sponsorList" entry
 * into Sponsor objects, accepting either a JSON array or a single object.
 */
package com.veldano.apponsor.client.lib.messages;

import com.veldano.apponsor.client.lib.messages.sponsor.Sponsor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SponsorResponse extends Response {
    /**
     * A raw List filled with Sponsor instances. It stays null when built without JSON or when the
     * key is absent.
     */
    private List sponsorList;

    public SponsorResponse() { super(); }

    public SponsorResponse(JSONObject object) throws JSONException {
        super(object);
        // Without "sponsorList" the list stays null rather than empty, so callers must test for
        // null.
        if(object.has("sponsorList")) {
            JSONArray sl = object.optJSONArray("sponsorList");//return null if not present
            // The list is created before the branch so that both the array path and the
            // single-object path add to the same instance.
            setSponsorList(new ArrayList<Sponsor>());
            if(sl != null) {
                // Each array element must be a JSON object. getJSONObject throws otherwise, and a
                // Sponsor that fails to parse aborts the whole response.
                for(int i = 0; i < sl.length(); i++) {
                    JSONObject spObj = sl.getJSONObject(i);
                    Sponsor spn = new Sponsor(spObj);
                    getSponsorList().add(spn);
                }
            } else {
                // a single sponsor may come as a plain object instead of an array
                JSONObject tmpSp = object.getJSONObject("sponsorList");
                // getJSONObject above has already thrown JSONException if the value was neither an
                // array nor an object.
                Sponsor spn = new Sponsor(tmpSp);
                getSponsorList().add(spn);
            }
        }
    }

    public List getSponsorList() {
        return sponsorList;
    }

    @Override
    public String getTitle() {
        return "Sponsor response";
    }

    public void setSponsorList(List rsvSponsorList) {
        sponsorList = rsvSponsorList;
    }
}
