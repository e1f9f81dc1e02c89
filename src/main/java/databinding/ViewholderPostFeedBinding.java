package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_post_feed: one field per view with an id. The layout binds no variables.
 */
public class ViewholderPostFeedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout containerBlock;
    @NonNull
    public final o.DrawableImageView imageBlockUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textUnblock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageHot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textBadgeHot;
    @NonNull
    public final android.view.View imageProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNickname;
    @NonNull
    public final android.view.View profileDecoView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView createOrUpdateAt;
    @NonNull
    public final android.widget.LinearLayout containerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textBody;
    @NonNull
    public final android.view.ViewStub stubAttachedUrl;
    @NonNull
    public final android.view.ViewStub stubAttachedProfit;
    @NonNull
    public final android.view.ViewStub stubAttachedImage;
    @NonNull
    public final android.view.View textStockName;
    @NonNull
    public final android.widget.LinearLayout containerLike;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageDislike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textDislike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageComment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textComment;

    public ViewholderPostFeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
        this.stubAttachedUrl = root.findViewById(R.id.stub_attached_url);
        this.stubAttachedProfit = root.findViewById(R.id.stub_attached_profit);
        this.stubAttachedImage = root.findViewById(R.id.stub_attached_image);
        this.textStockName = root.findViewById(R.id.text_stock_name);
        this.containerLike = root.findViewById(R.id.container_like);
        this.lottieLike = root.findViewById(R.id.lottie_like);
        this.textLike = root.findViewById(R.id.text_like);
        this.imageDislike = root.findViewById(R.id.image_dislike);
        this.textDislike = root.findViewById(R.id.text_dislike);
        this.imageComment = root.findViewById(R.id.image_comment);
        this.textComment = root.findViewById(R.id.text_comment);
    }

    @NonNull
    public static ViewholderPostFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderPostFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderPostFeedBinding>inflateInternal(inflater, R.layout.viewholder_post_feed, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderPostFeedBinding bind(@NonNull View view) {
        return (ViewholderPostFeedBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_post_feed);
    }

    @Override
    public void invalidateAll() {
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
