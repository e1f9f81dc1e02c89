/*
 * Abstract data binding that holds direct references to a layout's content container, icon, title
 * and subtitle views and two included layout bindings. The constructor only stores these
 * references and reports no observable local fields; binding logic lives in a subclass.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MixerAttributesBinding extends ViewDataBinding {
  public final ContentLayout contentLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * This and rightText are bindings of included layouts, not views, so their contents are reached
   * through their own fields.
   */
  public final IncludedLayoutBinding leftText;

  public final IncludedLayoutBinding rightText;

  protected MixerAttributesBinding(Object _bindingComponent, View _root,
      ContentLayout contentLayout, AppCompatImageView iconImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, IncludedLayoutBinding leftText, IncludedLayoutBinding rightText) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
