package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;

/**
 * View binding of the viewholder_favorite_asset_group_card layout: a group card's name, subtitle
 * and summary, the row of its symbols' chips and its thumbnail in a card.
 */
public final class GroupCardBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView summary;

    @NonNull
    public final ViewGroup symbolFlow;

    @NonNull
    public final View thumbnailCard;

    @NonNull
    public final ImageView thumbnail;

    private GroupCardBinding(@NonNull View rootView, @NonNull TextView name, @NonNull TextView subTitle,
            @NonNull TextView summary, @NonNull ViewGroup symbolFlow, @NonNull View thumbnailCard,
            @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.name = name;
        this.subTitle = subTitle;
        this.summary = summary;
        this.symbolFlow = symbolFlow;
        this.thumbnailCard = thumbnailCard;
        this.thumbnail = thumbnail;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.viewholder_favorite_asset_group_card, parent, false));
    }

    @NonNull
    public static GroupCardBinding bind(@NonNull View rootView) {
        return new GroupCardBinding(rootView,
                rootView.findViewById(R.id.name),
                rootView.findViewById(R.id.sub_title),
                rootView.findViewById(R.id.summary),
                rootView.findViewById(R.id.symbol_flow),
                rootView.findViewById(R.id.thumbnail_card),
                rootView.findViewById(R.id.thumbnail));
    }
}
