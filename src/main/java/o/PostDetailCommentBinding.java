package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of PostDetailCommentBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that PostDetailCommentBindingImpl sets.
 */
public abstract class PostDetailCommentBinding extends ViewDataBinding {

    public final LinearLayout childReplyBar;
    public final AppCompatImageView childReplyClose;
    public final AppCompatTextView childReplyDescription;
    public final CommentInputView commentInput;
    public final LinearLayout commentInputContainer;
    public final View commentInputDivider;
    public final DrawableImageView commentProfile;
    public final AppCompatTextView commentSubmit;
    public final RecyclerView contentRecyclerView;
    public final View dividerComment;
    public final View dividerCommentStatus;
    public final CircularProgressIndicator progress;
    public final Toolbar toolbarLayout;
    public final AppCompatImageView toolbarPostDetailShare;
    public final AppCompatTextView toolbarTitle;
    public final View topDivision;
    public final View viewCommentTouchBlock;
    public final AppCompatImageView zoomIn;
    public final AppCompatImageView zoomOut;

    protected PostDetailCommentBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout childReplyBar, AppCompatImageView childReplyClose, AppCompatTextView childReplyDescription, CommentInputView commentInput, LinearLayout commentInputContainer, View commentInputDivider, DrawableImageView commentProfile, AppCompatTextView commentSubmit, RecyclerView contentRecyclerView, View dividerComment, View dividerCommentStatus, CircularProgressIndicator progress, Toolbar toolbarLayout, AppCompatImageView toolbarPostDetailShare, AppCompatTextView toolbarTitle, View topDivision, View viewCommentTouchBlock, AppCompatImageView zoomIn, AppCompatImageView zoomOut) {
        super(bindingComponent, rootView, 0);
        this.childReplyBar = childReplyBar;
        this.childReplyClose = childReplyClose;
        this.childReplyDescription = childReplyDescription;
        this.commentInput = commentInput;
        this.commentInputContainer = commentInputContainer;
        this.commentInputDivider = commentInputDivider;
        this.commentProfile = commentProfile;
        this.commentSubmit = commentSubmit;
        this.contentRecyclerView = contentRecyclerView;
        this.dividerComment = dividerComment;
        this.dividerCommentStatus = dividerCommentStatus;
        this.progress = progress;
        this.toolbarLayout = toolbarLayout;
        this.toolbarPostDetailShare = toolbarPostDetailShare;
        this.toolbarTitle = toolbarTitle;
        this.topDivision = topDivision;
        this.viewCommentTouchBlock = viewCommentTouchBlock;
        this.zoomIn = zoomIn;
        this.zoomOut = zoomOut;
    }
}
