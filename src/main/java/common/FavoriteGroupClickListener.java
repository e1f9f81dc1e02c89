/*
 * Click listener that ignores the clicked view and calls the bottom sheet fragment's static
 * handleClick, passing in the fragment it holds.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment;

public final class FavoriteGroupClickListener implements View.OnClickListener {
  public final FavoriteGroupBottomSheetDialogFragment fragment;

  public FavoriteGroupClickListener(FavoriteGroupBottomSheetDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    FavoriteGroupBottomSheetDialogFragment.handleClick(this.fragment);
  }
}
