/*
 * Abstract data-binding base that stores two text views for its subclasses; it registers zero
 * observable fields with ViewDataBinding and keeps the views exactly as given.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FetchTimeBinding extends ViewDataBinding {
   public final TextView firstTextView;
   public final TextView secondTextView;

   protected FetchTimeBinding(Object bindingComponent, View root, TextView firstTextView, TextView secondTextView) {
      super(bindingComponent, root, 0);
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
   }
}
