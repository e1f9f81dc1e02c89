package o;

import android.view.View;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity;

/**
 * Holds the activity and chip so the click is handed to the activity's handler together with the
 * chip that was tapped.
 */
public final class ChartAnalysisClickListenerOnChipClicked implements View.OnClickListener {
  public final ChartAnalysisActivity activity;

  public final Chip chip;

  public ChartAnalysisClickListenerOnChipClicked(final ChartAnalysisActivity activity, final Chip chip) {
    this.activity = activity;
    this.chip = chip;
  }

  @Override
  public final void onClick(final View it) {
    ChartAnalysisActivity.onChipClicked(this.activity,
        this.chip);
  }
}
