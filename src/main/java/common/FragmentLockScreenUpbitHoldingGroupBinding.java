package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

/**
 * Binding of the lock screen's Upbit holding page (fragment_lock_screen_upbit_holding_group): the
 * group summary line (firm logo, title, profit label, amount and rate) above the asset list. It
 * takes the GroupSummary as its variable.
 */
public abstract class FragmentLockScreenUpbitHoldingGroupBinding extends ViewDataBinding {

  public final LinearLayout summaryLayout;

  public final ImageView securityFirmLogo;

  public final TextView titleText;

  public final TextView profitLabelText;

  public final TextView profitAmountText;

  public final TextView profitRateText;

  public final RecyclerView recyclerView;

  @Bindable
  protected FavoriteAssetGroupListItem.GroupSummary mSummary;

  protected FragmentLockScreenUpbitHoldingGroupBinding(Object _bindingComponent, View _root,
      LinearLayout summaryLayout, ImageView securityFirmLogo, TextView titleText,
      TextView profitLabelText, TextView profitAmountText, TextView profitRateText,
      RecyclerView recyclerView) {
    // The 0 means nothing is observed. Changes must come through setSummary.
    super(_bindingComponent, _root, 0);
    this.summaryLayout = summaryLayout;
    this.securityFirmLogo = securityFirmLogo;
    this.titleText = titleText;
    this.profitLabelText = profitLabelText;
    this.profitAmountText = profitAmountText;
    this.profitRateText = profitRateText;
    this.recyclerView = recyclerView;
  }

  public abstract void setSummary(@Nullable FavoriteAssetGroupListItem.GroupSummary summary);

  @Nullable
  public FavoriteAssetGroupListItem.GroupSummary getSummary() {
    return mSummary;
  }

  public static FragmentLockScreenUpbitHoldingGroupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLockScreenUpbitHoldingGroupBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.fragment_lock_screen_upbit_holding_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
