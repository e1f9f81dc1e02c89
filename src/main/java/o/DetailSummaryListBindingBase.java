package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of DetailSummaryListBinding: holds the views and included bindings the layout binds by id and
 * the variables that DetailSummaryListBinding sets.
 */
public abstract class DetailSummaryListBindingBase extends ViewDataBinding {

    public final View linearLayout;
    public final SummaryListImage imageView;
    public final LinearLayout linearHead;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textChangeRate;
    public final AppCompatTextView textCount;
    public final AppCompatTextView textName;
    public final AppCompatTextView textTitle;

    protected DetailSummaryListBindingBase(DataBindingComponent bindingComponent, View rootView, View linearLayout, SummaryListImage imageView, LinearLayout linearHead, RecyclerView recyclerView, AppCompatTextView textChangeRate, AppCompatTextView textCount, AppCompatTextView textName, AppCompatTextView textTitle) {
        super(bindingComponent, rootView, 0);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.linearHead = linearHead;
        this.recyclerView = recyclerView;
        this.textChangeRate = textChangeRate;
        this.textCount = textCount;
        this.textName = textName;
        this.textTitle = textTitle;
    }
}
