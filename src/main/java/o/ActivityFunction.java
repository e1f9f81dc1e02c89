/*
 * Kotlin one-argument function that ignores its argument and returns
 * ActivityFunctionSource.access$16900().
 */
package o;

import kotlin.jvm.functions.Function1;

public final class ActivityFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ActivityFunctionSource.access$16900();
    }
}
