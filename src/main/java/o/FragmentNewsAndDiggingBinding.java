/*
 * Abstract binding for the news-and-digging fragment layout, exposing its pager and included
 * header binding; inflate builds an instance from the layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.stockplus.R;

public abstract class FragmentNewsAndDiggingBinding extends ViewDataBinding {

  public final NewsAndDiggingHeaderBinding header;

  public final ViewPager2 pager;

  protected FragmentNewsAndDiggingBinding(Object _bindingComponent, View _root,
      ViewPager2 pager, NewsAndDiggingHeaderBinding header) {
    // The 0 means no local observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.header = header;
  }

  public static FragmentNewsAndDiggingBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // Inflates without attaching to root, using the default binding component.
    return ViewDataBinding.<FragmentNewsAndDiggingBinding>inflateInternal(inflater, R.layout.fragment_news_and_digging, root, false, DataBindingUtil.getDefaultComponent());
  }
}
