/*
 * Abstract binding that wraps a single TabLayout for the global market trend tab layout, with a
 * static inflate that builds the concrete binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TabViewHolder extends ViewDataBinding {
  public final TabLayout tabLayout;

  protected TabViewHolder(Object component, View root, TabLayout tabLayout) {
    super(component, root, 0);
    this.tabLayout = tabLayout;
  }

  public static TabViewHolder inflate(LayoutInflater inflater,
      ViewGroup container) {
    // False leaves the view detached, so the caller must add it to container itself.
    return (TabViewHolder) ViewDataBinding.<TabViewHolder>inflateInternal(inflater, R.layout.viewholder_market_trend_global_tab, container, false, DataBindingUtil.getDefaultComponent());
  }
}
