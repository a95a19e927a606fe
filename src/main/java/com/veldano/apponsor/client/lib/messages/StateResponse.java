/*
 * A state reply that carries a registration state, a payment state and an online flag. The JSON
 * constructor parses the common fields plus optional state and payment, and marks the reply
 * online. The local constructor picks a fixed message and resource key for the given state, sets
 * the type to DATA and leaves the flag false.
 */
package com.veldano.apponsor.client.lib.messages;

import org.json.JSONException;
import org.json.JSONObject;

import com.veldano.apponsor.client.lib.util.ResourceKeyLookup;

public class StateResponse extends Response {
    private State state;
    private Payment payment;

    /**
     * Only the JSON constructor sets this to true, so it separates a parsed reply from one built
     * locally.
     */
    private boolean isOnline = false;

    public StateResponse() { super(); }

    public StateResponse(State pState, Payment pPayment) {
        setState(pState);
        setPayment(pPayment);
        // Switching on a null pState throws NullPointerException. Each of the four State constants
        // has its own case, so default is reached by none of them.
        switch (pState) {
            case BLOCKED:
                setMessage("Your email address or in combination with your device is blocked by apponsor. Registration is impossible.");
                setMessageKey("state.response.state.blocked");
                break;
            case REGISTERED:
                setMessage("You are registered.");
                setMessageKey("state.response.state.registered");
                break;
            case UNKNOWN:
                setMessage("Your registration state is unknown. Please register first");
                setMessageKey("state.response.state.unknown");
                break;
            case EXPIRED:
                setMessage("Your registration state is expired. Please register");
                setMessageKey("state.response.state.expired");
                break;
            default:
                break;
        }
        // The session id stays null in this local form, since only the type, message and key are
        // set.
        setResponseType(ResponseType.DATA);
    }

    public StateResponse(JSONObject jObj) throws JSONException {
        super(jObj);
        // Unlike in RegistrationResponse, "state" and "payment" are optional here, and a missing
        // one leaves its field null.
        if(jObj.has("state")) {
            setState((State) ResourceKeyLookup.findEnumValue(
                    State.values(), jObj.getString("state")));
        }
        if(jObj.has("payment")) {
            setPayment((Payment) ResourceKeyLookup.findEnumValue(Payment.values(), jObj.getString("payment")));
        }
        // Reached only after every required base field has parsed, so an online reply always has
        // its session id, type, key and message.
        setOnline(true);
    }

    public Payment getPayment() {
        return payment;
    }

    public State getState() {
        return state;
    }

    @Override
    public String getTitle() {
        return "State response";
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean pIsOnline) {
        isOnline = pIsOnline;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setState(State state) {
        this.state = state;
    }
}
