/*
 * Holds the views of a data-binding layout as public final fields, so callers reach them without
 * lookups. The class is abstract, so a subclass has to supply the views through the constructor,
 * and this class only stores them. The title, the row containers, the memory text views, the
 * MemoryInfoView and the button and footer bars are all reachable from here.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ProcessMemoryInfoBinding extends ViewDataBinding {
  public final ContentLayout contentLayout;

  public final AppCompatImageView backButton;

  public final ImageView logoImage;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayoutCompat buttonBar;

  public final LinearLayoutCompat footerBar;

  public final AppCompatTextView titleText;

  public final android.widget.TextView memoryUsageText;

  public final android.widget.TextView pssText;

  public final android.widget.TextView privateDirtyText;

  public final android.widget.TextView sharedDirtyText;

  public final android.widget.TextView swapText;

  public final android.widget.TextView totalText;

  public final MemoryInfoView memoryInfoView;

  public final View divider;

  public final View spacer;

  /**
   * Every view is assigned exactly once here; the fields are final, so a binding never swaps views
   * after construction.
   */
  protected ProcessMemoryInfoBinding(Object _bindingComponent, View _root, ContentLayout contentLayout,
      AppCompatImageView backButton, ImageView logoImage, LinearLayout firstRow,
      LinearLayout secondRow, LinearLayout thirdRow, LinearLayoutCompat buttonBar,
      LinearLayoutCompat footerBar, AppCompatTextView titleText,
      android.widget.TextView memoryUsageText, android.widget.TextView pssText,
      android.widget.TextView privateDirtyText, android.widget.TextView sharedDirtyText,
      android.widget.TextView swapText, android.widget.TextView totalText,
      MemoryInfoView memoryInfoView, View divider, View spacer) {
    // The last argument tells ViewDataBinding to track one local observable field, so subclasses
    // may register a listener under field id 0.
    super(_bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.buttonBar = buttonBar;
    this.footerBar = footerBar;
    this.titleText = titleText;
    this.memoryUsageText = memoryUsageText;
    this.pssText = pssText;
    this.privateDirtyText = privateDirtyText;
    this.sharedDirtyText = sharedDirtyText;
    this.swapText = swapText;
    this.totalText = totalText;
    this.memoryInfoView = memoryInfoView;
    this.divider = divider;
    this.spacer = spacer;
  }
}
