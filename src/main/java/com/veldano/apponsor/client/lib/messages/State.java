package com.veldano.apponsor.client.lib.messages;

/**
 * Parsed from the "state" field; StateResponse has local texts for each value.
 */
public enum State {
    UNKNOWN, /* app isn't registered  */
    REGISTERED, /* app is registered     */
    BLOCKED, /* device/email is blocked      */
    EXPIRED; /* registration is expired */
}
