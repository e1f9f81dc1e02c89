/*
 * Shows a list of getSourceLoadStatespaging_common items in a RecyclerView, where each item's
 * ProtoBufTypeBuilder value serves as both its view type and the layout that is inflated for it.
 * Binding passes the item's isValidPerfMetric to the view only when the view is an instance of the
 * item's isCompatVectorFromResourcesEnabled class. ItemDiffCallback matches items by their
 * BuiltInFictitiousFunctionClassFactory key and compares that key and isValidPerfMetric to detect
 * content changes.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class hasKeyVariable extends ListAdapter<getSourceLoadStatespaging_common, RecyclerView.ViewHolder> {

    static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            getSourceLoadStatespaging_common oldItem = (getSourceLoadStatespaging_common) obj;
            getSourceLoadStatespaging_common newItem = (getSourceLoadStatespaging_common) obj2;
            // Content counts as unchanged only when both the key and the isValidPerfMetric payload
            // are equal, so a change to either one triggers a rebind.
            return oldItem.BuiltInFictitiousFunctionClassFactory.equals(newItem.BuiltInFictitiousFunctionClassFactory) && newItem.isValidPerfMetric.equals(oldItem.isValidPerfMetric);
        }

        ItemDiffCallback() {
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            getSourceLoadStatespaging_common oldItem = (getSourceLoadStatespaging_common) obj;
            getSourceLoadStatespaging_common newItem = (getSourceLoadStatespaging_common) obj2;
            // An old item whose key equals closeSession.isValidPerfMetric is never treated as the
            // same item, so DiffUtil removes and reinserts it instead of updating it in place.
            if (oldItem.BuiltInFictitiousFunctionClassFactory.equals(closeSession.isValidPerfMetric)) {
                return false;
            }
            return oldItem.BuiltInFictitiousFunctionClassFactory.equals(newItem.BuiltInFictitiousFunctionClassFactory);
        }
    }

    hasKeyVariable() {
        super(new ItemDiffCallback());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // the view type is the layout resource to inflate
        return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false)) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        getSourceLoadStatespaging_common item = (getSourceLoadStatespaging_common) getItem(i);
        View view = viewHolder.itemView;
        // A view of any other class keeps its inflated state, with no data bound.
        if (item.isCompatVectorFromResourcesEnabled.isInstance(view)) {
            ((setPc) view).ProtoBufTypeBuilder(item.isValidPerfMetric);
        }
    }

    @Override
    public final int getItemViewType(int i) {
        return ((getSourceLoadStatespaging_common) getItem(i)).ProtoBufTypeBuilder;
    }
}
