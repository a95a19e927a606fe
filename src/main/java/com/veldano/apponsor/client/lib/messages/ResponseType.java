package com.veldano.apponsor.client.lib.messages;

/**
 * Enum to list all possible response types.
 */
public enum ResponseType {
    DATA, /* regular response */
    ERROR;/* error happened   */
}
