/*
 * Holds the views of a popular-keyword item row: an icon inside its container, the row's root
 * layout, and the keyword, count and rate texts. inflate creates the layout through data binding
 * and returns the filled-in binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class KeywordItemBinding2 extends ViewDataBinding {
  public final FrameLayout iconContainer;

  public final ImageView imageIcon;

  public final ConstraintLayout rootLayout;

  public final android.widget.TextView textKeyword;

  public final android.widget.TextView textCount;

  public final android.widget.TextView textRate;

  /**
   * The keyword, count and rate views share one type and are matched only by position, so the
   * argument order must not change.
   */
  protected KeywordItemBinding2(Object _bindingComponent, View _root,
      FrameLayout iconContainer, ImageView imageIcon,
      ConstraintLayout rootLayout, android.widget.TextView textKeyword,
      android.widget.TextView textCount, android.widget.TextView textRate) {
    super(_bindingComponent, _root, 0);
    this.iconContainer = iconContainer;
    this.imageIcon = imageIcon;
    this.rootLayout = rootLayout;
    this.textKeyword = textKeyword;
    this.textCount = textCount;
    this.textRate = textRate;
  }

  /**
   * The new view is not attached to the given parent. The parent only supplies layout parameters,
   * so the caller adds the view itself.
   */
  public static KeywordItemBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<KeywordItemBinding2>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_recommend_popular_keyword_item, root, false, DataBindingUtil.getDefaultComponent());
  }
}
