package com.quarira.transkey;

/**
 * One of the app's hidden-string decoders. The key material that turns the encoded
 * text back into plain text is not in this tree, so it hands back the data it is given,
 * still encoded.
 */
public final class TextDecoder {

    private TextDecoder() {
    }

    public static String decode(Object encoded) {
        return encoded == null ? null : encoded.toString();
    }
}
