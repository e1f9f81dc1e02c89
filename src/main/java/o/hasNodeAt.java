/*
 * Suspend-style checks that report a Boolean through a Continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public interface hasNodeAt {
    Object check(Continuation<? super Boolean> continuation);

    Object fetchFor(String str, Continuation<? super Boolean> continuation);
}
