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
 * Binding of layout/viewholder_recommend_popular_keyword_item: one field per view with an id. The layout binds no variables.
 */
public class ViewholderRecommendPopularKeywordItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textRank;
    @NonNull
    public final android.widget.TextView textKeyword;
    @NonNull
    public final android.widget.FrameLayout frameRightContent;
    @NonNull
    public final android.widget.ImageView imageUpDown;
    @NonNull
    public final android.widget.TextView textNew;

    public ViewholderRecommendPopularKeywordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.textRank = root.findViewById(R.id.text_rank);
        this.textKeyword = root.findViewById(R.id.text_keyword);
        this.frameRightContent = root.findViewById(R.id.frame_right_content);
        this.imageUpDown = root.findViewById(R.id.image_up_down);
        this.textNew = root.findViewById(R.id.text_new);
    }

    @NonNull
    public static ViewholderRecommendPopularKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderRecommendPopularKeywordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderRecommendPopularKeywordItemBinding>inflateInternal(inflater, R.layout.viewholder_recommend_popular_keyword_item, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderRecommendPopularKeywordItemBinding bind(@NonNull View view) {
        return (ViewholderRecommendPopularKeywordItemBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_recommend_popular_keyword_item);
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
