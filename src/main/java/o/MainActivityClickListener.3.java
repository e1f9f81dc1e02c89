package o;

import android.view.View;

import com.torlavia.stockplus.ui.main.MainActivity;

/**
 * Click listener that forwards to MainActivity.handleClick with the stored data.
 */
public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final MainActionData builder;

    public MainActivityClickListener(MainActivity activity, MainActionData builder) {
        super();
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        MainActivity.handleClick(this.activity, this.builder);
    }
}
