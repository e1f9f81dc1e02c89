/*
 * Converts between hex strings and byte arrays. decodeHex reads two characters per byte.
 * toHexString formats bytes in rows of sixteen, with a choice of case and optional space
 * separation, and toUpperHex is its uppercase form without spaces.
 */
package o;

import com.selvetra.ks.KSUtil;

public final class HexUtil {
  public static byte[] decodeHex(String str) {
    byte[] temp = str.getBytes();
    byte[] bytes = new byte[temp.length / 2];
    // Odd-length input yields null instead of a partial array.
    if (temp.length % 2 == 1) {
      return null;
    }
    for (int i = 0; i < temp.length; i += 2) {
      // Each character maps by ASCII range (lowercase minus 87, uppercase minus 55, digits minus
      // 48), so "1F" gives 1*16+15 = 31 and "FF" gives 255, stored as byte -1.
      int k = temp[i];
      if (k >= 97)
        k -= 87;
      else if (k >= 65) {
        k -= 55;
      } else {
        k -= 48;
      }
      int l = temp[i + 1];
      if (l >= 97) {
        l -= 87;
      } else if (l >= 65) {
        l -= 55;
      } else {
        l -= 48;
      }
      bytes[i / 2] = (byte) ((k << 4) + l);
    }
    return bytes;
  }


  public static String toUpperHex(byte[] data) {
    return toHexString(data, 1, 0);
  }


  public static String toHexString(byte[] data, int uppercase, int delimite) {
    int len8 = data.length / 16;
    StringBuffer result = new StringBuffer(256);

    // Runs len8+1 rows of up to sixteen bytes each, joined with no separator; empty input makes
    // one empty row and returns "".
    for (int line = 0; line <= len8; line++) {
      StringBuffer temp = new StringBuffer(83);

      int start = line * 16;
      int end = Math.min(start + 16, data.length);
      for (int i = 0; i < end - start; i++) {
        char xx = KSUtil.forDigit(data[(start + i)] >> 4 & 0xF, 16);
        char yy = KSUtil.forDigit(data[(start + i)] & 0xF, 16);
        if (uppercase == 0) {
          temp.append(Character.toLowerCase(xx));
          temp.append(Character.toLowerCase(yy));
        } else {
          temp.append(Character.toUpperCase(xx));
          temp.append(Character.toUpperCase(yy));
        }
        // A space follows each byte unless it is the last byte of the row whose index is len8.
        if ((delimite == 1) && (
            (line != len8) ||
            (i != end - start - 1))) {
          temp.append(" ");
        }
      }
      result.append(temp.toString());
    }
    return result.toString();
  }



}
