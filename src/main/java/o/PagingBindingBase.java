package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.R;

/**
 * Views of the layout that PreviewPagingBinding binds, one field per view the binding maps.
 */
public abstract class PagingBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageFold;
    public final AppCompatImageView imageNext;
    public final AppCompatImageView imagePrev;
    public final LinearLayout linearHead;
    public final LinearLayout linearList;
    public final LinearLayout linearPage;
    public final AppCompatTextView textPage;
    public final AppCompatTextView textPreview;

    protected PagingBindingBase(Object bindingComponent, View root, AppCompatImageView imageFold, AppCompatImageView imageNext, AppCompatImageView imagePrev, LinearLayout linearHead, LinearLayout linearList, LinearLayout linearPage, AppCompatTextView textPage, AppCompatTextView textPreview) {
        super(bindingComponent, root, 0);
        this.imageFold = imageFold;
        this.imageNext = imageNext;
        this.imagePrev = imagePrev;
        this.linearHead = linearHead;
        this.linearList = linearList;
        this.linearPage = linearPage;
        this.textPage = textPage;
        this.textPreview = textPreview;
    }
}
