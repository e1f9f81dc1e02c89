/*
 * Dispatches a click to one of three MainActivity handlers, chosen by which optional argument the
 * constructor received.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.main.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Each constructor sets at most one of dataHolderBuilder and builder; the other stays null.
     */
    public final DataHolderBuilder dataHolderBuilder;
    public final MainActivity activity;
    public final MainActionData builder;

    public MainActivityClickListener(MainActivity activity, DataHolderBuilder dataHolderBuilder) {
        this.activity = activity;
        this.dataHolderBuilder = dataHolderBuilder;
        this.builder = null;
    }

    public MainActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
        this.dataHolderBuilder = null;
        this.builder = null;
    }

    public MainActivityClickListener(MainActivity activity, MainActionData builder) {
        super();
        this.activity = activity;
        this.builder = builder;
        this.dataHolderBuilder = null;
    }

    @Override
    public final void onClick(View view) {
        // The checks run in order: a non-null DataHolderBuilder wins, then a MainActionData, and
        // with neither the plain handler runs. Passing null to either two-argument constructor
        // therefore falls through to handleClick(activity).
        if (this.dataHolderBuilder != null) {
            MainActivity.onViewClicked(this.activity, this.dataHolderBuilder);
        } else if (this.builder != null) {
            MainActivity.handleClick(this.activity, this.builder);
        } else {
            MainActivity.handleClick(this.activity);
        }
    }
}
