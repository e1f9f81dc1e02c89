/*
 * Forwards debug text only while Global.debug is set. Each level method puts the message between
 * two decoded pieces, runs the result through String.format and hands it to orEmpty.
 * debugWithTrace also adds the throwable's stack trace. Nothing is built when the flag is off.
 */
package com.quarira.transkey.util;

import android.util.Log;

import com.quarira.transkey.Global;

public class DebugLog {
    private static final DebugLog INSTANCE = new DebugLog();

    /**
     * Maps null to an empty string and returns any other value unchanged.
     */
    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    public static void verbose(String tag, String msg) {
        if (Global.debug) {
            // The message becomes part of the format pattern itself, so a '%' in msg is read as a
            // format specifier, and one with no matching argument makes String.format throw.
            String formatedString = String.format(Dlog.decodeString("") + msg + Dlog.decodeString(""));
            orEmpty(formatedString);
        }
    }

    public static void debug(String tag, String msg) {

        if (Global.debug) {
            String formatedString = String.format(Dlog.decodeString("") + msg + Dlog.decodeString(""));
            orEmpty(formatedString);
        }
    }

    public static void info(String tag, String msg) {
        if (Global.debug) {

            String formatedString = String.format(Dlog.decodeString("") + msg + Dlog.decodeString(""));

            orEmpty(formatedString);

        }
    }

    public static void warn(String tag, String msg) {
        if (Global.debug) {

            String formatedString = String.format(Dlog.decodeString("") + msg+ Dlog.decodeString(""));
            orEmpty(formatedString);

        }
    }

    public static void error(String tag, String msg) {
        if (Global.debug) {

            String formatedString = String.format(Dlog.decodeString("") + msg+ Dlog.decodeString(""));
            orEmpty(formatedString);

        }
    }

    public static void debugWithTrace(String tag, String message, Throwable error) {
        if (Global.debug) {
            // Log.getStackTraceString renders the throwable's trace, which then also passes
            // through String.format as part of the pattern.
            String formatedString = String.format(Dlog.decodeString("") + message + Dlog.decodeString("") + Log.getStackTraceString(error)  + Dlog.decodeString(""));
            orEmpty(formatedString);
        }
    }
}
