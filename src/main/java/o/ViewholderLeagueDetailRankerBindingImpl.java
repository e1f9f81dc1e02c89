package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_league_detail_ranker that DataBinderMapperImpl creates: the layout's views by
 * id. The layout binds no expressions here, so a rebind has nothing to write.
 */
public final class ViewholderLeagueDetailRankerBindingImpl extends ViewDataBinding {
    @Nullable
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @Nullable
    public final o.DrawableImageView drawableImageView;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    @Nullable
    public final androidx.appcompat.widget.AppCompatTextView textView7;

    public ViewholderLeagueDetailRankerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageView = root.findViewById(R.id.imageView);
        this.drawableImageView = root.findViewById(R.id.drawable_image_view);
        this.textView1 = root.findViewById(R.id.text_view1);
        this.textView2 = root.findViewById(R.id.text_view2);
        this.textView3 = root.findViewById(R.id.textView3);
        this.textView4 = root.findViewById(R.id.textView4);
        this.textView5 = root.findViewById(R.id.textView5);
        this.textView6 = root.findViewById(R.id.textView6);
        this.textView7 = root.findViewById(R.id.textView7);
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
