/*
 * Binds a filter screen of check boxes to a filter view model. The check boxes cover five
 * fundamental score ranges and five levels each of financial status, value and sector score, plus
 * the spacer views between them. executeBindings reads each box's checked state, each spacer's
 * visibility and five range labels from the model. Seven LiveData sources (the labels plus the
 * root and title visibility) are observed, each under its own dirty bit. User clicks flow back the
 * other way: every box has a listener with a fixed id, and onCheckedChanged turns that id into the
 * matching setter call on the model. All work is driven by the bits in dirtyFlags, which the
 * setters and change callbacks raise and executeBindings consumes.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType;
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType;
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType;
import com.torlavia.stockplus.model.data.lead_investor.FundamentalScoreRange;
import com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel;

/**
 * Implements the listener callback so all twenty check-box listeners share one handler,
 * onCheckedChanged, and differ only in the integer id they were created with.
 */
public final class SnapshotMutableDoubleStateImplcomponent21 extends BindingBase
        implements CheckedChangeListener.Callback {
    /**
     * Null because the layout includes no other layouts; it is handed to mapBindings as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views that carry no binding expression but still need a slot in the bindings array,
     * filled in the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0-6: observed LiveData fields, bit 7: model, bit 8: listeners.
    private long dirtyFlags;
    /**
     * Root container; its visibility follows the model's content-visibility LiveData, through
     * observed slot 1.
     */
    private final LinearLayout rootLayout;
    /**
     * Shown or hidden together with sectorContainer, both driven by the title-visibility LiveData
     * in slot 5.
     */
    private final android.widget.TextView titleView;
    /**
     * By the code, this box shows and sets the financial-status GOOD level; its listener carries
     * id 7.
     */
    private final CheckBox valueCheckBox1;
    /**
     * Spacer whose visibility comes from the model for the financial GOOD/NORMAL pair.
     */
    private final View valueContainer1;
    private final CheckBox valueCheckBox2;
    private final View valueContainer2;
    private final CheckBox valueCheckBox3;
    private final View valueContainer3;
    private final CheckBox valueCheckBox4;
    private final CheckBox valueCheckBox5;
    private final View valueContainer4;
    private final CheckBox valueCheckBox6;
    /**
     * Follows the same title visibility as titleView, not a visibility of its own.
     */
    private final View sectorContainer;
    private final View valueContainer5;
    private final CheckBox valueCheckBox7;
    private final View valueContainer6;
    private final CheckBox valueCheckBox8;
    private final View valueContainer7;
    private final CheckBox valueCheckBox9;
    private final CheckBox valueCheckBox10;
    private final View valueContainer8;
    private final CheckBox valueCheckBox11;
    private final View valueContainer9;
    /**
     * Shows and sets the HIGHEST score range, and its text is the highest-range label from slot 6.
     */
    private final AppCompatCheckBox fundamentalHighCheckBox;
    private final CheckBox valueCheckBox12;
    private final View valueContainer10;
    private final CheckBox valueCheckBox13;
    /**
     * Spacer for the sector LOW/POOR pair, whose visibility comes from getSectorDividerVisibility.
     */
    private final View sectorLowPoorGroup;
    private final AppCompatCheckBox fundamentalNormalHighCheckBox;
    private final AppCompatCheckBox fundamentalNormalCheckBox;
    private final AppCompatCheckBox fundamentalLowPoorCheckBox;
    private final AppCompatCheckBox fundamentalLowestCheckBox;
    /**
     * Shows and sets the financial-status EXCELLENT level, through the listener with id 6.
     */
    private final CheckBox financialExcellentCheckBox;
    /**
     * Despite its name, its visibility is taken from the financial EXCELLENT/GOOD pair.
     */
    private final View sectorContainerLast;
    /**
     * Each listener is created once in the constructor with a fixed id. Ids 1–5 are score ranges,
     * 6–10 financial status, 11–15 value score and 16–20 sector score, as decoded in
     * onCheckedChanged.
     */
    private final CompoundButton.OnCheckedChangeListener rangeHighestListener;
    private final CompoundButton.OnCheckedChangeListener valueNormalListener;
    private final CompoundButton.OnCheckedChangeListener valueLowListener;
    private final CompoundButton.OnCheckedChangeListener rangeHighListener;
    private final CompoundButton.OnCheckedChangeListener financialGoodListener;
    private final CompoundButton.OnCheckedChangeListener financialPoorListener;
    private final CompoundButton.OnCheckedChangeListener valueGoodListener;
    private final CompoundButton.OnCheckedChangeListener valueExcellentListener;
    private final CompoundButton.OnCheckedChangeListener rangeLowestListener;
    private final CompoundButton.OnCheckedChangeListener sectorGoodListener;
    private final CompoundButton.OnCheckedChangeListener financialNormalListener;
    private final CompoundButton.OnCheckedChangeListener sectorPoorListener;
    private final CompoundButton.OnCheckedChangeListener financialExcellentListener;
    private final CompoundButton.OnCheckedChangeListener financialLowListener;
    private final CompoundButton.OnCheckedChangeListener rangeNormalListener;
    private final CompoundButton.OnCheckedChangeListener valuePoorListener;
    private final CompoundButton.OnCheckedChangeListener sectorNormalListener;
    private final CompoundButton.OnCheckedChangeListener sectorExcellentListener;
    private final CompoundButton.OnCheckedChangeListener rangeLowListener;
    private final CompoundButton.OnCheckedChangeListener sectorLowListener;

    static {
        // Slots 35 and 36 hold these two text views. The private constructor passes them, with
        // slot 34, to the base class instead of keeping them as fields.
        sViewsWithIds.put(R.id.textView5, 35);
        sViewsWithIds.put(R.id.textView3, 36);
    }

    /**
     * Builds the binding from an inflated root. mapBindings walks the view tree into a 37-slot
     * array indexed by each view's binding position, which the private constructor then casts slot
     * by slot.
     */
    public SnapshotMutableDoubleStateImplcomponent21(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout, 1–33 are the bound views kept as fields, and 34–36 go to the base
     * class. A cast fails at once if the layout's view types do not match these slots.
     */
    private SnapshotMutableDoubleStateImplcomponent21(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[34], (android.widget.TextView) bindings[36],
                (android.widget.TextView) bindings[35]);
        // Set to all ones while the fields are wired, then replaced by invalidateAll at the end of
        // the constructor.
        this.dirtyFlags = -1;
        // Clearing each view's tag removes the marker mapBindings used to find it, so the layout's
        // tags do not remain on the views after setup.
        this.sectorPoorCheckBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueCheckBox1 = (CheckBox) bindings[10];
        this.valueCheckBox1.setTag(null);
        this.valueContainer1 = (View) bindings[11];
        this.valueContainer1.setTag(null);
        this.valueCheckBox2 = (CheckBox) bindings[12];
        this.valueCheckBox2.setTag(null);
        this.valueContainer2 = (View) bindings[13];
        this.valueContainer2.setTag(null);
        this.valueCheckBox3 = (CheckBox) bindings[14];
        this.valueCheckBox3.setTag(null);
        this.valueContainer3 = (View) bindings[15];
        this.valueContainer3.setTag(null);
        this.valueCheckBox4 = (CheckBox) bindings[16];
        this.valueCheckBox4.setTag(null);
        this.valueCheckBox5 = (CheckBox) bindings[17];
        this.valueCheckBox5.setTag(null);
        this.valueContainer4 = (View) bindings[18];
        this.valueContainer4.setTag(null);
        this.valueCheckBox6 = (CheckBox) bindings[19];
        this.valueCheckBox6.setTag(null);
        this.sectorContainer = (View) bindings[2];
        this.sectorContainer.setTag(null);
        this.valueContainer5 = (View) bindings[20];
        this.valueContainer5.setTag(null);
        this.valueCheckBox7 = (CheckBox) bindings[21];
        this.valueCheckBox7.setTag(null);
        this.valueContainer6 = (View) bindings[22];
        this.valueContainer6.setTag(null);
        this.valueCheckBox8 = (CheckBox) bindings[23];
        this.valueCheckBox8.setTag(null);
        this.valueContainer7 = (View) bindings[24];
        this.valueContainer7.setTag(null);
        this.valueCheckBox9 = (CheckBox) bindings[25];
        this.valueCheckBox9.setTag(null);
        this.valueCheckBox10 = (CheckBox) bindings[26];
        this.valueCheckBox10.setTag(null);
        this.valueContainer8 = (View) bindings[27];
        this.valueContainer8.setTag(null);
        this.valueCheckBox11 = (CheckBox) bindings[28];
        this.valueCheckBox11.setTag(null);
        this.valueContainer9 = (View) bindings[29];
        this.valueContainer9.setTag(null);
        this.fundamentalHighCheckBox = (AppCompatCheckBox) bindings[3];
        this.fundamentalHighCheckBox.setTag(null);
        this.valueCheckBox12 = (CheckBox) bindings[30];
        this.valueCheckBox12.setTag(null);
        this.valueContainer10 = (View) bindings[31];
        this.valueContainer10.setTag(null);
        this.valueCheckBox13 = (CheckBox) bindings[32];
        this.valueCheckBox13.setTag(null);
        this.sectorLowPoorGroup = (View) bindings[33];
        this.sectorLowPoorGroup.setTag(null);
        this.fundamentalNormalHighCheckBox = (AppCompatCheckBox) bindings[4];
        this.fundamentalNormalHighCheckBox.setTag(null);
        this.fundamentalNormalCheckBox = (AppCompatCheckBox) bindings[5];
        this.fundamentalNormalCheckBox.setTag(null);
        this.fundamentalLowPoorCheckBox = (AppCompatCheckBox) bindings[6];
        this.fundamentalLowPoorCheckBox.setTag(null);
        this.fundamentalLowestCheckBox = (AppCompatCheckBox) bindings[7];
        this.fundamentalLowestCheckBox.setTag(null);
        this.financialExcellentCheckBox = (CheckBox) bindings[8];
        this.financialExcellentCheckBox.setTag(null);
        this.sectorContainerLast = (View) bindings[9];
        this.sectorContainerLast.setTag(null);
        // Ties the binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Listeners are built after all views are assigned. executeBindings attaches them only
        // when bit 8 is set, which invalidateAll guarantees on the first pass.
        this.rangeHighestListener = new CheckedChangeListener(this, 1);
        this.valueNormalListener = new CheckedChangeListener(this, 13);
        this.valueLowListener = new CheckedChangeListener(this, 14);
        this.rangeHighListener = new CheckedChangeListener(this, 2);
        this.financialGoodListener = new CheckedChangeListener(this, 7);
        this.financialPoorListener = new CheckedChangeListener(this, 10);
        this.valueGoodListener = new CheckedChangeListener(this, 12);
        this.valueExcellentListener = new CheckedChangeListener(this, 11);
        this.rangeLowestListener = new CheckedChangeListener(this, 5);
        this.sectorGoodListener = new CheckedChangeListener(this, 17);
        this.financialNormalListener = new CheckedChangeListener(this, 8);
        this.sectorPoorListener = new CheckedChangeListener(this, 20);
        this.financialExcellentListener = new CheckedChangeListener(this, 6);
        this.financialLowListener = new CheckedChangeListener(this, 9);
        this.rangeNormalListener = new CheckedChangeListener(this, 3);
        this.valuePoorListener = new CheckedChangeListener(this, 15);
        this.sectorNormalListener = new CheckedChangeListener(this, 18);
        this.sectorExcellentListener = new CheckedChangeListener(this, 16);
        this.rangeLowListener = new CheckedChangeListener(this, 4);
        this.sectorLowListener = new CheckedChangeListener(this, 19);
        // Ends construction by marking everything dirty and scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough. Every block in executeBindings tests a mask containing 256,
            // so all values are re-read and the listeners are set again; the model bit 128 need
            // not be set as well.
            this.dirtyFlags = (long) 256;
        }
        // Only schedules the work; the views change when executeBindings later runs.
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
        boolean variableSet = true;
        if (83 != variableId) {
            variableSet = false;
        } else {
            setModel((AIFinderFilterViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public final void setModel(AIFinderFilterViewModel Model) {
        this.filterModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        // Notifies observers of this binding that property 83 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData data = (MutableLiveData) object;
                return onFlag0Changed(fieldId);
            }
            case 1: {
                MutableLiveData data = (MutableLiveData) object;
                return onFlag1Changed(fieldId);
            }
            case 2: {
                MutableLiveData data = (MutableLiveData) object;
                return onFlag2Changed(fieldId);
            }
            case 3: {
                MutableLiveData data = (MutableLiveData) object;
                return onFlag3Changed(fieldId);
            }
            case 4: {
                MutableLiveData data = (MutableLiveData) object;
                return onFlag4Changed(fieldId);
            }
            case 5: {
                MutableLiveData data = (MutableLiveData) object;
                return onFlag5Changed(fieldId);
            }
            case 6: {
                MutableLiveData data = (MutableLiveData) object;
                return onFlag6Changed(fieldId);
            }
            // Slots above 6 are never registered by executeBindings, so they never cause a rebind.
            default:
                return false;
        }
    }

    /**
     * Slot 0 is the low-range label. fieldId 0 is the only id treated as a value change; any other
     * id returns false, so no rebind follows. Bit 1 makes mask 385 true, and only the low-range
     * text is re-read and set.
     */
    private boolean onFlag0Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 is the content visibility. Bit 2 makes mask 386 true, so only rootLayout's visibility
     * is refreshed.
     */
    private boolean onFlag1Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 is the lowest-range label. Bit 4 makes mask 388 true, and only
     * fundamentalLowestCheckBox's text is refreshed.
     */
    private boolean onFlag2Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3 is the normal-range label. Bit 8 makes mask 392 true, updating
     * fundamentalNormalCheckBox's text.
     */
    private boolean onFlag3Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 is the high-range label. Bit 16 makes mask 400 true, updating
     * fundamentalNormalHighCheckBox's text.
     */
    private boolean onFlag4Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 is the title visibility. Bit 32 makes mask 416 true, so titleView and sectorContainer
     * are both refreshed.
     */
    private boolean onFlag5Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 is the highest-range label. Bit 64 makes mask 448 true, updating
     * fundamentalHighCheckBox's text.
     */
    private boolean onFlag6Changed(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives during the pass raises
        // a bit for the next pass instead of being lost or cleared by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works against a single model even
        // if setModel runs meanwhile.
        AIFinderFilterViewModel model = this.filterModel;
        boolean valueNormalChecked;
        int valueGoodNormalVisibility;
        int valueExcellentGoodVisibility;
        boolean valueExcellentChecked;
        boolean valueGoodChecked;
        int financialGoodNormalVisibility;
        boolean financialNormalChecked;
        int financialNormalLowVisibility;
        boolean financialGoodChecked;
        boolean financialLowChecked;
        int financialLowPoorVisibility;
        boolean sectorPoorChecked;
        boolean financialPoorChecked;
        String lowestText;
        String lowText;
        String normalText;
        String highText;
        String highestText;
        int valueNormalLowVisibility;
        boolean valueLowChecked;
        int valueLowPoorVisibility;
        boolean valuePoorChecked;
        boolean sectorExcellentChecked;
        int sectorExcellentGoodVisibility;
        boolean sectorGoodChecked;
        int sectorGoodNormalVisibility;
        boolean rangeHighestChecked;
        boolean sectorNormalChecked;
        int sectorNormalLowVisibility;
        boolean sectorLowChecked;
        int sectorLowPoorVisibility;
        boolean rangeHighChecked;
        boolean rangeNormalChecked;
        boolean rangeLowChecked;
        boolean rangeLowestChecked;
        boolean financialExcellentChecked;
        int financialExcellentGoodVisibility;
        int contentVisibility;
        int titleVisibility;
        // 511 covers all nine bits, so this branch runs whenever anything at all is dirty.
        if ((dirtyFlags & 511) != 0) {
            // Check states and spacer visibilities depend only on the model, not on any LiveData,
            // so they are recomputed only for bits 7 or 8. With a null model the defaults below
            // apply, and the null model is never dereferenced.
            if ((dirtyFlags & 384) != 0 && model != null) {
                sectorExcellentChecked = model.isSectorScoreChecked(SectorScoreType.EXCELLENT);
                rangeLowestChecked = model.isScoreRangeChecked(FundamentalScoreRange.LOWEST);
                valueLowChecked = model.isValueScoreChecked(ValueScoreType.LOW);
                financialGoodChecked = model.isFinancialStatusScoreChecked(FinancialStatusScoreType.GOOD);
                // The static dispatch call takes the model and two adjacent financial-status
                // levels, and its Integer result is unboxed into a visibility. The sector pairs
                // get the same kind of value from getSectorDividerVisibility, and the value pairs
                // get it through dispatch as well.
                financialNormalLowVisibility = ((Integer) AIFinderFilterViewModel.dispatch(new Object[]{model,
                        FinancialStatusScoreType.NORMAL, FinancialStatusScoreType.LOW}, 518687910, -518687905,
                        System.identityHashCode(model))).intValue();
                rangeLowChecked = model.isScoreRangeChecked(FundamentalScoreRange.LOW);
                // For example, this value goes to valueContainer10, the spacer between the sector
                // NORMAL and LOW boxes.
                sectorNormalLowVisibility = model.getSectorDividerVisibility(SectorScoreType.NORMAL,
                        SectorScoreType.LOW);
                sectorLowPoorVisibility = model.getSectorDividerVisibility(SectorScoreType.LOW,
                        SectorScoreType.POOR);
                valueGoodChecked = model.isValueScoreChecked(ValueScoreType.GOOD);
                sectorGoodNormalVisibility = model.getSectorDividerVisibility(SectorScoreType.GOOD,
                        SectorScoreType.NORMAL);
                financialNormalChecked = model.isFinancialStatusScoreChecked(FinancialStatusScoreType.NORMAL);
                valuePoorChecked = model.isValueScoreChecked(ValueScoreType.POOR);
                sectorNormalChecked = model.isSectorScoreChecked(SectorScoreType.NORMAL);
                valueExcellentChecked = model.isValueScoreChecked(ValueScoreType.EXCELLENT);
                valueNormalLowVisibility = ((Integer) AIFinderFilterViewModel.dispatch(new Object[]{model,
                        ValueScoreType.NORMAL, ValueScoreType.LOW}, -1230509285, 1230509293,
                        System.identityHashCode(model))).intValue();
                financialExcellentGoodVisibility = ((Integer) AIFinderFilterViewModel.dispatch(new Object[]{model,
                        FinancialStatusScoreType.EXCELLENT, FinancialStatusScoreType.GOOD}, 518687910, -518687905,
                        System.identityHashCode(model))).intValue();
                rangeHighChecked = model.isScoreRangeChecked(FundamentalScoreRange.HIGH);
                financialLowChecked = model.isFinancialStatusScoreChecked(FinancialStatusScoreType.LOW);
                financialPoorChecked = model.isFinancialStatusScoreChecked(FinancialStatusScoreType.POOR);
                valueExcellentGoodVisibility = ((Integer) AIFinderFilterViewModel.dispatch(new Object[]{model,
                        ValueScoreType.EXCELLENT, ValueScoreType.GOOD}, -1230509285, 1230509293,
                        System.identityHashCode(model))).intValue();
                valueNormalChecked = model.isValueScoreChecked(ValueScoreType.NORMAL);
                financialExcellentChecked = model.isFinancialStatusScoreChecked(FinancialStatusScoreType.EXCELLENT);
                rangeHighestChecked = model.isScoreRangeChecked(FundamentalScoreRange.HIGHEST);
                financialGoodNormalVisibility = ((Integer) AIFinderFilterViewModel.dispatch(new Object[]{model,
                        FinancialStatusScoreType.GOOD, FinancialStatusScoreType.NORMAL}, 518687910, -518687905,
                        System.identityHashCode(model))).intValue();
                rangeNormalChecked = model.isScoreRangeChecked(FundamentalScoreRange.NORMAL);
                sectorGoodChecked = model.isSectorScoreChecked(SectorScoreType.GOOD);
                sectorPoorChecked = model.isSectorScoreChecked(SectorScoreType.POOR);
                sectorLowChecked = model.isSectorScoreChecked(SectorScoreType.LOW);
                sectorExcellentGoodVisibility = model.getSectorDividerVisibility(SectorScoreType.EXCELLENT,
                        SectorScoreType.GOOD);
                financialLowPoorVisibility = ((Integer) AIFinderFilterViewModel.dispatch(new Object[]{model,
                        FinancialStatusScoreType.LOW, FinancialStatusScoreType.POOR}, 518687910, -518687905,
                        System.identityHashCode(model))).intValue();
                valueLowPoorVisibility = ((Integer) AIFinderFilterViewModel.dispatch(new Object[]{model,
                        ValueScoreType.LOW, ValueScoreType.POOR}, -1230509285, 1230509293,
                        System.identityHashCode(model))).intValue();
                valueGoodNormalVisibility = ((Integer) AIFinderFilterViewModel.dispatch(new Object[]{model,
                        ValueScoreType.GOOD, ValueScoreType.NORMAL}, -1230509285, 1230509293,
                        System.identityHashCode(model))).intValue();
            } else {
                // With no model every box reads as unchecked and every spacer visibility is 0,
                // which is View.VISIBLE, so all spacers show.
                valueGoodNormalVisibility = 0;
                valueLowPoorVisibility = 0;
                financialLowChecked = false;
                financialNormalLowVisibility = 0;
                rangeLowChecked = false;
                sectorGoodNormalVisibility = 0;
                sectorNormalLowVisibility = 0;
                financialGoodChecked = false;
                valuePoorChecked = false;
                rangeLowestChecked = false;
                financialNormalChecked = false;
                valueLowChecked = false;
                sectorPoorChecked = false;
                financialLowPoorVisibility = 0;
                sectorLowPoorVisibility = 0;
                sectorNormalChecked = false;
                valueExcellentChecked = false;
                valueGoodChecked = false;
                sectorExcellentChecked = false;
                valueNormalLowVisibility = 0;
                financialExcellentGoodVisibility = 0;
                rangeHighChecked = false;
                financialPoorChecked = false;
                valueExcellentGoodVisibility = 0;
                valueNormalChecked = false;
                financialExcellentChecked = false;
                rangeHighestChecked = false;
                financialGoodNormalVisibility = 0;
                sectorLowChecked = false;
                rangeNormalChecked = false;
                sectorExcellentGoodVisibility = 0;
                sectorGoodChecked = false;
            }
            // Each LiveData block follows one pattern: it fetches the source from the model (or
            // null), registers it in its slot so later changes call onFieldChange, then reads its
            // current value. For example, a full invalidate gives 256 & 385 != 0, so the low-range
            // text is fetched and observed.
            if ((dirtyFlags & 385) != 0) {
                LiveData lowTextData;
                if (model != null) {
                    lowTextData = model.getLowRangeText();
                } else {
                    lowTextData = null;
                }
                // Registering under slot 0 ties this LiveData to onFlag0Changed and bit 1. On a
                // model swap the slot is pointed at the new model's LiveData.
                updateLiveDataRegistration(0, lowTextData);
                if (lowTextData != null) {
                    lowText = (String) lowTextData.getValue();
                } else {
                    lowText = null;
                }
            } else {
                lowText = null;
            }
            if ((dirtyFlags & 386) != 0) {
                LiveData data;
                if (model != null) {
                    data = model.getContentVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a missing LiveData or a null value into 0. Content visibility
                // then defaults to View.VISIBLE rather than throwing.
                contentVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 388) != 0) {
                LiveData lowestTextData;
                if (model != null) {
                    // The lowest-range label is obtained through the static dispatch with just the
                    // model and cast to MutableLiveData. It is then observed in slot 2 like the
                    // others.
                    lowestTextData = (MutableLiveData) AIFinderFilterViewModel.dispatch(new Object[]{model},
                            534028186, -534028180, System.identityHashCode(model));
                } else {
                    lowestTextData = null;
                }
                updateLiveDataRegistration(2, lowestTextData);
                if (lowestTextData != null) {
                    lowestText = (String) lowestTextData.getValue();
                } else {
                    lowestText = null;
                }
            } else {
                lowestText = null;
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData data;
                if (model != null) {
                    data = model.getNormalRangeText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    normalText = (String) data.getValue();
                } else {
                    normalText = null;
                }
            } else {
                normalText = null;
            }
            if ((dirtyFlags & 400) != 0) {
                LiveData highTextData;
                if (model != null) {
                    // The high-range label comes through dispatch in the same way and is observed
                    // in slot 4.
                    highTextData = (MutableLiveData) AIFinderFilterViewModel.dispatch(new Object[]{model},
                            -1166107722, 1166107729, System.identityHashCode(model));
                } else {
                    highTextData = null;
                }
                updateLiveDataRegistration(4, highTextData);
                if (highTextData != null) {
                    highText = (String) highTextData.getValue();
                } else {
                    highText = null;
                }
            } else {
                highText = null;
            }
            if ((dirtyFlags & 416) != 0) {
                LiveData data;
                if (model != null) {
                    data = model.getTitleVisibility();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // Title visibility is unboxed with the same null-to-0 rule, so a null value leaves
                // both the title and sectorContainer visible.
                titleVisibility = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                titleVisibility = 0;
            }
            if ((dirtyFlags & 448) != 0) {
                LiveData data;
                if (model != null) {
                    data = model.getHighestRangeText();
                } else {
                    data = null;
                }
                // Slot 6 is registered whenever this mask fires, including when the model is null,
                // in which case a null source is registered.
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    highestText = (String) data.getValue();
                } else {
                    highestText = null;
                }
            } else {
                highestText = null;
            }
        } else {
            // Reached only when no flag is set. Nothing below writes to a view then, because every
            // later mask is a subset of 511.
            valueNormalChecked = false;
            valueGoodNormalVisibility = 0;
            valueExcellentGoodVisibility = 0;
            valueExcellentChecked = false;
            valueGoodChecked = false;
            financialGoodNormalVisibility = 0;
            financialNormalChecked = false;
            financialNormalLowVisibility = 0;
            financialGoodChecked = false;
            financialLowChecked = false;
            financialLowPoorVisibility = 0;
            sectorPoorChecked = false;
            financialPoorChecked = false;
            lowestText = null;
            lowText = null;
            normalText = null;
            highText = null;
            highestText = null;
            valueNormalLowVisibility = 0;
            valueLowChecked = false;
            valueLowPoorVisibility = 0;
            valuePoorChecked = false;
            sectorExcellentChecked = false;
            sectorExcellentGoodVisibility = 0;
            sectorGoodChecked = false;
            sectorGoodNormalVisibility = 0;
            rangeHighestChecked = false;
            sectorNormalChecked = false;
            sectorNormalLowVisibility = 0;
            sectorLowChecked = false;
            sectorLowPoorVisibility = 0;
            rangeHighChecked = false;
            rangeNormalChecked = false;
            rangeLowChecked = false;
            rangeLowestChecked = false;
            financialExcellentChecked = false;
            financialExcellentGoodVisibility = 0;
            contentVisibility = 0;
            titleVisibility = 0;
        }
        // Applies every check state and spacer visibility computed above. Because this block runs
        // before the listener block, on the first pass the values are applied while no listener
        // from this binding is attached yet.
        if ((dirtyFlags & 384) != 0) {
            // Each check box is passed to ImageUtil.instance together with the state read from the
            // model for the same level its listener writes. For example, valueCheckBox1 receives
            // financial GOOD, and its listener id 7 sets financial GOOD.
            ImageUtil.instance(this.sectorPoorCheckBox, sectorPoorChecked);
            ImageUtil.instance(this.valueCheckBox1, financialGoodChecked);
            // The spacer between two boxes uses the visibility the model gave for that pair. For
            // example, valueContainer1 takes the financial GOOD/NORMAL value.
            this.valueContainer1.setVisibility(financialGoodNormalVisibility);
            ImageUtil.instance(this.valueCheckBox2, financialNormalChecked);
            this.valueContainer2.setVisibility(financialNormalLowVisibility);
            ImageUtil.instance(this.valueCheckBox3, financialLowChecked);
            this.valueContainer3.setVisibility(financialLowPoorVisibility);
            ImageUtil.instance(this.valueCheckBox4, financialPoorChecked);
            ImageUtil.instance(this.valueCheckBox5, valueExcellentChecked);
            this.valueContainer4.setVisibility(valueExcellentGoodVisibility);
            ImageUtil.instance(this.valueCheckBox6, valueGoodChecked);
            this.valueContainer5.setVisibility(valueGoodNormalVisibility);
            ImageUtil.instance(this.valueCheckBox7, valueNormalChecked);
            this.valueContainer6.setVisibility(valueNormalLowVisibility);
            ImageUtil.instance(this.valueCheckBox8, valueLowChecked);
            this.valueContainer7.setVisibility(valueLowPoorVisibility);
            ImageUtil.instance(this.valueCheckBox9, valuePoorChecked);
            ImageUtil.instance(this.valueCheckBox10, sectorExcellentChecked);
            this.valueContainer8.setVisibility(sectorExcellentGoodVisibility);
            ImageUtil.instance(this.valueCheckBox11, sectorGoodChecked);
            this.valueContainer9.setVisibility(sectorGoodNormalVisibility);
            // The five range boxes take states in order HIGHEST, HIGH, NORMAL, LOW and LOWEST,
            // matching listener ids 1 to 5 below.
            ImageUtil.instance(this.fundamentalHighCheckBox, rangeHighestChecked);
            ImageUtil.instance(this.valueCheckBox12, sectorNormalChecked);
            this.valueContainer10.setVisibility(sectorNormalLowVisibility);
            ImageUtil.instance(this.valueCheckBox13, sectorLowChecked);
            this.sectorLowPoorGroup.setVisibility(sectorLowPoorVisibility);
            ImageUtil.instance(this.fundamentalNormalHighCheckBox, rangeHighChecked);
            ImageUtil.instance(this.fundamentalNormalCheckBox, rangeNormalChecked);
            ImageUtil.instance(this.fundamentalLowPoorCheckBox, rangeLowChecked);
            ImageUtil.instance(this.fundamentalLowestCheckBox, rangeLowestChecked);
            ImageUtil.instance(this.financialExcellentCheckBox, financialExcellentChecked);
            // This spacer takes the financial EXCELLENT/GOOD visibility computed earlier.
            this.sectorContainerLast.setVisibility(financialExcellentGoodVisibility);
        }
        // Runs only when bit 8 is set, that is, from invalidateAll. A setModel keeps the listeners
        // already attached, and they read filterModel when they fire, so they act on whichever
        // model is current.
        if ((dirtyFlags & 256) != 0) {
            // The second argument, null, leaves no attribute-change listener, so only the
            // checked-change callback is installed on each box.
            CompoundButtonBindingAdapter.setListeners(this.sectorPoorCheckBox, this.sectorPoorListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox1, this.financialGoodListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox2, this.financialNormalListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox3, this.financialLowListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox4, this.financialPoorListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox5, this.valueExcellentListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox6, this.valueGoodListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox7, this.valueNormalListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox8, this.valueLowListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox9, this.valuePoorListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox10, this.sectorExcellentListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox11, this.sectorGoodListener, null);
            CompoundButtonBindingAdapter.setListeners(this.fundamentalHighCheckBox, this.rangeHighestListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox12, this.sectorNormalListener, null);
            CompoundButtonBindingAdapter.setListeners(this.valueCheckBox13, this.sectorLowListener, null);
            CompoundButtonBindingAdapter.setListeners(this.fundamentalNormalHighCheckBox, this.rangeHighListener, null);
            CompoundButtonBindingAdapter.setListeners(this.fundamentalNormalCheckBox, this.rangeNormalListener, null);
            CompoundButtonBindingAdapter.setListeners(this.fundamentalLowPoorCheckBox, this.rangeLowListener, null);
            CompoundButtonBindingAdapter.setListeners(this.fundamentalLowestCheckBox, this.rangeLowestListener, null);
            CompoundButtonBindingAdapter.setListeners(this.financialExcellentCheckBox, this.financialExcellentListener, null);
        }
        if ((dirtyFlags & 386) != 0) {
            // Hides or shows the whole filter panel from the content-visibility value, which
            // defaults to 0 (visible).
            this.rootLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 416) != 0) {
            this.titleView.setVisibility(titleVisibility);
            // The sector container deliberately shares the title's visibility value, so the two
            // always appear or disappear together.
            this.sectorContainer.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 448) != 0) {
            // The range labels are set as the text of the range check boxes themselves. Each is
            // written only when its own slot bit or a full or model refresh is dirty, so one label
            // changing does not rewrite the others.
            TextViewBindingAdapter.setText(this.fundamentalHighCheckBox, highestText);
        }
        if ((dirtyFlags & 400) != 0) {
            TextViewBindingAdapter.setText(this.fundamentalNormalHighCheckBox, highText);
        }
        if ((dirtyFlags & 392) != 0) {
            TextViewBindingAdapter.setText(this.fundamentalNormalCheckBox, normalText);
        }
        if ((dirtyFlags & 385) != 0) {
            // The low-range label goes on fundamentalLowPoorCheckBox, the box whose listener id 4
            // sets the LOW range.
            TextViewBindingAdapter.setText(this.fundamentalLowPoorCheckBox, lowText);
        }
        if ((dirtyFlags & 388) != 0) {
            // The lowest-range label from slot 2 goes on the box whose listener id 5 sets the
            // LOWEST range.
            TextViewBindingAdapter.setText(this.fundamentalLowestCheckBox, lowestText);
        }
    }

    @Override
    public final void onCheckedChanged(int sourceId, boolean isChecked) {
        AIFinderFilterViewModel viewModel;
        // Ids 1–5 call setScoreRangeChecked for HIGHEST, HIGH, NORMAL, LOW and LOWEST in that
        // order.
        if (sourceId == 1) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setScoreRangeChecked(FundamentalScoreRange.HIGHEST, isChecked);
            }
        } else if (sourceId == 2) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setScoreRangeChecked(FundamentalScoreRange.HIGH, isChecked);
            }
        } else if (sourceId == 3) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setScoreRangeChecked(FundamentalScoreRange.NORMAL, isChecked);
            }
        } else if (sourceId == 4) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setScoreRangeChecked(FundamentalScoreRange.LOW, isChecked);
            }
        } else if (sourceId == 5) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setScoreRangeChecked(FundamentalScoreRange.LOWEST, isChecked);
            }
        } else if (sourceId == 6) {
            // Ids 6–10 call setFinancialStatusScoreChecked for EXCELLENT, GOOD, NORMAL, LOW and
            // POOR.
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setFinancialStatusScoreChecked(FinancialStatusScoreType.EXCELLENT, isChecked);
            }
        } else if (sourceId == 7) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setFinancialStatusScoreChecked(FinancialStatusScoreType.GOOD, isChecked);
            }
        } else if (sourceId == 8) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setFinancialStatusScoreChecked(FinancialStatusScoreType.NORMAL, isChecked);
            }
        } else if (sourceId == 9) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setFinancialStatusScoreChecked(FinancialStatusScoreType.LOW, isChecked);
            }
        } else if (sourceId == 10) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setFinancialStatusScoreChecked(FinancialStatusScoreType.POOR, isChecked);
            }
        } else if (sourceId == 11) {
            // Ids 11–15 call setValueScoreChecked for EXCELLENT, GOOD, NORMAL, LOW and POOR.
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setValueScoreChecked(ValueScoreType.EXCELLENT, isChecked);
            }
        } else if (sourceId == 12) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setValueScoreChecked(ValueScoreType.GOOD, isChecked);
            }
        } else if (sourceId == 13) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setValueScoreChecked(ValueScoreType.NORMAL, isChecked);
            }
        } else if (sourceId == 14) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setValueScoreChecked(ValueScoreType.LOW, isChecked);
            }
        } else if (sourceId == 15) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setValueScoreChecked(ValueScoreType.POOR, isChecked);
            }
        } else if (sourceId == 16) {
            // Ids 16–20 call setSectorScoreChecked for EXCELLENT, GOOD, NORMAL, LOW and POOR.
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setSectorScoreChecked(SectorScoreType.EXCELLENT, isChecked);
            }
        } else if (sourceId == 17) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setSectorScoreChecked(SectorScoreType.GOOD, isChecked);
            }
        } else if (sourceId == 18) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setSectorScoreChecked(SectorScoreType.NORMAL, isChecked);
            }
        } else if (sourceId == 19) {
            viewModel = this.filterModel;
            if (viewModel != null) {
                viewModel.setSectorScoreChecked(SectorScoreType.LOW, isChecked);
            }
        } else if (sourceId == 20) {
            // Id 20 comes from sectorPoorCheckBox, the box whose state in executeBindings is read
            // from sector POOR.
            AIFinderFilterViewModel viewModel2 = this.filterModel;
            if (viewModel2 != null) {
                viewModel2.setSectorScoreChecked(SectorScoreType.POOR, isChecked);
            }
        }
    }
}
