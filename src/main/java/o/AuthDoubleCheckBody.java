package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_league_sms_firm that DataBinderMapperImpl creates: the layout's views by
 * id (the firms' grid and the container that holds it). The layout binds no expressions here, so a
 * rebind has nothing to write.
 */
public final class AuthDoubleCheckBody extends CommonCopyBinding {
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final RecyclerView recyclerView;

    public AuthDoubleCheckBody(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.emptyContainer = root.findViewById(R.id.empty_container);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }
}
