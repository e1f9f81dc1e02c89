package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlavia.stockplus.R;

/**
 * The binding that layout viewholder_post_detail_parent_reply builds: o.ViewholderPostDetailParentReplyBinding with each of its views found by id.
 */
public class ViewholderPostDetailParentReplyBinding extends o.ViewholderPostDetailParentReplyBinding {
    public ViewholderPostDetailParentReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (o.OrangeCommunityHeader) root.findViewById(R.id.orange_community_header),
                (AppCompatTextView) root.findViewById(R.id.textView),
                (AppCompatTextView) root.findViewById(R.id.text_view2),
                (ConstraintLayout) root.findViewById(R.id.constraint_layout),
                (LinearLayout) root.findViewById(R.id.linear_layout),
                (AppCompatTextView) root.findViewById(R.id.textView3),
                (AppCompatTextView) root.findViewById(R.id.textView4),
                (AppCompatImageView) root.findViewById(R.id.imageView),
                (o.DrawableImageView) root.findViewById(R.id.drawable_image_view),
                (AppCompatTextView) root.findViewById(R.id.textView5),
                (AppCompatTextView) root.findViewById(R.id.textView6),
                (AppCompatTextView) root.findViewById(R.id.textView7),
                (AppCompatTextView) root.findViewById(R.id.textView8),
                (AppCompatTextView) root.findViewById(R.id.textView9),
                (AppCompatTextView) root.findViewById(R.id.textView10));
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
