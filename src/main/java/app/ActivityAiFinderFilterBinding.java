/*
 * Declares the abstract data-binding holder for an AI finder filter screen. A subclass constructor
 * passes in the toolbar, step indicator, step container and text views, and this class keeps them
 * as final references next to a bindable view model. Callers use bindViewModel, which hands the
 * model to the subclass's setViewModel and then forces an immediate rebind, so the views show the
 * model's values at once instead of after the next frame.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.view.activity.detail.AIFinderFilterViewModel;

public abstract class ActivityAiFinderFilterBinding extends ViewDataBinding {
    @Bindable
    protected AIFinderFilterViewModel viewModel;
    public final TextView action;
    public final TextView hint;
    public final TextView label;
    public final TextView subtitle;
    public final StepContainerView stepContainer;
    public final StepIndicatorView stepIndicator;
    public final AppCompatTextView stepLabel;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView value;
    /** The screen's title, its star rows and its apply button; the subclass finds them in the layout. */
    public TextView titleView;
    public LayoutAiFinderFilterRatingGroupBinding ratingGroup;
    public View applyButton;

    protected ActivityAiFinderFilterBinding(Object obj, View view, TextView title, TextView subtitle, StepIndicatorView stepIndicator, TextView label, TextView value, TextView action, TextView hint, StepContainerView stepContainer, Toolbar toolbar, AppCompatTextView stepLabel) {
        // The 4 passed to ViewDataBinding is the number of observable local fields the subclass
        // may track.
        super(obj, view, 4);
        this.title = title;
        this.subtitle = subtitle;
        this.stepIndicator = stepIndicator;
        this.label = label;
        this.value = value;
        this.action = action;
        this.hint = hint;
        this.stepContainer = stepContainer;
        this.toolbar = toolbar;
        this.stepLabel = stepLabel;
    }

    public abstract void setViewModel(AIFinderFilterViewModel viewModel);

    /** Binds [viewModel] and writes its current values to the views now. */
    public void bindViewModel(AIFinderFilterViewModel viewModel) {
        setViewModel(viewModel);
        // executePendingBindings runs the pending work synchronously on the calling thread, so
        // bindViewModel belongs on the UI thread.
        executePendingBindings();
    }
}
