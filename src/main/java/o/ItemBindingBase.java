/*
 * Binds a row made of an icon and a title. Its inflate builds the market alarm viewholder layout
 * and returns the binding for that layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ItemBindingBase extends ViewDataBinding {
  public final ImageView imageIcon;

  public final TextView textTitle;

  protected ItemBindingBase(Object _bindingComponent, View _root,
      ImageView imageIcon, TextView textTitle) {
    super(_bindingComponent, _root, 0);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
  }

  /**
   * The row comes back unattached, since attachToParent is false; the default binding component is
   * used for any binding adapters.
   */
  public static ItemBindingBase inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, R.layout.viewholder_detail_market_alarm, root, false, DataBindingUtil.getDefaultComponent());
  }
}
