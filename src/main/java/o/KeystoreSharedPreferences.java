/*
 * Gives one shared SharedPreferences object, backed by a keystore-secured store when that can be
 * set up. It falls back to a plain preferences file after a failure or too many earlier failures.
 * A counter in a separate preferences file records failed attempts and stops keystore use once it
 * reaches 3. The recovery handler runs a recovery action and logs errors before leaving the result
 * to the base handler.
 */
package o;

import common.ErrorLogger;

import android.content.Context;
import android.content.SharedPreferences;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import java.security.KeyStore;
import java.util.List;

@Deprecated
public class KeystoreSharedPreferences {
    private static KeystoreSharedPreferences instance;
    public SharedPreferences preferences;

    private KeystoreSharedPreferences(Context context) {
        int recoverCount = getRecoverCount(context);
        // Counts 0, 1 and 2 still try the keystore; at 3 or more it goes straight to plain
        // preferences.
        if (recoverCount < 3) {
            try {
                SecuredPreferenceStore.init(context, new RecoveryHandler(new KeystoreRecoveryAction(this, context)));
                this.preferences = SecuredPreferenceStore.getSharedInstance();
                // Returning here skips both the fallback and the counter; a success does not reset
                // the count.
                return;
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
        // Fall back to plain preferences and count the failed keystore attempt
        this.preferences = context.getSharedPreferences("torlavia.core.pref", 0);
        // Runs on every fallback, so a count of 3 becomes 4, then 5, and so on.
        setRecoverCount(context, recoverCount + 1);
    }

    public static KeystoreSharedPreferences getInstance(Context context) {
        // The first context passed builds the instance; contexts from later calls are ignored.
        if (instance == null) {
            synchronized (KeystoreSharedPreferences.class) {
                if (instance == null) {
                    instance = new KeystoreSharedPreferences(context);
                }
            }
        }
        return instance;
    }

    static final class RecoveryHandler extends BaseRecoveryHandler {
        RecoveryAction action;

        public RecoveryHandler(RecoveryAction action) {
            this.action = action;
        }

        @Override
        public final boolean recover(Exception e, KeyStore keyStore, List<String> list, SharedPreferences sharedPreferences) {
            try {
                this.action.perform();
            } catch (Exception actionError) {
                ErrorLogger.log(actionError);
            }
            ErrorLogger.log(e);
            return super.recover(e, keyStore, list, sharedPreferences);
        }
    }

    static int getRecoverCount(Context context) {
        return context.getSharedPreferences("torlavia.core.recover.count", 0).getInt("KEYSTORE_RECOVER_COUNT", 0);
    }

    static void setRecoverCount(Context context, int recoverCount) {
        context.getSharedPreferences("torlavia.core.recover.count", 0).edit().putInt("KEYSTORE_RECOVER_COUNT", recoverCount).apply();
    }
}
