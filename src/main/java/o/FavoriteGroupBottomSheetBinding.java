/*
 * Holds typed references to the views of a favorite-group bottom sheet, plus a bindable view
 * model. The views are the title and subtitle, the close and search icons, the name input with its
 * clear button, the group list, the done button, and the empty, error and description texts. A
 * concrete subclass supplies the views through the constructor and implements setViewModel.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetViewModel;

public abstract class FavoriteGroupBottomSheetBinding extends ViewDataBinding {

  public final ImageView clearButton;

  public final ImageView closeButton;

  public final TextView descriptionText;

  public final TextView doneButton;

  public final TextView emptyText;

  public final TextView errorText;

  public final RecyclerView groupList;

  public final EditText nameInput;

  public final ConstraintLayout rootLayout;

  @Bindable
  protected FavoriteGroupBottomSheetViewModel viewModel;

  public final ImageView searchIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Parameter order differs from field order. Each view is stored in the field of the same name,
   * so subclasses must pass them in this parameter order.
   */
  protected FavoriteGroupBottomSheetBinding(Object _bindingComponent, View _root,
      TextView titleText, ImageView closeButton, ConstraintLayout rootLayout,
      TextView subtitleText, ImageView searchIcon, EditText nameInput, ImageView clearButton,
      TextView emptyText, TextView descriptionText, RecyclerView groupList, TextView doneButton,
      TextView errorText) {
    // ViewDataBinding takes 11 as the number of local observable fields it tracks for this layout.
    super(_bindingComponent, _root, 11);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.searchIcon = searchIcon;
    this.nameInput = nameInput;
    this.clearButton = clearButton;
    this.emptyText = emptyText;
    this.descriptionText = descriptionText;
    this.groupList = groupList;
    this.doneButton = doneButton;
    this.errorText = errorText;
  }

  public abstract void setViewModel(FavoriteGroupBottomSheetViewModel viewModel);
}
