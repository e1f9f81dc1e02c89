package o;

import io.reactivex.exceptions.Exceptions;

/** Lets errors a stream can't recover from (VM errors, linkage errors) through at once. */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void rethrowIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
