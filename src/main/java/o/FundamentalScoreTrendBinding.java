/*
 * Abstract view holder for the fundamental score trend dialog: title, start and end score and
 * percentile texts, a line chart and a close button. The dialog's model goes in through setModel
 * or setViewState and comes back through getModel, which reads the protected viewState field.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment;
import com.torlavia.stockplus.view.widget.chart.KSLineChart;

/**
 * Abstract binding for the fundamental score trend dialog (layout dialog_fundamental_score_trend).
 * The subclass the mapper builds supplies setViewState and the binding logic.
 */
public abstract class FundamentalScoreTrendBinding extends ViewDataBinding {
   public final TextView titleText;
   public final AppCompatTextView startScoreText;
   public final AppCompatTextView endScoreText;
   public final TextView startPercentileText;
   public final TextView endPercentileText;
   public final KSLineChart chart;
   public final TextView closeButton;
   @Bindable
   protected FundamentalScoreTrendDialogFragment.ScoreTrendModel viewState;

   /**
    * The views arrive already found and cast; the constructor only stores them.
    */
   protected FundamentalScoreTrendBinding(Object bindingComponent, View root, TextView titleText, AppCompatTextView startScoreText, AppCompatTextView endScoreText, TextView startPercentileText, TextView endPercentileText, KSLineChart chart, TextView closeButton) {
      // Zero means no observable local fields, so only explicit setters can change what the views
      // show.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.startScoreText = startScoreText;
      this.endScoreText = endScoreText;
      this.startPercentileText = startPercentileText;
      this.endPercentileText = endPercentileText;
      this.chart = chart;
      this.closeButton = closeButton;
   }

   /**
    * Subclasses store the model and trigger the rebind; no view is updated in this class.
    */
   public abstract void setViewState(FundamentalScoreTrendDialogFragment.ScoreTrendModel viewState);

   /** The dialog's model under the name the dialog sets it by. */
   public FundamentalScoreTrendDialogFragment.ScoreTrendModel getModel() {
      return viewState;
   }

   /**
    * Delegates to setViewState, so getModel returns the new value only once the subclass has
    * written it into viewState.
    */
   public void setModel(FundamentalScoreTrendDialogFragment.ScoreTrendModel model) {
      setViewState(model);
   }
}
