package o;

import android.view.View;

import com.torlavia.stockplus.ui.main.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every click goes to the activity, whichever view was clicked.
        MainActivity.handleClick(this.activity);
    }
}
