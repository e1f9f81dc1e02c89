/*
 * Binds a filter panel of checkboxes, clickable score rows, labels and dividers to an
 * AIFinderFilterViewModel, in both directions. The view model arrives through setVariable or
 * setViewModel. Each of the seven LiveData values the view model exposes is registered under a
 * local field id, and a change to one ORs one bit into mDirtyFlags; bit 128 marks a new view model
 * and bit 256 marks a full invalidation. executeBindings takes and clears those bits, asks the
 * view model for checked, selected and divider-visibility state, and writes only the views whose
 * bits are set. User input flows back through numbered callbacks into onItemClick and
 * onCheckedChange, which call the view model and do nothing while it is null.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType;
import com.torlavia.stockplus.model.data.lead_investor.LeadInvestorScoreType;
import com.torlavia.stockplus.model.data.lead_investor.ShortSellingTrendType;
import com.torlavia.stockplus.model.data.lead_investor.TradeVolumeTrendType;
import com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel;
import o.OnClickCallback;
import o.OnCheckedChangeCallback;
import o.ViewBindingAdapters;

/**
 * Implements both callback listener interfaces so that every OnClickCallback and
 * OnCheckedChangeCallback created in the constructor reports back here with the integer id it was
 * built with. onItemClick and onCheckedChange then switch on that id.
 */
public final class AIFinderFilterBinding extends AIFinderFilterBindingBase implements OnClickCallback.Listener, OnCheckedChangeCallback.Listener {
    /**
     * No included layouts are declared, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to the slot it should occupy in the bindings array. The static
     * block fills this map with its only entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * dividerA shares titleVisibility with the title text. dividerB through dividerF take their
     * visibility from the view model's divider methods, each for one pair of adjacent options.
     */
    private final View dividerA;
    private final View dividerB;
    private final View dividerC;
    private final View dividerD;
    private final View dividerE;
    private final View dividerF;
    /**
     * Dirty bits: 1, 2, 4, 8 and 16 are the score texts (5, 3, 2, 1 and 4, in that order), 32 is
     * title visibility, 64 is root visibility, 128 is a new view model and 256 is full
     * invalidation. The starting value of -1 is replaced by 256 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each mboundViewN field holds bindings[N]; for example, mboundView24 is slot 24, the checkbox
     * for the HIGH trade-volume option.
     */
    private final LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView11;
    private final LinearLayout mboundView12;
    private final android.widget.TextView mboundView14;
    private final LinearLayout mboundView15;
    private final android.widget.TextView mboundView17;
    private final LinearLayout mboundView18;
    private final android.widget.TextView mboundView20;
    private final LinearLayout mboundView21;
    private final android.widget.TextView mboundView23;
    private final CheckBox mboundView24;
    private final View mboundView25;
    private final CheckBox mboundView26;
    private final View mboundView27;
    private final CheckBox mboundView28;
    private final View mboundView29;
    private final CheckBox mboundView3;
    private final CheckBox mboundView30;
    private final CheckBox mboundView32;
    private final CheckBox mboundView34;
    private final CheckBox mboundView37;
    private final CheckBox mboundView39;
    private final CheckBox mboundView5;
    private final View mboundView6;
    private final CheckBox mboundView7;
    private final LinearLayout mboundView8;
    private final AppCompatImageView mboundView9;
    /**
     * Each listener wraps this binding with a fixed id. The field names do not follow the option
     * order: for example, rootCheckBoxListener carries id 13 and is installed on mboundView32,
     * which maps to the LOW trade-volume option in onCheckedChange.
     */
    private final View.OnClickListener mCallback4;
    private final CompoundButton.OnCheckedChangeListener rootCheckBoxListener;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final CompoundButton.OnCheckedChangeListener checkBoxAListener;
    private final CompoundButton.OnCheckedChangeListener checkBoxBListener;
    private final CompoundButton.OnCheckedChangeListener checkBoxCListener;
    private final CompoundButton.OnCheckedChangeListener checkBoxDListener;
    private final CompoundButton.OnCheckedChangeListener checkBoxEListener;
    private final CompoundButton.OnCheckedChangeListener checkBoxFListener;
    private final CompoundButton.OnCheckedChangeListener checkBoxGListener;
    private final CompoundButton.OnCheckedChangeListener checkBoxHListener;
    private final CompoundButton.OnCheckedChangeListener checkBoxIListener;
    private final CompoundButton.OnCheckedChangeListener checkBoxJListener;
    private final CompoundButton.OnCheckedChangeListener checkBoxKListener;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;

    static {
        // Puts textView3 into slot 40, the last of the 41 slots. The constructor passes that slot
        // to the base class as its final argument.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.textView3, 40);
    }

    /**
     * bindings is indexed by slot number. The base class receives slot 35 as the short-selling
     * checkbox, slots 10, 13, 16, 19 and 22 as the five FilterLabelViews, and slot 40 as a
     * TextView; every other slot is cast and stored in a field of this class.
     */
    private AIFinderFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CheckBox) bindings[35],
                (FilterLabelView) bindings[10],
                (FilterLabelView) bindings[13],
                (FilterLabelView) bindings[16],
                (FilterLabelView) bindings[19],
                (FilterLabelView) bindings[22], (android.widget.TextView) bindings[40]);

        // The tag of each bound view is cleared after the view is taken from the bindings array.
        shortSellingSafeCheckBox.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView11 = (android.widget.TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (LinearLayout) bindings[12];
        mboundView12.setTag(null);
        mboundView14 = (android.widget.TextView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (LinearLayout) bindings[15];
        mboundView15.setTag(null);
        mboundView17 = (android.widget.TextView) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (LinearLayout) bindings[18];
        mboundView18.setTag(null);
        dividerA = (View) bindings[2];
        dividerA.setTag(null);
        mboundView20 = (android.widget.TextView) bindings[20];
        mboundView20.setTag(null);
        mboundView21 = (LinearLayout) bindings[21];
        mboundView21.setTag(null);
        mboundView23 = (android.widget.TextView) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (CheckBox) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (View) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (CheckBox) bindings[26];
        mboundView26.setTag(null);
        mboundView27 = (View) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (CheckBox) bindings[28];
        mboundView28.setTag(null);
        mboundView29 = (View) bindings[29];
        mboundView29.setTag(null);
        mboundView3 = (CheckBox) bindings[3];
        mboundView3.setTag(null);
        mboundView30 = (CheckBox) bindings[30];
        mboundView30.setTag(null);
        dividerF = (View) bindings[31];
        dividerF.setTag(null);
        mboundView32 = (CheckBox) bindings[32];
        mboundView32.setTag(null);
        dividerE = (View) bindings[33];
        dividerE.setTag(null);
        mboundView34 = (CheckBox) bindings[34];
        mboundView34.setTag(null);
        dividerC = (View) bindings[36];
        dividerC.setTag(null);
        mboundView37 = (CheckBox) bindings[37];
        mboundView37.setTag(null);
        dividerD = (View) bindings[38];
        dividerD.setTag(null);
        mboundView39 = (CheckBox) bindings[39];
        mboundView39.setTag(null);
        dividerB = (View) bindings[4];
        dividerB.setTag(null);
        mboundView5 = (CheckBox) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (View) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (CheckBox) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (LinearLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (AppCompatImageView) bindings[9];
        mboundView9.setTag(null);
        score5Label.setTag(null);
        score4Label.setTag(null);
        score3Label.setTag(null);
        score2Label.setTag(null);
        score1Label.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view.
        setRootTag(view);
        // Click ids are 4 to 8 and checked ids are 1 to 3 and 9 to 17; these must match the cases
        // in onItemClick and onCheckedChange. Changing an id here without changing the matching
        // case would route the event to a different option, or to none.
        mCallback7 = new OnClickCallback(this, 6);
        mCallback8 = new OnClickCallback(this, 7);
        mCallback5 = new OnClickCallback(this, 4);
        checkBoxIListener = new OnCheckedChangeCallback(this, 16);
        checkBoxHListener = new OnCheckedChangeCallback(this, 17);
        mCallback4 = new OnClickCallback(this, 5);
        checkBoxDListener = new OnCheckedChangeCallback(this, 1);
        checkBoxBListener = new OnCheckedChangeCallback(this, 10);
        checkBoxJListener = new OnCheckedChangeCallback(this, 2);
        checkBoxGListener = new OnCheckedChangeCallback(this, 14);
        checkBoxCListener = new OnCheckedChangeCallback(this, 11);
        checkBoxEListener = new OnCheckedChangeCallback(this, 15);
        checkBoxKListener = new OnCheckedChangeCallback(this, 3);
        mCallback6 = new OnClickCallback(this, 8);
        checkBoxFListener = new OnCheckedChangeCallback(this, 12);
        checkBoxAListener = new OnCheckedChangeCallback(this, 9);
        rootCheckBoxListener = new OnCheckedChangeCallback(this, 13);
        // Must run after all listeners exist, because the 256 bit it sets makes the first
        // executeBindings install them on the views.
        invalidateAll();
    }

    /**
     * mapBindings walks the inflated hierarchy and fills a 41-slot array, using sViewsWithIds for
     * slot 40.
     */
    public AIFinderFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Forces a rebind of every view and listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 256 instead of ORing it in; every mask tested in executeBindings includes
            // 256, so this single bit already selects all work and any earlier bits add nothing.
            mDirtyFlags = 256;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only id 83, the same id setViewModel passes to notifyPropertyChanged. Any other id
     * returns false and leaves the binding unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (83 != variableId) {
            return false;
        }
        // A value that is not an AIFinderFilterViewModel causes a ClassCastException here.
        setViewModel((AIFinderFilterViewModel) variable);
        return true;
    }

    /**
     * The field is written before the dirty bit is set, so the rebind this triggers reads the new
     * model.
     */
    @Override
    public final void setViewModel(AIFinderFilterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 128 is part of every mask from 384 upward. Each LiveData is therefore registered
            // again against the new model, and all checkbox and divider state is recomputed.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 score5
     * text, 1 score3 text, 2 score2 text, 3 score1 text, 4 score4 text, 5 title visibility, 6 root
     * visibility. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange0((MutableLiveData) object, fieldId);
            case 1:
                return onFieldChange1((MutableLiveData) object, fieldId);
            case 2:
                return onFieldChange2((MutableLiveData) object, fieldId);
            case 3:
                return onFieldChange3((MutableLiveData) object, fieldId);
            case 4:
                return onFieldChange4((MutableLiveData) object, fieldId);
            case 5:
                return onFieldChange5((MutableLiveData) object, fieldId);
            case 6:
                return onFieldChange6((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0, the score5 text. Any fieldId other than 0 is ignored; otherwise bit 1 is set, which
     * mask 385 picks up. Returning true reports that the binding is now dirty.
     */
    private boolean onFieldChange0(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, the score3 text, sets bit 2 (mask 386).
     */
    private boolean onFieldChange1(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2, the score2 text, sets bit 4 (mask 388).
     */
    private boolean onFieldChange2(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, the score1 text, sets bit 8 (mask 392).
     */
    private boolean onFieldChange3(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4, the score4 text, sets bit 16 (mask 400).
     */
    private boolean onFieldChange4(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5, the Integer for title visibility, sets bit 32 (mask 416).
     */
    private boolean onFieldChange5(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6, the Integer for root visibility, sets bit 64 (mask 448).
     */
    private boolean onFieldChange6(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Computes every value the panel shows from the dirty bits and the current view model, then
     * writes only the groups whose bits are set. Each write block below is guarded by the same
     * mask as the computation that feeds it.
     */
    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and zeroed under the lock. A change that arrives while this method
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so a model swapped in mid-pass does not mix two models in one
        // pass.
        AIFinderFilterViewModel viewModel = mViewModel;
        boolean foreignerChecked;
        boolean tradeVolumeNormalChecked;
        int goodNormalDividerVisibility;
        boolean tradeVolumeGoodChecked;
        int increasingGoodDividerVisibility;
        boolean score4Selected;
        boolean score3Selected;
        boolean score2Selected;
        boolean score1Selected;
        boolean tradeVolumeHighChecked;
        int highIncreasingDividerVisibility;
        boolean tradeVolumeIncreasingChecked;
        boolean shortSellingSafeChecked;
        String score1Text;
        String score2Text;
        String score3Text;
        String score4Text;
        String score5Text;
        int normalLowDividerVisibility;
        boolean tradeVolumeLowChecked;
        int lowDangerousDividerVisibility;
        boolean tradeVolumeDangerousChecked;
        int safeCautiousDividerVisibility;
        boolean shortSellingCautiousChecked;
        int cautiousWeakDividerVisibility;
        boolean shortSellingWeakChecked;
        int foreignerInstitutionDividerVisibility;
        boolean institutionChecked;
        int institutionIndividualDividerVisibility;
        boolean individualChecked;
        int rootVisibility;
        int titleVisibility;
        boolean score5Selected;
        // 511 covers all nine bits. When none is set, the else branch only gives the locals
        // default values, and no write block below runs.
        if ((511 & j) != 0) {
            // Checked, selected and divider states are not LiveData. They are recomputed only for
            // bit 128 or 256, so a change to them appears on screen only after setViewModel or
            // invalidateAll.
            if ((j & 384) != 0 && viewModel != null) {
                // Called with the view model and one trade-volume type, and the result is cast to
                // Boolean. The same call pattern is repeated for each of the six types, and each
                // result drives that type's checkbox.
                tradeVolumeNormalChecked = (Boolean) AIFinderFilterViewModel.dispatch(new Object[]{viewModel, TradeVolumeTrendType.NORMAL}, -2016734781, 2016734785, System.identityHashCode(viewModel));
                // Each divider-visibility call takes two adjacent options and returns a View
                // visibility constant for the divider between them.
                safeCautiousDividerVisibility = viewModel.shortSellingDividerVisibility(ShortSellingTrendType.SAFE, ShortSellingTrendType.CAUTIOUS);
                individualChecked = viewModel.isLeadInvestorSelected(LeadInvestorType.INDIVIDUAL);
                increasingGoodDividerVisibility = viewModel.tradeVolumeDividerVisibility(TradeVolumeTrendType.INCREASING, TradeVolumeTrendType.GOOD);
                lowDangerousDividerVisibility = viewModel.tradeVolumeDividerVisibility(TradeVolumeTrendType.LOW, TradeVolumeTrendType.DANGEROUS);
                normalLowDividerVisibility = viewModel.tradeVolumeDividerVisibility(TradeVolumeTrendType.NORMAL, TradeVolumeTrendType.LOW);
                tradeVolumeHighChecked = (Boolean) AIFinderFilterViewModel.dispatch(new Object[]{viewModel, TradeVolumeTrendType.HIGH}, -2016734781, 2016734785, System.identityHashCode(viewModel));
                highIncreasingDividerVisibility = viewModel.tradeVolumeDividerVisibility(TradeVolumeTrendType.HIGH, TradeVolumeTrendType.INCREASING);
                shortSellingCautiousChecked = viewModel.isShortSellingSelected(ShortSellingTrendType.CAUTIOUS);
                shortSellingSafeChecked = viewModel.isShortSellingSelected(ShortSellingTrendType.SAFE);
                tradeVolumeDangerousChecked = (Boolean) AIFinderFilterViewModel.dispatch(new Object[]{viewModel, TradeVolumeTrendType.DANGEROUS}, -2016734781, 2016734785, System.identityHashCode(viewModel));
                shortSellingWeakChecked = viewModel.isShortSellingSelected(ShortSellingTrendType.WEAK);
                tradeVolumeGoodChecked = (Boolean) AIFinderFilterViewModel.dispatch(new Object[]{viewModel, TradeVolumeTrendType.GOOD}, -2016734781, 2016734785, System.identityHashCode(viewModel));
                score3Selected = viewModel.isScoreSelected(LeadInvestorScoreType.Score3);
                tradeVolumeLowChecked = (Boolean) AIFinderFilterViewModel.dispatch(new Object[]{viewModel, TradeVolumeTrendType.LOW}, -2016734781, 2016734785, System.identityHashCode(viewModel));
                score4Selected = viewModel.isScoreSelected(LeadInvestorScoreType.Score4);
                goodNormalDividerVisibility = viewModel.tradeVolumeDividerVisibility(TradeVolumeTrendType.GOOD, TradeVolumeTrendType.NORMAL);
                tradeVolumeIncreasingChecked = (Boolean) AIFinderFilterViewModel.dispatch(new Object[]{viewModel, TradeVolumeTrendType.INCREASING}, -2016734781, 2016734785, System.identityHashCode(viewModel));
                foreignerInstitutionDividerVisibility = viewModel.leadInvestorDividerVisibility(LeadInvestorType.FOREIGNER, LeadInvestorType.INSTITUTION);
                score2Selected = viewModel.isScoreSelected(LeadInvestorScoreType.Score2);
                score5Selected = viewModel.isScoreSelected(LeadInvestorScoreType.Score5);
                score1Selected = viewModel.isScoreSelected(LeadInvestorScoreType.Score1);
                foreignerChecked = viewModel.isLeadInvestorSelected(LeadInvestorType.FOREIGNER);
                institutionIndividualDividerVisibility = viewModel.leadInvestorDividerVisibility(LeadInvestorType.INSTITUTION, LeadInvestorType.INDIVIDUAL);
                cautiousWeakDividerVisibility = viewModel.shortSellingDividerVisibility(ShortSellingTrendType.CAUTIOUS, ShortSellingTrendType.WEAK);
                institutionChecked = viewModel.isLeadInvestorSelected(LeadInvestorType.INSTITUTION);
            } else {
                institutionIndividualDividerVisibility = 0;
                cautiousWeakDividerVisibility = 0;
                institutionChecked = false;
                score2Selected = false;
                shortSellingWeakChecked = false;
                safeCautiousDividerVisibility = 0;
                increasingGoodDividerVisibility = 0;
                lowDangerousDividerVisibility = 0;
                individualChecked = false;
                score5Selected = false;
                normalLowDividerVisibility = 0;
                tradeVolumeHighChecked = false;
                score4Selected = false;
                highIncreasingDividerVisibility = 0;
                shortSellingCautiousChecked = false;
                tradeVolumeDangerousChecked = false;
                tradeVolumeNormalChecked = false;
                tradeVolumeGoodChecked = false;
                score3Selected = false;
                tradeVolumeIncreasingChecked = false;
                tradeVolumeLowChecked = false;
                goodNormalDividerVisibility = 0;
                score1Selected = false;
                foreignerChecked = false;
                foreignerInstitutionDividerVisibility = 0;
                shortSellingSafeChecked = false;
            }
            // Example: a new score5 text sets bit 1, so j is 1 and 1 & 385 is nonzero. The
            // LiveData is fetched and registered again, and only its text is rewritten further
            // down.
            if ((j & 385) != 0) {
                LiveData score5TextData = viewModel != null ? viewModel.getScore5Text() : null;
                // Registration runs on every pass through this branch, so slot 0 always observes
                // the current model's LiveData. Passing null when the model is null drops the
                // observation.
                updateLiveDataRegistration(0, score5TextData);
                // A missing LiveData, or one with no value yet, gives null text.
                score5Text = score5TextData != null ? (String) score5TextData.getValue() : null;
            } else {
                score5Text = null;
            }
            if ((j & 386) != 0) {
                LiveData score3TextData = viewModel != null ? viewModel.getScore3Text() : null;
                updateLiveDataRegistration(1, score3TextData);
                score3Text = score3TextData != null ? (String) score3TextData.getValue() : null;
            } else {
                score3Text = null;
            }
            if ((j & 388) != 0) {
                LiveData score2TextData = viewModel != null ? viewModel.getScore2Text() : null;
                updateLiveDataRegistration(2, score2TextData);
                score2Text = score2TextData != null ? (String) score2TextData.getValue() : null;
            } else {
                score2Text = null;
            }
            if ((j & 392) != 0) {
                LiveData score1TextData = viewModel != null ? viewModel.getScore1Text() : null;
                updateLiveDataRegistration(3, score1TextData);
                score1Text = score1TextData != null ? (String) score1TextData.getValue() : null;
            } else {
                score1Text = null;
            }
            if ((j & 400) != 0) {
                // The score4 LiveData is obtained through dispatch with only the view model as
                // argument and is cast to MutableLiveData. It is registered in slot 4 like the
                // other texts.
                LiveData score4TextData = viewModel != null ? (MutableLiveData) AIFinderFilterViewModel.dispatch(new Object[]{viewModel}, -1515979937, 1515979939, System.identityHashCode(viewModel)) : null;
                updateLiveDataRegistration(4, score4TextData);
                score4Text = score4TextData != null ? (String) score4TextData.getValue() : null;
            } else {
                score4Text = null;
            }
            if ((j & 416) != 0) {
                LiveData titleVisibilityData = viewModel != null ? viewModel.getTitleVisibility() : null;
                updateLiveDataRegistration(5, titleVisibilityData);
                // safeUnbox turns a null Integer into 0. A title LiveData with no value therefore
                // shows the title as View.VISIBLE.
                titleVisibility = ViewDataBinding.safeUnbox(titleVisibilityData != null ? (Integer) titleVisibilityData.getValue() : null);
            } else {
                titleVisibility = 0;
            }
            if ((j & 448) != 0) {
                LiveData rootVisibilityData = viewModel != null ? viewModel.getRootVisibility() : null;
                updateLiveDataRegistration(6, rootVisibilityData);
                // Example: when rootVisibilityData holds null, rootVisibility becomes 0 and the
                // whole panel stays visible.
                rootVisibility = ViewDataBinding.safeUnbox(rootVisibilityData != null ? (Integer) rootVisibilityData.getValue() : null);
            } else {
                rootVisibility = 0;
            }
        } else {
            // No bit set: these defaults satisfy definite assignment and are never written to a
            // view.
            foreignerChecked = false;
            tradeVolumeNormalChecked = false;
            goodNormalDividerVisibility = 0;
            tradeVolumeGoodChecked = false;
            increasingGoodDividerVisibility = 0;
            score4Selected = false;
            score3Selected = false;
            score2Selected = false;
            score1Selected = false;
            tradeVolumeHighChecked = false;
            highIncreasingDividerVisibility = 0;
            tradeVolumeIncreasingChecked = false;
            shortSellingSafeChecked = false;
            score1Text = null;
            score2Text = null;
            score3Text = null;
            score4Text = null;
            score5Text = null;
            normalLowDividerVisibility = 0;
            tradeVolumeLowChecked = false;
            lowDangerousDividerVisibility = 0;
            tradeVolumeDangerousChecked = false;
            safeCautiousDividerVisibility = 0;
            shortSellingCautiousChecked = false;
            cautiousWeakDividerVisibility = 0;
            shortSellingWeakChecked = false;
            foreignerInstitutionDividerVisibility = 0;
            institutionChecked = false;
            institutionIndividualDividerVisibility = 0;
            individualChecked = false;
            score5Selected = false;
            rootVisibility = 0;
            titleVisibility = 0;
        }
        // The 384 guard matches the one on the computation above. The view-model states are
        // written only when they were actually recomputed.
        if ((j & 384) != 0) {
            ViewBindingAdapters.setChecked(shortSellingSafeCheckBox, shortSellingSafeChecked);
            // Score rows 4 to 1 and the image in slot 9 for score 5 show selection through the
            // selected state.
            ViewBindingAdapters.setSelected(mboundView12, score4Selected);
            ViewBindingAdapters.setSelected(mboundView15, score3Selected);
            ViewBindingAdapters.setSelected(mboundView18, score2Selected);
            ViewBindingAdapters.setSelected(mboundView21, score1Selected);
            ViewBindingAdapters.setChecked(mboundView24, tradeVolumeHighChecked);
            // Divider slots 25, 27 and 29 separate HIGH, INCREASING, GOOD and NORMAL; dividerF and
            // dividerE continue the trade-volume row through LOW and DANGEROUS.
            mboundView25.setVisibility(highIncreasingDividerVisibility);
            ViewBindingAdapters.setChecked(mboundView26, tradeVolumeIncreasingChecked);
            mboundView27.setVisibility(increasingGoodDividerVisibility);
            ViewBindingAdapters.setChecked(mboundView28, tradeVolumeGoodChecked);
            mboundView29.setVisibility(goodNormalDividerVisibility);
            ViewBindingAdapters.setChecked(mboundView3, foreignerChecked);
            ViewBindingAdapters.setChecked(mboundView30, tradeVolumeNormalChecked);
            dividerF.setVisibility(normalLowDividerVisibility);
            ViewBindingAdapters.setChecked(mboundView32, tradeVolumeLowChecked);
            dividerE.setVisibility(lowDangerousDividerVisibility);
            ViewBindingAdapters.setChecked(mboundView34, tradeVolumeDangerousChecked);
            // dividerC and dividerD separate the three short-selling options; dividerB and slot 6
            // separate the three lead-investor options.
            dividerC.setVisibility(safeCautiousDividerVisibility);
            ViewBindingAdapters.setChecked(mboundView37, shortSellingCautiousChecked);
            dividerD.setVisibility(cautiousWeakDividerVisibility);
            ViewBindingAdapters.setChecked(mboundView39, shortSellingWeakChecked);
            dividerB.setVisibility(foreignerInstitutionDividerVisibility);
            ViewBindingAdapters.setChecked(mboundView5, institutionChecked);
            mboundView6.setVisibility(institutionIndividualDividerVisibility);
            ViewBindingAdapters.setChecked(mboundView7, individualChecked);
            ViewBindingAdapters.setSelected(mboundView9, score5Selected);
            // Each label's highlight follows the same flag as its row's selection, so a label and
            // its row change together.
            ViewBindingAdapters.setHighlighted(score5Label, score5Selected);
            ViewBindingAdapters.setHighlighted(score4Label, score4Selected);
            ViewBindingAdapters.setHighlighted(score3Label, score3Selected);
            ViewBindingAdapters.setHighlighted(score2Label, score2Selected);
            ViewBindingAdapters.setHighlighted(score1Label, score1Selected);
        }
        // Listeners are installed only for bit 256, which is set at construction and by
        // invalidateAll. Swapping the view model does not reinstall them, because each callback
        // reads mViewModel at event time.
        if ((j & 256) != 0) {
            // The null third argument means no attribute-change listener is attached, only the
            // checked-change callback.
            CompoundButtonBindingAdapter.setListeners(shortSellingSafeCheckBox, checkBoxEListener, null);
            mboundView12.setOnClickListener(mCallback4);
            mboundView15.setOnClickListener(mCallback7);
            mboundView18.setOnClickListener(mCallback8);
            mboundView21.setOnClickListener(mCallback6);
            CompoundButtonBindingAdapter.setListeners(mboundView24, checkBoxAListener, null);
            CompoundButtonBindingAdapter.setListeners(mboundView26, checkBoxBListener, null);
            CompoundButtonBindingAdapter.setListeners(mboundView28, checkBoxCListener, null);
            CompoundButtonBindingAdapter.setListeners(mboundView3, checkBoxDListener, null);
            CompoundButtonBindingAdapter.setListeners(mboundView30, checkBoxFListener, null);
            CompoundButtonBindingAdapter.setListeners(mboundView32, rootCheckBoxListener, null);
            CompoundButtonBindingAdapter.setListeners(mboundView34, checkBoxGListener, null);
            CompoundButtonBindingAdapter.setListeners(mboundView37, checkBoxIListener, null);
            CompoundButtonBindingAdapter.setListeners(mboundView39, checkBoxHListener, null);
            CompoundButtonBindingAdapter.setListeners(mboundView5, checkBoxJListener, null);
            CompoundButtonBindingAdapter.setListeners(mboundView7, checkBoxKListener, null);
            // Row slot 8 carries the score5 click callback, while its image in slot 9 shows the
            // selection.
            mboundView8.setOnClickListener(mCallback5);
        }
        // Mask 448 is bit 64 plus 128 and 256, so the root updates on its own LiveData, on a new
        // model or on full invalidation.
        if ((j & 448) != 0) {
            mboundView0.setVisibility(rootVisibility);
        }
        // The title and dividerA always receive the same value, so they are shown and hidden
        // together.
        if ((j & 416) != 0) {
            mboundView1.setVisibility(titleVisibility);
            dividerA.setVisibility(titleVisibility);
        }
        // Each text write uses the mask of the LiveData slot that fed it. A change in one score
        // text leaves the other four labels untouched.
        if ((j & 385) != 0) {
            TextViewBindingAdapter.setText(mboundView11, score5Text);
        }
        if ((j & 400) != 0) {
            TextViewBindingAdapter.setText(mboundView14, score4Text);
        }
        if ((j & 386) != 0) {
            TextViewBindingAdapter.setText(mboundView17, score3Text);
        }
        if ((j & 388) != 0) {
            TextViewBindingAdapter.setText(mboundView20, score2Text);
        }
        if ((j & 392) != 0) {
            TextViewBindingAdapter.setText(mboundView23, score1Text);
        }
    }

    /**
     * Click ids 4 to 8 select Score5 down to Score1. Example: tapping mboundView12 fires
     * mCallback4, whose id 5 reaches the Score4 case. Unknown ids fall through to default and are
     * ignored.
     */
    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 4: {
                AIFinderFilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Called with the view model, the clicked view and the score type. With no
                    // view model set, the click does nothing.
                    AIFinderFilterViewModel.dispatch(new Object[]{viewModel, view, LeadInvestorScoreType.Score5}, 321562697, -321562694, System.identityHashCode(viewModel));
                    return;
                }
                return;
            }
            case 5: {
                AIFinderFilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    AIFinderFilterViewModel.dispatch(new Object[]{viewModel, view, LeadInvestorScoreType.Score4}, 321562697, -321562694, System.identityHashCode(viewModel));
                    return;
                }
                return;
            }
            case 6: {
                AIFinderFilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    AIFinderFilterViewModel.dispatch(new Object[]{viewModel, view, LeadInvestorScoreType.Score3}, 321562697, -321562694, System.identityHashCode(viewModel));
                    return;
                }
                return;
            }
            case 7: {
                AIFinderFilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    AIFinderFilterViewModel.dispatch(new Object[]{viewModel, view, LeadInvestorScoreType.Score2}, 321562697, -321562694, System.identityHashCode(viewModel));
                    return;
                }
                return;
            }
            case 8: {
                AIFinderFilterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    AIFinderFilterViewModel.dispatch(new Object[]{viewModel, view, LeadInvestorScoreType.Score1}, 321562697, -321562694, System.identityHashCode(viewModel));
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Ids 1 to 3 are handled by the nested ifs: 1 FOREIGNER, 2 INSTITUTION, 3 INDIVIDUAL. Ids 9 to
     * 14 set trade-volume types, 15 to 17 set short-selling types, and every other id is ignored.
     */
    @Override
    public final void onCheckedChange(int i, boolean isChecked) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    switch (i) {
                        case 9: {
                            AIFinderFilterViewModel viewModel = mViewModel;
                            if (viewModel != null) {
                                // The new checked state is passed to the view model as is. The
                                // checkbox redraws from the model only on the next rebind that has
                                // bit 128 or 256 set.
                                viewModel.setTradeVolumeChecked(TradeVolumeTrendType.HIGH, isChecked);
                                return;
                            }
                            return;
                        }
                        case 10: {
                            AIFinderFilterViewModel viewModel = mViewModel;
                            if (viewModel != null) {
                                viewModel.setTradeVolumeChecked(TradeVolumeTrendType.INCREASING, isChecked);
                                return;
                            }
                            return;
                        }
                        case 11: {
                            AIFinderFilterViewModel viewModel = mViewModel;
                            if (viewModel != null) {
                                viewModel.setTradeVolumeChecked(TradeVolumeTrendType.GOOD, isChecked);
                                return;
                            }
                            return;
                        }
                        case 12: {
                            AIFinderFilterViewModel viewModel = mViewModel;
                            if (viewModel != null) {
                                viewModel.setTradeVolumeChecked(TradeVolumeTrendType.NORMAL, isChecked);
                                return;
                            }
                            return;
                        }
                        case 13: {
                            AIFinderFilterViewModel viewModel = mViewModel;
                            if (viewModel != null) {
                                viewModel.setTradeVolumeChecked(TradeVolumeTrendType.LOW, isChecked);
                                return;
                            }
                            return;
                        }
                        case 14: {
                            AIFinderFilterViewModel viewModel = mViewModel;
                            if (viewModel != null) {
                                viewModel.setTradeVolumeChecked(TradeVolumeTrendType.DANGEROUS, isChecked);
                                return;
                            }
                            return;
                        }
                        case 15: {
                            AIFinderFilterViewModel viewModel = mViewModel;
                            if (viewModel != null) {
                                viewModel.setShortSellingChecked(ShortSellingTrendType.SAFE, isChecked);
                                return;
                            }
                            return;
                        }
                        case 16: {
                            AIFinderFilterViewModel viewModel = mViewModel;
                            if (viewModel != null) {
                                viewModel.setShortSellingChecked(ShortSellingTrendType.CAUTIOUS, isChecked);
                                return;
                            }
                            return;
                        }
                        case 17: {
                            AIFinderFilterViewModel viewModel = mViewModel;
                            if (viewModel != null) {
                                viewModel.setShortSellingChecked(ShortSellingTrendType.WEAK, isChecked);
                                return;
                            }
                            return;
                        }
                        default:
                            return;
                    }
                } else {
                    // Reached only for id 3, the INDIVIDUAL checkbox in slot 7.
                    AIFinderFilterViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.setLeadInvestorChecked(LeadInvestorType.INDIVIDUAL, isChecked);
                        return;
                    }
                    return;
                }
            }
            // Reached only for id 2: the outer i != 1 test passed and the i != 2 test failed. This
            // is the INSTITUTION checkbox in slot 5.
            AIFinderFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setLeadInvestorChecked(LeadInvestorType.INSTITUTION, isChecked);
                return;
            }
            return;
        }
        // Reached only for id 1, the FOREIGNER checkbox in slot 3.
        AIFinderFilterViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.setLeadInvestorChecked(LeadInvestorType.FOREIGNER, isChecked);
        }
    }
}
