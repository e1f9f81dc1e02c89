/*
 * Abstract data-binding type for an empty-state row whose single view is a message text. inflate
 * returns the library's concrete subclass for this layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderLeagueDetailEmptyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textEmptyMessage;

    protected ViewholderLeagueDetailEmptyBinding(Object obj, View view, AppCompatTextView textEmptyMessage) {
        // The 0 means there are no observable fields, so nothing triggers rebinding beyond
        // explicit invalidation.
        super(obj, view, 0);
        this.textEmptyMessage = textEmptyMessage;
    }

    @NonNull
    public static ViewholderLeagueDetailEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToRoot is false, so root only shapes the layout parameters.
        return (ViewholderLeagueDetailEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_league_detail_empty, root, false, DataBindingUtil.getDefaultComponent());
    }
}
