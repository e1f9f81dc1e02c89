package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment;
import com.torlavia.stockplus.view.widget.chart.KSLineChart;

/**
 * Abstract binding for the fundamental score trend dialog. The subclass supplies setViewState and
 * the binding logic.
 */
public abstract class FundamentalScoreTrendBinding extends ViewDataBinding {
   public final View divider1;
   public final View divider2;
   public final View divider3;
   public final View divider4;
   public final View divider5;
   public final TextView titleText;
   public final TextView subtitleText;
   public final KSLineChart chart;
   public final AppCompatTextView scoreText;
   public final AppCompatTextView trendText;
   public final TextView valueText;
   public final TextView labelText;
   public final TextView descriptionText;
   public final View closeButton;
   @Bindable
   protected FundamentalScoreTrendDialogFragment.ScoreTrendModel viewState;

   protected FundamentalScoreTrendBinding(Object bindingComponent, View root, View divider1, View divider2, View divider3, View divider4, View divider5, TextView titleText, TextView subtitleText, KSLineChart chart, AppCompatTextView scoreText, AppCompatTextView trendText, TextView valueText, TextView labelText, TextView descriptionText) {
      // Zero local fields: only the variable is bound, and no observable fields are tracked.
      super(bindingComponent, root, 0);
      this.divider1 = divider1;
      this.divider2 = divider2;
      this.divider3 = divider3;
      this.divider4 = divider4;
      this.divider5 = divider5;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.chart = chart;
      this.scoreText = scoreText;
      this.trendText = trendText;
      this.valueText = valueText;
      this.labelText = labelText;
      this.descriptionText = descriptionText;
      this.closeButton = root.findViewById(com.torlavia.stockplus.R.id.close_button);
   }

   /**
    * The implementation stores viewState and schedules a rebind.
    */
   public abstract void setViewState(FundamentalScoreTrendDialogFragment.ScoreTrendModel viewState);

   /** The dialog's model under the name the dialog sets it by. */
   public FundamentalScoreTrendDialogFragment.ScoreTrendModel getModel() {
      return viewState;
   }

   public void setModel(FundamentalScoreTrendDialogFragment.ScoreTrendModel model) {
      setViewState(model);
   }
}
