package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of the viewholder_favorite_asset_group_link layout: the footer under the last
 * popular post, whose link shows the recent posts instead.
 */
public final class LinkItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView link;

    private LinkItemBinding(@NonNull View rootView, @NonNull TextView link) {
        this.rootView = rootView;
        this.link = link;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.viewholder_favorite_asset_group_link, parent, false));
    }

    @NonNull
    public static LinkItemBinding bind(@NonNull View rootView) {
        return new LinkItemBinding(rootView, rootView.findViewById(R.id.link));
    }
}
