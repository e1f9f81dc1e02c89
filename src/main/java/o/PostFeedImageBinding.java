package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a feed post image item: a card holding a FeedImageView and a FeedTextView.
 * inflate builds the layout through data binding without attaching it to the given parent.
 */
public abstract class PostFeedImageBinding extends ViewDataBinding {
  public final CardView cardView;

  public final FeedImageView imageView;

  public final FeedTextView textView;

  protected PostFeedImageBinding(Object _bindingComponent, View _root,
      CardView cardView, FeedImageView imageView, FeedTextView textView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }

  public static PostFeedImageBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // Passing false for attachToRoot leaves adding the view to the caller. The parent only
    // supplies layout parameters.
    return ViewDataBinding.<PostFeedImageBinding>inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_post_feed_image, root, false, DataBindingUtil.getDefaultComponent());
  }
}
