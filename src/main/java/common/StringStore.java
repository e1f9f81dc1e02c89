package common;

/**
 * One of the app's hidden-string decoders. The key material that turns the encoded
 * text back into plain text is not in this tree, so it hands back the data it is given,
 * still encoded.
 */
public final class StringStore {

    private StringStore() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
