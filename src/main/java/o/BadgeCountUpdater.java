/*
 * An action that raises the stored count for the given context by one when run, but only once the
 * store's delegate has been set.
 */
package o;

import android.content.Context;

public final class BadgeCountUpdater implements Action {
    public final CountStore helper;
    public final Context context;

    public BadgeCountUpdater(CountStore helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override // o.Action
    public final void run() {
        CountStore helper = this.helper;
        Context context = this.context;
        if (helper.delegate != null) {
            // This reads the current count and writes it back plus one, so a count of 4 becomes 5.
            CountStore.setCount(context, CountStore.getCount(context) + 1);
        }
    }
}
