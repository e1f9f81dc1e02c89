package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_investment_recomment_ai_chart_analysis_stock_item that the app's mapper creates: it finds the views of InvestmentRecommendAiChartAnalysisStockItemBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderInvestmentRecommentAiChartAnalysisStockItemBinding extends o.InvestmentRecommendAiChartAnalysisStockItemBinding {

    public ViewholderInvestmentRecommentAiChartAnalysisStockItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (android.widget.TextView) root.findViewById(R.id.title),
                (o.ChartSection) root.findViewById(R.id.chart_start),
                (o.ChartSection) root.findViewById(R.id.chart_end),
                (android.widget.TextView) root.findViewById(R.id.description),
                (android.widget.TextView) root.findViewById(R.id.valueText),
                (android.widget.TextView) root.findViewById(R.id.nameText),
                (android.widget.TextView) root.findViewById(R.id.rate_text),
                (android.widget.TextView) root.findViewById(R.id.price_text),
                (android.widget.TextView) root.findViewById(R.id.change_text),
                (android.widget.TextView) root.findViewById(R.id.volume_text),
                (android.widget.TextView) root.findViewById(R.id.date_text));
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
