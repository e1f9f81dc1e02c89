package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {
   public final AppCompatTextView firstText;
   public final AppCompatTextView secondText;

   protected TwoTextViewBinding(Object bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText) {
      super(bindingComponent, root, 0);
      this.firstText = firstText;
      this.secondText = secondText;
   }
}
