package o;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemListItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemList.Item mItem;

  protected ItemListItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setItem(@Nullable ItemList.Item item);
}
