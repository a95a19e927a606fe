/*
 * Maps the registration period codes "UNLIMITED" and "ONE_YEAR" to string resource ids, which
 * autobox to Integer in this raw map. Any other code gets null from get.
 */
package com.veldano.apponsor.client.lib.messages.sponsor;

import com.veldano.apponsor.client.lib.R;

import java.util.HashMap;

public final class RegistrationPeriodMap extends HashMap {
     public RegistrationPeriodMap() {
        super();
        put("UNLIMITED", R.string.apponsor_registration_period_unlimited);
        put("ONE_YEAR", R.string.apponsor_registration_period_one_year);
     }
}
