/*
 * Translates message and exception keys into string resource ids through a fixed map filled once
 * when the class loads, and finds enum constants by their exact name. Unknown keys fail with
 * Resources.NotFoundException, while an unknown enum name yields null, so callers handle the two
 * misses differently. The class holds no state beyond the read-only map and cannot be
 * instantiated.
 */
package com.veldano.apponsor.client.lib.util;

import android.content.res.Resources;

import com.valravia.encyclopedia.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the message keys of the lib's messages and exceptions to their string resources, and
 * server enum names to enum constants.
 */
public final class ResourceKeyLookup {
    /**
     * Prefix of the exception keys; the seven message keys above the prefixed ones are stored
     * without it.
     */
    private static final String EXCEPTION = "com.veldano.apponsor.exception.";
    /**
     * Filled only in the static block and only read afterwards.
     */
    private static final Map<String, Integer> KEYS = new HashMap<String, Integer>();

    static {
        KEYS.put("state.response.state.blocked", R.string.apponsor_messages_response_state_blocked);
        KEYS.put("state.response.state.registered", R.string.apponsor_messages_response_state_registered);
        KEYS.put("state.response.state.unknown", R.string.apponsor_messages_response_state_unknown);
        KEYS.put("state.response.state.expired", R.string.apponsor_messages_response_state_expired);
        KEYS.put("approve.response.yes", R.string.apponsor_messages_response_approve_yes);
        KEYS.put("approve.response.no", R.string.apponsor_messages_response_approve_no);
        KEYS.put("exceptions.country.not.allowed", R.string.apponsor_exception_country_not_allowed);
        KEYS.put(EXCEPTION + "apponsor.manager.not.initialized", R.string.apponsor_exception_apponsor_manager_not_initialized);
        KEYS.put(EXCEPTION + "apponsor.service.not.available", R.string.apponsor_exception_apponsor_service_not_available);
        KEYS.put(EXCEPTION + "attribute.encryption", R.string.apponsor_exception_attribute_encryption);
        KEYS.put(EXCEPTION + "do.request", R.string.apponsor_exception_do_request);
        KEYS.put(EXCEPTION + "invalid.json.response", R.string.apponsor_exception_invalid_json_resobse);
        KEYS.put(EXCEPTION + "minimum.permissions", R.string.apponsor_exception_minimum_permissions);
        KEYS.put(EXCEPTION + "missing.permission", R.string.apponsor_exception_missing_permission);
        // A key and its resource name need not match word for word, as here and for
        // not.sponsor.found, so a lookup always uses the key.
        KEYS.put(EXCEPTION + "not.active.session", R.string.apponsor_exception_no_active_session);
        KEYS.put(EXCEPTION + "no.configuration", R.string.apponsor_exception_no_configuration);
        KEYS.put(EXCEPTION + "no.context", R.string.apponsor_exception_no_context);
        KEYS.put(EXCEPTION + "no.device.id", R.string.apponsor_exception_no_device_id);
        KEYS.put(EXCEPTION + "no.email.account", R.string.apponsor_exception_no_email_account);
        KEYS.put(EXCEPTION + "no.locale", R.string.apponsor_exception_no_locale);
        KEYS.put(EXCEPTION + "no.network.connection", R.string.apponsor_exception_no_network_connection);
        KEYS.put(EXCEPTION + "not.sponsor.found", R.string.apponsor_exception_no_sponsor_found);
        KEYS.put(EXCEPTION + "no.sponsor.selected", R.string.apponsor_exception_no_sponsor_selected);
        KEYS.put(EXCEPTION + "registration.not.approved", R.string.apponsor_exception_registration_not_approved);
        KEYS.put(EXCEPTION + "unknown.offline.state", R.string.apponsor_exception_unknown_offline_state);
    }

    private ResourceKeyLookup() {}

    /**
     * Throws Resources.NotFoundException for a key with no string resource.
     */
    public static int getResourceId(String key) {
        // HashMap.get returns null both for an unknown key and for a null key, and both end in the
        // exception.
        Integer id = KEYS.get(key);
        if (id == null) {
            throw new Resources.NotFoundException("No string resource for key " + key);
        }
        return id;
    }

    /**
     * Returns the constant of values whose name is name, or null.
     */
    public static Enum findEnumValue(Enum[] values, String name) {
        // A linear scan that returns the first constant whose name matches exactly, case included;
        // an empty array or a null name returns null.
        for (Enum value : values) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return null;
    }
}
