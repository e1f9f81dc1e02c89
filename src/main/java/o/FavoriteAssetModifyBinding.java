package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyViewModel;

/**
 * Generated binding for the favorite-asset edit screen. Each view field is fixed at construction,
 * and the view model is the only variable part.
 */
public abstract class FavoriteAssetModifyBinding extends ViewDataBinding {
  public final TextView backButton;

  public final View bottomSheet;

  public final View bottomSheetCurtain;

  public final TextView clearAllButton;

  public final TextView confirmButton;

  public final TextView editFrontSwipeHelpBtn;

  public final TextView editFrontSwipeLeftTag;

  public final TextView editFrontSwipeRightTag;

  public final TextView editFrontSwipeTitle;

  public final View emptyMessage;

  public final View stockFavoriteEmptyCurtain;

  public final View switchMode;

  public final View switchTransparentBackground;

  public final ImageView switchTrigger;

  public final ImageView tabFavoriteMove;

  public final TextView tabFavoriteTrade;

  public final ImageView tabFavoriteTrashcan;

  public final RecyclerView topContentsRecyclerView;

  public final View viewBtnHelpForOverlayingCheckBox;

  public final ImageView viewBtnHelpForOverlayingImage;

  @Bindable
  protected FavoriteAssetModifyViewModel mViewModel;

  protected FavoriteAssetModifyBinding(Object _bindingComponent, View _root,
      TextView backButton, View bottomSheet, View bottomSheetCurtain, TextView clearAllButton,
      TextView confirmButton, TextView editFrontSwipeHelpBtn, TextView editFrontSwipeLeftTag,
      TextView editFrontSwipeRightTag, TextView editFrontSwipeTitle,
      View emptyMessage, View stockFavoriteEmptyCurtain,
      View switchMode, View switchTransparentBackground, ImageView switchTrigger,
      ImageView tabFavoriteMove, TextView tabFavoriteTrade, ImageView tabFavoriteTrashcan,
      RecyclerView topContentsRecyclerView, View viewBtnHelpForOverlayingCheckBox,
      ImageView viewBtnHelpForOverlayingImage) {
    // 9 is the number of local observable field slots the binding tracks. It must match the
    // dirty-flag handling in the concrete subclass.
    super(_bindingComponent, _root, 9);
    // Every field below is final and assigned once here. A view absent from the layout stays null
    // rather than failing.
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.bottomSheetCurtain = bottomSheetCurtain;
    this.clearAllButton = clearAllButton;
    this.confirmButton = confirmButton;
    this.editFrontSwipeHelpBtn = editFrontSwipeHelpBtn;
    this.editFrontSwipeLeftTag = editFrontSwipeLeftTag;
    this.editFrontSwipeRightTag = editFrontSwipeRightTag;
    this.editFrontSwipeTitle = editFrontSwipeTitle;
    this.emptyMessage = emptyMessage;
    this.stockFavoriteEmptyCurtain = stockFavoriteEmptyCurtain;
    this.switchMode = switchMode;
    this.switchTransparentBackground = switchTransparentBackground;
    this.switchTrigger = switchTrigger;
    this.tabFavoriteMove = tabFavoriteMove;
    this.tabFavoriteTrade = tabFavoriteTrade;
    this.tabFavoriteTrashcan = tabFavoriteTrashcan;
    this.topContentsRecyclerView = topContentsRecyclerView;
    this.viewBtnHelpForOverlayingCheckBox = viewBtnHelpForOverlayingCheckBox;
    this.viewBtnHelpForOverlayingImage = viewBtnHelpForOverlayingImage;
  }

  /**
   * Implementations store the model and schedule a rebind so bound expressions pick it up.
   */
  public abstract void setViewModel(FavoriteAssetModifyViewModel viewModel);
}
