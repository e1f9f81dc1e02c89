/*
 * Binds one financial summary item onto a fixed layout of text views and tracks pending work in a
 * bit mask. Setting the item, or invalidating everything, sets a dirty bit under a lock and asks
 * for a rebind. executeBindings later takes and clears the mask, reads every field of the item
 * once, and pushes text, text colors and visibilities onto twelve text views. The item reference
 * and the mask are the only state shared between the setters and the binding pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;

public final class FinancialSummaryBindingImpl extends FinancialSummaryBindingBase {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to binding-array slots 13 to 28. The static block fills it before any instance
     * exists, and executeBindings never updates these views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.title_financial, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.select_box_layout, 14);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_annual, 15);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_quarter, 16);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider_v1, 17);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_sales, 18);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_op_profit, 19);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider_h1, 20);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider_v2, 21);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_net_profit, 22);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_op_margin, 23);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider_h2, 24);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.divider_v3, 25);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_per, 26);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_pbr, 27);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_comment_base_date, 28);
    }

    /**
     * Bit 0x1 marks the summary item as changed and 0x2 marks a full invalidation. Reads and
     * writes synchronize on this.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public FinancialSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 is the bindings array size. Slot 0 is the root, slots 1 to 12 are the text views
        // whose tags are cleared below, and slots 13 to 28 are the ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FinancialSummaryBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // Slots go to the base constructor in its parameter order, so these indices must stay in
        // step with sViewsWithIds and the base signature. A wrong slot causes a ClassCastException
        // or a miswired field.
        super(bindingComponent, root,
                (View) bindings[20],
                (View) bindings[24],
                (View) bindings[17],
                (View) bindings[21],
                (View) bindings[25],
                (SelectBoxLayout) bindings[14],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[13]);
        // Every bit is set so the binding counts as pending at once; invalidateAll then replaces
        // the value with 0x2.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate the bound views, so none keeps a leftover
        // tag.
        this.rootLayout.setTag(null);
        this.salesText.setTag(null);
        this.salesValueText.setTag(null);
        this.commentBaseDateText.setTag(null);
        this.annualText.setTag(null);
        this.opMarginText.setTag(null);
        this.footerText.setTag(null);
        this.pbrText.setTag(null);
        this.perText.setTag(null);
        this.titleText.setTag(null);
        this.quarterText.setTag(null);
        this.opProfitText.setTag(null);
        this.netProfitText.setTag(null);
        setRootTag(root);
        // Called last because executeBindings dereferences every field assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is folded away. Both bits fall under
            // the 0x3 mask, so the next pass does the same work either way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the id that setFinancialSummary reports to notifyPropertyChanged. Any other
        // id returns false so the caller knows nothing was applied; a value of the wrong type
        // throws ClassCastException.
        if (56 == variableId) {
            setFinancialSummary((SearchResultItem.FinancialSummaryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFinancialSummary(SearchResultItem.FinancialSummaryItem financialSummary) {
        // The item is stored before the bit is set, so a pass that sees 0x1 also sees the new
        // item. Null is accepted and blanks the views on the next pass.
        this.financialSummary = financialSummary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask in one locked step. A setter running during the pass sets
        // fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one item even if the field is replaced
        // meanwhile.
        SearchResultItem.FinancialSummaryItem financialSummary = this.financialSummary;

        // These defaults apply when the item is null: texts become null, colors 0 and visibilities
        // 0, which is View.VISIBLE. For example, binding null leaves salesText empty, visible and
        // colored 0, which is fully transparent.
        int financialSummaryOpMarginVisibility = 0;
        java.lang.String financialSummarySalesValue = null;
        java.lang.String financialSummaryCommentBaseDate = null;
        java.lang.String financialSummaryPer = null;
        java.lang.String financialSummaryFooter = null;
        java.lang.String financialSummaryOpMargin = null;
        java.lang.String financialSummaryAnnual = null;
        java.lang.String financialSummaryPbr = null;
        java.lang.String financialSummarySales = null;
        java.lang.String financialSummaryOpProfit = null;
        java.lang.String financialSummaryQuarter = null;
        java.lang.String financialSummaryTitle = null;
        java.lang.String financialSummaryNetProfit = null;
        int financialSummarySalesVisibility = 0;
        int financialSummarySalesColor = 0;
        int financialSummaryPbrVisibility = 0;
        int financialSummaryOpMarginColor = 0;
        int financialSummaryCommentBaseDateVisibility = 0;
        int financialSummaryOpProfitVisibility = 0;
        int financialSummaryOpProfitColor = 0;
        int financialSummaryTitleVisibility = 0;

        // Runs when the item changed (0x1) or everything was invalidated (0x2). For example, a
        // mask of 0x2 after invalidateAll still reloads every field.
        if ((dirtyFlags & 0x3L) != 0) {

            if (financialSummary != null) {
                financialSummarySalesValue = financialSummary.salesValue;
                financialSummaryTitle = financialSummary.title;
                financialSummaryAnnual = financialSummary.annual;
                financialSummaryQuarter = financialSummary.quarter;
                financialSummaryPbr = financialSummary.pbr;
                financialSummarySales = financialSummary.sales;
                financialSummaryNetProfit = financialSummary.netProfit;
                financialSummaryOpProfitColor = financialSummary.opProfitColor;
                financialSummaryPbrVisibility = financialSummary.pbrVisibility;
                financialSummaryOpMargin = financialSummary.opMargin;
                financialSummaryCommentBaseDateVisibility = financialSummary.commentBaseDateVisibility;
                financialSummaryFooter = financialSummary.footer;
                financialSummaryOpMarginColor = financialSummary.opMarginColor;
                financialSummaryOpProfit = financialSummary.opProfit;
                financialSummaryTitleVisibility = financialSummary.titleVisibility;
                financialSummaryOpProfitVisibility = financialSummary.opProfitVisibility;
                financialSummarySalesColor = financialSummary.salesColor;
                financialSummaryPer = financialSummary.per;
                financialSummaryCommentBaseDate = financialSummary.commentBaseDate;
                financialSummaryOpMarginVisibility = financialSummary.opMarginVisibility;
                financialSummarySalesVisibility = financialSummary.salesVisibility;
            }
        }

        // Only three views get a text color (sales, op margin, op profit) and six get a
        // visibility; the others keep what the layout gives them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.salesText, financialSummarySales);
            this.salesText.setTextColor(financialSummarySalesColor);
            this.salesText.setVisibility(financialSummarySalesVisibility);
            TextViewBindingAdapter.setText(this.salesValueText, financialSummarySalesValue);
            TextViewBindingAdapter.setText(this.commentBaseDateText, financialSummaryCommentBaseDate);
            this.commentBaseDateText.setVisibility(financialSummaryCommentBaseDateVisibility);
            TextViewBindingAdapter.setText(this.annualText, financialSummaryAnnual);
            TextViewBindingAdapter.setText(this.opMarginText, financialSummaryOpMargin);
            this.opMarginText.setTextColor(financialSummaryOpMarginColor);
            this.opMarginText.setVisibility(financialSummaryOpMarginVisibility);
            TextViewBindingAdapter.setText(this.footerText, financialSummaryFooter);
            TextViewBindingAdapter.setText(this.pbrText, financialSummaryPbr);
            this.pbrText.setVisibility(financialSummaryPbrVisibility);
            TextViewBindingAdapter.setText(this.perText, financialSummaryPer);
            TextViewBindingAdapter.setText(this.titleText, financialSummaryTitle);
            this.titleText.setVisibility(financialSummaryTitleVisibility);
            TextViewBindingAdapter.setText(this.quarterText, financialSummaryQuarter);
            TextViewBindingAdapter.setText(this.opProfitText, financialSummaryOpProfit);
            this.opProfitText.setTextColor(financialSummaryOpProfitColor);
            this.opProfitText.setVisibility(financialSummaryOpProfitVisibility);
            TextViewBindingAdapter.setText(this.netProfitText, financialSummaryNetProfit);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
