package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that PriceInfoBinding binds, one field per view the binding maps.
 */
public abstract class AbstractPriceInfoBinding extends ViewDataBinding {
    public final AppCompatTextView textChangePrice;
    public final AppCompatTextView textChangeRate;
    public final AppCompatTextView textPrice;
    public final AppCompatTextView textTime;
    public final AppCompatTextView textUsDollarRate;

    protected AbstractPriceInfoBinding(Object bindingComponent, View root, AppCompatTextView textChangePrice, AppCompatTextView textChangeRate, AppCompatTextView textPrice, AppCompatTextView textTime, AppCompatTextView textUsDollarRate) {
        super(bindingComponent, root, 0);
        this.textChangePrice = textChangePrice;
        this.textChangeRate = textChangeRate;
        this.textPrice = textPrice;
        this.textTime = textTime;
        this.textUsDollarRate = textUsDollarRate;
    }
}
