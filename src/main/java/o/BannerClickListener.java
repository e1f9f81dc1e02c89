/*
 * Click listener that forwards every tap to BannerPagerAdapter.handleBannerClick, passing the
 * adapter and banner item fixed at construction; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.core.model.banner.BannerGroupDto;

public final class BannerClickListener implements View.OnClickListener {
   public final BannerAdapter adapter;
   public final BannerGroupDto.Item item;

   public BannerClickListener(BannerAdapter adapter, BannerGroupDto.Item item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      BannerPagerAdapter.handleBannerClick(this.adapter, this.item);
   }
}
