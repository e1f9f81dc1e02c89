/*
 * RecyclerView list adapter for search total items: each row shows the item's text, and a tap
 * reports the item to an optional listener. Only the first tap after each submitList is delivered,
 * because clickEnabled latches false until the next list arrives. setPendingItem marks one item so
 * getItemViewType gives it the alternate layout. Rows are diffed by equals.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

final class SearchTotalAdapter extends ListAdapter<SearchTotalModels.SearchTotalItem, RecyclerView.ViewHolder> {
    /**
     * May be null; a click is still consumed then, but nothing is reported.
     */
    ItemClickListener listener;
    private boolean clickEnabled = true;
    /**
     * Matched by reference in getItemViewType but located by equals in setPendingItem.
     */
    private SearchTotalModels.SearchTotalItem pendingItem = null;

    SearchTotalAdapter() {
        // The byte argument only selects a non-private constructor; its value is ignored.
        super(new DiffCallback((byte) 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // The return value is a layout resource id; onCreateViewHolder inflates it directly. With
        // pendingItem null, every row uses the normal item layout.
        return ((SearchTotalModels.SearchTotalItem) getItem(position)) == this.pendingItem ? AdapterR.layout.pendingItem : AdapterR.layout.item;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // viewType is the layout resource returned by getItemViewType
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
        };
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Both layouts must contain a TextView with id itemText, or the cast or setText fails.
        android.widget.TextView textView = (android.widget.TextView) holder.itemView.findViewById(AdapterR.id.itemText);
        final SearchTotalModels.SearchTotalItem item = getItem(position);
        textView.setText(item.text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                // only the first click is handled until a new list is submitted
                if (SearchTotalAdapter.this.clickEnabled) {
                    if (SearchTotalAdapter.this.listener != null) {
                        // The post delays the listener call until the current click dispatch
                        // returns, so the callback runs outside the touch handling.
                        holder.itemView.post(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                SearchTotalAdapter.this.listener.onItemClick(item);
                            }
                        });
                    }
                    // Cleared whether or not a listener exists, so later taps are ignored until
                    // submitList re-enables clicks.
                    SearchTotalAdapter.this.clickEnabled = false;
                }
            }
        });
    }

    @Override // androidx.recyclerview.widget.ListAdapter
    public final void submitList(java.util.List<SearchTotalModels.SearchTotalItem> list) {
        // The flags reset immediately, even though the list diff may finish later, so old rows can
        // become clickable again before the new list shows.
        super.submitList(list);
        this.clickEnabled = true;
        this.pendingItem = null;
    }

    final void setPendingItem(SearchTotalModels.SearchTotalItem searchTotalItem) {
        this.pendingItem = searchTotalItem;
        // A linear scan that refreshes only the first equal row. If none matches, pendingItem
        // stays set but nothing is redrawn.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).equals(searchTotalItem)) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    static final class DiffCallback extends DiffUtil.ItemCallback<SearchTotalModels.SearchTotalItem> {
        private DiffCallback() {
        }

        DiffCallback(byte b) {
            this();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(SearchTotalModels.SearchTotalItem oldItem, SearchTotalModels.SearchTotalItem newItem) {
            // Identity and contents both use equals, so a changed item is treated as a removal
            // plus an insertion, not an in-place change.
            return oldItem.equals(newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(SearchTotalModels.SearchTotalItem oldItem, SearchTotalModels.SearchTotalItem newItem) {
            return oldItem.equals(newItem);
        }
    }
}
