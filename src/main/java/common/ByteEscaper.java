/*
 * Escapes a byte sequence into text. Quote, apostrophe, backslash and bytes 7 to 13 get
 * backslash-letter escapes. Other bytes outside 32 to 126 get three-digit octal escapes, and the
 * remaining bytes are copied as characters.
 */
package common;

public final class ByteEscaper {
  public static String escape(ByteSequence bytes) {
    // The capacity is only a starting size, since each escaped byte expands to two to four
    // characters.
    StringBuilder stringBuilder = new StringBuilder(bytes.size());
    for (int i = 0; i < bytes.size(); i++) {
      byte value = bytes.byteAt(i);
      if (value != 34) {
        if (value != 39) {
          if (value != 92) {
            switch (value) {
              default:
                // Java bytes are signed, so every byte of 0x80 or more is negative and comes here,
                // as does 127.
                if (value < 32 || value > 126) {
                  // Non-printable bytes become three-digit octal escapes
                  stringBuilder.append('\\');
                  // The masks keep just three octal digits of the sign-extended value. For
                  // example, byte -1 gives 3, 7 and 7, producing \377, and byte 0 gives \000.
                  stringBuilder.append((char)((value >>> 6 & 0x3) + 48));
                  stringBuilder.append((char)((value >>> 3 & 0x7) + 48));
                  stringBuilder.append((char)((value & 0x7) + 48));
                  break;
                } 
                stringBuilder.append((char)value);
                break;
              case 13:
                stringBuilder.append("\\r");
                break;
              case 12:
                stringBuilder.append("\\f");
                break;
              case 11:
                stringBuilder.append("\\v");
                break;
              case 10:
                stringBuilder.append("\\n");
                break;
              case 9:
                stringBuilder.append("\\t");
                break;
              case 8:
                stringBuilder.append("\\b");
                break;
              case 7:
                stringBuilder.append("\\a");
                break;
            }
          } else {
            stringBuilder.append("\\\\");
          }
          // Every other path continues here or at the apostrophe branch, so the double-quote
          // append below runs only for byte 34.
          continue;
        } 
        stringBuilder.append("\\'");
        continue;
      } 
      stringBuilder.append("\\\"");
    } 
    return stringBuilder.toString();
  }

  public static interface ByteSequence {
    byte byteAt(int index);

    int size();
  }
}
