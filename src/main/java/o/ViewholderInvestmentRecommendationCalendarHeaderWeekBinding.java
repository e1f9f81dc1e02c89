/*
 * Abstract data-binding type for a calendar week header that holds a single RecyclerView. inflate
 * creates the view through the data-binding library, which returns the concrete subclass.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public abstract class ViewholderInvestmentRecommendationCalendarHeaderWeekBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ViewholderInvestmentRecommendationCalendarHeaderWeekBinding(Object obj, View view, RecyclerView recyclerView) {
        // The 0 means there are no observable fields to track.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ViewholderInvestmentRecommendationCalendarHeaderWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // With attachToRoot false, the caller must add the returned root to its parent.
        return (ViewholderInvestmentRecommendationCalendarHeaderWeekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_investment_recommendation_calendar_header_week, root, false, DataBindingUtil.getDefaultComponent());
    }
}
