/*
 * Abstract data-binding type for a filter row that holds a FilterTabLayout, a divider, a filter
 * icon and three filter texts. inflate obtains the concrete subclass through the data-binding
 * library with the default component. The subclass's constructor supplies every view, and the
 * final fields fix them for the binding's lifetime.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderLeagueDetailFilterBinding extends ViewDataBinding {
    @NonNull
    public final FilterTabLayout tabLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView filterIcon;
    @NonNull
    public final AppCompatTextView textFilter1;
    @NonNull
    public final AppCompatTextView textFilter2;
    @NonNull
    public final AppCompatTextView textFilter3;

    /**
     * The three texts share a type, so the order of textFilter1 to textFilter3 decides which view
     * each field refers to. A mismatch would still compile.
     */
    protected ViewholderLeagueDetailFilterBinding(Object obj, View view, FilterTabLayout tabLayout, View divider, AppCompatImageView filterIcon, AppCompatTextView textFilter1, AppCompatTextView textFilter2, AppCompatTextView textFilter3) {
        // The 0 means the binding has no observable local fields.
        super(obj, view, 0);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.filterIcon = filterIcon;
        this.textFilter1 = textFilter1;
        this.textFilter2 = textFilter2;
        this.textFilter3 = textFilter3;
    }

    @NonNull
    public static ViewholderLeagueDetailFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The view is returned unattached, and root is used only for its layout parameters.
        return (ViewholderLeagueDetailFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_league_detail_filter, root, false, DataBindingUtil.getDefaultComponent());
    }
}
