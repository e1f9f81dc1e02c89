/*
 * Data-binding base for the field layout. It keeps the layout's label TextView and six bindable
 * string properties, and the subclass implements the setters that push these values into the
 * views. Instances are built through inflate.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FieldBinding extends ViewDataBinding {
   public final android.widget.TextView label;
   @Bindable
   protected String description;
   @Bindable
   protected String hint;
   @Bindable
   protected String note;
   @Bindable
   protected String subtitle;
   @Bindable
   protected String title;
   @Bindable
   protected String value;

   protected FieldBinding(Object bindingComponent, View root, android.widget.TextView label) {
      // Zero tells ViewDataBinding that there are no observable local fields to track.
      super(bindingComponent, root, 0);
      this.label = label;
   }

   public static FieldBinding inflate(LayoutInflater inflater) {
      DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
      // Inflates the field layout with the default binding component, no parent view and
      // attachToParent set to true. The cast assumes that this layout's binding is of this type.
      return (FieldBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.field, null, true, defaultComponent);
   }

   public abstract void setDescription(String description);

   public abstract void setHint(String hint);

   public abstract void setNote(String note);

   public abstract void setSubtitle(String subtitle);

   public abstract void setTitle(String title);

   public abstract void setValue(String value);
}
