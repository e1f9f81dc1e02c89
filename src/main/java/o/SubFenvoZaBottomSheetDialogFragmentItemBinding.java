/*
 * Abstract data-binding base holding final references to an image view, a RecyclerView and a text
 * view of its layout; subclasses supply them to the constructor, which registers no observable
 * fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubFenvoZaBottomSheetDialogFragmentItemBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  protected SubFenvoZaBottomSheetDialogFragmentItemBinding(Object obj, View view,
      AppCompatImageView imageView,
      RecyclerView recyclerView, TextView textView) {
    super(obj, view, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
