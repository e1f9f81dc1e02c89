// Stand-in for the AppsFlyer attribution SDK's properties (not served): an in-memory map; with no
// SDK running nothing fills it, so a key that was never set reads as null.
package com.appsflyer;

import java.util.concurrent.ConcurrentHashMap;

public class AppsFlyerProperties {
    private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private AppsFlyerProperties() {
    }

    public static AppsFlyerProperties getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return values.get(key);
    }
}
