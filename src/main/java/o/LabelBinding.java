/*
 * Exposes the single label text view of its layout to subclasses and callers, with no observable
 * fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
   public final android.widget.TextView label;

   protected LabelBinding(Object bindingComponent, View view, android.widget.TextView label) {
      super(bindingComponent, view, 0);
      this.label = label;
   }
}
