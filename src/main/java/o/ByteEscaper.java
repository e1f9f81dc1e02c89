/*
 * Turns a byte sequence into a printable string with C-style escapes. The ByteSequence interface
 * lets ByteString and byte[] adapters feed the same loop, which calls size and byteAt once per
 * position. An empty sequence yields an empty string.
 */
package o;

public final class ByteEscaper {
    // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes.
    public static String escapeBytes(ByteEscaper.ByteSequence ByteSequence) {
        // The capacity is only a starting size. Escaping can emit up to four characters for each
        // byte, and the builder grows as needed.
        StringBuilder sb = new StringBuilder(ByteSequence.size());
        int index = 0;
        while(index < ByteSequence.size()) {
            byte aByte = ByteSequence.byteAt(index);
            switch(aByte) {
                case 7:
                    sb.append("\\a");
                    break;
                case 8:
                    sb.append("\\b");
                    break;
                case 9:
                    sb.append("\\t");
                    break;
                case 10:
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case 12:
                    sb.append("\\f");
                    break;
                case 13:
                    sb.append("\\r");
                    break;
                case 34:
                    sb.append("\\\"");
                    break;
                case 39:
                    sb.append("\\'");
                    break;
                case 92:
                    sb.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so values 128 to 255 arrive negative and are caught
                    // by aByte < 32. The aByte > 126 test only catches 127.
                    if (aByte < 32 || aByte > 126) {
                        sb.append('\\');
                        // Writes three octal digits from the low eight bits. Byte 200, stored as
                        // -56, gives 3, 1, 0, written \310. A byte of -1 gives \377.
                        sb.append((char) ((aByte >>> 6 & 3) + 48));
                        sb.append((char) ((aByte >>> 3 & 7) + 48));
                        sb.append((char) ((aByte & 7) + 48));
                        break;
                    } else {
                        sb.append((char) aByte);
                        break;
                    }
            }
            ++index;
        }

        return sb.toString();
    }

    public interface ByteSequence {

        byte byteAt(int index);

        int size();
    }
}
