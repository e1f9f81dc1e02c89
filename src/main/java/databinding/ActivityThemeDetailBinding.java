package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_theme_detail: one field per view with an id, and the theme shown: its name is the
 * header title (header_title_text), the collapsed title (collapsed_title) and the theme title (text_theme_title).
 */
public class ActivityThemeDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View viewTopDetailMargin;
    @NonNull
    public final android.widget.LinearLayout layoutStockInfoContainer;
    @NonNull
    public final android.widget.LinearLayout layoutStockInfo;
    @NonNull
    public final android.widget.TextView textThemeTitle;
    @NonNull
    public final android.view.View themeStockLineChart;
    @NonNull
    public final android.widget.ImageView imageGap;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textChangeRate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageFavorite;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutThemeStockDetailInfo;
    @NonNull
    public final android.widget.TextView textThemeInfo;
    @NonNull
    public final android.widget.LinearLayout layoutStockCompanyInfo;
    @NonNull
    public final android.widget.TextView textMarketCapitalization;
    @NonNull
    public final android.widget.TextView textSalesGrowth;
    @NonNull
    public final android.widget.TextView textOperatinProfit;
    @NonNull
    public final android.widget.TextView textPer;
    @NonNull
    public final android.view.View viewDivider;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final android.widget.FrameLayout chartContainer;

    @NonNull
    public final android.widget.TextView descriptionView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rateText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.view.View scrollTopButton;

    @NonNull
    public final android.view.View shareButton;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.view.View toolbar;

    @NonNull
    public final android.widget.TextView headerTitleText;

    @NonNull
    public final android.view.View rateHelpButton;

    @NonNull
    public final android.view.View stockCountButton;

    @NonNull
    public final o.NetworkErrorLayout networkErrorView;

    @NonNull
    public final android.widget.ImageView themeImage;

    @NonNull
    public final android.widget.TextView collapsedTitle;

    @NonNull
    public final android.view.View headerContent;

    @NonNull
    public final android.view.View favoriteButton;

    @NonNull
    public final android.widget.TextView descriptionCount;

    @NonNull
    public final android.widget.TextView updateTimeText;

    @NonNull
    public final android.widget.TextView stockCountText;

    @NonNull
    public final android.widget.TextView firstIndexLabel;

    @NonNull
    public final android.widget.TextView secondIndexLabel;

    /** The theme shown; the screen reads it back. */
    @Nullable
    protected com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity mTheme;

    public ActivityThemeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.viewTopDetailMargin = root.findViewById(R.id.view_top_detail_margin);
        this.layoutStockInfoContainer = root.findViewById(R.id.layout_stock_info_container);
        this.layoutStockInfo = root.findViewById(R.id.layout_stock_info);
        this.textThemeTitle = root.findViewById(R.id.text_theme_title);
        this.themeStockLineChart = root.findViewById(R.id.theme_stock_line_chart);
        this.imageGap = root.findViewById(R.id.image_gap);
        this.textChangeRate = root.findViewById(R.id.text_change_rate);
        this.imageFavorite = root.findViewById(R.id.image_favorite);
        this.layoutThemeStockDetailInfo = root.findViewById(R.id.layout_theme_stock_detail_info);
        this.textThemeInfo = root.findViewById(R.id.text_theme_info);
        this.layoutStockCompanyInfo = root.findViewById(R.id.layout_stock_company_info);
        this.textMarketCapitalization = root.findViewById(R.id.text_market_capitalization);
        this.textSalesGrowth = root.findViewById(R.id.text_sales_growth);
        this.textOperatinProfit = root.findViewById(R.id.text_operatin_profit);
        this.textPer = root.findViewById(R.id.text_per);
        this.viewDivider = root.findViewById(R.id.view_divider);
        this.appBar = root.findViewById(R.id.app_bar);
        this.chartContainer = root.findViewById(R.id.chart_container);
        this.descriptionView = root.findViewById(R.id.description_view);
        this.rateText = root.findViewById(R.id.rate_text);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.scrollTopButton = root.findViewById(R.id.scroll_top_button);
        this.shareButton = root.findViewById(R.id.share_button);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.headerTitleText = root.findViewById(R.id.header_title_text);
        this.rateHelpButton = root.findViewById(R.id.rate_help_button);
        this.stockCountButton = root.findViewById(R.id.stock_count_button);
        this.networkErrorView = root.findViewById(R.id.network_error_view);
        this.themeImage = root.findViewById(R.id.theme_image);
        this.collapsedTitle = root.findViewById(R.id.collapsed_title);
        this.headerContent = root.findViewById(R.id.header_content);
        this.favoriteButton = root.findViewById(R.id.favorite_button);
        this.descriptionCount = root.findViewById(R.id.description_count);
        this.updateTimeText = root.findViewById(R.id.update_time_text);
        this.stockCountText = root.findViewById(R.id.stock_count_text);
        this.firstIndexLabel = root.findViewById(R.id.first_index_label);
        this.secondIndexLabel = root.findViewById(R.id.second_index_label);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityThemeDetailBinding>inflateInternal(inflater, R.layout.activity_theme_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityThemeDetailBinding bind(@NonNull View view) {
        return (ActivityThemeDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_theme_detail);
    }

    public void setTheme(@Nullable com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity theme) {
        this.mTheme = theme;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Nullable
    public com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity getTheme() {
        return mTheme;
    }

    // Bit 0: the theme, bit 1: full rebind.
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            String name = mTheme != null ? mTheme.getName() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitleText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsedTitle, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThemeTitle, name);
        }
    }
}
