/*
 * Reports whether an active network uses Wi-Fi, cellular, Ethernet or VPN transport, and also
 * provides a helper that maps each character of a string by XOR.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import net.melvivio.droidx3.engine.RootingResult;

public final class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(RootingResult.iIiiiiiiiI(""));
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // A missing active network, or missing capabilities, gives false instead of an exception.
        if (activeNetwork == null) {
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // Transport ids 1, 0, 3 and 4 are Wi-Fi, cellular, Ethernet and VPN; Bluetooth and other
        // transports count as not connected.
        return networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(4));
    }

    // XOR-decodes the string from the end, alternating between two keys per character.
    /** Whether a network is connected (isNetworkConnected under the lock screen's name). */
    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    public static String decodeText(Object obj) {
        String str = (String) obj;
        int length = str.length();
        char[] cArr = new char[length];
        // Walks down from the last index two at a time: the last character is XORed with 'K', the
        // one before it with '*', and so on. For length 3, indexes 2 and 0 use 'K' and index 1
        // uses '*'. An empty string gives an empty string, and a non-String argument throws
        // ClassCastException.
        int i = length - 1;
        while (i >= 0) {
            int i2 = i - 1;
            cArr[i] = (char) (str.charAt(i) ^ 'K');
            if (i2 < 0) {
                break;
            }
            i -= 2;
            cArr[i2] = (char) (str.charAt(i2) ^ '*');
        }
        return new String(cArr);
    }
}
