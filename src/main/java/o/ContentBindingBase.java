package o;

import app.ItemView;
import android.graphics.ImageFormat;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torlavia.stockplus.R;
import java.lang.reflect.Method;

/**
 * Abstract data binding base shared by AttachmentButtonBinding, ContentBindingForBase, ContentBindingImpl, ShareContentBinding: each layout passes its own views;
 * the fields another layout lacks stay null.
 */
public abstract class ContentBindingBase extends ViewDataBinding {

    public final View constraintLayout;
    public final TextView textSecondary;
    public final FrameLayout view0;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout refreshLayout;
    public final HeaderLayout headerView;
    public final ActionButton firstButton;
    public final ActionButton secondButton;
    public final SummaryView summaryView;
    public final IncludedContentBinding includedBinding;
    public final ItemView firstItem;
    public final ItemView secondItem;
    public final ItemView thirdItem;
    public final ProgressView progressView;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final android.widget.TextView firstText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final LinearLayout thirdRow;
    public final android.widget.TextView footerText;
    public final CheckBox layout;
    public final android.widget.TextView content;
    public final android.widget.TextView floatingButton;
    public final LinearLayout layoutExtraInfos;
    public final android.widget.TextView leftButton;
    public final android.widget.TextView rightButton;
    public final ScrollView scrollView;
    public final android.widget.TextView title;
    public final View viewButtonSplit;


    /** Constructor of AttachmentButtonBinding. */
    protected ContentBindingBase(DataBindingComponent bindingComponent, View rootView, TextView constraintLayout, TextView textSecondary) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.textSecondary = textSecondary;
        this.view0 = null;
        this.progressBar = null;
        this.recyclerView = null;
        this.refreshLayout = null;
        this.headerView = null;
        this.firstButton = null;
        this.secondButton = null;
        this.summaryView = null;
        this.includedBinding = null;
        this.firstItem = null;
        this.secondItem = null;
        this.thirdItem = null;
        this.progressView = null;
        this.firstRow = null;
        this.secondRow = null;
        this.firstText = null;
        this.titleText = null;
        this.secondText = null;
        this.thirdText = null;
        this.thirdRow = null;
        this.footerText = null;
        this.layout = null;
        this.content = null;
        this.floatingButton = null;
        this.layoutExtraInfos = null;
        this.leftButton = null;
        this.rightButton = null;
        this.scrollView = null;
        this.title = null;
        this.viewButtonSplit = null;
    }

    /** Constructor of ContentBindingForBase. */
    protected ContentBindingBase(DataBindingComponent bindingComponent, View rootView, ErrorLayout constraintLayout, FrameLayout view0, CircularProgressIndicator progressBar, RecyclerView recyclerView, ColoredSwipeRefreshLayout refreshLayout) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = constraintLayout;
        this.textSecondary = null;
        this.view0 = view0;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.headerView = null;
        this.firstButton = null;
        this.secondButton = null;
        this.summaryView = null;
        this.includedBinding = null;
        this.firstItem = null;
        this.secondItem = null;
        this.thirdItem = null;
        this.progressView = null;
        this.firstRow = null;
        this.secondRow = null;
        this.firstText = null;
        this.titleText = null;
        this.secondText = null;
        this.thirdText = null;
        this.thirdRow = null;
        this.footerText = null;
        this.layout = null;
        this.content = null;
        this.floatingButton = null;
        this.layoutExtraInfos = null;
        this.leftButton = null;
        this.rightButton = null;
        this.scrollView = null;
        this.title = null;
        this.viewButtonSplit = null;
    }

    /** Constructor of ContentBindingImpl. */
    protected ContentBindingBase(DataBindingComponent bindingComponent, View rootView, HeaderLayout headerView, ActionButton firstButton, ActionButton secondButton, SummaryView summaryView, IncludedContentBinding includedBinding, ItemView firstItem, ItemView secondItem, ItemView thirdItem, ProgressView progressView, LinearLayout firstRow, LinearLayout secondRow, android.widget.TextView firstText, android.widget.TextView titleText, android.widget.TextView secondText, android.widget.TextView thirdText, LinearLayout thirdRow, android.widget.TextView footerText) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = null;
        this.textSecondary = null;
        this.view0 = null;
        this.progressBar = null;
        this.recyclerView = null;
        this.refreshLayout = null;
        this.headerView = headerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.summaryView = summaryView;
        this.includedBinding = includedBinding;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.progressView = progressView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.firstText = firstText;
        this.titleText = titleText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.thirdRow = thirdRow;
        this.footerText = footerText;
        this.layout = null;
        this.content = null;
        this.floatingButton = null;
        this.layoutExtraInfos = null;
        this.leftButton = null;
        this.rightButton = null;
        this.scrollView = null;
        this.title = null;
        this.viewButtonSplit = null;
    }

    /** Constructor of ShareContentBinding. */
    protected ContentBindingBase(DataBindingComponent bindingComponent, View rootView, CheckBox layout, android.widget.TextView content, android.widget.TextView floatingButton, LinearLayout layoutExtraInfos, android.widget.TextView leftButton, android.widget.TextView rightButton, ScrollView scrollView, android.widget.TextView title, View viewButtonSplit) {
        super(bindingComponent, rootView, 0);
        this.constraintLayout = null;
        this.textSecondary = null;
        this.view0 = null;
        this.progressBar = null;
        this.recyclerView = null;
        this.refreshLayout = null;
        this.headerView = null;
        this.firstButton = null;
        this.secondButton = null;
        this.summaryView = null;
        this.includedBinding = null;
        this.firstItem = null;
        this.secondItem = null;
        this.thirdItem = null;
        this.progressView = null;
        this.firstRow = null;
        this.secondRow = null;
        this.firstText = null;
        this.titleText = null;
        this.secondText = null;
        this.thirdText = null;
        this.thirdRow = null;
        this.footerText = null;
        this.layout = layout;
        this.content = content;
        this.floatingButton = floatingButton;
        this.layoutExtraInfos = layoutExtraInfos;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.scrollView = scrollView;
        this.title = title;
        this.viewButtonSplit = viewButtonSplit;
    }
}
