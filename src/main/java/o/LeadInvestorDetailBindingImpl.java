/*
 * Binds one InvestorScore item onto a detail layout. It shows or hides the score container and the
 * bar row, and fills three label texts and three bar views' layout weights. A caller sets the item
 * through setItem or setVariable, which marks a dirty bit and asks for a rebind. The data binding
 * framework later runs executeBindings, which copies and clears the dirty bits under the object's
 * lock and then writes every view. invalidateAll, which also runs at construction, forces a full
 * write even before any item is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

public final class LeadInvestorDetailBindingImpl extends LeadInvestorDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id go into slots 9 to 14 of the 15-slot bindings array built by mapBindings;
     * slots 0 to 8 hold the root, the score container and the views that executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.activity_lead_investor_detail_label_5, 9);
        sViewsWithIds.put(R.id.help, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.layout_lead_investor_detail_score_institution, 12);
        sViewsWithIds.put(R.id.layout_lead_investor_detail_score_foreign, 13);
        sViewsWithIds.put(R.id.layout_lead_investor_detail_score_individual, 14);
    }
    private final RelativeLayout mBoundView0;
    private final LinearLayout mBoundView2;
    private final android.widget.TextView mBoundView3;
    private final View mBoundView4;
    private final android.widget.TextView mBoundView5;
    private final View mBoundView6;
    private final android.widget.TextView mBoundView7;
    private final View mBoundView8;

    public LeadInvestorDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the 15-slot array (indices 0 to 14) before delegating, so the private constructor
        // can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LeadInvestorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the id-only views and slot 1, the score container, in the order its
        // constructor declares; swapping slots here would cast or bind the wrong view.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (LinearLayout) bindings[1]
            , (View) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            );
        // Each view that this class writes has its tag reset to null right after it is fetched
        // from the array.
        this.scoreContainer.setTag(null);
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView2 = (LinearLayout) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView3 = (android.widget.TextView) bindings[3];
        this.mBoundView3.setTag(null);
        this.mBoundView4 = (View) bindings[4];
        this.mBoundView4.setTag(null);
        this.mBoundView5 = (android.widget.TextView) bindings[5];
        this.mBoundView5.setTag(null);
        this.mBoundView6 = (View) bindings[6];
        this.mBoundView6.setTag(null);
        this.mBoundView7 = (android.widget.TextView) bindings[7];
        this.mBoundView7.setTag(null);
        this.mBoundView8 = (View) bindings[8];
        this.mBoundView8.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind request, so the views get default values (visible,
        // null texts, zero weights) even if no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout flag and replaces any pending bits; executeBindings
                // treats it like an item change because both bits fall inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit, including the all-ones starting value, means executeBindings still
                // has work to do.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 (the item) is accepted, and any other id returns false so the caller
        // knows nothing was set; a value of the wrong type throws ClassCastException here.
        if (84 == variableId) {
                setItem((com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.InvestorScore) variable);
        }
        else {
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(LeadInvestorDetailViewModel.InvestorScore Item) {
        // The field is written before the dirty bit is set, so a rebind started by this call reads
        // the new item.
        this.item = Item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 84, the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step; a setItem that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass uses one item even if setItem runs
        // meanwhile.
        LeadInvestorDetailViewModel.InvestorScore item = this.item;
        // These defaults apply when the item or a bar is null: visibility 0 (View.VISIBLE), null
        // text and weight 0.
        int scoreVisibility = 0;
        int barsVisibility = 0;
        java.lang.String firstText = null;
        float firstWeight = 0;
        java.lang.String secondText = null;
        float secondWeight = 0;
        java.lang.String thirdText = null;
        float thirdWeight = 0;

        // Example: an item whose first bar has weight 0.3 and text "30%" and whose second bar is
        // null yields firstWeight 0.3, firstText "30%", secondText null and secondWeight 0.
        if ((dirtyFlags & 0x3L) != 0) {
                    LeadInvestorDetailViewModel.InvestorScore.Bar firstBar = null;
                    LeadInvestorDetailViewModel.InvestorScore.Bar secondBar = null;
                    LeadInvestorDetailViewModel.InvestorScore.Bar thirdBar = null;
                    if (item != null) {
                        secondBar = item.secondBar;
                        thirdBar = item.thirdBar;
                        barsVisibility = item.barsVisibility;
                        scoreVisibility = item.scoreVisibility;
                        firstBar = item.firstBar;
                    }
                    if (secondBar != null) {
                        secondWeight = secondBar.weight;
                        secondText = secondBar.text;
                    }
                    if (thirdBar != null) {
                        thirdWeight = thirdBar.weight;
                        thirdText = thirdBar.text;
                    }
                    if (firstBar != null) {
                        firstText = firstBar.text;
                        firstWeight = firstBar.weight;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // All eight views are written on every pass; there is no per-field mask, so any
                // change of item rewrites all of them.
                this.scoreContainer.setVisibility(scoreVisibility);
                this.mBoundView2.setVisibility(barsVisibility);
                TextViewBindingAdapter.setText(this.mBoundView3, firstText);
                ViewBindingAdapters.setLayoutWeight(this.mBoundView4, firstWeight);
                TextViewBindingAdapter.setText(this.mBoundView5, secondText);
                ViewBindingAdapters.setLayoutWeight(this.mBoundView6, secondWeight);
                TextViewBindingAdapter.setText(this.mBoundView7, thirdText);
                ViewBindingAdapters.setLayoutWeight(this.mBoundView8, thirdWeight);
        }
    }
    /**
     * Starts with every bit set, so a pending-bindings check made before invalidateAll reports
     * true; the constructor then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
