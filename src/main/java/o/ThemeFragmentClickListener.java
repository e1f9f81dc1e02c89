/*
 * Click listener that passes every click to the static IntegratedSearchThemeFragment.handleClick,
 * along with the fragment captured at construction; the clicked view is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment;

public final class ThemeFragmentClickListener implements View.OnClickListener {
    public final IntegratedSearchThemeFragment fragment;

    public ThemeFragmentClickListener(IntegratedSearchThemeFragment integratedSearchThemeFragment) {
        this.fragment = integratedSearchThemeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegratedSearchThemeFragment.handleClick(this.fragment);
    }
}
