package o;

import android.view.View;

import com.torlavia.stockplus.ui.main.MainActivity;

/**
 * Captures the activity and a DataHolderBuilder so the click handler receives both.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final DataHolderBuilder dataHolderBuilder;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, DataHolderBuilder dataHolderBuilder) {
        this.activity = activity;
        this.dataHolderBuilder = dataHolderBuilder;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.onViewClicked(this.activity, this.dataHolderBuilder);
    }
}
