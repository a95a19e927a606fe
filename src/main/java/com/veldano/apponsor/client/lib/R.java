package com.veldano.apponsor.client.lib;

/**
 * The lib's own string resources, at the values the app's R gives them.
 */
public final class R {
    public static final class string {
        public static final int apponsor_registration_period_one_year = com.valravia.encyclopedia.R.string.apponsor_registration_period_one_year;
        public static final int apponsor_registration_period_unlimited = com.valravia.encyclopedia.R.string.apponsor_registration_period_unlimited;
    }
}
