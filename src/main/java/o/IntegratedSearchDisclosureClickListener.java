/*
 * Click listener that hands the fragment it holds, together with the stored Consumer, to the
 * fragment's static click handler, so a click acts on that disclosure entry.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureFragment;

public final class IntegratedSearchDisclosureClickListener implements android.view.View.OnClickListener {

    public final IntegratedSearchDisclosureFragment fragment;

    public final Consumer consumer;

    public IntegratedSearchDisclosureClickListener(IntegratedSearchDisclosureFragment $receiver, Consumer consumer) {
        this.fragment = $receiver;
        this.consumer = consumer;
    }

    @Override
    public final void onClick(android.view.View it) {
        // The clicked view is not used; the result depends only on the fragment and consumer
        // captured at construction.
        IntegratedSearchDisclosureFragment.onDisclosureClicked(this.fragment, this.consumer);
    }
}
