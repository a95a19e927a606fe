/*
 * A registration reply that adds a registration state and a payment state to the common Response
 * fields, both parsed from JSON or set later through setters.
 */
package com.veldano.apponsor.client.lib.messages;

import org.json.JSONException;
import org.json.JSONObject;

import com.veldano.apponsor.client.lib.util.ResourceKeyLookup;

public class RegistrationResponse extends Response {
    private RegistrationState registrationState;
    private Payment payment;

    /**
     * Leaves both states and all inherited fields null, for filling through setters.
     */
    public RegistrationResponse() { super(); }

    public RegistrationResponse(JSONObject object) throws JSONException {
        super(object);
        // Both fields are required here, so a missing "registrationState" or "payment" throws
        // JSONException. The strings become enum constants through
        // ResourceKeyLookup.findEnumValue, whose Object result is cast to the matching enum.
        registrationState = (RegistrationState) ResourceKeyLookup.findEnumValue(
                RegistrationState.values(), object.getString("registrationState"));
        payment = (Payment) ResourceKeyLookup.findEnumValue(Payment.values(), object.getString("payment"));
    }

    public Payment getPayment() {
        return payment;
    }

    public RegistrationState getRegistrationState() {
        return registrationState;
    }

    @Override
    public String getTitle() {
        return "Registration response";
    }

    public void setPayment(Payment rslt) {
        payment = rslt;
    }

    public void setRegistrationState(RegistrationState rsvRegistrationState) {
        registrationState = rsvRegistrationState;
    }
}
