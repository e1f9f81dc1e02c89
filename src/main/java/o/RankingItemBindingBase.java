package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a ranking row that {@link RankingItemBinding} binds, one field per view with an id.
 */
public abstract class RankingItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageAuthBadge;
    public final DrawableImageView imageProfile;
    public final AppCompatTextView textAuthLabel;
    public final AppCompatTextView textEarningRate;
    public final AppCompatTextView textFollowing;
    public final AppCompatTextView textNickname;
    public final AppCompatTextView textRank;
    public final AppCompatTextView textRankChange;
    public final AppCompatTextView textSecurityFirm;

    protected RankingItemBindingBase(Object bindingComponent, View root, AppCompatImageView imageAuthBadge, DrawableImageView imageProfile, AppCompatTextView textAuthLabel, AppCompatTextView textEarningRate, AppCompatTextView textFollowing, AppCompatTextView textNickname, AppCompatTextView textRank, AppCompatTextView textRankChange, AppCompatTextView textSecurityFirm) {
        super(bindingComponent, root, 0);
        this.imageAuthBadge = imageAuthBadge;
        this.imageProfile = imageProfile;
        this.textAuthLabel = textAuthLabel;
        this.textEarningRate = textEarningRate;
        this.textFollowing = textFollowing;
        this.textNickname = textNickname;
        this.textRank = textRank;
        this.textRankChange = textRankChange;
        this.textSecurityFirm = textSecurityFirm;
    }
}
