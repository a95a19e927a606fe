package com.veldano.apponsor.client.lib.messages;

/**
 * Possible registration states to registrate an app at sponsor(s).
 */
public enum RegistrationState {
    SUCCESSFUL,
    FAILED,
    REGISTERED,
    INVALID;
}
