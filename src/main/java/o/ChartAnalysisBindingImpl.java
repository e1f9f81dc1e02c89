/*
 * Binds a chart analysis layout. The constructor maps the root's view tree into 23 slots and
 * passes them to the base binding. setSummary marks the summary dirty and asks for a rebind, and
 * executeBindings later copies seven summary strings into seven text views. The dirtyFlags bitmask
 * is shared state: bit 1 marks the summary and bit 4 a full invalidation, and both are read and
 * cleared under the object's lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.chart.ChartLayout;
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisViewModel;

public final class ChartAnalysisBindingImpl extends ChartAnalysisBinding {

    /**
     * Maps the resource id of each view that has no binding expression to its slot in the bindings
     * array (slots 8 to 22); slots 0 to 7 are the root and the views whose text is bound.
     */
    private static final SparseIntArray viewIdToIndex;

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private final ConstraintLayout rootLayout;

    private final android.widget.TextView thirdTextView;

    private long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.torlavia.stockplus.R.id.bg_1, 8);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.order_container, 9);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.order, 10);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.bg_2, 11);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.header, 12);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.information, 13);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.divider_1, 14);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.bg_3, 15);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.label_1, 16);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.label_2, 17);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.label_3, 18);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.divider_2, 19);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.chart, 20);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.bg_4, 21);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.distribution_chart, 22);
        includedLayouts = null;
    }

    public ChartAnalysisBindingImpl(DataBindingComponent component, View root) {
        // The slot count of 23 must cover the highest index used, 22, or the lookups in the next
        // constructor would run past the array.
        this(component, root, mapBindings(component, root, 23, includedLayouts, viewIdToIndex));
    }

    private ChartAnalysisBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The base class receives every named view by its slot, so each index here must match
        // viewIdToIndex or the tag-based mapping.
        super(component, root, (View) bindings[8], (View) bindings[11], (View) bindings[15], (View) bindings[21], (ChartLayout) bindings[20], (android.widget.TextView) bindings[3], (DistributionChartView) bindings[22], (View) bindings[14], (View) bindings[19], (android.widget.TextView) bindings[12], (AppCompatTextView) bindings[13], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (OrderSection) bindings[10], (FrameLayout) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
        // Tags used to locate the bound views during mapping are cleared once the views have been
        // read out.
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdTextView = (android.widget.TextView) bindings[2];
        this.thirdTextView.setTag(null);
        fourthTextView.setTag(null);
        fifthTextView.setTag(null);
        sixthTextView.setTag(null);
        seventhTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 still refreshes the summary texts, because executeBindings tests
            // the mask 5 (bits 1 and 4).
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 87 is the summary variable and id 37 the view model; any other id is reported as
        // unhandled.
        if (87 == variableId) {
            setSummary((SummaryTexts) variable);
        } else {
            if (37 != variableId) {
                handled = false;
            } else {
                // The view model is stored without setting a dirty bit, so assigning it never
                // schedules a rebind or changes any view.
                viewModel = (ChartAnalysisViewModel) variable;
            }
        }

        return handled;
    }

    @Override
    public final void setSummary(SummaryTexts value) {
        summary = value;
        synchronized (this) {
            // Bit 1 marks the summary dirty; it is ORed in so that a pending full invalidation
            // (bit 4) is kept.
            dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ChartAnalysisViewModel value) {
        this.viewModel = value;
    }

    @Override
    public final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setSummary arriving during
            // binding sets a fresh bit and gets its own pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String secondText = null;
        String sixthText = null;
        String fourthText = null;
        String firstText = null;
        String seventhText = null;
        String thirdText = null;
        String fifthText = null;
        SummaryTexts summary = this.summary;
        // For example, after invalidateAll the flags are 4, and 4 & 5 = 4, which is nonzero, so
        // the texts are rebound; flags of 0 skip all view updates.
        long summaryFlags = flags & 5L;
        // With a null summary the seven locals stay null, so the views below are set to null text
        // rather than left unchanged.
        if (summaryFlags != 0L && summary != null) {
            secondText = summary.secondText;
            sixthText = summary.sixthText;
            fourthText = summary.fourthText;
            firstText = summary.firstText;
            seventhText = summary.seventhText;
            thirdText = summary.thirdText;
            fifthText = summary.fifthText;
        }

        if (summaryFlags != 0L) {
            TextViewBindingAdapter.setText(firstTextView, firstText);
            TextViewBindingAdapter.setText(secondTextView, secondText);
            TextViewBindingAdapter.setText(this.thirdTextView, thirdText);
            TextViewBindingAdapter.setText(this.fourthTextView, fourthText);
            TextViewBindingAdapter.setText(this.fifthTextView, fifthText);
            TextViewBindingAdapter.setText(sixthTextView, sixthText);
            TextViewBindingAdapter.setText(seventhTextView, seventhText);
        }

    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
