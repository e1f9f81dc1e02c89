/*
 * Editor action listener that passes only the stored fragment and the action id to
 * FavoriteGroupBottomSheetDialogFragment.handleEditorAction, dropping the view and key event. The
 * returned flag tells Android whether the action was consumed.
 */
package o;

import android.view.KeyEvent;

import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment;

public final class FavoriteGroupEditorActionListener implements android.widget.TextView.OnEditorActionListener {
   public final FavoriteGroupBottomSheetDialogFragment fragment;

   public FavoriteGroupEditorActionListener(FavoriteGroupBottomSheetDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(android.widget.TextView view, int actionId, KeyEvent event) {
      boolean handled = FavoriteGroupBottomSheetDialogFragment.handleEditorAction(this.fragment, actionId);
      return handled;
   }
}
