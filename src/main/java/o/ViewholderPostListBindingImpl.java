package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_post_list that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderPostListBindingImpl extends ViewDataBinding {
    @Nullable
    public final android.widget.LinearLayout containerBlock;
    @Nullable
    public final o.DrawableImageView imageBlockUser;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textUnblock;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageHot;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textBadgeHot;
    @Nullable
    public final o.ProfileImageView imageProfile;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textNickname;
    @Nullable
    public final android.view.View profileDecoView;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView createOrUpdateAt;
    @Nullable
    public final android.widget.LinearLayout containerText;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textBody;
    @Nullable
    public final androidx.cardview.widget.CardView cardImage;
    @Nullable
    public final android.view.View imageAttachment;
    @Nullable
    public final android.view.View placeholder;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageAttachmentMore;
    @Nullable
    public final androidx.constraintlayout.widget.Barrier barrierBody;
    @Nullable
    public final android.view.ViewStub stubAttachedUrl;
    @Nullable
    public final android.view.ViewStub stubAttachedProfit;
    @Nullable
    public final android.view.View textStockName;
    @Nullable
    public final android.widget.LinearLayout containerLike;
    @Nullable
    public final com.airbnb.lottie.LottieAnimationView lottieLike;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textLike;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageDislike;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textDislike;
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageComment;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textComment;

    public ViewholderPostListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.containerBlock = root.findViewById(R.id.container_block);
        this.imageBlockUser = root.findViewById(R.id.image_block_user);
        this.textUnblock = root.findViewById(R.id.text_unblock);
        this.imageHot = root.findViewById(R.id.image_hot);
        this.textBadgeHot = root.findViewById(R.id.text_badge_hot);
        this.imageProfile = root.findViewById(R.id.image_profile);
        this.textNickname = root.findViewById(R.id.text_nickname);
        this.profileDecoView = root.findViewById(R.id.profile_deco_view);
        this.createOrUpdateAt = root.findViewById(R.id.create_or_update_at);
        this.containerText = root.findViewById(R.id.container_text);
        this.textTitle = root.findViewById(R.id.text_title);
        this.textBody = root.findViewById(R.id.text_body);
        this.cardImage = root.findViewById(R.id.card_image);
        this.imageAttachment = root.findViewById(R.id.image_attachment);
        this.placeholder = root.findViewById(R.id.placeholder);
        this.imageAttachmentMore = root.findViewById(R.id.image_attachment_more);
        this.barrierBody = root.findViewById(R.id.barrier_body);
        this.stubAttachedUrl = root.findViewById(R.id.stub_attached_url);
        this.stubAttachedProfit = root.findViewById(R.id.stub_attached_profit);
        this.textStockName = root.findViewById(R.id.text_stock_name);
        this.containerLike = root.findViewById(R.id.container_like);
        this.lottieLike = root.findViewById(R.id.lottie_like);
        this.textLike = root.findViewById(R.id.text_like);
        this.imageDislike = root.findViewById(R.id.image_dislike);
        this.textDislike = root.findViewById(R.id.text_dislike);
        this.imageComment = root.findViewById(R.id.image_comment);
        this.textComment = root.findViewById(R.id.text_comment);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
