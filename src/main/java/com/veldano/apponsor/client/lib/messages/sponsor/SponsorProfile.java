/*
 * A named sponsor profile whose attribute names key two maps, each starting with an empty string
 * per name, kept beside the permission array passed in.
 */
package com.veldano.apponsor.client.lib.messages.sponsor;

import java.util.HashMap;
import java.util.Map;

public class SponsorProfile implements ProfileAttributes {
    private String profileName;
    private Map attributes;
    private Map attributeValues;
    private String[] permissions;

    /**
     * Leaves both maps, the name and the permissions null, so getAttributes returns null for an
     * instance built this way.
     */
    public SponsorProfile() { super(); }

    /**
     * A null pAttrs throws NullPointerException on its length, and duplicate names collapse into
     * one key in both maps. pPerms is stored as given and may be null.
     */
    public SponsorProfile(String pName , String[] pAttrs, String[] pPerms) {
        profileName = pName;
        attributes = new HashMap();
        attributeValues = new HashMap();
        for(int i = 0; i < pAttrs.length; i++) {
            String tmpAttr = pAttrs[i];
            attributes.put(tmpAttr, "");
            attributeValues.put(tmpAttr, "");
        }
        permissions = pPerms;
    }

    /**{@inheritDoc}*/
    @Override
    public final Map getAttributes() {
        return attributes;
    }

    public final String getProfileName() {
        return profileName;
    }

    public final String[] getPermissions() {
        return permissions;
    }

    /**
     * Returns the values of the profile attributes, keyed by attribute name.
     */
    public final Map getAttributeValues() {
        // A separate map from getAttributes, with the same keys after construction, so values set
        // here leave the attribute map unchanged.
        return attributeValues;
    }
}
