package com.valravia.encyclopedia;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
