/*
 * Holds the views of a favorite-group edit screen, namely two image buttons, a list and a title,
 * together with a bindable view model that subclasses receive through setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyViewModel;

public abstract class FavoriteGroupModifyBinding extends ViewDataBinding  {

    public final ImageView closeButton;
    public final ImageView deleteButton;
    public final RecyclerView groupList;
    public final android.widget.TextView titleText;

    @Bindable
    protected FavoriteGroupModifyViewModel viewModel;

    protected FavoriteGroupModifyBinding(Object bindingComponent, View view, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, android.widget.TextView textView) {
        // The 2 is the count of local observable fields this binding tracks for change
        // notifications, unlike the 0 used by bindings without observables.
        super(bindingComponent, view, 2);
        this.closeButton = imageView;
    this.deleteButton = imageView2;
    this.groupList = recyclerView;
    this.titleText = textView;
    }
    
    public abstract void setViewModel(final FavoriteGroupModifyViewModel mainActivityViewModel);
}
