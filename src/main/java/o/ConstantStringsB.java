package o;

/**
 * Looks up a hidden constant string of the security module's settings. The table that turns the
 * encoded text into plain text is not in the tree, so the text is handed back still encoded.
 */
public final class ConstantStringsB {
    private ConstantStringsB() {
    }

    public static String lookupB(String encoded) {
        return encoded;
    }
}
