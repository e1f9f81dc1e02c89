/*
 * Binds a comment row. mapBindings collects the root and the two id-mapped text views, and
 * findViewById then fills a public final field for each other row view. The binding has no
 * variables, so its binding cycle only sets and clears one dirty value.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CommentItemBinding extends DataBindingBaseWithContent {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids to slots in the array that mapBindings returns: slot 0 is the root, text_number is
     * slot 1 and text_comment is slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the pending-rebind state, where any nonzero value means bindings are pending; the
     * constructor sets it to -1 and invalidateAll then sets it to 1.
     */
    private long mDirtyFlags;
    private final LinearLayout layoutRoot;

    /** The reply row's views (CommentItemViewHolder), found by id under the root. */
    public final BlindedLayout blindedLayout;
    public final TextView nickname;
    public final DrawableImageView profileImage;
    public final View menuButton;
    public final TextView profitText;
    public final TextView contentText;
    public final TextView writeReplyText;
    public final TextView likeButton;
    public final TextView dislikeButton;
    public final TextView blockUserText;
    public final TextView statusText;
    public final View authorBadge;
    public final View footerLayout;
    public final TextView timeText;

    /** The notice a deleted reply shows in place of its body: the row and its text. */
    public static final class BlindedLayout {
        public final View root;
        public final TextView blindedText;

        /**
         * root must be the blinded_layout view, because a null root throws on this lookup.
         */
        BlindedLayout(View root) {
            this.root = root;
            this.blindedText = root.findViewById(com.torlavia.stockplus.R.id.blinded_text);
        }
    }

    private CommentItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Hands slot 2 (text_comment) and then slot 1 (text_number) to the superclass.
        super(dataBindingComponent, view, (AppCompatTextView) array[2], (AppCompatTextView) array[1]);
        this.mDirtyFlags = -1L;
        (this.layoutRoot = (LinearLayout) array[0]).setTag((Object) null);
        // These lookups bypass mapBindings, so a missing id leaves its field null; blinded_layout
        // is the exception, since a null root makes BlindedLayout throw.
        this.blindedLayout = new BlindedLayout(view.findViewById(com.torlavia.stockplus.R.id.blinded_layout));
        this.nickname = view.findViewById(com.torlavia.stockplus.R.id.nickname);
        this.profileImage = view.findViewById(com.torlavia.stockplus.R.id.profile_image);
        this.menuButton = view.findViewById(com.torlavia.stockplus.R.id.menu_button);
        this.profitText = view.findViewById(com.torlavia.stockplus.R.id.profit_text);
        this.contentText = view.findViewById(com.torlavia.stockplus.R.id.content_text);
        this.writeReplyText = view.findViewById(com.torlavia.stockplus.R.id.write_reply_text);
        this.likeButton = view.findViewById(com.torlavia.stockplus.R.id.like_button);
        this.dislikeButton = view.findViewById(com.torlavia.stockplus.R.id.dislike_button);
        this.blockUserText = view.findViewById(com.torlavia.stockplus.R.id.block_user_text);
        this.statusText = view.findViewById(com.torlavia.stockplus.R.id.status_text);
        this.authorBadge = view.findViewById(com.torlavia.stockplus.R.id.author_badge);
        this.footerLayout = view.findViewById(com.torlavia.stockplus.R.id.footer_layout);
        this.timeText = view.findViewById(com.torlavia.stockplus.R.id.time_text);
        this.setRootTag(view);
        // Runs last so every field is set before the rebind request.
        this.invalidateAll();
    }

    public CommentItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 3 is the slot count: the root plus the two ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, CommentItemBinding.includes, CommentItemBinding.sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a binding pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing observable is bound, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        CommentItemBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.text_number, 1);
        CommentItemBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.text_comment, 2);
    }
}
