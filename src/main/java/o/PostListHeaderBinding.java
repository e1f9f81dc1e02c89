/*
 * Abstract binding for a post-list header that holds an icon, a header layout, a detail view and a
 * title as public final fields. The static inflate method creates the concrete binding from the
 * header layout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PostListHeaderBinding extends ViewDataBinding {

  public final AppCompatImageView iconImage;

  public final PostListHeaderLayout headerLayout;

  public final PostListDetailView detailView;

  public final AppCompatTextView titleText;

  protected PostListHeaderBinding(
      final Object o,
      final View v,
      final AppCompatImageView iconImage,
      final PostListHeaderLayout headerLayout,
      final PostListDetailView detailView,
      final AppCompatTextView titleText
  ) {
    super(o, v, 0);
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.detailView = detailView;
    this.titleText = titleText;
  }

  public static PostListHeaderBinding inflate(
      final LayoutInflater layoutInflater,
      final ViewGroup viewGroup
  ) {
    // attachToParent is true, so the inflated header is added to viewGroup at once; the cast
    // requires the layout's binding class to extend this one.
    return (PostListHeaderBinding) ViewDataBinding
        .inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.view_post_list_header, viewGroup, true,
            DataBindingUtil.getDefaultComponent());
  }
}
