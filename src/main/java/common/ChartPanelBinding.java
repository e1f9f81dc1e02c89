/*
 * Holds direct references to the views of a chart panel layout so code can reach them without
 * lookups. These include a header and toolbar, price and change texts, two panel buttons, icon,
 * title and subtitle, a chart layout with tab strip, two asset status views and a vector view. A
 * concrete subclass supplies each view to the protected constructor, which stores it in a final
 * field.
 */
package common;

import o.AssetStatusView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.chart.ChartLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ChartPanelBinding extends ViewDataBinding {
    public final View divider;
    public final RelativeLayout headerLayout;
    public final Toolbar toolbar;
    public final android.widget.TextView priceText;
    public final android.widget.TextView changeText;
    public final PanelButton leftButton;
    public final PanelButton rightButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final android.widget.TextView footerText;
    public final View indicator;
    public final LinearLayout contentLayout;
    public final ChartLayout chartLayout;
    public final TabLayout tabLayout;
    public final AssetStatusView statusView;
    public final AssetStatusView secondaryStatusView;
    public final View separator;
    public final PanelVectorView vectorView;

    protected ChartPanelBinding(Object bindingComponent, View root, android.widget.TextView priceText,
            android.widget.TextView changeText, ChartLayout chartLayout, LinearLayout contentLayout,
            RelativeLayout headerLayout, View divider, View indicator, View separator, PanelButton leftButton,
            PanelButton rightButton, AppCompatImageView iconImage, TabLayout tabLayout, AppCompatTextView titleText,
            AssetStatusView statusView, AssetStatusView secondaryStatusView, AppCompatTextView subtitleText,
            PanelVectorView vectorView, Toolbar toolbar, android.widget.TextView footerText) {
        // The trailing 0 is the count of observable local fields, so this binding registers no
        // field listeners of its own.
        super(bindingComponent, root, 0);
        // Parameters arrive in a different order from the field declarations, so a subclass must
        // follow this constructor's parameter order. Both status views share one type, so passing
        // them swapped would still compile.
        this.priceText = priceText;
        this.changeText = changeText;
        this.chartLayout = chartLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.indicator = indicator;
        this.separator = separator;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconImage = iconImage;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.statusView = statusView;
        this.secondaryStatusView = secondaryStatusView;
        this.subtitleText = subtitleText;
        this.vectorView = vectorView;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }
}
