// Stand-in for secured-preference-store (not served): preferences encrypted with a key held in
// the Android keystore. The work is handed on to androidx.security's EncryptedSharedPreferences.
package devliving.online.securedpreferencestore;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.security.KeyStore;
import java.util.Collections;

public final class SecuredPreferenceStore {
    private static final String FILE_NAME = "SPS_file";
    private static SharedPreferences sharedInstance;

    private SecuredPreferenceStore() {
    }

    public static synchronized void init(Context context, RecoveryHandler recoveryHandler) throws Exception {
        if (sharedInstance != null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        try {
            sharedInstance = open(appContext);
        } catch (Exception e) {
            KeyStore keyStore = null;
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
            } catch (Exception ignored) {
                // No keystore to clean up.
            }
            SharedPreferences file = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            if (recoveryHandler == null || !recoveryHandler.recover(e, keyStore,
                    Collections.singletonList(MasterKey.DEFAULT_MASTER_KEY_ALIAS), file)) {
                throw e;
            }
            sharedInstance = open(appContext);
        }
    }

    public static synchronized SharedPreferences getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("SecuredPreferenceStore.init has not been called");
        }
        return sharedInstance;
    }

    private static SharedPreferences open(Context context) throws Exception {
        MasterKey key = new MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build();
        return EncryptedSharedPreferences.create(context, FILE_NAME, key,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }
}
