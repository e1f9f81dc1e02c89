/*
 * Holds shared volatile state for OutsideScopeException handling: a handler plus two flags,
 * enabled starting true and active starting false, with writes visible to other threads without
 * locking.
 */
package o;

import com.uber.autodispose.OutsideScopeException;

public final class ErrorHandlerHolder {
    static volatile boolean enabled = true;
    public static volatile io.reactivex.functions.Consumer<? super OutsideScopeException> errorHandler;
    public static volatile boolean active;
}
