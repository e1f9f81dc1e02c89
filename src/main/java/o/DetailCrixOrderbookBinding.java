/*
 * Base data-binding class for the orderbook detail layout: it keeps final references to the
 * layout's views, a scroll view, a list and two included layouts, plus bindable fragment and
 * view-model variables. Setting the view model is left to a subclass.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookViewModel;
import com.torlavia.stockplus.ui.detail.quotation.orderbook.DetailCrixOrderbookFragment;

public abstract class DetailCrixOrderbookBinding extends ViewDataBinding {

    /**
     * Bindable marks these as layout variables, so binding expressions can read them and react to
     * change notifications.
     */
    @Bindable
    protected DetailCrixOrderbookFragment mFragment;

    @Bindable
    protected CrixOrderbookViewModel mViewModel;

    public final View firstView;

    public final AppCompatTextView secondTextView;

    public final View fifthView;

    public final AppCompatTextView firstTextView;

    public final View fourthView;

    public final TextView textView;

    public final View thirdView;

    public final NestedScrollView scrollView;

    public final View sixthView;

    public final View secondView;

    public final View seventhView;

    public final RecyclerView recyclerView;

    /**
     * Nested bindings for included layouts, reached through this binding instead of by looking up
     * views.
     */
    public final IncludedLayoutBinding includedLayout;

    public final IncludedSectionBinding includedSection;

    public final View eighthView;

    public final View ninthView;

    public final View tenthView;

    /**
     * The parameter order differs from the field order, so callers must pass views in the order of
     * the parameters, not of the fields.
     */
    protected DetailCrixOrderbookBinding(Object obj, View view, AppCompatTextView firstTextView, AppCompatTextView secondTextView, View firstView, View secondView, TextView textView, View thirdView, IncludedLayoutBinding includedLayout, NestedScrollView scrollView, RecyclerView recyclerView, IncludedSectionBinding includedSection, View fourthView, View fifthView, View sixthView, View seventhView, View eighthView, View ninthView, View tenthView) {
        // The 7 is the number of observable local fields this binding tracks, the count
        // ViewDataBinding's constructor takes.
        super(obj, view, 7);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.textView = textView;
        this.thirdView = thirdView;
        this.includedLayout = includedLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.includedSection = includedSection;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.tenthView = tenthView;
    }

    public abstract void setViewModel(CrixOrderbookViewModel crixOrderbookViewModel);
}
