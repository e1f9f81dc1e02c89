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

import o.DrawableImageView;

/**
 * Binding of layout/viewholder_league_detail_ranker that the app's mapper creates: it finds the views of LeagueDetailRankerBinding
 * by their ids. The layout binds no variables.
 */
public class ViewholderLeagueDetailRankerBinding extends app.LeagueDetailRankerBinding {

    public ViewholderLeagueDetailRankerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(R.id.imageView),
                (DrawableImageView) root.findViewById(R.id.drawable_image_view),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_view1),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.text_view2),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView3),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView4),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView5),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView6),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.textView7));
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
