package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of FavoriteGroupCellsBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that FavoriteGroupCellsBindingImpl sets.
 */
public abstract class FavoriteGroupBindingBase extends ViewDataBinding {

    public final android.widget.TextView titleCell;
    public final android.widget.TextView valueCell;

    protected String titleText;
    protected String subtitleText;
    protected String summaryText;
    protected String prefixText;
    protected String valueText;

    protected FavoriteGroupBindingBase(DataBindingComponent bindingComponent, View rootView, android.widget.TextView titleCell, android.widget.TextView valueCell) {
        super(bindingComponent, rootView, 0);
        this.titleCell = titleCell;
        this.valueCell = valueCell;
    }

    public abstract void setTitleText(String titleText);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setSummaryText(String summaryText);

    public abstract void setPrefixText(String prefixText);

    public abstract void setValueText(String valueText);
}
