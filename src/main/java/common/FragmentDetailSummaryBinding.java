package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of layout/fragment_detail_summary: the summary list, its network error view and its
 * loading indicator. The generated implementation is o.FragmentDetailSummaryBindingImpl.
 */
public abstract class FragmentDetailSummaryBinding extends ViewDataBinding {
    @NonNull
    public final o.StdScalarDeserializer errorLayout;

    @NonNull
    public final CircularProgressIndicator loadingIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentDetailSummaryBinding(Object bindingComponent, View root, o.StdScalarDeserializer errorLayout,
                                           CircularProgressIndicator loadingIndicator, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.errorLayout = errorLayout;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDetailSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentDetailSummaryBinding) ViewDataBinding.inflateInternal(inflater,
                com.torlavia.stockplus.R.layout.fragment_detail_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
