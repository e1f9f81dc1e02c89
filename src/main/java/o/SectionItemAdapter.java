/*
 * Shows two item lists in a RecyclerView as one list, with the first list's items followed by the
 * second's. Each item supplies its own layout resource, used as the view type, and its own id, and
 * binds itself onto the inflated view. The adapter itself only maps positions to items.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

final class SectionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    java.util.List<ItemSection.Item> firstItems = new ArrayList();
    java.util.List<ItemSection.Item> secondItems = new ArrayList();
    private java.util.List<ItemSection.Item> items = new ArrayList();

    interface Callback {
        void onItemsChanged();

        boolean onItemSelected(ItemSection.Item item);
    }

    SectionItemAdapter() {
    }

    // The view type is the layout resource of the item.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // ViewHolder is abstract, hence the empty anonymous subclass. The view is inflated without
        // attaching, so the RecyclerView can add it itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.items.get(i).bind(viewHolder.itemView);
    }

    @Override
    public final long getItemId(int i) {
        return this.items.get(i).id;
    }

    @Override
    public final int getItemViewType(int i) {
        return this.items.get(i).layoutId;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    final void setItems(java.util.List<ItemSection.Item> list, java.util.List<ItemSection.Item> list2) {
        // Sized to hold both lists exactly. For example, lists of 2 and 3 items give positions 0-1
        // from the first list and 2-4 from the second.
        ArrayList arrayList = new ArrayList(list.size() + list2.size());
        arrayList.addAll(list);
        arrayList.addAll(list2);
        // The fields keep the caller's lists while items holds a copy of their elements, so later
        // changes to those lists don't affect positions or counts until setItems runs again.
        this.firstItems = list;
        this.secondItems = list2;
        this.items = arrayList;
    }
}
