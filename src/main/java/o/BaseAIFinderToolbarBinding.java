package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.appsflyer.R;
import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel;
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType;

/**
 * Abstract data binding base of AIFinderToolbarBinding: holds the views and included bindings the layout binds by id and
 * the variables that AIFinderToolbarBinding sets.
 */
public abstract class BaseAIFinderToolbarBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public final TextView toolbar;

    protected AIFinderViewModel viewModel;

    protected BaseAIFinderToolbarBinding(DataBindingComponent bindingComponent, View rootView, AppCompatTextView title, TextView toolbar) {
        super(bindingComponent, rootView, 0);
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(AIFinderViewModel viewModel);
}
