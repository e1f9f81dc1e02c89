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
 * Binding of layout/activity_post_detail: one field per view with an id. The layout binds no variables.
 */
public class ActivityPostDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerProfile;
    @NonNull
    public final o.DrawableImageView imageProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textUserName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imageWriter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textCertificationInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textUnblock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView body;
    @NonNull
    public final android.widget.LinearLayout containerReaction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView likeCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dislikeCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView comment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView date;

    @NonNull
    public final o.AppBarSection appBar;

    @NonNull
    public final android.view.View commentInput;

    @NonNull
    public final android.widget.Button moreButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.Button submitButton;

    public ActivityPostDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.containerProfile = root.findViewById(R.id.container_profile);
        this.imageProfile = root.findViewById(R.id.image_profile);
        this.textUserName = root.findViewById(R.id.text_user_name);
        this.imageWriter = root.findViewById(R.id.image_writer);
        this.textCertificationInfo = root.findViewById(R.id.text_certification_info);
        this.imageMore = root.findViewById(R.id.image_more);
        this.textStatus = root.findViewById(R.id.text_status);
        this.textUnblock = root.findViewById(R.id.text_unblock);
        this.body = root.findViewById(R.id.body);
        this.containerReaction = root.findViewById(R.id.container_reaction);
        this.likeCount = root.findViewById(R.id.like_count);
        this.dislikeCount = root.findViewById(R.id.dislike_count);
        this.comment = root.findViewById(R.id.comment);
        this.date = root.findViewById(R.id.date);
        this.appBar = root.findViewById(R.id.app_bar);
        this.commentInput = root.findViewById(R.id.comment_input);
        this.moreButton = root.findViewById(R.id.more_button);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    @NonNull
    public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPostDetailBinding bind(@NonNull View view) {
        return (ActivityPostDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_post_detail);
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
