/*
 * Data-binding holder for two text views, each reachable under two names: both constructors store
 * the first view in firstTextView and firstText, and the second in secondTextView and secondText.
 */
package o;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView firstText;
    public final TextView secondText;

    protected TwoTextViewBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.firstText = textView;
        this.secondText = textView2;
    }

   /**
    * This overload takes AppCompatTextView arguments; its assignments match the other constructor.
    */
   protected TwoTextViewBinding(Object bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText) {
      super(bindingComponent, root, 0);
      this.firstText = firstText;
      this.secondText = secondText;
      this.firstTextView = firstText;
      this.secondTextView = secondText;
   }
}
