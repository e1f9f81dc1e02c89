/*
 * Base data-binding holder for a search input layout. The constructor stores the back and clear
 * images, the edit text, the search container and the hint text as public final fields. It passes
 * zero to ViewDataBinding, so no observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
  public final ImageView imageBack;

  public final ImageView imageClear;

  public final EditText editInput;

  public final LinearLayout layoutSearch;

  public final TextView textHint;

  protected SearchInputBinding(Object _bindingComponent, View _root,
      ImageView imageBack, ImageView imageClear, EditText editInput, LinearLayout layoutSearch,
      TextView textHint) {
    super(_bindingComponent, _root, 0);
    this.imageBack = imageBack;
    this.imageClear = imageClear;
    this.editInput = editInput;
    this.layoutSearch = layoutSearch;
    this.textHint = textHint;
  }
}
