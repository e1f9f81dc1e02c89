package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of DeadlineEventBinding: holds the views and included bindings the layout binds by id and
 * the variables that DeadlineEventBinding sets.
 */
public abstract class DeadlineEventBindingBase extends ViewDataBinding {

    public final TextView tvTime;
    public final TextView tvInfo;
    public final TextView tvCountry;
    public final TextView tvDesc;
    public final TextView tvImpact;
    public final TextView tvImp;
    public final View tvStatus;
    public final TextView tvHoliday;
    public final TextView view5;
    public final TextView view4;
    public final TextView countryFlag;
    public final TextView view1;
    public final TextView flag1;
    public final TextView tvGuarantyDueDate;
    public final TextView view3;
    public final TextView tvTradingHour;
    public final TextView tvImp1;
    public final TextView view6;

    protected DeadlineEventItem item;

    protected DeadlineEventBindingBase(DataBindingComponent bindingComponent, View rootView, TextView tvTime, TextView tvInfo, TextView tvCountry, TextView tvDesc, TextView tvImpact, TextView tvImp, View tvStatus, TextView tvHoliday, TextView view5, TextView view4, TextView countryFlag, TextView view1, TextView flag1, TextView tvGuarantyDueDate, TextView view3, TextView tvTradingHour, TextView tvImp1, TextView view6) {
        super(bindingComponent, rootView, 0);
        this.tvTime = tvTime;
        this.tvInfo = tvInfo;
        this.tvCountry = tvCountry;
        this.tvDesc = tvDesc;
        this.tvImpact = tvImpact;
        this.tvImp = tvImp;
        this.tvStatus = tvStatus;
        this.tvHoliday = tvHoliday;
        this.view5 = view5;
        this.view4 = view4;
        this.countryFlag = countryFlag;
        this.view1 = view1;
        this.flag1 = flag1;
        this.tvGuarantyDueDate = tvGuarantyDueDate;
        this.view3 = view3;
        this.tvTradingHour = tvTradingHour;
        this.tvImp1 = tvImp1;
        this.view6 = view6;
    }

    public abstract void setItem(DeadlineEventItem item);
}
