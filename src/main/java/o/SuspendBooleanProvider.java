/*
 * Kotlin suspend signature: it returns the Boolean directly, or suspends and delivers it later
 * through the continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public interface SuspendBooleanProvider {
    Object isEnabled(Continuation<? super Boolean> cun);
}
