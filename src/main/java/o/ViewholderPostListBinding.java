/*
 * Holds the views of a post list item as final fields that a subclass fills through the
 * constructor: card, layouts and barrier, plus image, text, animation and custom views. inflate
 * builds an instance from the viewholder_post_list layout. The superclass is told of one
 * observable local field. The fields marked @Nullable (the two included bindings, titleText and
 * both view stubs) may be absent, so callers must null-check them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ViewholderPostListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @Nullable
  public final IncludedProfileBinding includedProfile;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ConstraintLayout postContainer;

  @NonNull
  public final LinearLayout actionsLayout;

  @Nullable
  public final AppCompatTextView titleText;

  @Nullable
  public final IncludedStatsBinding includedStats;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final DrawableImageView mediaImage;

  @NonNull
  public final AppCompatImageView likeImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final PostActionView commentButton;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final PostCountView countView;

  @NonNull
  public final PostMetaView metaView;

  /**
   * A ViewStubProxy wraps a view stub whose layout is inflated only on demand; until that happens,
   * its inflated view and binding are not available.
   */
  @Nullable
  public final ViewStubProxy stubBadge;

  @Nullable
  public final ViewStubProxy stubAttachment;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final AppCompatTextView shareCountText;

  @NonNull
  public final PostFooterView footerView;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView menuText;

  /**
   * The arguments map one to one onto the fields in declaration order. A subclass must pass the
   * views in exactly this order. Many parameters share a type such as AppCompatTextView, so a swap
   * would compile and leave fields pointing at the wrong views.
   */
  protected ViewholderPostListBinding(Object _bindingComponent, View _root,
      Barrier barrier, IncludedProfileBinding includedProfile, CardView cardView,
      LinearLayout contentLayout, LinearLayout footerLayout, ConstraintLayout postContainer,
      LinearLayout actionsLayout, AppCompatTextView titleText, IncludedStatsBinding includedStats,
      AppCompatImageView avatarImage, DrawableImageView mediaImage, AppCompatImageView likeImage,
      AppCompatImageView shareImage, AppCompatImageView moreImage, PostActionView commentButton,
      LottieAnimationView likeAnimation, PostCountView countView, PostMetaView metaView,
      ViewStubProxy stubBadge, ViewStubProxy stubAttachment, AppCompatTextView timeText,
      AppCompatTextView nameText, AppCompatTextView contentText, AppCompatTextView likeCountText,
      AppCompatTextView commentCountText, AppCompatTextView shareCountText,
      PostFooterView footerView, AppCompatTextView dateText, AppCompatTextView menuText) {
    // The 1 makes ViewDataBinding reserve one slot for an observed local field, and changes to it
    // reach the subclass through onFieldChange.
    super(_bindingComponent, _root, 1);
    this.barrier = barrier;
    this.includedProfile = includedProfile;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.postContainer = postContainer;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.includedStats = includedStats;
    this.avatarImage = avatarImage;
    this.mediaImage = mediaImage;
    this.likeImage = likeImage;
    this.shareImage = shareImage;
    this.moreImage = moreImage;
    this.commentButton = commentButton;
    this.likeAnimation = likeAnimation;
    this.countView = countView;
    this.metaView = metaView;
    this.stubBadge = stubBadge;
    this.stubAttachment = stubAttachment;
    this.timeText = timeText;
    this.nameText = nameText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareCountText = shareCountText;
    this.footerView = footerView;
    this.dateText = dateText;
    this.menuText = menuText;
  }

  /**
   * attachToParent is always false, so root only supplies layout parameters and the caller must
   * add the returned view to a parent itself.
   */
  @NonNull
  public static ViewholderPostListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set globally, which may
    // be null.
    return (ViewholderPostListBinding)ViewDataBinding.<ViewholderPostListBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_post_list, root, false, DataBindingUtil.getDefaultComponent());
  }
}
