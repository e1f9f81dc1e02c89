package com.quarira.transkey;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.quarira.transkey";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "normal";
    public final static String VERSION_NAME = "4.6.0.72";
    public final static String VENDOR = "EXAMPLEVENDOR";
	
}
