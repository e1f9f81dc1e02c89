/*
 * Layout-change listener that keeps the helper's RecyclerView bottom padding equal to the footer
 * view's current height, and scrolls the list when it changes that padding.
 */
package o;

import android.view.View;

final class PaddingLayoutListener implements View.OnLayoutChangeListener {

    final RecyclerScrollHelper helper;
    final FooterView footer;

    PaddingLayoutListener(
            RecyclerScrollHelper helper,
            FooterView footer
    ){
        this.helper = helper;
        this.footer = footer;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom){
        // Posting defers the work until after the current layout pass, so the footer's height is
        // read once it is settled.
        helper.recyclerView.post(new java.lang.Runnable(){

            @Override
            public void run() {

                int paddingLeft = helper.recyclerView.getPaddingLeft();
                int paddingRight = helper.recyclerView.getPaddingRight();
                int paddingTop = helper.recyclerView.getPaddingTop();
                int paddingBottom = footer.getHeight();
                // Padding is only set when the height differs, which avoids a new padding change
                // and relayout on every layout callback.
                if(paddingBottom != helper.recyclerView.getPaddingBottom()){
                    helper.recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    // Scrolls by how far the listened view's top moved, e.g. a top going from 500
                    // to 400 scrolls 100 pixels toward the end of the list.
                    helper.recyclerView.scrollBy(0, oldTop - top);
                }


            }
        });

    }
}
