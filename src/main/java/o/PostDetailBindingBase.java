package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.IncludeBlindNoticeBinding;

/**
 * Views of the post body layout: the included blind notice, the writer's profile (image, name,
 * writer mark, certification), the status and unblock texts, the body, the reaction counts, the
 * comment count and the date.
 */
public abstract class PostDetailBindingBase extends PostItemBindingBase {
    protected PostDetailBindingBase(Object bindingComponent, View root, IncludeBlindNoticeBinding blindNotice,
            AppCompatTextView body, AppCompatTextView comment, ConstraintLayout containerProfile,
            LinearLayout containerReaction, AppCompatTextView date, AppCompatTextView dislikeCount,
            AppCompatImageView imageMore, DrawableImageView imageProfile, AppCompatTextView imageWriter,
            AppCompatTextView likeCount, AppCompatTextView textCertificationInfo, AppCompatTextView textStatus,
            AppCompatTextView textUnblock, AppCompatTextView textUserName) {
        super(bindingComponent, root, blindNotice, body, comment, containerProfile, containerReaction, date, dislikeCount,
                imageMore, imageProfile, imageWriter, likeCount, textCertificationInfo, textStatus, textUnblock, textUserName);
    }
}
