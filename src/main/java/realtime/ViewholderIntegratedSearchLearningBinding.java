package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_integrated_search_learning that the app's mapper creates: it finds the views of IntegratedSearchLearningBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderIntegratedSearchLearningBinding extends realtime.IntegratedSearchLearningBinding {

    public ViewholderIntegratedSearchLearningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (androidx.cardview.widget.CardView) root.findViewById(R.id.card),
                (android.widget.TextView) root.findViewById(R.id.title_view),
                (android.widget.ImageView) root.findViewById(R.id.icon_view),
                (android.widget.TextView) root.findViewById(R.id.subtitle_view),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.arrow_view),
                (android.widget.TextView) root.findViewById(R.id.description_view),
                (android.widget.TextView) root.findViewById(R.id.action_view1),
                (android.widget.TextView) root.findViewById(R.id.action_view2),
                (android.widget.TextView) root.findViewById(R.id.counter_view),
                (org.apmem.tools.layouts.FlowLayout) root.findViewById(R.id.tag_layout),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.imageView),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.info_text));
    }

    @Override
    public void setLearningItem(@Nullable com.torlavia.stockplus.ui.integrated.result.SearchResultItem.LearningItem value) {
        this.learningItem = value;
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
