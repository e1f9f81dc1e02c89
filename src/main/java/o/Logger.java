package o;

public final class Logger {
    private static LogDelegate delegate = new DefaultLogDelegate();

    public static void log(String str) {
        delegate.log(str);
    }

    public static void logInfo(String str) {
        delegate.info(str);
    }

    public static void logInfo(String str, Throwable th) {
        delegate.warn(str);
    }

    public static void logError(String str, Throwable th) {
        delegate.error();
    }
}
