package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import databinding.IncludeBlindNoticeBinding;

/**
 * Views of the post body layout: the included blind notice, the writer's profile (image, name,
 * writer mark, certification), the status and unblock texts, the body, the reaction counts, the
 * comment count and the date.
 */
public abstract class PostDetailBindingBase extends ViewDataBinding {
    public final IncludeBlindNoticeBinding blindNotice;
    public final AppCompatTextView body;
    public final AppCompatTextView comment;
    public final ConstraintLayout containerProfile;
    public final LinearLayout containerReaction;
    public final AppCompatTextView date;
    public final AppCompatTextView dislikeCount;
    public final AppCompatImageView imageMore;
    public final DrawableImageView imageProfile;
    public final AppCompatTextView imageWriter;
    public final AppCompatTextView likeCount;
    public final AppCompatTextView textCertificationInfo;
    public final AppCompatTextView textStatus;
    public final AppCompatTextView textUnblock;
    public final AppCompatTextView textUserName;

    protected PostDetailBindingBase(Object bindingComponent, View root, IncludeBlindNoticeBinding blindNotice,
            AppCompatTextView body, AppCompatTextView comment, ConstraintLayout containerProfile,
            LinearLayout containerReaction, AppCompatTextView date, AppCompatTextView dislikeCount,
            AppCompatImageView imageMore, DrawableImageView imageProfile, AppCompatTextView imageWriter,
            AppCompatTextView likeCount, AppCompatTextView textCertificationInfo, AppCompatTextView textStatus,
            AppCompatTextView textUnblock, AppCompatTextView textUserName) {
        super(bindingComponent, root, 1);
        this.blindNotice = blindNotice;
        this.body = body;
        this.comment = comment;
        this.containerProfile = containerProfile;
        this.containerReaction = containerReaction;
        this.date = date;
        this.dislikeCount = dislikeCount;
        this.imageMore = imageMore;
        this.imageProfile = imageProfile;
        this.imageWriter = imageWriter;
        this.likeCount = likeCount;
        this.textCertificationInfo = textCertificationInfo;
        this.textStatus = textStatus;
        this.textUnblock = textUnblock;
        this.textUserName = textUserName;
    }
}
