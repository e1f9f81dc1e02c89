/*
 * Data binding implementation that shows one DetailScrollableListItem.Model in eight TextViews
 * inside a LinearLayout root. The constructor looks up nine views by binding index, clears their
 * binding tags and requests a full bind. setModel or setVariable with id 56 stores the model and
 * sets a dirty bit, and executeBindings later takes and clears the dirty flags under the lock and
 * copies the model's texts and two colours into the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.detail.quotation.daily.DetailScrollableListItem;

public final class DetailScrollableListItemBinding extends CreditItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means the model changed and bit 0x2 means everything must be rebound; the initial -1
   * is overwritten by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  private final LinearLayout rootLayout;

  public DetailScrollableListItemBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // mapBindings returns nine views: index 0 is the root LinearLayout and indexes 1 to 8 are the
    // TextViews handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DetailScrollableListItemBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] objects) {
    super(bindingComponent, root, (TextView) objects[4], (TextView) objects[8],
        (TextView) objects[1], (TextView) objects[7], (TextView) objects[6], (TextView) objects[2],
        (TextView) objects[5], (TextView) objects[3]);
    // Clearing the tags left by the layout's binding markers keeps them from being read as user
    // tags later.
    this.dateView.setTag(null);
    this.rateView.setTag(null);
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    this.changeView.setTag(null);
    this.subtitleView.setTag(null);
    this.timeView.setTag(null);
    this.labelView.setTag(null);
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
    // Tags the root view with this binding so it can be found again from the view.
    setRootTag(root);
    // Forces the first executeBindings to fill every view even if no model is set yet.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing 0x2 replaces any pending bits, since a full rebind covers
      // them.
      dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any pending bit, model or full rebind, counts as unbound work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // 56 is the variable id this binding accepts; any other id returns false so the caller knows
    // it was not handled.
    if (56 == variableId) {
      setModel((DetailScrollableListItem.Model) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(final DetailScrollableListItem.Model model) {
    // The field is written before the dirty bit is set, so the next executeBindings sees the new
    // model.
    this.model = model;
    synchronized(this) {
      dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means changes made during binding schedule a
      // fresh pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String modelDate = null;
    int modelTitleColor = 0;
    String modelSubtitle = null;
    String modelRate = null;
    String modelChange = null;
    String modelValue = null;
    int modelChangeColor = 0;
    DetailScrollableListItem.Model model = this.model;
    String modelLabel = null;
    String modelTitle = null;
    String modelTime = null;

    // The mask 0x3 fires on either bit; for example after construction dirtyFlags is 0x2, so 0x2 &
    // 0x3 is nonzero and all views are set.
    if ((dirtyFlags & 0x3) != 0) {
      // With a null model every text stays null and both colours stay 0, so the views are cleared
      // and the colours become 0.
      if (model != null) {
        modelTitle = model.title;
        modelLabel = model.label;
        modelTitleColor = model.titleColor;
        modelDate = model.date;
        modelRate = model.rate;
        modelChangeColor = model.changeColor;
        modelChange = model.change;
        modelValue = model.value;
        modelTime = model.time;
        modelSubtitle = model.subtitle;
      }
    }
    if ((dirtyFlags & 0x3) != 0) {
      TextViewBindingAdapter.setText(this.dateView, modelDate);
      TextViewBindingAdapter.setText(this.rateView, modelRate);
      TextViewBindingAdapter.setText(this.titleView, modelTitle);
      this.titleView.setTextColor(modelTitleColor);
      TextViewBindingAdapter.setText(this.valueView, modelValue);
      TextViewBindingAdapter.setText(this.changeView, modelChange);
      this.changeView.setTextColor(modelChangeColor);
      TextViewBindingAdapter.setText(this.subtitleView, modelSubtitle);
      TextViewBindingAdapter.setText(this.timeView, modelTime);
      TextViewBindingAdapter.setText(this.labelView, modelLabel);
    }
  }
}
