package net.melvivio.droidx3.engine;

import java.io.Serializable;

/**
 * One finding of the rooting check: its result type (negative values are failures). Also carries
 * the module's hidden-string helpers, which decode nothing: the table behind them is not in the
 * tree, so the text comes back still encoded.
 */
public class RootingResult implements Serializable {

    private int type;

    public static String decode(String encoded) {
        return encoded;
    }

    public static String decodeString(String encoded) {
        return encoded;
    }

    public static String iIiiiiiiiI(String encoded) {
        return encoded;
    }

    public static String decodeResultString(String encoded) {
        return encoded;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
