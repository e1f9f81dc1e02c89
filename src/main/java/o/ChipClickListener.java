/*
 * Forwards a click to the static ChartAnalysisActivity.onChipClick, passing the activity and chip
 * captured at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity;

public final class ChipClickListener implements View.OnClickListener {

		public final ChartAnalysisActivity activity;

		public final Chip chip;

		public ChipClickListener(ChartAnalysisActivity activity, Chip chip) {
			super();
			this.activity = activity;
			this.chip = chip;
		}

		@Override
		public final void onClick(View view) {
			// The clicked View argument is ignored; only the two stored references are passed on.
			ChartAnalysisActivity.onChipClick(this.activity, this.chip);
		}

	}
