/*
 * Base binding for the global market trend section view holder, exposing three text views and
 * inflating its layout through data binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderMarketTrendGlobalSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  protected ViewholderMarketTrendGlobalSectionBinding(Object _bindingComponent, View _root,
      TextView textFirst, TextView textSecond, TextView textThird) {
    // Zero local field slots, since no observable fields are bound.
    super(_bindingComponent, _root, 0);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @NonNull
  public static ViewholderMarketTrendGlobalSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Inflates viewholder_market_trend_global_section with attachToParent false, so root only
    // supplies layout parameters and the view is not added to it here; the binding uses the
    // default component from DataBindingUtil.
    return ((ViewholderMarketTrendGlobalSectionBinding)ViewDataBinding.<ViewholderMarketTrendGlobalSectionBinding>inflateInternal(inflater, R.layout.viewholder_market_trend_global_section, root, false, DataBindingUtil.getDefaultComponent()));
  }

}
