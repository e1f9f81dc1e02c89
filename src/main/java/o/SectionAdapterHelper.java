/*
 * Computes where one section of a SectionedRecyclerAdapter sits among the adapter's rows, and
 * issues change notifications for that section's header or its content rows.
 */
package o;

import com.torlavia.stockplus.ui.widget.adapter.Section;

import java.util.Iterator;
import java.util.Map;

public final class SectionAdapterHelper {
    public final transient SectionedRecyclerAdapter adapter;
    public final transient Section section;

    SectionAdapterHelper(SectionedRecyclerAdapter recyclerAdapter, Section section) {
        this.adapter = recyclerAdapter;
        this.section = section;
    }

    // Adapter position of the section's first row, counting only visible sections before it
    public final int getPosition() {
        final Iterator<Map.Entry<String, Section>> it = adapter.sections.entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            final Section section = it.next().getValue();
            if (!section.visible) {
                // Hidden sections take up no rows, so they add nothing; a hidden target is never
                // matched and ends in the exception below.
                continue;
            }
            if (section == this.section) {
                return i;
            }
            i += section.getTotalItemCount();
        }
        throw new IllegalArgumentException("Section is not in the adapter.");
    }

    public final void notifyHeaderChanged() {
        if (!section.hasHeader) {
            throw new IllegalStateException("Section doesn't have a header");
        }
        adapter.notifyItemChanged(getPosition());
    }

    public final void notifyItemsChanged() {
        // Content starts after the header row when there is one; for example, a section at
        // position 3 with a header and 4 content items notifies rows 4 to 7.
        adapter.notifyItemRangeChanged(
                getPosition() + (section.hasHeader ? 1 : 0),
                section.getContentItemCount()
        );
    }
}
