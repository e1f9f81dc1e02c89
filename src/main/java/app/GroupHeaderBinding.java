package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

/**
 * Binding of the viewholder_favorite_asset_group_group_header layout: the group header row of the
 * favourite group list (icon, title, subtitle, info, edit and setting buttons, the sync notice's
 * close button and the add/sync action button). The row set with setItem is written to the views
 * by executePendingBindings.
 */
public final class GroupHeaderBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView icon;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final View infoButton;
    @NonNull public final View editButton;
    @NonNull public final View settingButton;
    @NonNull public final View syncNoticeClose;
    @NonNull public final TextView actionButton;

    @Nullable private FavoriteAssetGroupListItem.GroupHeader item;
    @Nullable private FavoriteAssetGroupAdapter.Listener listener;
    private boolean pending;

    private GroupHeaderBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.icon = rootView.findViewById(R.id.icon);
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.infoButton = rootView.findViewById(R.id.info_button);
        this.editButton = rootView.findViewById(R.id.edit_button);
        this.settingButton = rootView.findViewById(R.id.setting_button);
        this.syncNoticeClose = rootView.findViewById(R.id.sync_notice_close);
        this.actionButton = rootView.findViewById(R.id.action_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public void setListener(@Nullable FavoriteAssetGroupAdapter.Listener listener) {
        this.listener = listener;
    }

    @Nullable
    public FavoriteAssetGroupAdapter.Listener getListener() {
        return listener;
    }

    public void setItem(@Nullable FavoriteAssetGroupListItem.GroupHeader item) {
        this.item = item;
        this.pending = true;
    }

    @Nullable
    public FavoriteAssetGroupListItem.GroupHeader getItem() {
        return item;
    }

    /** Writes the header's icon, title and subtitle; a header without a subtitle hides it. */
    public void executePendingBindings() {
        if (!pending) {
            return;
        }
        pending = false;
        if (item == null) {
            return;
        }
        icon.setImageDrawable(item.getIcon());
        icon.setVisibility(item.getIcon() != null ? View.VISIBLE : View.GONE);
        title.setText(item.getTitle());
        subtitle.setText(item.getSubtitle());
        subtitle.setVisibility(item.getSubtitle() != null ? View.VISIBLE : View.GONE);
        rootView.setSelected(item.isSelected());
        rootView.setEnabled(item.isEnabled());
    }

    @NonNull
    public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return bind(inflater.inflate(R.layout.viewholder_favorite_asset_group_group_header, parent, false));
    }

    @NonNull
    public static GroupHeaderBinding bind(@NonNull View rootView) {
        return new GroupHeaderBinding(rootView);
    }
}
