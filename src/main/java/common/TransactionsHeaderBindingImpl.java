/*
 * Fills a two-row transactions header: for each of ten TextViews it takes a label and a graph
 * height from a SubHeaderItem and applies them as text and bottom margin. setVariable stores the
 * item and sets bit 0 of dirtyFlags, while invalidateAll sets bit 2; both then request a rebind.
 * executeBindings later takes and clears the flags under the object's lock and, if either bit was
 * set, recomputes and writes all twenty values. Views are located once in the constructor by
 * mapBindings: the static table places views in slots 11 to 24, and the constructor reads the root
 * layout and ten TextViews from slots 0 to 10.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.R;

import kotlin.collections.CollectionsKt;
import o.ViewBindingAdapters;
import o.SealedItem;

/**
 * Binds a transactions header item (SealedItem.SubHeaderItem) to two rows of five bar labels, each with a text and a bottom
 * margin.
 */
public final class TransactionsHeaderBindingImpl extends TransactionsHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; it is filled once in the static
     * block and read only by the public constructor.
     */
    private static final SparseIntArray viewIdToIndex;
    // bit 0: item changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    /**
     * Returning false means no observable field ever marks this binding dirty; only setVariable
     * and invalidateAll do.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts only variable id 56 and casts its value to SubHeaderItem; any other id returns false
     * and leaves state untouched, and a value of another type throws ClassCastException at the
     * cast.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (56 != i) {
            return false;
        }
        this.item = (SealedItem.SubHeaderItem) obj;
        // Bit 0 is set under the same lock executeBindings uses to read and clear the flags, so an
        // item set during a binding pass is kept for the next pass.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        // Schedules executeBindings instead of binding right away.
        super.requestRebind();
        return true;
    }

    static {
        // Slots 11 to 24 hold the chart background, the ten sell and buy graph views, the
        // base-line Guideline, the header LinearLayout and the divider, matching the casts in the
        // private constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.bg_chart, 11);
        viewIdToIndex.put(R.id.list_item_transactions_header_graph_sell_5, 12);
        viewIdToIndex.put(R.id.list_item_transactions_header_graph_sell_4, 13);
        viewIdToIndex.put(R.id.list_item_transactions_header_graph_sell_3, 14);
        viewIdToIndex.put(R.id.list_item_transactions_header_graph_sell_2, 15);
        viewIdToIndex.put(R.id.list_item_transactions_header_graph_sell_1, 16);
        viewIdToIndex.put(R.id.list_item_transactions_header_graph_buy_1, 17);
        viewIdToIndex.put(R.id.list_item_transactions_header_graph_buy_2, 18);
        viewIdToIndex.put(R.id.list_item_transactions_header_graph_buy_3, 19);
        viewIdToIndex.put(R.id.list_item_transactions_header_graph_buy_4, 20);
        viewIdToIndex.put(R.id.list_item_transactions_header_graph_buy_5, 21);
        viewIdToIndex.put(R.id.base_line, 22);
        viewIdToIndex.put(R.id.header, 23);
        viewIdToIndex.put(R.id.divider, 24);
    }

    public TransactionsHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Requests 25 slots, indices 0 to 24, which covers the highest mapped slot 24; no included
        // layouts are passed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 25, includedLayouts, viewIdToIndex));
    }

    private TransactionsHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Hands each slot to the superclass as the type it expects, so moving a view to another
        // slot or changing its type in the layout makes a cast throw. The buy graphs go in as
        // slots 17 to 21 (buy_1 to buy_5), and the sell graphs as slots 16 down to 12 (sell_1 to
        // sell_5).
        super(dataBindingComponent, view, (Guideline) objArr[22], (View) objArr[11], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[8], (TextView) objArr[9], (TextView) objArr[10], (View) objArr[24], (LinearLayout) objArr[23], (View) objArr[17], (View) objArr[18], (View) objArr[19], (View) objArr[20], (View) objArr[21], (View) objArr[16], (View) objArr[15], (View) objArr[14], (View) objArr[13], (View) objArr[12], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        // Any nonzero value marks bindings as pending; invalidateAll at the end of the constructor
        // replaces this value with 2.
        this.dirtyFlags = -1L;
        // Clears the tags the views carried for mapBindings before setRootTag attaches this
        // binding to the root view.
        this.firstBarText1.setTag(null);
        this.firstBarText2.setTag(null);
        this.firstBarText3.setTag(null);
        this.firstBarText4.setTag(null);
        this.firstBarText5.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.secondBarText1.setTag(null);
        this.secondBarText2.setTag(null);
        this.secondBarText3.setTag(null);
        this.secondBarText4.setTag(null);
        this.secondBarText5.setTag(null);
        setRootTag(view);
        // Makes the first executeBindings write all ten labels and margins even if no item is ever
        // set; with a null item, that pass sets null text and zero margins.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setVariable arriving mid-pass
        // sets a fresh bit and causes another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SealedItem.SubHeaderItem item = this.item;
        // Keeps the two known bits: flags 1 (item set), 2 (invalidateAll) or 3 (both) all give a
        // nonzero value and a full rebind, while 0 skips every view write.
        long changed = dirtyFlags & 3;
        String firstLabel1;
        String firstLabel2;
        String firstLabel3;
        String firstLabel4;
        String firstLabel5;
        String secondLabel1;
        String secondLabel2;
        String secondLabel3;
        String secondLabel4;
        String secondLabel5;
        int firstMargin1;
        int firstMargin2;
        int firstMargin3;
        int firstMargin4;
        int firstMargin5;
        int secondMargin1;
        int secondMargin2;
        int secondMargin3;
        int secondMargin4;
        int secondMargin5;
        // A null item with a nonzero changed value takes the else branch. Otherwise each of the
        // twenty values comes from its own getOrNull call by index, which returns null past the
        // end of the list.
        if (changed != 0 && item != null) {
            SealedItem.SubHeaderItem.SubHeader firstBar2ForLabel = CollectionsKt.getOrNull(item.getFirstSubHeaders(), 1);
            // An entry whose label is null also gets "", so a present item never yields null text;
            // only the null-item case below does.
            if (firstBar2ForLabel == null || (firstLabel2 = firstBar2ForLabel.getLabel()) == null) {
                firstLabel2 = "";
            }
            SealedItem.SubHeaderItem.SubHeader firstBar1ForMargin = CollectionsKt.getOrNull(item.getFirstSubHeaders(), 0);
            // A missing entry gives margin 0; otherwise the graph height goes to bindMarginBottom
            // as is.
            firstMargin1 = firstBar1ForMargin != null ? firstBar1ForMargin.getGraphHeight() : 0;
            SealedItem.SubHeaderItem.SubHeader secondBar1ForLabel = CollectionsKt.getOrNull(item.getSecondSubHeaders(), 0);
            if (secondBar1ForLabel == null || (secondLabel1 = secondBar1ForLabel.getLabel()) == null) {
                secondLabel1 = "";
            }
            SealedItem.SubHeaderItem.SubHeader firstBar3ForLabel = CollectionsKt.getOrNull(item.getFirstSubHeaders(), 2);
            if (firstBar3ForLabel == null || (firstLabel3 = firstBar3ForLabel.getLabel()) == null) {
                firstLabel3 = "";
            }
            SealedItem.SubHeaderItem.SubHeader firstBar2ForMargin = CollectionsKt.getOrNull(item.getFirstSubHeaders(), 1);
            firstMargin2 = firstBar2ForMargin != null ? firstBar2ForMargin.getGraphHeight() : 0;
            // Example: if firstSubHeaders has three entries, indices 3 and 4 return null, so
            // firstLabel4 and firstLabel5 become "" and firstMargin4 and firstMargin5 become 0.
            SealedItem.SubHeaderItem.SubHeader firstBar4ForLabel = CollectionsKt.getOrNull(item.getFirstSubHeaders(), 3);
            if (firstBar4ForLabel == null || (firstLabel4 = firstBar4ForLabel.getLabel()) == null) {
                firstLabel4 = "";
            }
            SealedItem.SubHeaderItem.SubHeader secondBar3ForLabel = CollectionsKt.getOrNull(item.getSecondSubHeaders(), 2);
            if (secondBar3ForLabel == null || (secondLabel3 = secondBar3ForLabel.getLabel()) == null) {
                secondLabel3 = "";
            }
            SealedItem.SubHeaderItem.SubHeader secondBar2ForLabel = CollectionsKt.getOrNull(item.getSecondSubHeaders(), 1);
            if (secondBar2ForLabel == null || (secondLabel2 = secondBar2ForLabel.getLabel()) == null) {
                secondLabel2 = "";
            }
            SealedItem.SubHeaderItem.SubHeader secondBar5ForMargin = CollectionsKt.getOrNull(item.getSecondSubHeaders(), 4);
            secondMargin5 = secondBar5ForMargin != null ? secondBar5ForMargin.getGraphHeight() : 0;
            SealedItem.SubHeaderItem.SubHeader secondBar4ForLabel = CollectionsKt.getOrNull(item.getSecondSubHeaders(), 3);
            if (secondBar4ForLabel == null || (secondLabel4 = secondBar4ForLabel.getLabel()) == null) {
                secondLabel4 = "";
            }
            SealedItem.SubHeaderItem.SubHeader firstBar5ForLabel = CollectionsKt.getOrNull(item.getFirstSubHeaders(), 4);
            if (firstBar5ForLabel == null || (firstLabel5 = firstBar5ForLabel.getLabel()) == null) {
                firstLabel5 = "";
            }
            SealedItem.SubHeaderItem.SubHeader secondBar5ForLabel = CollectionsKt.getOrNull(item.getSecondSubHeaders(), 4);
            if (secondBar5ForLabel == null || (secondLabel5 = secondBar5ForLabel.getLabel()) == null) {
                secondLabel5 = "";
            }
            SealedItem.SubHeaderItem.SubHeader firstBar5ForMargin = CollectionsKt.getOrNull(item.getFirstSubHeaders(), 4);
            firstMargin5 = firstBar5ForMargin != null ? firstBar5ForMargin.getGraphHeight() : 0;
            SealedItem.SubHeaderItem.SubHeader secondBar3ForMargin = CollectionsKt.getOrNull(item.getSecondSubHeaders(), 2);
            secondMargin3 = secondBar3ForMargin != null ? secondBar3ForMargin.getGraphHeight() : 0;
            SealedItem.SubHeaderItem.SubHeader secondBar4ForMargin = CollectionsKt.getOrNull(item.getSecondSubHeaders(), 3);
            secondMargin4 = secondBar4ForMargin != null ? secondBar4ForMargin.getGraphHeight() : 0;
            SealedItem.SubHeaderItem.SubHeader secondBar1ForMargin = CollectionsKt.getOrNull(item.getSecondSubHeaders(), 0);
            secondMargin1 = secondBar1ForMargin != null ? secondBar1ForMargin.getGraphHeight() : 0;
            SealedItem.SubHeaderItem.SubHeader firstBar3ForMargin = CollectionsKt.getOrNull(item.getFirstSubHeaders(), 2);
            firstMargin3 = firstBar3ForMargin != null ? firstBar3ForMargin.getGraphHeight() : 0;
            SealedItem.SubHeaderItem.SubHeader secondBar2ForMargin = CollectionsKt.getOrNull(item.getSecondSubHeaders(), 1);
            secondMargin2 = secondBar2ForMargin != null ? secondBar2ForMargin.getGraphHeight() : 0;
            SealedItem.SubHeaderItem.SubHeader firstBar1ForLabel = CollectionsKt.getOrNull(item.getFirstSubHeaders(), 0);
            if (firstBar1ForLabel == null || (firstLabel1 = firstBar1ForLabel.getLabel()) == null) {
                firstLabel1 = "";
            }
            SealedItem.SubHeaderItem.SubHeader firstBar4ForMargin = CollectionsKt.getOrNull(item.getFirstSubHeaders(), 3);
            firstMargin4 = firstBar4ForMargin != null ? firstBar4ForMargin.getGraphHeight() : 0;
        } else {
            firstLabel1 = null;
            firstLabel2 = null;
            firstLabel3 = null;
            firstLabel4 = null;
            firstLabel5 = null;
            secondLabel1 = null;
            secondLabel2 = null;
            secondLabel3 = null;
            secondLabel4 = null;
            secondLabel5 = null;
            firstMargin1 = 0;
            firstMargin2 = 0;
            firstMargin3 = 0;
            firstMargin4 = 0;
            firstMargin5 = 0;
            secondMargin1 = 0;
            secondMargin2 = 0;
            secondMargin3 = 0;
            secondMargin4 = 0;
            secondMargin5 = 0;
        }
        // When no flag was set, this block is skipped and the views keep their current text and
        // margins.
        if (changed != 0) {
            // Index n-1 of firstSubHeaders goes to firstBarTextn; the secondSubHeaders rows follow the same
            // order.
            ViewBindingAdapters.bindMarginBottom(this.firstBarText1, firstMargin1);
            TextViewBindingAdapter.setText(this.firstBarText1, firstLabel1);
            ViewBindingAdapters.bindMarginBottom(this.firstBarText2, firstMargin2);
            TextViewBindingAdapter.setText(this.firstBarText2, firstLabel2);
            ViewBindingAdapters.bindMarginBottom(this.firstBarText3, firstMargin3);
            TextViewBindingAdapter.setText(this.firstBarText3, firstLabel3);
            ViewBindingAdapters.bindMarginBottom(this.firstBarText4, firstMargin4);
            TextViewBindingAdapter.setText(this.firstBarText4, firstLabel4);
            ViewBindingAdapters.bindMarginBottom(this.firstBarText5, firstMargin5);
            TextViewBindingAdapter.setText(this.firstBarText5, firstLabel5);
            ViewBindingAdapters.bindMarginBottom(this.secondBarText1, secondMargin1);
            TextViewBindingAdapter.setText(this.secondBarText1, secondLabel1);
            ViewBindingAdapters.bindMarginBottom(this.secondBarText2, secondMargin2);
            TextViewBindingAdapter.setText(this.secondBarText2, secondLabel2);
            ViewBindingAdapters.bindMarginBottom(this.secondBarText3, secondMargin3);
            TextViewBindingAdapter.setText(this.secondBarText3, secondLabel3);
            ViewBindingAdapters.bindMarginBottom(this.secondBarText4, secondMargin4);
            TextViewBindingAdapter.setText(this.secondBarText4, secondLabel4);
            ViewBindingAdapters.bindMarginBottom(this.secondBarText5, secondMargin5);
            TextViewBindingAdapter.setText(this.secondBarText5, secondLabel5);
        }
    }
}
