/*
 * Adapts a raw Consumer so that each accepted List is forwarded, together with the stored
 * PageSnapHelper, to PageSnapHelper's static dispatch.
 */
package o;

import java.util.List;
import java.util.function.Consumer;

public final class ListConsumer implements Consumer {
    public final PageSnapHelper pageSnapHelper;

    public ListConsumer(PageSnapHelper pageSnapHelper) {
        this.pageSnapHelper = pageSnapHelper;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The raw Consumer type means the argument is cast here, so a non-List value throws
        // ClassCastException.
        PageSnapHelper.dispatch(new Object[]{this.pageSnapHelper, (List) obj}, -548055217, 548055231, (int) System.currentTimeMillis());
    }
}
