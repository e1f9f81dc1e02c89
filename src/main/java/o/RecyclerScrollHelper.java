/*
 * Keeps a RecyclerView at its last item when its size or contents change. A scroll listener
 * records the last completely visible position; a layout listener jumps to the bottom when the
 * view shrinks while the last item was fully shown; an adapter observer smooth-scrolls to the
 * bottom when items are inserted while the list cannot scroll further down. The scrolling itself
 * is posted as a ScrollToBottomRunnable, which reads the three final fields.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

final class RecyclerScrollHelper {

    final RecyclerView recyclerView;

    final LinearLayoutManager layoutManager;

    final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Refreshed on every scroll event; LinearLayoutManager reports -1 when no item is fully
     * visible.
     */
    int lastVisiblePosition = 0;
    /**
     * Holds the value from the scroll event before the latest one, and this is what the shrink
     * check compares against.
     */
    int previousLastVisiblePosition = 0;


    RecyclerScrollHelper(
            RecyclerView recyclerView,
            LinearLayoutManager layoutManager,
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter
    ) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.adapter = adapter;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                previousLastVisiblePosition = lastVisiblePosition;
                lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
            }
        });

        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Only a shrinking view is handled; an equal or larger bottom edge returns at once.
            if(bottom >= oldBottom){
                return;
            }
            // Example: with 10 items the jump happens only if position 9 was the recorded last
            // fully visible item.
            if(adapter.getItemCount() - 1 == previousLastVisiblePosition){
                // Posted so the jump runs after the layout that triggered this callback has
                // finished.
                this.recyclerView.post(new ScrollToBottomRunnable(this, ScrollToBottomRunnable.SCROLL_MODE_JUMP));
            }
        });

        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver(){
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // False means the list is already at its end, so new items start a fast smooth
                // scroll down to them; otherwise the current position is left alone.
                if(!recyclerView.canScrollVertically(1)){

                    RecyclerScrollHelper.this.recyclerView.post(new ScrollToBottomRunnable(RecyclerScrollHelper.this, ScrollToBottomRunnable.SCROLL_MODE_SMOOTH_FAST));
                }
            }
        });

    }
}
