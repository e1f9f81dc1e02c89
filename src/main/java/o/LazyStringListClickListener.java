package o;

import android.view.View;

/**
 * Click handler that forwards every click to UnmodifiableLazyStringList1 with the list given at
 * construction. The clicked view is ignored.
 */
public final class LazyStringListClickListener implements View.OnClickListener {
    public final UnmodifiableLazyStringList1 list;

    public LazyStringListClickListener(UnmodifiableLazyStringList1 list) {
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        UnmodifiableLazyStringList1.findIgnoreUnknownProperties(this.list);
    }
}
