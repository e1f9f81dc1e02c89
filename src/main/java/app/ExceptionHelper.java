/*
 * Gathers errors into a shared AtomicReference without locks. The reference can be sealed with a
 * sentinel, after which new errors are refused.
 */
package app;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

final class ExceptionHelper {
    /**
     * Shared sentinel; a field holding this exact instance counts as terminated.
     */
    private static final Throwable terminated = new TerminalThrowable();

    static final class TerminalThrowable extends Throwable {
        TerminalThrowable() {
            super("No further exceptions");
        }

        /**
         * Skipping stack capture keeps the shared sentinel cheap to build.
         */
        @Override
        public final synchronized Throwable fillInStackTrace() {
            return this;
        }
    }

    /**
     * Retries until compareAndSet wins. A null field takes the update itself, and an existing
     * error is wrapped with it in a CompositeException. Returns false once the field is
     * terminated.
     */
    static boolean addThrowable(AtomicReference<Throwable> field, Throwable update) {
        Throwable compositeException;
        Throwable current;
        do {
            current = field.get();
            if (current == terminated) {
                return false;
            }
            if (current == null) {
                compositeException = update;
            } else {
                compositeException = new CompositeException(current, update);
            }
        } while (!field.compareAndSet(current, compositeException));
        return true;
    }

    /**
     * Returns what the field held before sealing; later calls return the sentinel itself.
     */
    static Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        Throwable terminalValue = terminated;
        return current != terminalValue ? field.getAndSet(terminalValue) : current;
    }
}
