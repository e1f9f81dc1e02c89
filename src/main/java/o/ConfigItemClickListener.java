/*
 * Click listener that passes every click to Config.Item.handleClick with the item it was built
 * with.
 */
package o;

import android.view.View;

public final class ConfigItemClickListener implements View.OnClickListener {
   public final Config.Item item;

   public ConfigItemClickListener(Config.Item item) {
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      Config.Item.handleClick(this.item);
   }
}
