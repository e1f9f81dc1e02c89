/*
 * Extends the entry data-set contract for BubbleEntry with bubble sizing settings.
 */
package o;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleEntryInterface extends EntryDataSet<BubbleEntry> {
    float maxBubbleSize();

    float highlightWidth();

    boolean isSizeNormalized();
}
