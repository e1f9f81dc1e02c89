package app;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import binding.SiInformationUsageIntroCheckContentBinding;
import binding.SiInformationUsageIntroFavoriteContentBinding;
import binding.SiInformationUsageIntroLaunchContentBinding;
import binding.SiInformationUsageIntroVirtualTradeContentBinding;

/**
 * Views of the information usage intro layout: a scroll view holding the four included content
 * sections, which are its four observed fields.
 */
public abstract class SiInformationUsageIntroBinding extends ViewDataBinding {
    public final SiInformationUsageIntroCheckContentBinding checkContent;
    public final SiInformationUsageIntroFavoriteContentBinding favoriteContent;
    public final SiInformationUsageIntroLaunchContentBinding launchContent;
    public final ScrollView scrollView;
    public final SiInformationUsageIntroVirtualTradeContentBinding virtualTradeContent;

    protected SiInformationUsageIntroBinding(Object bindingComponent, View root,
            SiInformationUsageIntroCheckContentBinding checkContent,
            SiInformationUsageIntroFavoriteContentBinding favoriteContent,
            SiInformationUsageIntroLaunchContentBinding launchContent, ScrollView scrollView,
            SiInformationUsageIntroVirtualTradeContentBinding virtualTradeContent) {
        super(bindingComponent, root, 4);
        this.checkContent = checkContent;
        this.favoriteContent = favoriteContent;
        this.launchContent = launchContent;
        this.scrollView = scrollView;
        this.virtualTradeContent = virtualTradeContent;
    }
}
