// Stand-in for Firebase Remote Config (not served): one config value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    String asString();
}
