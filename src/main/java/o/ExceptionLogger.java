/*
 * Static logger that walks an exception's stack trace and writes one group of DebugLog lines per
 * frame, but only while debugEnabled is true. init is an empty hook, and the private constructor
 * with a single INSTANCE keeps the class a singleton.
 */
package o;

import common.DebugLog;

public final class ExceptionLogger {
    private static boolean debugEnabled = false;
    private static ExceptionLogger INSTANCE = new ExceptionLogger();

    private ExceptionLogger() {
    }

    public static void init() {
    }

    /**
     * debugEnabled starts false, so by default this returns without reading the exception.
     */
    public static void logException(Exception exc) {
        if (debugEnabled) {
            DebugLog.print("");
            DebugLog.print("");
            exc.getMessage();
            StackTraceElement[] stackTrace = exc.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTrace) {
                DebugLog.print("");
                DebugLog.print("");
                DebugLog.print("");
                DebugLog.print("");
                DebugLog.print("");
            }
        }
    }
}
