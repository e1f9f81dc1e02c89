/*
 * Abstract data-binding base that holds final references to the views of a layout, among them a
 * toolbar, a RecyclerView, an image view and several text views, plus a JsonElement field named
 * includedLayout; subclasses pass each one to the constructor, which stores them once.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubFenvoZaBottomSheetDialogFragmentBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final AppCompatTextView compatText;

  public final TextView thirdText;

  public final JsonElement includedLayout;

  public final RecyclerView recyclerView;

  public final TextView fourthText;

  public final Toolbar toolbar;

  public final AppCompatImageView imageView;

  protected SubFenvoZaBottomSheetDialogFragmentBinding(Object obj, View view,
      TextView firstText, TextView secondText,
      AppCompatTextView compatText, TextView thirdText,
      JsonElement includedLayout, RecyclerView recyclerView, TextView fourthText,
      Toolbar toolbar,
      AppCompatImageView imageView) {
    // Zero local field observers, so only the view references are set here.
    super(obj, view, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.compatText = compatText;
    this.thirdText = thirdText;
    this.includedLayout = includedLayout;
    this.recyclerView = recyclerView;
    this.fourthText = fourthText;
    this.toolbar = toolbar;
    this.imageView = imageView;
  }
}
