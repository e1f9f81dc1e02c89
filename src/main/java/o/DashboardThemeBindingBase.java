package o;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of DashboardThemeBinding: holds the views and included bindings the layout binds by id and
 * the variables that DashboardThemeBinding sets.
 */
public abstract class DashboardThemeBindingBase extends ViewDataBinding {

    public final android.widget.ImageView rootLayout;
    public final android.widget.LinearLayout view0;
    public final android.widget.LinearLayout layoutTopTitle;
    public final android.widget.LinearLayout layoutTopicMore;
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    public final o.TabComponentStyle2AndroidView tab2depth;
    public final android.widget.TextView textDashboardTitle;
    public final androidx.appcompat.widget.AppCompatTextView textThemeMore;
    public final android.widget.TextView textThemeUpdateTime;
    public final android.view.View viewBottomSplit;

    protected DashboardThemeBindingBase(DataBindingComponent bindingComponent, View rootView, android.widget.ImageView rootLayout, android.widget.LinearLayout view0, android.widget.LinearLayout layoutTopTitle, android.widget.LinearLayout layoutTopicMore, androidx.recyclerview.widget.RecyclerView recyclerview, o.TabComponentStyle2AndroidView tab2depth, android.widget.TextView textDashboardTitle, androidx.appcompat.widget.AppCompatTextView textThemeMore, android.widget.TextView textThemeUpdateTime, android.view.View viewBottomSplit) {
        super(bindingComponent, rootView, 0);
        this.rootLayout = rootLayout;
        this.view0 = view0;
        this.layoutTopTitle = layoutTopTitle;
        this.layoutTopicMore = layoutTopicMore;
        this.recyclerview = recyclerview;
        this.tab2depth = tab2depth;
        this.textDashboardTitle = textDashboardTitle;
        this.textThemeMore = textThemeMore;
        this.textThemeUpdateTime = textThemeUpdateTime;
        this.viewBottomSplit = viewBottomSplit;
    }
}
