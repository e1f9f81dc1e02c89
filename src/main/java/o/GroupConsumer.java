/*
 * For each accepted value, casts it to List and passes it, with the stored transform and tag, to a
 * static call on selectedGroup.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class GroupConsumer implements java.util.function.Consumer {
    public final Function1 transform;
    public final String tag;
    @Override
    public final void accept(Object p1) {
        selectedGroup.isCompatVectorFromResourcesEnabled(new Object[]{this.transform, this.tag, (java.util.List) p1}, 1250793627, -1250793627, (int) System.currentTimeMillis());
    }
    public GroupConsumer(Function1 transform, String tag) {
        this.transform = transform;
        this.tag = tag;
    }
}
