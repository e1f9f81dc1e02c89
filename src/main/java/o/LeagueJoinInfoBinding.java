/*
 * Keeps typed references to the join-info screen's views: four text views and two images. Code can
 * reach them directly instead of looking them up. Every field is final and set once in the
 * constructor, and a concrete subclass supplies the views in the constructor's parameter order.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LeagueJoinInfoBinding extends ViewDataBinding {
  public final AppCompatTextView actionText;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView textView;

  protected LeagueJoinInfoBinding(Object paramObject, View paramView, AppCompatTextView paramAppCompatTextView, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3) {
    // The trailing 0 is ViewDataBinding's count of local field dependencies, so this binding
    // observes no data variables.
    super(paramObject, paramView, 0);
    this.actionText = paramAppCompatTextView;
    this.closeImage = paramAppCompatImageView1;
    this.iconImage = paramAppCompatImageView2;
    this.subtitleText = paramAppCompatTextView1;
    this.titleText = paramAppCompatTextView2;
    this.textView = paramAppCompatTextView3;
  }
}
