/*
 * Binds the AI finder sort bar to an AIFinderViewModel. Two LiveData integers from the view model
 * set the visibility of two groups of views, and four clickable views each call selectSort with a
 * different AIFinderSort. Change notices set bits in mDirtyFlags under the object lock and
 * requestRebind schedules work. executeBindings then reads and clears the bits and touches only
 * the views whose inputs changed. Bit 1 means the fundamental value changed, bit 2 the rating
 * value, bit 4 a new view model and bit 8 a full refresh.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel;
import com.torlavia.stockplus.model.data.lead_investor.AIFinderSort;

public final class AIFinderSortBinding extends AIFinderSortBindingBase implements BindingOnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = null;
    private final LinearLayout mboundView0;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView6;
    private final AppCompatTextView mboundView7;
    private final AppCompatTextView mboundView8;
    private final AppCompatTextView mboundView9;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    /**
     * All bits are set at construction; the constructor's invalidateAll call then replaces this
     * with 8.
     */
    private long mDirtyFlags = -1L;

    public AIFinderSortBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 11 views into an array, indexed the way the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }

    private AIFinderSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[5], (FrameLayout) bindings[1], (FrameLayout) bindings[2], (AppCompatTextView) bindings[10], (FrameLayout) bindings[4]);
        // Each bound view has the tag left by the layout cleared before the root receives its own
        // binding tag.
        this.nothing.setTag(null);
        this.frameLayout1.setTag(null);
        this.frameLayout2.setTag(null);
        this.textView10.setTag(null);
        this.textView4.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Each listener carries the id that onItemClick switches on: 1 and 2 go to frameLayout1
        // and frameLayout2, 3 to textView10 and 4 to nothing.
        this.mCallback6 = new BindingOnClickListener(this, 3);
        this.mCallback4 = new BindingOnClickListener(this, 1);
        this.mCallback5 = new BindingOnClickListener(this, 2);
        this.mCallback3 = new BindingOnClickListener(this, 4);
        // Forces the first executeBindings to attach the click listeners and compute both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in; bit 8 alone still passes masks 13, 14 and
            // 15, so every branch in executeBindings runs.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings.
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 83 is accepted; any other id returns false, telling the caller the
        // variable was not set here.
        if (83 == variableId) {
            setViewModel((AIFinderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AIFinderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 belongs to both masks 13 and 14, so a new view model refreshes both visibility
            // groups and re-registers both LiveData observers, but it does not reattach the click
            // listeners.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is the
        // fundamental LiveData and 1 the rating LiveData.
        switch (localFieldId) {
            case 0:
                MutableLiveData liveData = (MutableLiveData) object;
                return onFundamentalCountChanged(fieldId);
            case 1:
                MutableLiveData liveData1 = (MutableLiveData) object;
                return onRatingCountChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onFundamentalCountChanged(int fieldId) {
        // Only field id 0 marks the binding dirty; returning true asks for a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onRatingCountChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets a change that arrives during this
            // pass queue another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AIFinderViewModel viewModel = this.mViewModel;
        int observeAsLiveDataViewModelFundamentalCountcMViewModelObserveAsLiveDataViewModelRatingCountcMViewModelJavaLangIntegerGetZero = 0;
        Integer viewModelFundamentalCount = null;
        Integer viewModelRatingCount = null;
        int num2 = 0;
        // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8, so a change to one LiveData
        // recomputes only its own group. For example, flags equal to 2 pass mask 14 but not mask
        // 13, so only the rating views change.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData liveData1 = null;
                if (viewModel != null) {
                    liveData1 = viewModel.fundamentalVisibility;
                }
                // With no view model this registers null, which drops the previous observer held
                // in slot 0.
                updateLiveDataRegistration(0, liveData1);
                viewModelFundamentalCount = liveData1 != null ? (Integer) liveData1.getValue() : null;
                // safeUnbox turns a null value into 0, which setVisibility treats as VISIBLE, so
                // these views stay shown until the view model posts a value.
                num2 = ViewDataBinding.safeUnbox(viewModelFundamentalCount);
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData liveData1 = null;
                if (viewModel != null) {
                    liveData1 = viewModel.ratingVisibility;
                }
                updateLiveDataRegistration(1, liveData1);
                viewModelRatingCount = liveData1 != null ? (Integer) liveData1.getValue() : null;
                observeAsLiveDataViewModelFundamentalCountcMViewModelObserveAsLiveDataViewModelRatingCountcMViewModelJavaLangIntegerGetZero = ViewDataBinding.safeUnbox(viewModelRatingCount);
            }
        }
        // Listeners are attached only on a full refresh. A new view model needs no new listeners,
        // because onItemClick reads mViewModel at click time.
        if ((dirtyFlags & 8) != 0) {
            this.nothing.setOnClickListener(this.mCallback3);
            this.frameLayout1.setOnClickListener(this.mCallback4);
            this.frameLayout2.setOnClickListener(this.mCallback5);
            this.textView10.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 14) != 0) {
            // The raw integer goes straight to setVisibility, so the view model has to post View
            // visibility constants.
            this.nothing.setVisibility(observeAsLiveDataViewModelFundamentalCountcMViewModelObserveAsLiveDataViewModelRatingCountcMViewModelJavaLangIntegerGetZero);
            this.textView4.setVisibility(observeAsLiveDataViewModelFundamentalCountcMViewModelObserveAsLiveDataViewModelRatingCountcMViewModelJavaLangIntegerGetZero);
            this.mboundView3.setVisibility(observeAsLiveDataViewModelFundamentalCountcMViewModelObserveAsLiveDataViewModelRatingCountcMViewModelJavaLangIntegerGetZero);
            this.mboundView9.setVisibility(observeAsLiveDataViewModelFundamentalCountcMViewModelObserveAsLiveDataViewModelRatingCountcMViewModelJavaLangIntegerGetZero);
            this.textView10.setVisibility(observeAsLiveDataViewModelFundamentalCountcMViewModelObserveAsLiveDataViewModelRatingCountcMViewModelJavaLangIntegerGetZero);
        }
        if ((dirtyFlags & 13) != 0) {
            this.frameLayout1.setVisibility(num2);
            this.frameLayout2.setVisibility(num2);
            this.mboundView6.setVisibility(num2);
            this.mboundView7.setVisibility(num2);
            this.mboundView8.setVisibility(num2);
        }
    }

    @Override
    public void onItemClick(int item, View view) {
        // Clicks are ignored while no view model is set; the case ids match the
        // BindingOnClickListener ids given in the constructor.
        switch (item) {
            case 1:
                if (mViewModel != null) {
                    mViewModel.selectSort(AIFinderSort.FundamentalScore);
                }
                break;
            case 2:
                if (mViewModel != null) {
                    mViewModel.selectSort(AIFinderSort.FundamentalScoreChange);
                }
                break;
            case 3:
                if (mViewModel != null) {
                    mViewModel.selectSort(AIFinderSort.Rating);
                }
                break;
            case 4:
                if (mViewModel != null) {
                    mViewModel.selectSort(AIFinderSort.DemandScoreChange);
                }
                break;
        }
    }
}
