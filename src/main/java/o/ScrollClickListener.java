/*
 * Click listener that posts an immediate jump to the last adapter item of the helper's
 * RecyclerView, whatever view was clicked.
 */
package o;

import android.view.View;

final class ScrollClickListener implements View.OnClickListener {

    final RecyclerScrollHelper helper;

    ScrollClickListener(RecyclerScrollHelper helper){
        this.helper = helper;
    }

    @Override
    public final void onClick(View v) {
        helper.recyclerView.post(new ScrollToBottomRunnable(helper, ScrollToBottomRunnable.SCROLL_MODE_JUMP));
    }
}
