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
import com.google.android.material.tabs.TabLayout;

/**
 * Binds one UiState to the lead-investor detail layout. Views with binding slots 0–14 are found by
 * tag, and slots 15–30 by id through sViewsWithIds.
 */
public final class LeadInvestorDetailTabsBindingImpl extends LeadInvestorDetailTabsBinding {
    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.activity_lead_investor_detail_label_9, 15);
        sViewsWithIds.put(R.id.help, 16);
        sViewsWithIds.put(R.id.divider_1, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.activity_lead_investor_detail_layout_4, 19);
        sViewsWithIds.put(R.id.top_header_1, 20);
        sViewsWithIds.put(R.id.toggle, 21);
        sViewsWithIds.put(R.id.top_header_3, 22);
        sViewsWithIds.put(R.id.activity_lead_investor_detail_layout_5, 23);
        sViewsWithIds.put(R.id.left_header_1, 24);
        sViewsWithIds.put(R.id.left_header_2, 25);
        sViewsWithIds.put(R.id.left_header_3, 26);
        sViewsWithIds.put(R.id.activity_lead_investor_detail_layout_6, 27);
        sViewsWithIds.put(R.id.activity_lead_investor_detail_layout_7, 28);
        sViewsWithIds.put(R.id.activity_lead_investor_detail_layout_8, 29);
        sViewsWithIds.put(R.id.activity_lead_investor_detail_layout_9, 30);
    }
    
    private final android.widget.TextView badgeText;
    private final android.widget.TextView labelOne;
    private final android.widget.TextView labelThree;
    private final android.widget.TextView labelTwo;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    private final View sectionOne;
    private final View sectionTwo;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView titleText;
    private final android.widget.TextView valueText;
    
    public LeadInvestorDetailTabsBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 31, sIncludes, sViewsWithIds));
    }
    
    /**
     * Slot 0 is the root RelativeLayout. The super call receives the views the base class exposes,
     * and the rest are kept in private fields here.
     */
    private LeadInvestorDetailTabsBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (android.widget.TextView)array[15], (LinearLayout)array[19], (LinearLayout)array[23], (LinearLayout)array[27], (LinearLayout)array[28], (LinearLayout)array[29], (LinearLayout)array[30], (View)array[17], (android.widget.TextView)array[9], (AppCompatImageView)array[16], (android.widget.TextView)array[10], (android.widget.TextView)array[8], (android.widget.TextView)array[24], (android.widget.TextView)array[25], (android.widget.TextView)array[26], (TabLayout)array[18], (RelativeLayout)array[21], (android.widget.TextView)array[20], (android.widget.TextView)array[1], (android.widget.TextView)array[22], (View)array[2]);
        // Starts with every bit set. invalidateAll below replaces this with 2 before any binding
        // runs.
        this.mDirtyFlags = -1L;
        // Clearing each tag after mapping leaves the views with no binding tag once they are
        // located.
        this.firstNameText.setTag((Object)null);
        this.secondNameText.setTag((Object)null);
        this.thirdNameText.setTag((Object)null);
        this.rootLayout = (RelativeLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.valueText = (android.widget.TextView)array[11];
        this.valueText.setTag((Object)null);
        this.titleText = (android.widget.TextView)array[12];
        this.titleText.setTag((Object)null);
        this.subtitleText = (android.widget.TextView)array[13];
        this.subtitleText.setTag((Object)null);
        this.badgeText = (android.widget.TextView)array[14];
        this.badgeText.setTag((Object)null);
        this.sectionOne = (View)array[3];
        this.sectionOne.setTag((Object)null);
        this.sectionTwo = (View)array[4];
        this.sectionTwo.setTag((Object)null);
        this.labelOne = (android.widget.TextView)array[5];
        this.labelOne.setTag((Object)null);
        this.labelTwo = (android.widget.TextView)array[6];
        this.labelTwo.setTag((Object)null);
        this.labelThree = (android.widget.TextView)array[7];
        this.labelThree.setTag((Object)null);
        this.headerText.setTag((Object)null);
        this.bottomDivider.setTag((Object)null);
        this.setRootTag(view);
        // Queues the first full bind, so the views show the null-state defaults until a UiState is
        // set.
        this.invalidateAll();
    }
    
    /**
     * Sets bit 0x2, which executeBindings treats as a full rebind because it tests the mask 0x3.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    /**
     * Only variable id 84, the same id setViewModel notifies, is accepted. Any other id returns
     * false so the caller knows it was not handled.
     */
    @Override
    public final boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        if (84 != n) {
            return false;
        }
        this.setViewModel((LeadInvestorDetailViewModel.UiState)o);
        return b;
    }
    
    /**
     * The field is written before the dirty bit is set. A rebind that reads the bit therefore sees
     * the new state.
     */
    @Override
    public final void setViewModel(final LeadInvestorDetailViewModel.UiState uiState) {
        this.uiState = uiState;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }
    
    /**
     * Flags are read and cleared under the lock. A setViewModel call after that point sets the bit
     * again and schedules another pass rather than being lost.
     */
    @Override
    public final void executeBindings() {
        final long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LeadInvestorDetailViewModel.UiState uiState = this.uiState;
        // bit 0x1: state changed, bit 0x2: everything invalidated
        final long n2 = n & 0x3L;
        int badgeVisibility = 0;
        float firstWeight = 0.0f;
        String firstName = null;
        float secondWeight;
        float thirdWeight;
        String secondName;
        String secondLabel;
        String firstValue;
        String firstLabel;
        String title;
        String thirdName;
        String thirdLabel;
        String thirdValue;
        String secondValue;
        if (n2 != 0L) {
            LeadInvestorDetailViewModel.UiState.Metric secondMetric;
            LeadInvestorDetailViewModel.UiState.Metric firstMetric;
            LeadInvestorDetailViewModel.UiState.Metric thirdMetric;
            // A null UiState is allowed. Every text then binds as null, every weight as 0, and
            // badgeVisibility stays 0, which is View.VISIBLE.
            if (uiState != null) {
                badgeVisibility = uiState.badgeVisibility;
                title = uiState.title;
                firstMetric = uiState.firstMetric;
                thirdMetric = uiState.thirdMetric;
                secondMetric = uiState.secondMetric;
            }
            else {
                secondMetric = null;
                title = null;
                firstMetric = null;
                thirdMetric = null;
            }
            // Each metric may be null on its own. Its name, label and value then bind as null and
            // its weight as 0, while the other metrics still bind.
            if (firstMetric != null) {
                firstValue = firstMetric.value;
                firstLabel = firstMetric.label;
                firstName = firstMetric.name;
                firstWeight = firstMetric.weight;
            }
            else {
                firstWeight = 0.0f;
                firstValue = null;
                firstLabel = null;
                firstName = null;
            }
            if (thirdMetric != null) {
                thirdName = thirdMetric.name;
                thirdLabel = thirdMetric.label;
                thirdValue = thirdMetric.value;
                thirdWeight = thirdMetric.weight;
            }
            else {
                thirdWeight = 0.0f;
                thirdName = null;
                thirdLabel = null;
                thirdValue = null;
            }
            if (secondMetric != null) {
                secondLabel = secondMetric.label;
                secondWeight = secondMetric.weight;
                secondValue = secondMetric.value;
                secondName = secondMetric.name;
            }
            else {
                secondWeight = 0.0f;
                secondValue = null;
                secondLabel = null;
                secondName = null;
            }
        }
        else {
            secondWeight = 0.0f;
            thirdWeight = 0.0f;
            secondName = null;
            secondLabel = null;
            firstValue = null;
            firstLabel = null;
            title = null;
            thirdName = null;
            thirdLabel = null;
            thirdValue = null;
            secondValue = null;
        }
        // With neither bit set, no view is touched and the previous values stay on screen.
        if (n2 != 0L) {
            TextViewBindingAdapter.setText(this.firstNameText, firstName);
            TextViewBindingAdapter.setText(this.secondNameText, secondName);
            TextViewBindingAdapter.setText(this.thirdNameText, thirdName);
            TextViewBindingAdapter.setText(this.valueText, thirdValue);
            TextViewBindingAdapter.setText(this.titleText, firstValue);
            TextViewBindingAdapter.setText(this.subtitleText, secondValue);
            this.badgeText.setVisibility(badgeVisibility);
            // Only the first two metrics' weights go to sectionOne and sectionTwo. The third
            // metric's weight goes to bottomDivider.
            ViewBindingAdapters.bindLayoutWeight(this.sectionOne, firstWeight);
            ViewBindingAdapters.bindLayoutWeight(this.sectionTwo, secondWeight);
            TextViewBindingAdapter.setText(this.labelOne, thirdLabel);
            TextViewBindingAdapter.setText(this.labelTwo, firstLabel);
            TextViewBindingAdapter.setText(this.labelThree, secondLabel);
            TextViewBindingAdapter.setText(this.headerText, title);
            ViewBindingAdapters.bindLayoutWeight(this.bottomDivider, thirdWeight);
        }
    }
}
