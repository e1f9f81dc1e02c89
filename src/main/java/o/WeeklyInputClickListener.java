/*
 * Click listener that ignores the view and passes its WeeklyInput and InputModel builder to the
 * companion's handleClick.
 */
package o;

import android.view.View;

public final class WeeklyInputClickListener implements View.OnClickListener {
    public final InputModel.Builder builder;
    public final WeeklyInput weeklyInput;

    public WeeklyInputClickListener(WeeklyInput weeklyInput, InputModel.Builder builder) {
        this.weeklyInput = weeklyInput;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        WeeklyInput.Companion.handleClick(this.weeklyInput, this.builder);
    }
}
