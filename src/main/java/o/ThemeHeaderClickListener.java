/*
 * Click listener that ignores the clicked view and forwards every click to the static
 * onHeaderClick of IntegratedSearchThemeFragment, passing the fragment it was given at
 * construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment;

public final class ThemeHeaderClickListener implements View.OnClickListener {
    public final IntegratedSearchThemeFragment fragment;

    public ThemeHeaderClickListener(IntegratedSearchThemeFragment integratedSearchThemeFragment) {
        this.fragment = integratedSearchThemeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegratedSearchThemeFragment.onHeaderClick(this.fragment);
    }
}
