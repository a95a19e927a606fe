package com.veldano.apponsor.client.lib.messages;

/**
 * Enum to define all possible payment states.
 */
public enum Payment {
    PENDING, PAYED, NOTPAYED, UNKNOWN;
}
