/*
 * Data binding for the main screen, exposing its chart and summary Compose hosts, the included
 * banner binding and the pager.
 */
package o;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final ComposeView chartCompose;
    public final MainBannerBinding mainBanner;
    public final ViewPager2 mainViewpager;
    public final ComposeView summaryCompose;

    protected MainScreenBinding(Object obj, View view, ComposeView composeView, ComposeView summaryComposeView, MainBannerBinding mainBannerBinding, ViewPager2 viewPager2) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.chartCompose = composeView;
        this.summaryCompose = summaryComposeView;
        this.mainBanner = mainBannerBinding;
        this.mainViewpager = viewPager2;
    }
}
