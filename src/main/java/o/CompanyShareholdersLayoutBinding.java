package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding base of ViewholderDetailCompanyShareholdersBinding: holds the views and included bindings the layout binds by id and
 * the variables that ViewholderDetailCompanyShareholdersBinding sets.
 */
public abstract class CompanyShareholdersLayoutBinding extends ViewDataBinding {

    public final View dividerTop;
    public final View divierBottom;
    public final LinearLayout linearHead;
    public final LinearLayout linearItems;
    public final PlusTipLayout plusTipLayout;
    public final AppCompatTextView textEmpty;
    public final AppCompatTextView textPercentCount;
    public final AppCompatTextView textTitle;

    protected CompanyShareholdersLayoutBinding(DataBindingComponent bindingComponent, View rootView, View dividerTop, View divierBottom, LinearLayout linearHead, LinearLayout linearItems, PlusTipLayout plusTipLayout, AppCompatTextView textEmpty, AppCompatTextView textPercentCount, AppCompatTextView textTitle) {
        super(bindingComponent, rootView, 0);
        this.dividerTop = dividerTop;
        this.divierBottom = divierBottom;
        this.linearHead = linearHead;
        this.linearItems = linearItems;
        this.plusTipLayout = plusTipLayout;
        this.textEmpty = textEmpty;
        this.textPercentCount = textPercentCount;
        this.textTitle = textTitle;
    }
}
