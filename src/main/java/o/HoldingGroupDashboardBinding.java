/*
 * Abstract data binding for the viewholder_upbit_holding_group_dashboard layout. It holds an icon,
 * a title, three containers and four texts that a subclass supplies. It has bindable handler and
 * holding variables set through abstract setters. It also offers a second route: setListener
 * stores a FavoriteAssetGroupAdapter.Listener, and setItem writes a profit summary straight into
 * the texts. The getters expose the same views under profit-oriented names, so a holder can style
 * them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class HoldingGroupDashboardBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView title;

  @Bindable
  protected HoldingGroupAdapter.Handler mHandler;

  @Bindable
  protected FavoriteAssetGroupListItem.HoldingDashboard mHolding;

  public final LinearLayout containerStart;

  public final LinearLayout containerEnd;

  public final LinearLayout containerBottom;

  public final AppCompatTextView textName;

  public final AppCompatTextView textCount;

  public final AppCompatTextView textValue;

  public final TextView textExtra;

  protected HoldingGroupDashboardBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, TextView title, LinearLayout containerStart,
      LinearLayout containerEnd, LinearLayout containerBottom, AppCompatTextView textName,
      AppCompatTextView textCount, AppCompatTextView textValue, TextView textExtra) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.containerStart = containerStart;
    this.containerEnd = containerEnd;
    this.containerBottom = containerBottom;
    this.textName = textName;
    this.textCount = textCount;
    this.textValue = textValue;
    this.textExtra = textExtra;
  }

  public abstract void setHandler(HoldingGroupAdapter.Handler handler);

  public abstract void setHolding(FavoriteAssetGroupListItem.HoldingDashboard holding);

  /** The favourite group list's listener (FavoriteAssetGroupAdapter). */
  protected app.FavoriteAssetGroupAdapter.Listener mListener;

  /**
   * Only stores the listener; nothing in this class reads it.
   */
  public void setListener(app.FavoriteAssetGroupAdapter.Listener listener) {
    mListener = listener;
  }

  /**
   * The favourite group list's dashboard row: a profit summary writes its evaluation (total),
   * profit rate, profit amount and purchase amount into the value, count, extra and name texts.
   * The holder sets the colours, the firm logo and the title.
   */
  public void setItem(FavoriteAssetGroupListItem.HoldingDashboard item) {
    // setItem fills the texts only for ProfitSummary items; any other HoldingDashboard leaves the
    // views as they were. It also bypasses setHolding, so mHolding is not updated.
    if (item instanceof FavoriteAssetGroupListItem.ProfitSummary) {
      FavoriteAssetGroupListItem.ProfitSummary summary = (FavoriteAssetGroupListItem.ProfitSummary) item;
      textValue.setText(summary.getEvaluationAmount());
      textCount.setText(summary.getProfitRate());
      textExtra.setText(summary.getProfitAmount());
      textName.setText(summary.getPurchaseAmount());
      // The root's content description comes from the summary as a whole.
      getRoot().setContentDescription(summary.getContentDescription());
    }
  }

  public AppCompatImageView getFirmLogo() {
    return icon;
  }

  public TextView getProfitTitle() {
    return title;
  }

  /**
   * Returns textValue, the view that setItem fills with the evaluation amount.
   */
  public AppCompatTextView getTotalProfit() {
    return textValue;
  }

  /**
   * Returns textCount, which setItem fills with the profit rate.
   */
  public AppCompatTextView getProfitRate() {
    return textCount;
  }

  /**
   * Returns textExtra, which setItem fills with the profit amount.
   */
  public TextView getProfitChange() {
    return textExtra;
  }

  public static HoldingGroupDashboardBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // The parent supplies only layout parameters; the view is not attached to it.
    return ViewDataBinding.<HoldingGroupDashboardBinding>inflateInternal(inflater, R.layout.viewholder_upbit_holding_group_dashboard, root, false, DataBindingUtil.getDefaultComponent());
  }
}
