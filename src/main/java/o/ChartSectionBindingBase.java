package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fcl.garnetec.ChartView;

/**
 * Abstract data binding base of ChartSectionBinding: holds the views and included bindings the layout binds by id and
 * the variables that ChartSectionBinding sets.
 */
public abstract class ChartSectionBindingBase extends ViewDataBinding {

    public final ChartView rootLayout;
    public final ComposeView chartLabel;
    public final LinearLayout chartLayout;
    public final ConstraintLayout view0;
    public final NetworkErrorLayout networkErrorLayout;
    public final AppCompatTextView textBaseDate;
    public final AppCompatTextView textChatEmpty;
    public final AppCompatTextView textTitle;

    protected ChartSectionBindingBase(DataBindingComponent bindingComponent, View rootView, ChartView rootLayout, ComposeView chartLabel, LinearLayout chartLayout, ConstraintLayout view0, NetworkErrorLayout networkErrorLayout, AppCompatTextView textBaseDate, AppCompatTextView textChatEmpty, AppCompatTextView textTitle) {
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.chartLabel = chartLabel;
        this.chartLayout = chartLayout;
        this.view0 = view0;
        this.networkErrorLayout = networkErrorLayout;
        this.textBaseDate = textBaseDate;
        this.textChatEmpty = textChatEmpty;
        this.textTitle = textTitle;
    }
}
