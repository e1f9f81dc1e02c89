package yuku.ambilwarna;

/**
 * Hidden-string helper of the chart library's colour settings. The table that turns the encoded
 * text into plain text is not in the tree, so the text is handed back still encoded.
 */
public final class ChartStringDecoder {
    private ChartStringDecoder() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
