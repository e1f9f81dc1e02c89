/*
 * Holds the session id and token from a successful authentication, and provides the string decoder
 * this package uses for its constant texts.
 */
package com.ixvivia.appiron.android;

public class AppIronResult {
    private String sessionId;
    private String token;

    public AppIronResult() {
    }

    public AppIronResult(String sessionId, String token) {
        this.sessionId = sessionId;
        this.token = token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    /**
     * Walks the input in pairs from its last character: the later character of each pair is XORed
     * with 0x26 and the earlier with 0x12, so with an odd length the first character takes 0x26.
     * The output has the same length as the input, and a non-String argument throws
     * ClassCastException.
     */
    public static String decodeString(Object obj) {
        String input = (String) obj;
        int inputLength = input.length();
        char[] output = new char[inputLength];

        for (int i = inputLength - 1; i >= 0; i--) {
            char c = input.charAt(i);
            i--;
            output[i + 1] = (char) (c ^ 0x26);
            if (i >= 0) {
                c = input.charAt(i);
                output[i] = (char) (c ^ 0x12);
            } else {
                break;
            }
        }

        return new String(output);
    }
}
