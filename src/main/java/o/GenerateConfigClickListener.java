/*
 * Click listener that ignores the clicked view and passes its stored TargetScreen to the static
 * TargetScreen.handleClick.
 */
package o;

import android.view.View;

public final class GenerateConfigClickListener implements View.OnClickListener {
    public final TargetScreen target;

    public GenerateConfigClickListener(TargetScreen target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        TargetScreen.handleClick(target);
    }
}
