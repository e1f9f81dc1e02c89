// Stand-in for DeepLinkDispatch (not served): joins the generated match index, which is stored
// as strings of byte-sized chars, back into bytes.
package com.airbnb.deeplinkdispatch.base;

public final class Utils {
    private Utils() {
    }

    public static byte[] readMatchIndexFromStrings(String[] parts) {
        int length = 0;
        for (String part : parts) {
            length += part.length();
        }
        byte[] index = new byte[length];
        int at = 0;
        for (String part : parts) {
            for (int i = 0; i < part.length(); i++) {
                index[at++] = (byte) part.charAt(i);
            }
        }
        return index;
    }
}
