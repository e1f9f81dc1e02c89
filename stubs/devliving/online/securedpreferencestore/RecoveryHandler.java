// Stand-in for secured-preference-store (not served): called when the keystore-backed store
// cannot be opened; the default recovery deletes the store's keys and clears its file so that
// a fresh store can be made. Returns whether opening should be tried again.
package devliving.online.securedpreferencestore;

import android.content.SharedPreferences;

import java.security.KeyStore;
import java.util.List;

public abstract class RecoveryHandler {
    public boolean recover(Exception e, KeyStore keyStore, List<String> keyAliases, SharedPreferences preferences) {
        try {
            for (String alias : keyAliases) {
                if (keyStore != null && keyStore.containsAlias(alias)) {
                    keyStore.deleteEntry(alias);
                }
            }
            preferences.edit().clear().commit();
            return true;
        } catch (Exception failure) {
            return false;
        }
    }
}
