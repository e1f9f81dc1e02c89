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
    public final o.SpanEditText commentInput;

    @NonNull
    public final android.widget.Button moreButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.Button submitButton;

    @NonNull
    public final android.widget.EditText commentEditText;

    @NonNull
    public final android.widget.ImageView zoomInButton;

    @NonNull
    public final android.widget.ImageView zoomOutButton;

    @NonNull
    public final android.widget.ImageView cancelMentionButton;

    @NonNull
    public final android.view.View submitDivider;

    @NonNull
    public final android.widget.LinearLayout replyLayout;

    @NonNull
    public final android.widget.LinearLayout replyInfoLayout;

    @NonNull
    public final android.view.View replyInfoDivider;

    @NonNull
    public final android.widget.TextView replyInfoText;

    @NonNull
    public final android.widget.EditText replyInput;

    @NonNull
    public final android.widget.EditText replyContentEdit;

    @NonNull
    public final android.widget.ImageView representativeImage;

    @NonNull
    public final android.widget.ImageView editorButton;

    @NonNull
    public final android.widget.ImageView sendButton;

    @NonNull
    public final android.widget.TextView guideText;

    @NonNull
    public final android.view.View guideDivider;

    @NonNull
    public final android.view.View outsideTouchArea;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentList;

    @NonNull
    public final android.widget.ProgressBar progressIndicator;

    @NonNull
    public final android.view.View fab;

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
        this.fab = root.findViewById(R.id.fab);
        this.commentEditText = root.findViewById(R.id.comment_edit_text);
        this.zoomInButton = root.findViewById(R.id.zoom_in_button);
        this.zoomOutButton = root.findViewById(R.id.zoom_out_button);
        this.cancelMentionButton = root.findViewById(R.id.cancel_mention_button);
        this.submitDivider = root.findViewById(R.id.submit_divider);
        this.replyLayout = root.findViewById(R.id.reply_layout);
        this.replyInfoLayout = root.findViewById(R.id.reply_info_layout);
        this.replyInfoDivider = root.findViewById(R.id.reply_info_divider);
        this.replyInfoText = root.findViewById(R.id.reply_info_text);
        this.replyInput = root.findViewById(R.id.reply_input);
        this.replyContentEdit = root.findViewById(R.id.reply_content_edit);
        this.representativeImage = root.findViewById(R.id.representative_image);
        this.editorButton = root.findViewById(R.id.editor_button);
        this.sendButton = root.findViewById(R.id.send_button);
        this.guideText = root.findViewById(R.id.guide_text);
        this.guideDivider = root.findViewById(R.id.guide_divider);
        this.outsideTouchArea = root.findViewById(R.id.outside_touch_area);
        this.contentList = root.findViewById(R.id.content_list);
        this.progressIndicator = root.findViewById(R.id.progress_indicator);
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
