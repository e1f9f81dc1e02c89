package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment;

public final class IntegratedSearchNewsItemClickListener implements View.OnClickListener {
   public final IntegratedSearchNewsFragment fragment;
   public final NewsListItem item;

   public IntegratedSearchNewsItemClickListener(IntegratedSearchNewsFragment fragment, NewsListItem item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      IntegratedSearchNewsFragment.onItemClicked(this.fragment, this.item);
   }
}
