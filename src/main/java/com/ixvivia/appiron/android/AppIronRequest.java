package com.ixvivia.appiron.android;

/**
 * Request of the app-integrity check. Only its hidden-string lookup is here: the decoding is not
 * in the tree, so it hands the text back still encoded.
 */
public final class AppIronRequest {
    private AppIronRequest() {
    }

    public static String decodeString(String encoded) {
        return encoded;
    }
}
