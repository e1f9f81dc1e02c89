package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that PostReactionBinding binds, one field per view the binding maps.
 */
public abstract class PostReactionBindingBase extends ViewDataBinding {
    public final LinearLayout bannerContainer;
    public final BannerLayoutView bannerLayout;
    public final android.widget.TextView commentCount;
    public final LinearLayout communityTerm;
    public final AppCompatTextView dislikeCount;
    public final FrameLayout dislikeCountContainer;
    public final AppCompatTextView likeCount;
    public final FrameLayout likeCountContainer;

    protected PostReactionBindingBase(Object bindingComponent, View root, LinearLayout bannerContainer, BannerLayoutView bannerLayout, android.widget.TextView commentCount, LinearLayout communityTerm, AppCompatTextView dislikeCount, FrameLayout dislikeCountContainer, AppCompatTextView likeCount, FrameLayout likeCountContainer) {
        super(bindingComponent, root, 0);
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.commentCount = commentCount;
        this.communityTerm = communityTerm;
        this.dislikeCount = dislikeCount;
        this.dislikeCountContainer = dislikeCountContainer;
        this.likeCount = likeCount;
        this.likeCountContainer = likeCountContainer;
    }
}
