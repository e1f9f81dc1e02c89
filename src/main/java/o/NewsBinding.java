/*
 * Abstract binding for a layout that holds a ViewPager2, two text views and a content container.
 * It also has a bindable SimulatedInvestmentRegisterViewModel, which the subclass applies through
 * setViewModel.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterViewModel;

public abstract class NewsBinding extends ViewDataBinding {
   public final ContentContainer content;
   public final android.widget.TextView firstText;
   public final ViewPager2 pager;
   public final android.widget.TextView secondText;
   @Bindable
   protected SimulatedInvestmentRegisterViewModel viewModel;

   protected NewsBinding(Object bindingComponent, View root, ViewPager2 pager, android.widget.TextView firstText,
         android.widget.TextView secondText, ContentContainer content) {
      // Two is the number of observable local fields the subclass may register through
      // ViewDataBinding, so its local field ids must stay below it.
      super(bindingComponent, root, 2);
      this.pager = pager;
      this.firstText = firstText;
      this.secondText = secondText;
      this.content = content;
   }

   public abstract void setViewModel(SimulatedInvestmentRegisterViewModel viewModel);
}
