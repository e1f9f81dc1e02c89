/*
 * Binds a stock quote to a quote card. setQuote stores the quote and sets dirty bit 0,
 * invalidateAll sets bit 1, and each asks for a rebind. executeBindings sets the flags to zero
 * under the object's lock. If either bit was set, it writes name, badge, note, code, price and
 * change rate into their text views and applies the quote's badge and note visibilities. The two
 * views found by id in the static table go to the superclass, but this class never writes to them.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class StockQuoteBindingImpl extends StockQuoteBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 and 8 of the nine-slot bindings array are filled by looking up these view ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.change, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.candle, 8);
    }

    // Bit 0: quote changed; bit 1: full rebind requested.
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public StockQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private StockQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout; slots 1 to 8 go to the superclass in its parameter order,
        // with slot 8 as the chart view and slot 7 as the image view.
        super(bindingComponent, root, (CandleChartView) bindings[8], (ImageView) bindings[7], (TextView) bindings[4],
                (TextView) bindings[5], (AppCompatTextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2], (AutoSizeTextView) bindings[6]);
        this.nameText.setTag(null);
        this.badgeText.setTag(null);
        this.noteText.setTag(null);
        this.codeText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.priceText.setTag(null);
        this.changeRateText.setTag(null);
        setRootTag(root);
        // A full rebind at construction ensures the texts and both visibilities are set before the
        // card first shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 56 is the only variable; other ids return false and leave the quote untouched.
        if (56 == variableId) {
            setQuote((StockQuote) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuote(StockQuote quote) {
        this.quote = quote;
        synchronized (this) {
            // OR-ing keeps a pending full rebind; for example, flags 2 become 3, and both still
            // pass the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quotePrice = null;
        // Both visibility defaults are 0, which is View.VISIBLE, so with a null quote the badge
        // and note views show with null text.
        int quoteNoteVisibility = 0;
        java.lang.String quoteName = null;
        int quoteBadgeVisibility = 0;
        java.lang.String quoteChangeRate = null;
        java.lang.String quoteBadge = null;
        java.lang.String quoteNote = null;
        java.lang.String quoteCode = null;
        StockQuote quote = this.quote;

        // With a null quote every string stays null, which clears all six text views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (quote != null) {
                    quotePrice = quote.price;
                    quoteNoteVisibility = quote.noteVisibility;
                    quoteName = quote.name;
                    quoteBadgeVisibility = quote.badgeVisibility;
                    quoteChangeRate = quote.changeRate;
                    quoteBadge = quote.badge;
                    quoteNote = quote.note;
                    quoteCode = quote.code;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, quoteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, quoteBadge);
            this.badgeText.setVisibility(quoteBadgeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, quoteNote);
            this.noteText.setVisibility(quoteNoteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, quoteCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, quotePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeRateText, quoteChangeRate);
        }
    }
}
