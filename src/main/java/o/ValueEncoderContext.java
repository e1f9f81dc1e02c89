/*
 * Abstract data-binding class that exposes thirteen views of one layout as final fields: title and
 * subtitle text, icon, left, right and close images, a card, an item list, a content layout, two
 * labels, a divider and a footer. A subclass passes the root view and every child view to the
 * constructor, which assigns each to the field of the same name.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ValueEncoderContext extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ItemListView itemsView;

  /**
   * Typed as plain View, as is footer, so any view type in the layout fits here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ContentLayout contentView;

  @NonNull
  public final android.widget.TextView firstLabel;

  @NonNull
  public final android.widget.TextView secondLabel;

  @NonNull
  public final View footer;

  protected ValueEncoderContext(Object _bindingComponent, @NonNull View view,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatImageView iconImage,
      @NonNull androidx.cardview.widget.CardView cardView,
      @NonNull AppCompatImageView leftImage, @NonNull AppCompatImageView rightImage,
      @NonNull AppCompatImageView closeImage, @NonNull ItemListView itemsView,
      @NonNull View divider, @NonNull ContentLayout contentView,
      @NonNull android.widget.TextView firstLabel, @NonNull android.widget.TextView secondLabel,
      @NonNull View footer) {
    // Zero is passed as the local field count, so this binding tracks no observable variables.
    super(_bindingComponent, view, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.closeImage = closeImage;
    this.itemsView = itemsView;
    this.divider = divider;
    this.contentView = contentView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.footer = footer;
  }
}
