/*
 * Holds one sponsor offer read from a JSON object. All parsing happens in the JSON constructor,
 * which reads fields in a fixed order and throws on the first required one that is missing or
 * malformed. The attribute lists decide whether a SponsorProfile is built. Address book entry data
 * is partly optional, and two has-methods report whether the entry and its image are complete. The
 * no-arg constructor leaves every field null, for filling through the setters.
 */
package com.veldano.apponsor.client.lib.messages.sponsor;

import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sponsor {
    private Long sponsorId;
    private String name;
    private String description;
    /**
     * The decoded bytes of the "logo" Base64 text, paired with logoMimeType.
     */
    private byte[] logoData;
    private String logoMimeType; 
    private String sponsorText; 
    private String privacyPolicy; 
    /**
     * Boxed so it can be null before setting. After JSON construction it always holds the required
     * "unitPrice".
     */
    private Double unitPrice;
    private Double unitPriceWithAddrBookEntry;
    private String registrationPeriod;
    /**
     * Stays null unless both the image text and its MIME type were non-empty in the JSON.
     */
    private byte[] addrBookEntryImage;
    private String addrBookEntryImageMimeType;
    private String addrBookEntryInfoTxt;
    private String addrBookEntryName;
    private String addrBookEntryEmail;
    /**
     * Null, not a zero-length array, when the JSON array is empty.
     */
    private String[] sponsorTextAttributes;
    private String[] sponsorProfileAttributes;
    /**
     * Built only when at least one profile attribute exists, and null otherwise.
     */
    private SponsorProfile sponsorProfile;
    /**
     * A raw List of ContentCategory. After JSON construction it holds at least one entry from an
     * array, or exactly one from a single object.
     */
    private List contentCategories;

    public Sponsor() { super(); }

    public Sponsor(JSONObject sp) throws JSONException {
        // getLong gives a primitive that autoboxes into the Long field.
        setSponsorId(sp.getLong("sponsorId"));
        setName(sp.getString("name"));
        // optString yields an empty string for an absent key, so the description is never null
        // after parsing.
        setDescription(sp.optString("desciption"));
        // Malformed input throws IllegalArgumentException, not JSONException.
        setLogoData(Base64.decode(sp.getString("logo"), Base64.DEFAULT));
        setLogoMimeType(sp.getString("logoMimeType"));
        setSponsorText(sp.getString("sponsorText"));
        setPrivacyPolicy(sp.getString("privacyPolicy"));
        setRegistrationPeriod(sp.getString("registrationPeriod"));

        // getJSONArray throws JSONException when the key is missing or not an array. An empty
        // array leaves sponsorTextAttributes null, and getString coerces each element to text.
        JSONArray sponsorTextAttribs = sp.getJSONArray("sponsorTextAttributes");
        if(sponsorTextAttribs != null && sponsorTextAttribs.length() > 0) {
            sponsorTextAttributes = new String[sponsorTextAttribs.length()];
            for(int j = 0; j < sponsorTextAttribs.length(); j++) {
                sponsorTextAttributes[j] = sponsorTextAttribs.getString(j);
            }
        }

        // An empty list here also means no SponsorProfile is built below.
        JSONArray spAttribs = sp.getJSONArray("sponsorProfileAttributes");
        if(spAttribs != null && spAttribs.length() > 0) {
            sponsorProfileAttributes = new String[spAttribs.length()];
            for(int j = 0; j < spAttribs.length(); j++) {
                sponsorProfileAttributes[j] = spAttribs.getString(j);
            }
        }

        // Permissions live only in this local and are handed to the profile. When the array is
        // empty the profile receives null.
        JSONArray spPerms = sp.getJSONArray("sponsorProfilePermissions");
        String[] sponsorProfilePermissions = null;
        if(spPerms != null && spPerms.length() > 0) {
            sponsorProfilePermissions = new String[spPerms.length()];
            for(int j = 0; j < spPerms.length(); j++) {
                sponsorProfilePermissions[j] = spPerms.getString(j);
            }
        }

        if(sponsorProfileAttributes != null && sponsorProfileAttributes.length > 0) {
            // "sponsorProfile" is required only on this path, and its string becomes the profile
            // name. For example, attributes ["email","age"] with "sponsorProfile" "basic" give a
            // profile named basic with two keys, each mapped to an empty string.
            sponsorProfile = new SponsorProfile(sp.getString("sponsorProfile"), sponsorProfileAttributes, sponsorProfilePermissions);
        }

        // optJSONArray returns null when the key is missing or not an array. The else path then
        // requires an object, so a missing "contentCategories" throws JSONException there.
        JSONArray cntCatList = sp.optJSONArray("contentCategories");
        if(cntCatList != null) {
            contentCategories = new ArrayList<ContentCategory>();
            for(int k = 0; k < cntCatList.length(); k++) {
                JSONObject cCat = cntCatList.getJSONObject(k);
                ContentCategory cntCat = new ContentCategory(cCat);
                contentCategories.add(cntCat);
            }
        } else {
            // a single category may come as a plain object instead of an array
            JSONObject tmpCntCat = sp.getJSONObject("contentCategories");
            contentCategories = new ArrayList<ContentCategory>();
            ContentCategory cntCat = new ContentCategory(tmpCntCat);
            contentCategories.add(cntCat);
        }

        // Read only after the lists and categories have parsed, so a bad category fails before any
        // price is set.
        setUnitPrice(sp.getDouble("unitPrice"));

        // Name and email are required, while the info text comes from optString and becomes an
        // empty string when absent.
        setAddrBookEntryEmail(sp.getString("addrBookEntryEmail"));
        setAddrBookEntryName(sp.getString("addrBookEntryName"));
        setAddrBookEntryInfoTxt(sp.optString("addrBookEntryInfoTxt"));
        // optString returns an empty string for an absent key, so the length checks decide. Both
        // the image and its MIME type must be non-empty to be stored, and with only one present
        // both fields stay null.
        String abei = sp.optString("addrBookEntryImage");
        String abeiMime = sp.optString("addrBookEntryImageMimeType");
        if(    abei != null && abei.length() > 0
            && abeiMime != null && abeiMime.length() > 0) {
            setAddrBookEntryImage(Base64.decode(abei, Base64.DEFAULT));
            setAddrBookEntryImageMimeType(abeiMime);
        }
        setUnitPriceWithAddrBookEntry(sp.getDouble("unitPriceWithAddrBookEntry"));
    }

    public String getAddrBookEntryEmail() {
        return addrBookEntryEmail;
    }

    public byte[] getAddrBookEntryImage() {
        return addrBookEntryImage;
    }

    public String getAddrBookEntryImageMimeType() {
        return addrBookEntryImageMimeType;
    }

    public String getAddrBookEntryInfoTxt() {
        return addrBookEntryInfoTxt;
    }

    public String getAddrBookEntryName() {
        return addrBookEntryName;
    }

    public List getContentCategories() {
        return contentCategories;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the internal array itself, so changes made by the caller show in this object.
     */
    public byte[] getLogoData() {
        return logoData;
    }

    public String getLogoMimeType() {
        return logoMimeType;
    }

    public String getName() {
        return name;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getRegistrationPeriod() {
        return registrationPeriod;
    }

    public Long getSponsorId() {
        return sponsorId;
    }

    public SponsorProfile getSponsorProfile() { return sponsorProfile; }

    public String[] getSponsorProfileAttributes() {
        return sponsorProfileAttributes;
    }

    public String getSponsorText() {
        return sponsorText;
    }

    public String[] getSponsorTextAttributes() {
        return sponsorTextAttributes;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public Double getUnitPriceWithAddrBookEntry() {
        return unitPriceWithAddrBookEntry;
    }

    /**
     * True only when both email and name are non-null and non-empty. For example, name "Shop" with
     * email "" gives false.
     */
    public boolean hasAddrBookEntry() {
        boolean rslt = true;

        String tmpStr = this.getAddrBookEntryEmail();
        if (!(tmpStr != null && tmpStr.length() > 0)) {
            rslt = false;
        }
        tmpStr = this.getAddrBookEntryName();
        if (!(tmpStr != null && tmpStr.length() > 0)) {
            rslt = false;
        }
        return rslt;
    }

    /**
     * True only when the image bytes are non-null and the MIME type is non-empty. A zero-length
     * byte array still counts as present. After JSON construction both are set together or not at
     * all.
     */
    public boolean hasAddrBookEntryImage() {
        boolean rslt = true;

        byte[] tmpImgB = getAddrBookEntryImage();
        if (!(tmpImgB != null)) {
            rslt = false;
        }
        String tmpImgMT = getAddrBookEntryImageMimeType();
        if (!(tmpImgMT != null && tmpImgMT.length() > 0)) {
            rslt = false;
        }
        return rslt;
    }

    public void setAddrBookEntryEmail(String addrBookEntryEmail) {
        this.addrBookEntryEmail = addrBookEntryEmail;
    }

    public void setAddrBookEntryImage(byte[] addrBookEntryImage) {
        this.addrBookEntryImage = addrBookEntryImage;
    }

    public void setAddrBookEntryImageMimeType(String addrBookEntryImageMimeType) {
        this.addrBookEntryImageMimeType = addrBookEntryImageMimeType;
    }

    public void setAddrBookEntryInfoTxt(String addrBookEntryInfoTxt) {
        this.addrBookEntryInfoTxt = addrBookEntryInfoTxt;
    }

    public void setAddrBookEntryName(String addrBookEntryName) {
        this.addrBookEntryName = addrBookEntryName;
    }

    public void setContentCategories(List contentCategories) {
        this.contentCategories = contentCategories;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLogoData(byte[] logoData) {
        this.logoData = logoData;
    }

    public void setLogoMimeType(String logoMimeType) {
        this.logoMimeType = logoMimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setRegistrationPeriod(String registrationPeriod) {
        this.registrationPeriod = registrationPeriod;
    }

    public void setSponsorId(Long sponsorId) {
        this.sponsorId = sponsorId;
    }

    public void setSponsorProfile(SponsorProfile sponsorProfile) {
        this.sponsorProfile = sponsorProfile;
    }

    public void setSponsorProfileAttributes(String[] sponsorProfileAttributes) {
        this.sponsorProfileAttributes = sponsorProfileAttributes;
    }

    public void setSponsorText(String sponsorText) {
        this.sponsorText = sponsorText;
    }

    public void setSponsorTextAttributes(String[] sponsorTextAttributes) {
        this.sponsorTextAttributes = sponsorTextAttributes;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitPriceWithAddrBookEntry(Double unitPriceWithAddrBookEntry) {
        this.unitPriceWithAddrBookEntry = unitPriceWithAddrBookEntry;
    }
}
