package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/activity_investment_recommend_ai_chart_analysis_detail: one field per view the screen uses. The layout binds no variables.
 */
public class ActivityInvestmentRecommendAiChartAnalysisDetailBinding extends ViewDataBinding {
    /** The title bar: its title text. */
    public static final class Toolbar {
        @NonNull
        public final LinearLayout root;
        @NonNull
        public final TextView titleText;

        Toolbar(@NonNull LinearLayout root) {
            this.root = root;
            this.titleText = root.findViewById(R.id.title_text);
        }
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final LinearLayout tagGroup;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView helpButton;

    public ActivityInvestmentRecommendAiChartAnalysisDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        this.dateText = root.findViewById(R.id.date_text);
        this.infoIcon = root.findViewById(R.id.info_icon);
        this.tagGroup = root.findViewById(R.id.tag_group);
        this.swipeRefresh = root.findViewById(R.id.swipe_refresh);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyLayout = root.findViewById(R.id.empty_layout);
        this.helpButton = root.findViewById(R.id.help_button);
    }

    @NonNull
    public static ActivityInvestmentRecommendAiChartAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvestmentRecommendAiChartAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityInvestmentRecommendAiChartAnalysisDetailBinding>inflateInternal(inflater, R.layout.activity_investment_recommend_ai_chart_analysis_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityInvestmentRecommendAiChartAnalysisDetailBinding bind(@NonNull View view) {
        return (ActivityInvestmentRecommendAiChartAnalysisDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_investment_recommend_ai_chart_analysis_detail);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    }
}
