/*
 * Stores integer lists as delimited strings in SharedPreferences and reads them back, and also
 * holds separate helpers for flattening an ordered map, vibrating the device and hex-encoding
 * bytes. writeIntList appends each value followed by a separator, and loadIntList splits a stored
 * string with StringTokenizer and parses each token.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.quarira.transkey.util.IiIiiiiiiI;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public final class IntListStorage {
    public static ArrayList<Integer> loadIntList(String key, Context context) {
        // A missing key falls back to the empty string, which yields an empty list; a non-numeric
        // token makes Integer.parseInt throw NumberFormatException.
        StringTokenizer stringTokenizer = new StringTokenizer(context.getSharedPreferences(EncodedStrings.decode(""), 0).getString(key, ""), IiIiiiiiiI.iIIIIIiIIi(""));
        ArrayList<Integer> arrayList = new ArrayList<>();
        while (stringTokenizer.hasMoreTokens()) {
            arrayList.add(Integer.valueOf(Integer.parseInt(stringTokenizer.nextToken())));
        }
        return arrayList;
    }

    public static void saveIntList(Context context, List<Integer> list, int value) {
        // The list is stored first, then an int under a second key; commit writes synchronously
        // and its success result is ignored.
        writeIntList(IiIiiiiiiI.iIIIIIiIIi(""), context, list);
        String valueKey = EncodedStrings.decode("");
        SharedPreferences.Editor edit = context.getSharedPreferences(EncodedStrings.decode(""), 0).edit();
        edit.putInt(valueKey, value);
        edit.commit();
    }

    public static void writeIntList(String key, Context context, List<Integer> list) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(IiIiiiiiiI.iIIIIIiIIi(""), 0);
        String joined = "";
        for (Integer value : list) {
            StringBuilder sb = new StringBuilder();
            // Each pass rebuilds the text as previous text, then the value, then a separator, so
            // [3, 7] becomes 3, separator, 7, separator, ending with a separator.
            sb.insert(0, joined);
            sb.append(value);
            sb.append(EncodedStrings.decode(""));
            joined = sb.toString();
        }
        sharedPreferences.edit();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, joined);
        edit.commit();
    }

    public static int[][] mapToIntArray(LinkedHashMap<Integer, Integer> map) {
        // Rows follow the map's insertion order, e.g. {5=1, 2=9} gives {{5,1},{2,9}}; a null key
        // or value throws when unboxed.
        int[][] result = (int[][]) Array.newInstance(Integer.TYPE, map.size(), 2);
        int i = 0;
        for (Map.Entry entry : map.entrySet()) {
            result[i][0] = ((Integer) entry.getKey()).intValue();
            result[i][1] = ((Integer) entry.getValue()).intValue();
            i++;
        }
        return result;
    }

    public static void vibrate(Context context, int amplitude, int duration) {
        // Amplitude is clamped to -1..255, where -1 matches VibrationEffect.DEFAULT_AMPLITUDE, and
        // a negative duration becomes 0; below API 26 the amplitude is not used at all.
        if (amplitude < -1) {
            amplitude = -1;
        }
        if (amplitude > 255) {
            amplitude = 255;
        }
        if (duration < 0) {
            duration = 0;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(EncodedStrings.decode(""));
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot((long) duration, amplitude));
            } else {
                vibrator.vibrate((long) duration);
            }
        }
    }

    public static String bytesToHex(byte[] bytes) {
        // Null and empty input both return null rather than an empty string.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            StringBuilder sb = new StringBuilder();
            sb.insert(0, IiIiiiiiiI.iIIIIIiIIi(""));
            // Masking with 255 keeps each byte unsigned, so -1 gives ff instead of ffffffff; only
            // the last two characters of each piece are kept.
            sb.append(Integer.toHexString(bytes[i] & 255));
            String hex = sb.toString();
            stringBuffer.append(hex.substring(hex.length() - 2));
        }
        return stringBuffer.toString();
    }
}
