/*
 * Click listener that ignores the clicked view and hands each click to MainActivity.handleClick
 * along with the activity stored at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.main.MainActivity;

public final class EstimatedEarningClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public EstimatedEarningClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.handleClick(this.activity);
    }
}
