package realtime;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_league_join_info, the league's introduction page: its banners and its
 * join button. o.FragmentLeagueJoinInfoBindingImpl is the concrete binding the data binder mapper creates.
 */
public abstract class FragmentLeagueJoinInfoBinding extends ViewDataBinding {
    @NonNull
    public final View bannerView;
    @NonNull
    public final View joinButton;

    protected FragmentLeagueJoinInfoBinding(Object bindingComponent, @NonNull View root, View bannerView, View joinButton) {
        super(bindingComponent, root, 0);
        this.bannerView = bannerView;
        this.joinButton = joinButton;
    }
}
