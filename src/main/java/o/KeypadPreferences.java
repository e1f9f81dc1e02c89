/*
 * Keeps a boolean flag, defaulting to true, in a SharedPreferences file opened with mode 0, which
 * is MODE_PRIVATE. It also chooses which keypad class to build from an int type code.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarira.transkey.IIiiiiiIii;
import com.quarira.transkey.IIiiiiiiII;
import com.quarira.transkey.IiIiiiiiII;
import com.quarira.transkey.KeypadView;
import com.quarira.transkey.iiIiiiiIii;

public final class KeypadPreferences {
    public static boolean isEnabled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(""), 0);
        try {
            // The default of true applies when the key was never stored, and the catch also
            // returns true if getBoolean throws, for example because the key holds a non-boolean
            // value.
            return sharedPreferences.getBoolean(StringDecoder.decode(""), true);
        } catch (Exception unused) {
            return true;
        }
    }

    public static void setEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor edit = context.getSharedPreferences(StringDecoder.decode(""), 0).edit();
        edit.putBoolean(StringDecoder.decode(""), enabled);
        // commit writes before returning, and its boolean success result is ignored here.
        edit.commit();
    }

    /**
     * Type 1 builds IIiiiiiIii and type 2 builds IiIiiiiiII. Type 0 and any other value fall back
     * to KeypadView, and every branch receives the same four arguments.
     */
    public static iiIiiiiIii createKeypad(int keypadType, Context context, IIiiiiiiII callback, boolean flag, StringBuffer stringBuffer) {
        if (keypadType != 0) {
            if (keypadType != 1) {
                return keypadType != 2 ? new KeypadView(context, callback, flag, stringBuffer) : new IiIiiiiiII(context, callback, flag, stringBuffer);
            }
            return new IIiiiiiIii(context, callback, flag, stringBuffer);
        }
        return new KeypadView(context, callback, flag, stringBuffer);
    }
}
