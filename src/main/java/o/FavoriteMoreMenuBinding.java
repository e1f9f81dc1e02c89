/*
 * Data-binding base for the favorite more-menu layout, holding its top and bottom LinearLayout
 * sections and tracking no observed fields.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FavoriteMoreMenuBinding extends ViewDataBinding {
  public final LinearLayout topMenu;

  public final LinearLayout bottomMenu;

  protected FavoriteMoreMenuBinding(Object bindingComponent, View root, LinearLayout topMenu, LinearLayout bottomMenu) {
    super(bindingComponent, root, 0);
    this.topMenu = topMenu;
    this.bottomMenu = bottomMenu;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root; the
   * cast assumes the layout is bound to a subclass of this type.
   */
  public static FavoriteMoreMenuBinding inflate(LayoutInflater inflater) {
    return (FavoriteMoreMenuBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.layout_favorite_more_menu, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
