/*
 * Exposes the views of one chart layout as public final fields, so code holding the binding
 * reaches each view directly instead of looking it up by id. A concrete subclass finds the views
 * and passes them into the protected constructor, which only stores them. Nothing here reads,
 * changes or observes a view.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.ChartLayout;

/**
 * Abstract because finding the views and running the bindings is left to the subclass that calls
 * the constructor below.
 */
public abstract class ChartLayoutBindingWithFrame extends ViewDataBinding {
    public final RelativeLayout chartContainer;
    public final ChartLayout chartLayout;
    public final View divider;
    public final ChartFrameContainer frameContainer;
    public final View headerLayout;
    public final AppCompatImageView imageArrow;
    public final AppCompatImageView imageBadge;
    public final AppCompatImageView imageIcon;
    public final LinearLayout linearActions;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final View spaceView;
    public final android.widget.TextView textAction;
    public final AppCompatTextView textCaption;
    public final AppCompatTextView textHint;
    public final android.widget.TextView textLabel;
    public final AppCompatTextView textPrimary;
    public final AppCompatTextView textSecondary;
    public final AppCompatTextView textTertiary;
    public final android.widget.TextView textValue;
    public final ChartModelHolder viewModelHolder;
    public final View viewOverlay;
    public final View viewSeparator;
    public final FrameLayout viewSpacer;
    public final ChartStyleHolder viewStyleHolder;

    /**
     * The arguments arrive in a different order from the field declarations, and many share the
     * type View, TextView or AppCompatTextView. A subclass that passes two of them in swapped
     * positions still compiles but wires the wrong views, so match positions, not types, when
     * editing either side.
     */
    protected ChartLayoutBindingWithFrame(Object obj, View view, android.widget.TextView textLabel, View divider, android.widget.TextView textValue, ChartFrameContainer frameContainer, ChartLayout chartLayout, RelativeLayout chartContainer, View spaceView, View headerLayout, View viewSeparator, View viewOverlay, AppCompatImageView imageIcon, android.widget.TextView textAction, ConstraintLayout rootLayout, AppCompatTextView textPrimary, AppCompatTextView textSecondary, AppCompatTextView textTertiary, AppCompatTextView textHint, AppCompatTextView textCaption, FrameLayout viewSpacer, AppCompatImageView imageArrow, LinearLayout linearActions, ProgressBar progressBar, AppCompatImageView imageBadge, ChartStyleHolder viewStyleHolder, ChartModelHolder viewModelHolder) {
        // The 2 is the local field count given to ViewDataBinding, so the binding reserves two
        // slots for observable fields it can watch for changes.
        super(obj, view, 2);
        // Every field is final, so each reference is fixed once here and stays the same for the
        // binding's lifetime; a null argument stays null.
        this.textLabel = textLabel;
        this.divider = divider;
        this.textValue = textValue;
        this.frameContainer = frameContainer;
        this.chartLayout = chartLayout;
        this.chartContainer = chartContainer;
        this.spaceView = spaceView;
        this.headerLayout = headerLayout;
        this.viewSeparator = viewSeparator;
        this.viewOverlay = viewOverlay;
        this.imageIcon = imageIcon;
        this.textAction = textAction;
        this.rootLayout = rootLayout;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textHint = textHint;
        this.textCaption = textCaption;
        this.viewSpacer = viewSpacer;
        this.imageArrow = imageArrow;
        this.linearActions = linearActions;
        this.progressBar = progressBar;
        this.imageBadge = imageBadge;
        this.viewStyleHolder = viewStyleHolder;
        this.viewModelHolder = viewModelHolder;
    }
}
