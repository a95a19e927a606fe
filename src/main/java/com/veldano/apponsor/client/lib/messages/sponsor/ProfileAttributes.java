package com.veldano.apponsor.client.lib.messages.sponsor;

import java.io.Serializable;
import java.util.Map;

/**
 * Serializable, so attribute maps can be passed between components.
 */
public interface ProfileAttributes extends Serializable {
    /**
     * @return the profile attributes, keyed by attribute name.
     */
    Map getAttributes();
}
