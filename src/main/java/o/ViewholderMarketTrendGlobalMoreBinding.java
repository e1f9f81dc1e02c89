/*
 * Exposes the FrameLayout root of a market trend list item and inflates that layout with the
 * default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderMarketTrendGlobalMoreBinding extends ViewDataBinding {
   public final FrameLayout root;

   protected ViewholderMarketTrendGlobalMoreBinding(Object bindingComponent, View view, FrameLayout layout) {
      super(bindingComponent, view, 0);
      this.root = layout;
   }

   public static ViewholderMarketTrendGlobalMoreBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // attachToParent is false, so parent only supplies layout parameters and the caller has to
      // add the returned root view itself.
      return (ViewholderMarketTrendGlobalMoreBinding)inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_market_trend_global_more, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
