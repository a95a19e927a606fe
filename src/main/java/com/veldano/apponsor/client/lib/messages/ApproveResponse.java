/*
 * A response built locally from one approval flag. The flag picks both the English fallback text
 * and the resource key, overriding the stored message and key that Response would otherwise
 * return.
 */
package com.veldano.apponsor.client.lib.messages;

public class ApproveResponse extends Response {
    private boolean approved = false;

    /**
     * Only the flag is set here, so the inherited session id and response type stay null.
     */
    public ApproveResponse(boolean approved) {
        setApproved(approved);
    }

    @Override
    public String getMessage() {
        return approved ?
                 "Registration for selected sponsor is approved."
                : "Registration for selected sponsor is not approved.";
    }

    @Override
    public String getMessageKey() {
        return approved ? "approve.response.yes" : "approve.response.no";
    }

    @Override
    public String getTitle() {
        return "Approve response";
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }
}
