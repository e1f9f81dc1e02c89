/*
 * Click listener that ignores the clicked view and forwards each click to the static
 * TextMeasurePolicyHandler.handleClick with the handler it was built with.
 */
package o;

import android.view.View;

public final class MeasurePolicyClickListener implements View.OnClickListener {
    public final TextMeasurePolicyHandler measurePolicy;
    public MeasurePolicyClickListener(TextMeasurePolicyHandler measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final void onClick(View view) {
        TextMeasurePolicyHandler.handleClick(this.measurePolicy);
    }
}
