/*
 * Abstract data binding for the viewholder_upbit_holding_group_header layout. It holds three
 * images, a title text and a divider that a subclass supplies. It has bindable header and handler
 * variables set through abstract setters. For the favourite group list, setListener stores a
 * FavoriteAssetGroupAdapter.Listener, setItem routes to setHeader, and two getters hand out the
 * centre and end images as buttons.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public abstract class HoldingGroupHeaderBinding extends ViewDataBinding {
  public final ImageView imageStart;

  public final ImageView imageCenter;

  public final ImageView imageEnd;

  @Bindable
  protected FavoriteAssetGroupListItem.Header mHeader;

  public final AppCompatTextView textTitle;

  public final View divider;

  @Bindable
  protected HoldingGroupAdapter.Handler mHandler;

  protected HoldingGroupHeaderBinding(Object _bindingComponent, View _root,
      ImageView imageStart, ImageView imageCenter, ImageView imageEnd, AppCompatTextView textTitle,
      View divider) {
    // The 0 means this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.imageStart = imageStart;
    this.imageCenter = imageCenter;
    this.imageEnd = imageEnd;
    this.textTitle = textTitle;
    this.divider = divider;
  }

  public abstract void setHeader(FavoriteAssetGroupListItem.Header header);

  public abstract void setHandler(HoldingGroupAdapter.Handler handler);

  /** The favourite group list's listener (FavoriteAssetGroupAdapter); its holder wires the buttons. */
  protected app.FavoriteAssetGroupAdapter.Listener mListener;

  /**
   * Only stores the listener; wiring it to the buttons is left to the holder.
   */
  public void setListener(app.FavoriteAssetGroupAdapter.Listener listener) {
    mListener = listener;
  }

  /** The favourite group list binds its header row under this name: the header shown by setHeader. */
  public void setItem(FavoriteAssetGroupListItem.Header item) {
    // Delegates to the abstract setter, so the subclass decides how the header is shown.
    setHeader(item);
  }

  /** The row's edit button: its centre image. */
  public ImageView getEditButton() {
    return imageCenter;
  }

  /** The row's more button: its end image. */
  public ImageView getMoreButton() {
    return imageEnd;
  }

  public static HoldingGroupHeaderBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // The view is inflated detached from the parent, using the default DataBindingComponent.
    return ViewDataBinding.<HoldingGroupHeaderBinding>inflateInternal(inflater, R.layout.viewholder_upbit_holding_group_header, root, false, DataBindingUtil.getDefaultComponent());
  }
}
