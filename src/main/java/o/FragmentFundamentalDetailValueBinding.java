package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.torlavia.stockplus.R;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import com.torlavia.stockplus.view.widget.chart.KSLineChart;

/**
 * Binding of layout/fragment_fundamental_detail_value (the value tab of the fundamental detail
 * screen): the score section, the three factor bar charts with their names, ranks and comment
 * groups, and the factor chart with its tabs and current/min/max texts. The layout binds no
 * variables.
 */
public class FragmentFundamentalDetailValueBinding extends ViewDataBinding {
    @NonNull public final BarChart tab1;
    @NonNull public final BarChart tab2;
    @NonNull public final BarChart tab3;
    @NonNull public final View infoButton;
    @NonNull public final KSLineChart chart;
    @NonNull public final TextView valueFive;
    @NonNull public final TextView scoreTitle;
    @NonNull public final ImageView scoreIcon;
    @NonNull public final TextView scoreLabel1;
    @NonNull public final TextView scoreLabel2;
    @NonNull public final TextView scoreLabel3;
    @NonNull public final TextView scoreLabel4;
    @NonNull public final TextView scoreLabel5;
    @NonNull public final LinearLayout scoreContainer;
    @NonNull public final FrameLayout frame1;
    @NonNull public final FrameLayout frame2;
    @NonNull public final FrameLayout frame3;
    @NonNull public final TextView text1;
    @NonNull public final TextView text2;
    @NonNull public final TextView text3;
    @NonNull public final TextView label1;
    @NonNull public final TextView label2;
    @NonNull public final TextView label3;
    @NonNull public final LinearLayout layout1;
    @NonNull public final LinearLayout layout2;
    @NonNull public final LinearLayout layout3;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final StockPlusTopTabLayout tabLayout;
    @NonNull public final TextView selectedTabName;
    @NonNull public final TextView currentText;
    @NonNull public final TextView minText;
    @NonNull public final TextView maxText;
    @NonNull public final ImageView rangeIcon;

    public FragmentFundamentalDetailValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tab1 = root.findViewById(R.id.tab1);
        this.tab2 = root.findViewById(R.id.tab2);
        this.tab3 = root.findViewById(R.id.tab3);
        this.infoButton = root.findViewById(R.id.info_button);
        this.chart = root.findViewById(R.id.chart);
        this.valueFive = root.findViewById(R.id.value_five);
        this.scoreTitle = root.findViewById(R.id.score_title);
        this.scoreIcon = root.findViewById(R.id.score_icon);
        this.scoreLabel1 = root.findViewById(R.id.score_label1);
        this.scoreLabel2 = root.findViewById(R.id.score_label2);
        this.scoreLabel3 = root.findViewById(R.id.score_label3);
        this.scoreLabel4 = root.findViewById(R.id.score_label4);
        this.scoreLabel5 = root.findViewById(R.id.score_label5);
        this.scoreContainer = root.findViewById(R.id.score_container);
        this.frame1 = root.findViewById(R.id.frame1);
        this.frame2 = root.findViewById(R.id.frame2);
        this.frame3 = root.findViewById(R.id.frame3);
        this.text1 = root.findViewById(R.id.text1);
        this.text2 = root.findViewById(R.id.text2);
        this.text3 = root.findViewById(R.id.text3);
        this.label1 = root.findViewById(R.id.label_1);
        this.label2 = root.findViewById(R.id.label_2);
        this.label3 = root.findViewById(R.id.label_3);
        this.layout1 = root.findViewById(R.id.layout1);
        this.layout2 = root.findViewById(R.id.layout2);
        this.layout3 = root.findViewById(R.id.layout3);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.selectedTabName = root.findViewById(R.id.selected_tab_name);
        this.currentText = root.findViewById(R.id.current_text);
        this.minText = root.findViewById(R.id.min_text);
        this.maxText = root.findViewById(R.id.max_text);
        this.rangeIcon = root.findViewById(R.id.range_icon);
    }

    @NonNull
    public static FragmentFundamentalDetailValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFundamentalDetailValueBinding>inflateInternal(inflater, R.layout.fragment_fundamental_detail_value, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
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
