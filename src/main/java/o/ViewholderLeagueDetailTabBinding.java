/*
 * Abstract binding for a league detail tab row whose only member is a nested BannerBinding.
 * inflate builds it from the tab layout without attaching it to the given parent, which only
 * supplies layout parameters.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderLeagueDetailTabBinding extends ViewDataBinding {

  public final BannerBinding banner;

  protected ViewholderLeagueDetailTabBinding(Object _bindingComponent, View _root,
      BannerBinding banner) {
    super(_bindingComponent, _root, 0);
    this.banner = banner;
  }

  public static ViewholderLeagueDetailTabBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    return ViewDataBinding.<ViewholderLeagueDetailTabBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_league_detail_tab, root, false, DataBindingUtil.getDefaultComponent());
  }
}
