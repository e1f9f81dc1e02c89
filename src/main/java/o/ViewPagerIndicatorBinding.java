/*
 * Abstract data-binding class for a layout that holds a ViewPager2, a circle indicator and a
 * progress text view, each kept in a final field.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerIndicatorBinding extends ViewDataBinding {
  public final CircleIndicatorView indicator;

  public final android.widget.TextView textProcess;

  public final ViewPager2 viewpager;

  protected ViewPagerIndicatorBinding(Object _bindingComponent, View _root,
      CircleIndicatorView indicator, android.widget.TextView textProcess, ViewPager2 viewpager) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.indicator = indicator;
    this.textProcess = textProcess;
    this.viewpager = viewpager;
  }
}
