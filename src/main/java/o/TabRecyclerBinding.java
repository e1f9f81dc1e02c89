/*
 * Abstract binding holder for a layout that exposes its views as public final fields. The views
 * are an icon, left and right linear layouts, a list, a TabLayout, a page text, title and subtitle
 * texts and one further view. A subclass resolves the views and passes them to the constructor,
 * which stores them unchanged.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabRecyclerBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout leftLayout;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final AppCompatTextView pageText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final LinearLayout rightLayout;
    public final View clickRightLayout;
    protected TabRecyclerBinding(Object bindingComponent, View root, ImageView icon, LinearLayout leftLayout, RecyclerView recyclerView, TabLayout tabLayout, AppCompatTextView pageText, android.widget.TextView titleText, android.widget.TextView subtitleText, LinearLayout rightLayout, View clickRightLayout) {
        // Zero observable fields, so no data change ever marks this binding dirty.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.leftLayout = leftLayout;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.pageText = pageText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightLayout = rightLayout;
        this.clickRightLayout = clickRightLayout;
    }
}
