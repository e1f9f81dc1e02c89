/*
 * Holds two static helpers: one maps a String character by character, the other packs pattern
 * cells into one byte each.
 */
package o;

import com.quarira.transkey.pattern.zhanghai.PatternCell;

import java.util.List;

public final class PatternCodec {
    // XORs the characters from the end, alternating between 0x16 and 0x14.
    public static String unscramble(Object obj) {
        // A non-String argument throws a ClassCastException here.
        String obj2 = (String)obj;
        int size = obj2.length();
        char[] ch = new char[size];
        for (int i = size - 1; i >= 0; --i) {
            ch[i] = (char)(obj2.charAt(i) ^ '\u0016');
            // For a length of 3, index 2 takes 0x16, index 1 takes 0x14 and index 0 takes 0x16.
            // With an odd length, the loop exits here after index 0.
            int indexOf = i - 1;
            if (indexOf < 0) {
                break;
            }
            --i;
            ch[indexOf] = (char)(obj2.charAt(indexOf) ^ '\u0014');
        }
        return new String(ch);
    }
    public static byte[] encodeCells(List<PatternCell> obj, int i) {
        int size = obj.size();
        byte[] value = new byte[size];
        for (int j = 0; j < size; ++j) {
            PatternCell object = obj.get(j);
            // With a width i of 3, row 1 column 2 gives 1*3+2 = 5. Results above 127 wrap when
            // cast to a byte.
            value[j] = (byte)(object.getRow() * i + object.getColumn());
        }
        return value;
    }
}
