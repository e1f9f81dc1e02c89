/*
 * Data binding base for a list row layout that holds a container FrameLayout and five FenvoZaItem
 * views. The static inflate method builds the row from its layout resource, and the generated
 * subclass supplies the views to the protected constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListChildMarketTrendCountryWicsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FenvoZaItem itemOne;

  @NonNull
  public final FenvoZaItem itemTwo;

  @NonNull
  public final FenvoZaItem itemThree;

  @NonNull
  public final FenvoZaItem itemFour;

  @NonNull
  public final FenvoZaItem itemFive;

  protected ListChildMarketTrendCountryWicsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      FrameLayout container, FenvoZaItem itemOne, FenvoZaItem itemTwo,
      FenvoZaItem itemThree, FenvoZaItem itemFour, FenvoZaItem itemFive) {
    // Passes five as the count of observable local fields this binding tracks.
    super(_bindingComponent, _root, 5);
    this.container = container;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
  }

  @NonNull
  public static ListChildMarketTrendCountryWicsBinding inflateMarketTrendCountry(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToParent is false, so root only supplies layout parameters and the caller must add the
    // view itself.
    return (ListChildMarketTrendCountryWicsBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.list_child_market_trend_country_wics, root, false, DataBindingUtil.getDefaultComponent());
  }
}
