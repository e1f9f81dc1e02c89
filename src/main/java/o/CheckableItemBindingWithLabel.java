/*
 * Data-binding base for a list item made of an icon, a check box and a checked-text label, with a
 * bindable checked state. Concrete subclasses implement setChecked, and the constructor tells
 * ViewDataBinding there are zero observed local fields.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBindingWithLabel extends ViewDataBinding {
   public final CheckBox checkBox;
   public final ImageView icon;
   public final AppCompatCheckedTextView label;
   @Bindable
   protected Boolean checked;

   protected CheckableItemBindingWithLabel(Object bindingComponent, View root, ImageView icon, CheckBox checkBox, AppCompatCheckedTextView label) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.checkBox = checkBox;
      this.label = label;
   }

   public abstract void setChecked(Boolean checked);
}
