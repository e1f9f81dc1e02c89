/*
 * Forwards each app bar offset change to DetailActivity.handleAppBarOffset, together with the
 * activity and the vector drawable captured at construction. The AppBarLayout argument is not
 * used; only the vertical offset is passed on.
 */
package o;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;
import com.google.android.material.appbar.AppBarLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class DetailAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final DetailActivity activity;
   public final VectorDrawableCompat drawable;

   public DetailAppBarOffsetListener(DetailActivity activity, VectorDrawableCompat drawable) {
      this.activity = activity;
      this.drawable = drawable;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
      DetailActivity.handleAppBarOffset(this.activity, this.drawable, verticalOffset);
   }
}
