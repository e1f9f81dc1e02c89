/*
 * Declares the abstract binding for the post feed item: typed references to its text, image,
 * layout and animation views, four nested bindings (header, media, reaction, section) and three
 * lazily inflated stubs for quote, URL and video content. A static helper inflates the layout and
 * returns it as this type, and a concrete subclass fills every field through the constructor.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;

public abstract class PostFeedBinding extends ViewDataBinding {
    /**
     * postHeader, postMedia, postReaction and postSection are bindings of included layouts, not
     * plain views.
     */
    public final PostHeaderBinding postHeader;
    public final LinearLayout postActions;
    public final DrawableImageView postAvatar;
    public final LinearLayout postBody;
    public final AppCompatImageView postCommentIcon;
    public final AppCompatTextView postCount;
    public final AppCompatTextView postDate;
    public final LinearLayout postFooter;
    public final LottieAnimationView postLoading;
    public final AppCompatImageView postLikeIcon;
    public final ConstraintLayout postLayout;
    public final AppCompatTextView postTag;
    public final AppCompatTextView postTitle;
    public final PostMediaBinding postMedia;
    public final AppCompatImageView postShareIcon;
    public final AppCompatTextView postAuthor;
    public final AppCompatTextView postComment;
    public final PostReactionBinding postReaction;
    /**
     * ViewStubProxy wraps a view stub whose content exists only after the stub is inflated, so its
     * views and binding are absent until then.
     */
    public final ViewStubProxy postQuoteStub;
    public final ViewStubProxy postUrlStub;
    public final ViewStubProxy postVideoStub;
    public final AppCompatTextView postLike;
    public final AppCompatTextView postContent;
    public final PostSectionBinding postSection;
    public final AppCompatTextView postTime;

    /**
     * Arguments are positional and differ from the field order above, so a subclass must pass them
     * in this order: the three LinearLayouts become postBody, postFooter and postActions, and the
     * nine text views run postTitle, postDate, postAuthor, postContent, postCount, postTime,
     * postTag, postComment, postLike.
     */
    protected PostFeedBinding(Object obj, View view, PostHeaderBinding postHeaderBinding, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout, LinearLayout linearLayout3, AppCompatTextView appCompatTextView, DrawableImageView drawableImageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, PostReactionBinding postReactionBinding, LottieAnimationView lottieAnimationView, PostMediaBinding postMediaBinding, ViewStubProxy viewStubProxy, ViewStubProxy viewStubProxy2, ViewStubProxy viewStubProxy3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, PostSectionBinding postSectionBinding, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        // One observable slot is reserved for the subclass.
        super(obj, view, 1);
        this.postHeader = postHeaderBinding;
        this.postBody = linearLayout;
        this.postFooter = linearLayout2;
        this.postLayout = constraintLayout;
        this.postActions = linearLayout3;
        this.postTitle = appCompatTextView;
        this.postAvatar = drawableImageView;
        // The three image views map to like, comment and share in argument order.
        this.postLikeIcon = appCompatImageView;
        this.postCommentIcon = appCompatImageView2;
        this.postShareIcon = appCompatImageView3;
        this.postReaction = postReactionBinding;
        this.postLoading = lottieAnimationView;
        this.postMedia = postMediaBinding;
        this.postQuoteStub = viewStubProxy;
        this.postUrlStub = viewStubProxy2;
        this.postVideoStub = viewStubProxy3;
        this.postDate = appCompatTextView2;
        this.postAuthor = appCompatTextView3;
        this.postContent = appCompatTextView4;
        this.postCount = appCompatTextView5;
        this.postTime = appCompatTextView6;
        this.postTag = appCompatTextView7;
        this.postSection = postSectionBinding;
        this.postComment = appCompatTextView8;
        this.postLike = appCompatTextView9;
    }

    public static PostFeedBinding inflatePostFeedBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The root is not attached to viewGroup, which only supplies layout parameters; the cast
        // succeeds only if that layout's binding class extends this type.
        return (PostFeedBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_post_feed, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
