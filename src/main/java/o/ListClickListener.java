/*
 * Forwards each click to ObservableList.dispatch with the captured ObservableList, fixed numeric
 * arguments and the current time truncated to int.
 */
package o;

import android.view.View;

public final class ListClickListener implements View.OnClickListener {
    public final ObservableList list;

    public ListClickListener(ObservableList observableList) {
        this.list = observableList;
    }

    @Override
    public final void onClick(View view) {
        ObservableList.dispatch(new Object[]{this.list}, -315041761, 315041761, (int) System.currentTimeMillis());
    }
}
