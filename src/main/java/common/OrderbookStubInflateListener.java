/*
 * Forwards a ViewStub's inflation to the fragment it was built with: once the stub inflates,
 * DetailOrderbookFragment.bindSecuritiesSetting receives that fragment and the newly inflated
 * view.
 */
package common;

import android.view.View;
import android.view.ViewStub;

import com.torlavia.stockplus.view.fragment.detail.DetailOrderbookFragment;

public final class OrderbookStubInflateListener implements ViewStub.OnInflateListener {
    public final DetailOrderbookFragment fragment;

    public OrderbookStubInflateListener(DetailOrderbookFragment detailOrderbookFragment) {
        this.fragment = detailOrderbookFragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        DetailOrderbookFragment.bindSecuritiesSetting(this.fragment, view);
    }
}
