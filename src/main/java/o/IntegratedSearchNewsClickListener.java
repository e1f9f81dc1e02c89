/*
 * Forwards a view click to the static IntegratedSearchNewsFragment.handleClick, passing the
 * fragment captured at construction. The clicked View itself is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment;

public final class IntegratedSearchNewsClickListener implements View.OnClickListener {
    public final IntegratedSearchNewsFragment fragment;

    public IntegratedSearchNewsClickListener(IntegratedSearchNewsFragment integratedSearchNewsFragment) {
        this.fragment = integratedSearchNewsFragment;
    }

    @Override
    public final void onClick(View view) {
        IntegratedSearchNewsFragment.handleClick(this.fragment);
    }
}
