package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_detail_scrollable (DetailScrollableFragment): the title column, the
 * horizontally scrolled header and the three synced lists. The layout binds no variables.
 */
public class FragmentDetailScrollableBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final View first;
    @NonNull
    public final View second;
    @NonNull
    public final ImageView indicatorImage;
    @NonNull
    public final HorizontalScrollView headerScrollTop;
    @NonNull
    public final HorizontalScrollView headerContainer;
    @NonNull
    public final View leftShadow;
    @NonNull
    public final View rightShadow;
    @NonNull
    public final RecyclerView titleSpacer;
    @NonNull
    public final RecyclerView headerScroll;
    @NonNull
    public final RecyclerView recyclerMain;
    @NonNull
    public final View empty;

    public FragmentDetailScrollableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.first = root.findViewById(R.id.first);
        this.second = root.findViewById(R.id.second);
        this.indicatorImage = root.findViewById(R.id.indicator_image);
        this.headerScrollTop = root.findViewById(R.id.header_scroll_top);
        this.headerContainer = root.findViewById(R.id.header_container);
        this.leftShadow = root.findViewById(R.id.left_shadow);
        this.rightShadow = root.findViewById(R.id.right_shadow);
        this.titleSpacer = root.findViewById(R.id.title_spacer);
        this.headerScroll = root.findViewById(R.id.header_scroll);
        this.recyclerMain = root.findViewById(R.id.recycler_main);
        this.empty = root.findViewById(R.id.empty);
    }

    @NonNull
    public static FragmentDetailScrollableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailScrollableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDetailScrollableBinding>inflateInternal(inflater, R.layout.fragment_detail_scrollable, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDetailScrollableBinding bind(@NonNull View view) {
        return (FragmentDetailScrollableBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_scrollable);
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
