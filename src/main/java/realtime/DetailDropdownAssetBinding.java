package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of the detail_dropdown_asset layout, a merge layout inflated into the dropdown
 * view itself: the dimmed overlay and the panel with the group tabs and the asset list.
 */
public final class DetailDropdownAssetBinding implements ViewBinding {
    @NonNull
    private final ViewGroup rootView;

    @NonNull
    public final View overlay;
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final HorizontalScrollView scroller;
    @NonNull
    public final LinearLayout tabs;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView emptyText;

    private DetailDropdownAssetBinding(@NonNull ViewGroup rootView) {
        this.rootView = rootView;
        this.overlay = rootView.findViewById(R.id.overlay);
        this.panel = rootView.findViewById(R.id.panel);
        this.scroller = rootView.findViewById(R.id.scroller);
        this.tabs = rootView.findViewById(R.id.tabs);
        this.container = rootView.findViewById(R.id.container);
        this.list = rootView.findViewById(R.id.list);
        this.emptyText = rootView.findViewById(R.id.empty_text);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into [parent], which becomes the binding's root. */
    @NonNull
    public static DetailDropdownAssetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.detail_dropdown_asset, parent);
        return bind(parent);
    }

    @NonNull
    public static DetailDropdownAssetBinding bind(@NonNull ViewGroup rootView) {
        return new DetailDropdownAssetBinding(rootView);
    }
}
