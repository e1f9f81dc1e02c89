/*
 * Data binding class for a layout whose root FrameLayout holds a RelativeLayout, a TextView and a
 * LinearLayout, plus a rating bar and a graph handed to the abstract parent. A
 * LeadInvestorDetailViewModel.ViewState is set through setVariable or setViewModel, which raises
 * bit 0 of mDirtyFlags and requests a rebind. executeBindings later reads and clears the flags
 * under the instance lock and copies the state's emptyViewVisibility, text and contentVisibility
 * onto the three views. invalidateAll raises bit 1 instead, so the first pass after construction
 * applies whatever state is present, even none.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class BottomAppBarBinding extends AbstractBottomAppBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps rating_bar and graph to slots 4 and 5 of the array that mapBindings fills; slots 0 to 3
     * hold the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.rating_bar, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.graph, 5);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView3;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 84 is the only variable id this binding accepts; any other id leaves the state untouched
        // and returns false.
        if (84 == variableId) {

            // The cast throws ClassCastException if id 84 arrives with an object of another type.
            setViewModel((com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.ViewState ViewModel) {
        this.mViewModel = ViewModel;
        // The state is stored before the flag is raised, and this lock pairs with the one in
        // executeBindings, so a pending pass sees bit 0 together with the new state.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that variable 84 changed, then requestRebind schedules
        // executeBindings to push the state onto the views.
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag: bit 0 = view model changed, bit 1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public BottomAppBarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 6 slots using sViewsWithIds; sIncludes
        // is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ChartGraphView)bindings[5]
            , (RatingBarView)bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind once all fields are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because executeBindings tests mask 0x3,
                // so bit 1 alone covers any earlier bit 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value and any raised bit both count as pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setViewModel that races with this pass raises
        // a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textSwitch = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsMarketTrendEmptyViewNDIntViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelBoxStringStateTextJavaLangStringViewModelIsMarketTrendEmptyViewNDInt = 0;
        java.lang.String viewModelBoxStringStateText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsMarketTrendEmptyViewNDInt = 0;
        com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel.ViewState viewModel = mViewModel;
        // Mask 0x3 accepts bit 0 (state set) and bit 1 (invalidateAll); for example flags 0x2
        // right after construction still pass. With a null state the locals keep 0 and null, so
        // both layouts get visibility 0, which is View.VISIBLE, and the TextView is given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMarketTrendEmptyViewNDInt = viewModel.emptyViewVisibility;
                    viewModelBoxStringStateText = viewModel.text;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMarketTrendEmptyViewNDIntViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelBoxStringStateTextJavaLangStringViewModelIsMarketTrendEmptyViewNDInt = viewModel.contentVisibility;
                }


                // textSwitch is only a copy of contentVisibility; it ends up as the LinearLayout's
                // visibility.
                textSwitch = androidxDatabindingViewDataBindingSafeUnboxViewModelIsMarketTrendEmptyViewNDIntViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelBoxStringStateTextJavaLangStringViewModelIsMarketTrendEmptyViewNDInt;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // emptyViewVisibility drives the RelativeLayout and contentVisibility the
            // LinearLayout, so the state sets each one independently.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMarketTrendEmptyViewNDInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBoxStringStateText);
            this.mboundView3.setVisibility(textSwitch);
        }
    }
}
