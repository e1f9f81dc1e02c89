/*
 * Click listener that ignores the clicked view and forwards every click to
 * ContentPresenter.onContentClick with the stored presenter.
 */
package o;

import android.view.View;

public final class ShapeClickListener implements View.OnClickListener {
   public final ContentPresenter presenter;

   public ShapeClickListener(ContentPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      ContentPresenter.onContentClick(this.presenter);
   }
}
