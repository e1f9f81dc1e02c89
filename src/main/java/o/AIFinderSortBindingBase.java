package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel;
import com.torlavia.stockplus.model.data.lead_investor.AIFinderSort;

/**
 * Abstract data binding base of AIFinderSortBinding: holds the views and included bindings the layout binds by id and
 * the variables that AIFinderSortBinding sets.
 */
public abstract class AIFinderSortBindingBase extends ViewDataBinding {

    public final FrameLayout nothing;
    public final FrameLayout frameLayout1;
    public final FrameLayout frameLayout2;
    public final AppCompatTextView textView10;
    public final FrameLayout textView4;

    protected AIFinderViewModel mViewModel;

    protected AIFinderSortBindingBase(DataBindingComponent bindingComponent, View rootView, FrameLayout nothing, FrameLayout frameLayout1, FrameLayout frameLayout2, AppCompatTextView textView10, FrameLayout textView4) {
        super(bindingComponent, rootView, 2);
        this.nothing = nothing;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.textView10 = textView10;
        this.textView4 = textView4;
    }

    public abstract void setViewModel(AIFinderViewModel ViewModel);
}
