/*
 * Data binding for a theme filter row that holds the root layout and three text views and records
 * changed inputs in a dirty-flag bitmask. setVariable stores the listener or the item, sets its
 * bit and requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * copies title, title style, subtitle, subtitle visibility and label from the item. Clicks on the
 * root arrive in onItemClick through a BindingClickListener and are passed to the listener with
 * the current item.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import o.BindingBase;
import o.BindingClickListener;

public final class ThemeFilterItemBindingImpl extends BindingBase implements BindingClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final View.OnClickListener mAndroidViewViewOnClickListener;
  // bit 0: listener, bit 1: item, bit 2: initial bind
  private long mDirtyFlags = -1;
  private final LinearLayout root;
  private final TextView subtitle;
  private final TextView title;
  private final TextView titleLabel;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // The anchor is the only view looked up by id; it lands in slot 4 of the five-slot bindings
    // array and goes to the base class as its ImageView.
    sparseIntArray.put(com.torlavia.stockplus.R.id.anchor, 4);
  }

  public ThemeFilterItemBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private ThemeFilterItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[4]);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    this.root = linearLayout;
    linearLayout.setTag(null);
    TextView textView = (TextView) bindings[1];
    this.title = textView;
    textView.setTag(null);
    TextView textView2 = (TextView) bindings[2];
    this.subtitle = textView2;
    textView2.setTag(null);
    TextView textView3 = (TextView) bindings[3];
    this.titleLabel = textView3;
    textView3.setTag(null);
    setRootTag(view);
    // Set on the root during the first bind only, when bit 4 is present.
    this.mAndroidViewViewOnClickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only the initial-bind bit; executeBindings then rebinds all text, because its item
      // mask 6 covers bits 2 and 4.
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    if (37 == i) {
      this.mListener = (ThemeFilterListener) obj;
      synchronized (this) {
        this.mDirtyFlags |= 1;
      }
      notifyPropertyChanged(37);
      super.requestRebind();
    } else {
      // Any id other than the two handled here returns false, so the caller knows this binding has
      // no such variable.
      if (83 != i) {
        return false;
      }
      this.mItem = (ThemeFilterItem) obj;
      synchronized (this) {
        this.mDirtyFlags |= 2;
      }
      notifyPropertyChanged(83);
      super.requestRebind();
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    String subtitleText;
    String labelText;
    String titleText;
    int subtitleVisibility;
    int titleStyle;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ThemeFilterListener themeFilterListener = this.mListener;
    ThemeFilterItem themeFilterItem = this.mItem;
    // Mask 6 matches on the first bind or after a new item. With a null item, every text binds as
    // null, and subtitle visibility and title style bind as 0 (visibility 0 is View.VISIBLE).
    if ((dirtyFlags & 6) != 0 && themeFilterItem != null) {
      subtitleText = themeFilterItem.subtitle;
      labelText = themeFilterItem.label;
      titleStyle = themeFilterItem.titleStyle;
      titleText = themeFilterItem.title;
      subtitleVisibility = themeFilterItem.subtitleVisibility;
    } else {
      titleText = null;
      labelText = null;
      subtitleText = null;
      subtitleVisibility = 0;
      titleStyle = 0;
    }
    // A listener change (bit 1) needs no view update, since onItemClick reads mListener at click
    // time.
    if ((dirtyFlags & 4) != 0) {
      this.root.setOnClickListener(this.mAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 6) != 0) {
      TextViewBindingAdapter.setText(this.title, titleText);
      TextStyleBindings.bindTextStyle(this.title, titleStyle);
      TextViewBindingAdapter.setText(this.subtitle, subtitleText);
      this.subtitle.setVisibility(subtitleVisibility);
      TextViewBindingAdapter.setText(this.titleLabel, labelText);
    }
  }

  @Override
  public final void onItemClick(int i, View view) {
    ThemeFilterListener themeFilterListener = this.mListener;
    ThemeFilterItem themeFilterItem = this.mItem;
    // A click with no listener is dropped; once a listener is set, it is called even when the item
    // is null.
    if (themeFilterListener != null) {
      themeFilterListener.onSelected(themeFilterItem);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound here, so field changes never cause a rebind.
    return false;
  }
}
