package util;

/**
 * Hex text of bytes, as the certificate relay protocol (com.selvetra.icrp.IcrpPacketCodec) sends
 * its session index: two upper-case digits a byte, so the 20-byte index fills the packet's
 * 40-byte index field.
 */
public final class HexEncoder {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexEncoder() {
    }

    /**
     * The hex text of data from offset on; a length of 0 or less takes every byte after offset.
     */
    public static String encode(byte[] data, int offset, int length) {
        int end = length > 0 ? Math.min(data.length, offset + length) : data.length;
        StringBuilder text = new StringBuilder(Math.max(0, end - offset) * 2);
        for (int i = offset; i < end; i++) {
            text.append(DIGITS[(data[i] >> 4) & 0x0F]).append(DIGITS[data[i] & 0x0F]);
        }
        return text.toString();
    }
}
