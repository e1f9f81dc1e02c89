/*
 * Lets an owner be given a Kotlin function that receives ListenerEvent values.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EventListenerOwner {
    void setEventListener(Function1<? super ListenerEvent, Unit> function1);
}
