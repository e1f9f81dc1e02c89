package o;

import android.content.Context;

/**
 * Hidden-string helper of the scan library's policy. The table behind it is not in the tree, so
 * it decodes nothing and hands the text back still encoded.
 */
public final class setValueTo {

    private setValueTo() {
    }

    public static String isCompatVectorFromResourcesEnabled(String encoded) {
        return encoded;
    }

    /** Whether a network is connected, so the policy can be fetched (see NetworkUtils). */
    public static boolean BuiltInFictitiousFunctionClassFactory(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }
}
