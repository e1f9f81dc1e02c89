// Stand-in for Firebase Remote Config (not served): the keys a pushed update changed.
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
