/*
 * Binds a simulated investment screen's subtitle view to its view model. setVariable routes to
 * setViewModel or setClickHandler; each setter ORs a bit into dirtyFlags and requests a rebind,
 * and changes to the two LiveData sources reach onFieldChange, which marks their own bit.
 * executeBindings then takes and clears the flags, reads only the LiveData whose bits call for it,
 * and applies text, visibility and the click listener. Clicks arrive through onItemClick, which
 * looks up the click handler at that moment.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationViewModel;
import com.google.android.material.tabs.TabLayout;

public final class SimulatedInvestmentInformationBindingImpl extends SimulatedInvestmentInformationBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private long dirtyFlags;
    private final android.view.View.OnClickListener callback;
    /**
     * Maps layout view ids to slots in the array built by mapBindings; slots 0 and 1 are absent
     * because the root and the subtitle view are not located by id here.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(com.torlavia.stockplus.R.id.toolbar_title_only, 2);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.toolbar_title_only_title_textview, 3);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.tab_layout, 4);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.view_pager, 5);
    }

    public SimulatedInvestmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots in all: the root at 0, the subtitle view at 1, and the four id-mapped views at
        // 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdToIndex));
    }

    private SimulatedInvestmentInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1], (TabLayout) bindings[4], (Toolbar) bindings[2], (AppCompatTextView) bindings[3], (ViewPager2) bindings[5]);
        // The flags start with all bits set, then invalidateAll narrows them to the full-refresh
        // bit 16 and schedules the first bind.
        this.dirtyFlags = -1;
        this.subtitleView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Created once and forwarded to onItemClick; executeBindings attaches it to the subtitle
        // only when bit 16 is set.
        this.callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask executeBindings tests, so one call refreshes text,
            // visibility and the click listener together.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 37 goes to setClickHandler and id 83 goes to setViewModel; any other id returns false
        // as unhandled.
        if (37 == variableId) {
            setClickHandler((SubtitleClickHandler) variable);
        } else if (83 != variableId) {
            return false;
        } else {
            setViewModel((SimulatedInvestmentInformationViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setClickHandler(SubtitleClickHandler controller) {
        this.clickHandler = controller;
        synchronized (this) {
            // Bit 4 is in none of the masks executeBindings checks, so a new handler redraws
            // nothing; onItemClick reads the field when the click happens.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(SimulatedInvestmentInformationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in both mask 25 and mask 26, so a new view model re-registers both LiveData
            // sources and reapplies text and visibility.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the visibility LiveData (bit 1) and local field 1 is the text LiveData
        // (bit 2), matching the registrations in executeBindings; only field id 0 counts as a
        // change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onPagerChanged(fieldId);
        } else if (0 != fieldId) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    /**
     * Marks bit 2 so the next executeBindings reads subtitleText again and leaves visibility
     * untouched.
     */
    private boolean onPagerChanged(int fieldId) {
        if (0 != fieldId) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        int subtitleTextRes;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubtitleClickHandler controller = this.clickHandler;
        SimulatedInvestmentInformationViewModel viewModel = this.viewModel;
        int i = 0;
        // Mask 27 is the union of mask 25 (bits 16, 8, 1: visibility) and mask 26 (bits 16, 8, 2:
        // text). For example, a text-only change sets bit 2, so masks 27 and 26 match but mask 25
        // does not.
        if ((27 & dirtyFlags) != 0) {
            String text = null;
            if ((dirtyFlags & 25) != 0) {
                Integer state = null;
                LiveData visibilityLiveData = viewModel != null ? viewModel.subtitleVisibility : null;
                // Registering on each pass, or dropping the registration when the source is null,
                // keeps the observer on the current view model's source.
                updateLiveDataRegistration(0, visibilityLiveData);
                if (visibilityLiveData != null) {
                    state = (Integer) visibilityLiveData.getValue();
                }
                // A missing LiveData or a null value unboxes to 0.
                i = ViewDataBinding.safeUnbox(state);
            }
            if ((26 & dirtyFlags) != 0) {
                LiveData textLiveData = viewModel != null ? viewModel.subtitleText : null;
                updateLiveDataRegistration(1, textLiveData);
                if (textLiveData != null) {
                    text = (String) textLiveData.getValue();
                }
                str = text;
                // subtitleTextRes holds the visibility read above; in the text-only example it
                // stays 0, and the mask 25 check below keeps that 0 from being applied.
                subtitleTextRes = i;
            } else {
                str = null;
                subtitleTextRes = i;
            }
        } else {
            str = null;
            subtitleTextRes = 0;
        }
        if ((16 & dirtyFlags) != 0) {
            // Only a full refresh (bit 16) attaches the listener; it stays in place afterwards
            // because the callback never changes.
            this.subtitleView.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
        if ((dirtyFlags & 25) != 0) {
            this.subtitleView.setVisibility(subtitleTextRes);
        }
    }

    @Override // o.BindingClickListener.Listener
    public final void onItemClick(int position, View view) {
        // The handler is read at click time, so one set after binding takes effect without a
        // rebind, and a null handler makes the click do nothing.
        SubtitleClickHandler controller = this.clickHandler;
        if (controller != null) {
            controller.onSubtitleClick();
        }
    }
}
