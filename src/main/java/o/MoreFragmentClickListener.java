/*
 * Forwards each click to the static MoreFragment.handleClick with the fragment given at
 * construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.main.more.MoreFragment;

public final class MoreFragmentClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public MoreFragmentClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        MoreFragment.handleClick(fragment);
    }
}
