package yuku.ambilwarna;

/**
 * Hidden-string helper of the chart library's colour settings. The table that turns the encoded
 * text into plain text is not in the tree, so the text is handed back still encoded.
 */
public final class c {
    private c() {
    }

    public static String j(String encoded) {
        return encoded;
    }
}
