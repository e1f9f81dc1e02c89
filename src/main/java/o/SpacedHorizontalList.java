/*
 * A FrameLayout wrapping a RecyclerView that shows a model's items in a horizontal list with fixed
 * gaps and narrows the list to one item once an item is chosen. onFinishInflate creates the
 * adapter that bind then configures, so bind relies on it having run first. Selecting an item
 * first replaces the adapter's list with that item and then forwards the item to the model's
 * listener.
 */
package o;

import common.BindableView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public class SpacedHorizontalList extends FrameLayout implements BindableView<SpacedHorizontalListModel> {
    /**
     * Null until onFinishInflate runs.
     */
    SpacedHorizontalListAdapter adapter;

    @Override // o.BindableView
    public final void bind(SpacedHorizontalListModel listModel) {
        final SpacedHorizontalListModel model = listModel;
        model.viewStyle.applyTo(this, null, null);
        // Selecting an item narrows the list to that item and notifies the model's listener.
        this.adapter.onItemSelectedListener = new OnItemSelectedListener() {
            @Override // o.OnItemSelectedListener
            public final void onItemSelected(HorizontalListItems.Item item) {
                SpacedHorizontalList.this.adapter.submitList(Collections.singletonList(item));
                model.listener.onItemSelected(item);
            }
        };
        // Each bind resubmits the full item list, so a list narrowed by an earlier selection is
        // restored.
        this.adapter.submitList(model.items);
    }

    public SpacedHorizontalList(Context context) {
        super(context);
        inflate(getContext(), WidgetR.layout.spaced_horizontal_list, this);
    }

    public SpacedHorizontalList(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(getContext(), WidgetR.layout.spaced_horizontal_list, this);
    }

    public SpacedHorizontalList(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inflate(getContext(), WidgetR.layout.spaced_horizontal_list, this);
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = (RecyclerView) findViewById(WidgetR.id.recycler_view);
        // Orientation 0 is horizontal, and reverseLayout is true, so item 0 is laid out at the end
        // edge and later items follow it toward the start.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, true));
        this.adapter = new SpacedHorizontalListAdapter();
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(new HorizontalSpacingDecoration(getContext(), WidgetR.dimen.spaced_horizontal_list_spacing));
    }

    static final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Spacing in whole pixels, resolved once from the dimension resource.
         */
        private int spacing;

        HorizontalSpacingDecoration(Context context, int i) {
            this.spacing = context.getResources().getDimensionPixelSize(i);
        }

        // Every item except the first gets spacing on its right side (left side in RTL).
        @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
        public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            super.getItemOffsets(rect, view, recyclerView, state);
            int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
            // -1 is RecyclerView.NO_POSITION; such a view gets no offset.
            if (childAdapterPosition == -1) {
                return;
            }
            boolean z = childAdapterPosition == 0;
            // Direction 0 is left-to-right. Because of the reversed layout, item 0 sits at the
            // right edge, so the right offset on each later item is the gap toward the item before
            // it.
            if (ViewCompat.getLayoutDirection(recyclerView) == 0) {
                if (z) {
                    return;
                }
                rect.set(0, 0, this.spacing, 0);
            } else if (z) {
            } else {
                rect.set(this.spacing, 0, 0, 0);
            }
        }
    }
}
