/*
 * Fills a search-result summary row from a Symbol: it finds the row's views, hands them to the
 * parent class, and copies nine Symbol fields into text and visibility. setSymbol, or setVariable
 * with id 56, stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under this object's lock, then reads the
 * model and writes the views when either bit is set. A null Symbol clears all texts and sets
 * visibility 0, which is View.VISIBLE.
 */
package o;

import android.view.View;

public final class IntegratedSearchUnlistedStockInfoSummaryBindingImpl extends IntegratedSearchUnlistedStockInfoSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without binding expressions are listed here. Slots 1 to 9, the views that receive
     * values, are found by mapBindings through the layout's own tags, which the constructor later
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_top_split, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_1, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider_1, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_2, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_3, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_4, 15);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_5, 16);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_6, 17);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.label_7, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IntegratedSearchUnlistedStockInfoSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: the root at 0 and eighteen views at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private IntegratedSearchUnlistedStockInfoSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional. For example, slot 12 (the divider_1 id) goes to divider and
        // slot 15 (the label_4 id) goes to rateView, so reordering these lines rewires the fields.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Only views found through layout tags have their tags cleared. The id-mapped views never
        // carried one.
        this.subtitleView.setTag(null);
        this.cardLayout.setTag(null);
        this.spacer.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagView.setTag(null);
        this.codeView.setTag(null);
        this.tradeView.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh without a new Symbol. executeBindings tests the
                // mask 0x3, so either bit makes it read and write everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the id this binding uses for the symbol variable. Any other id is ignored and
        // reported as false.
        if (56 == variableId) {
            setSymbol((com.torlavia.stockplus.ui.integrated.result.SearchResultItem.Symbol) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSymbol(com.torlavia.stockplus.ui.integrated.result.SearchResultItem.Symbol Symbol) {
        // The field is written before the flag is raised under the same lock executeBindings uses
        // to take the flags, so a pass that sees bit 0x1 also sees the new model.
        this.mSymbol = Symbol;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change first. requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside one lock means a setSymbol call that arrives during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String symbolName = null;
        // field code
        java.lang.String symbolCode = null;
        // field flagVisibility
        int symbolFlagVisibility = 0;
        // field rate
        java.lang.String symbolRate = null;
        // field tag
        java.lang.String symbolTag = null;
        // field label
        java.lang.String symbolLabel = null;
        // field value
        java.lang.String symbolValue = null;
        // field thumbVisibility
        int symbolThumbVisibility = 0;
        // field subtitle
        java.lang.String symbolSubtitle = null;
        // field symbol
        com.torlavia.stockplus.ui.integrated.result.SearchResultItem.Symbol symbol = mSymbol;

        // The model was read once into a local, so one pass never mixes fields from two Symbols
        // even if mSymbol changes meanwhile.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: null texts, and visibility 0, which shows
                // every view.
                if (symbol != null) {
                    // read symbol.name
                    symbolName = symbol.name;
                    // read symbol.code
                    symbolCode = symbol.code;
                    // read symbol.flagVisibility
                    symbolFlagVisibility = symbol.flagVisibility;
                    // read symbol.rate
                    symbolRate = symbol.rate;
                    // read symbol.tag
                    symbolTag = symbol.tag;
                    // read symbol.label
                    symbolLabel = symbol.label;
                    // read symbol.value
                    symbolValue = symbol.value;
                    // read symbol.thumbVisibility
                    symbolThumbVisibility = symbol.thumbVisibility;
                    // read symbol.subtitle
                    symbolSubtitle = symbol.subtitle;
                }
        }
        // Same mask as above. After invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, so both
        // blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

            // Field-to-view pairing crosses names: label goes to subtitleView, rate to labelView,
            // subtitle to tagView and tag to tradeView. thumbVisibility drives both subtitleView
            // and spacer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, symbolLabel);
            this.subtitleView.setVisibility(symbolThumbVisibility);
            this.cardLayout.setVisibility(symbolFlagVisibility);
            this.spacer.setVisibility(symbolThumbVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, symbolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, symbolValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, symbolRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, symbolSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, symbolCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeView, symbolTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symbol
        flag 1 (0x2L): null
    flag mapping end*/
}
