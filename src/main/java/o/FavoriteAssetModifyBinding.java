/*
 * Abstract data-binding holder that exposes twenty views of one layout as public final fields,
 * plus a bindable FavoriteAssetModifyViewModel. A concrete subclass resolves the views and passes
 * them to the constructor, which stores each one as given. The subclass also implements
 * setViewModel to accept the model.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyViewModel;

public abstract class FavoriteAssetModifyBinding extends ViewDataBinding {
  public final TextView groupIdRow;

  public final View openGroupButton;

  public final View bgTop;

  public final TextView addGroupButton;

  public final TextView copyButton;

  public final TextView deleteButton;

  public final TextView moveGroupButton;

  public final TextView selectAllText;

  public final TextView headerText;

  public final View itemTitle;

  public final View listDivider;

  public final View listFooterDivider;

  public final View addGroupDivider;

  public final ImageView moveDownButton;

  public final ImageView footerDivider;

  public final TextView titleText;

  public final ImageView nameArrow;

  public final RecyclerView recyclerView;

  public final View topDivider;

  public final ImageView moveUpButton;

  @Bindable
  protected FavoriteAssetModifyViewModel viewModel;

  /**
   * Every view arrives already resolved by the caller and is assigned to its same-named field
   * without checks, so a null argument leaves that field null.
   */
  protected FavoriteAssetModifyBinding(Object _bindingComponent, View _root,
      TextView groupIdRow, View openGroupButton, View bgTop, TextView addGroupButton,
      TextView copyButton, TextView deleteButton, TextView moveGroupButton,
      TextView selectAllText, TextView headerText,
      View itemTitle, View listDivider,
      View listFooterDivider, View addGroupDivider, ImageView moveDownButton,
      ImageView footerDivider, TextView titleText, ImageView nameArrow,
      RecyclerView recyclerView, View topDivider,
      ImageView moveUpButton) {
    // The 9 is the number of observable local-field slots ViewDataBinding reserves for this
    // layout, so a subclass's observed-field ids must stay below 9.
    super(_bindingComponent, _root, 9);
    this.groupIdRow = groupIdRow;
    this.openGroupButton = openGroupButton;
    this.bgTop = bgTop;
    this.addGroupButton = addGroupButton;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
    this.moveGroupButton = moveGroupButton;
    this.selectAllText = selectAllText;
    this.headerText = headerText;
    this.itemTitle = itemTitle;
    this.listDivider = listDivider;
    this.listFooterDivider = listFooterDivider;
    this.addGroupDivider = addGroupDivider;
    this.moveDownButton = moveDownButton;
    this.footerDivider = footerDivider;
    this.titleText = titleText;
    this.nameArrow = nameArrow;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
    this.moveUpButton = moveUpButton;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored in viewModel and reflected
   * in the views.
   */
  public abstract void setViewModel(FavoriteAssetModifyViewModel viewModel);
}
