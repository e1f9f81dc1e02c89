/*
 * Data-binding base for the list_item_detail_tick_trade layout, holding its icon, its price,
 * volume and time text views, an AssetStatusView, and the bound TickTradeItem.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDetailTickTradeBinding extends ViewDataBinding {
   public final AssetStatusView assetStatus;
   public final ImageView icon;
   /**
    * Marked bindable; setData is abstract, so the concrete binding decides how the item reaches
    * the views.
    */
   @Bindable
   protected TickTradeItem data;
   public final TextView priceText;
   public final TextView timeText;
   public final TextView volumeText;

   protected ListItemDetailTickTradeBinding(Object bindingComponent, View root, ImageView icon, TextView priceText, TextView volumeText, TextView timeText, AssetStatusView assetStatus) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.priceText = priceText;
      this.volumeText = volumeText;
      this.timeText = timeText;
      this.assetStatus = assetStatus;
   }

   public static ListItemDetailTickTradeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      int layoutId = com.torlavia.stockplus.R.layout.list_item_detail_tick_trade;
      // Passes false for attaching, so the caller must add the root to parent itself; parent only
      // supplies layout parameters.
      return (ListItemDetailTickTradeBinding)inflateInternal(inflater, layoutId, parent, false, DataBindingUtil.getDefaultComponent());
   }

   public abstract void setData(TickTradeItem data);
}
