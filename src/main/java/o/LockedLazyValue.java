/*
 * Holds an initializer function, a lock and a value, with no behavior.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class LockedLazyValue<T> {
    Function1<ValueContext<T>, T> initializer;
    ValueLock lock;
    T value;
}
