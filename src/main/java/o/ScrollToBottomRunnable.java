/*
 * Scrolls the helper's RecyclerView to its last adapter item in one of three modes chosen by the
 * int given at construction: an instant jump, a smooth scroll at default speed, or a smooth scroll
 * with BottomSmoothScroller's fixed timing. Nothing happens when the adapter is empty or the mode
 * matches none of the three constants.
 */
package o;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

final class ScrollToBottomRunnable implements java.lang.Runnable {

    static final int SCROLL_MODE_JUMP = 1;
    static final int SCROLL_MODE_SMOOTH_SLOW = 2;
    static final int SCROLL_MODE_SMOOTH_FAST = 3;

    final RecyclerScrollHelper helper;
    final int mode;

    ScrollToBottomRunnable(RecyclerScrollHelper helper, int mode){
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public final void run() {

        // Index of the last adapter item; an empty adapter gives -1, which skips every mode.
        int lastVisiblePosition = helper.adapter.getItemCount() - 1;
        if(lastVisiblePosition >= 0){

            if(mode == SCROLL_MODE_JUMP){
                RecyclerView.ViewHolder lastVisibleVH = helper.recyclerView.findViewHolderForAdapterPosition(lastVisiblePosition);
                // A holder that is not currently laid out counts as height 0.
                int lastVisibleItemHeight = lastVisibleVH != null ? lastVisibleVH.itemView.getHeight() : 0;
                int bottomPaddingHeight = helper.recyclerView.getPaddingBottom();
                // Offset is minus the item height plus bottom padding, e.g. a 120 px item with 80
                // px padding gives -200.
                int offset = (lastVisibleItemHeight + bottomPaddingHeight) * -1;

                helper.layoutManager.scrollToPositionWithOffset(lastVisiblePosition, offset);
                return;
            }

            if(mode == SCROLL_MODE_SMOOTH_FAST){
                // Uses the 50 ms fixed-time scroller instead of the default distance-based timing.
                LinearSmoothScroller lss = new BottomSmoothScroller(helper, helper.recyclerView.getContext());
                lss.setTargetPosition(lastVisiblePosition);
                helper.layoutManager.startSmoothScroll(lss);
                return;
            }

            if(mode == SCROLL_MODE_SMOOTH_SLOW){
                LinearSmoothScroller lss = new LinearSmoothScroller(helper.recyclerView.getContext());
                lss.setTargetPosition(lastVisiblePosition);
                helper.layoutManager.startSmoothScroll(lss);
            }
        }
    }
}
