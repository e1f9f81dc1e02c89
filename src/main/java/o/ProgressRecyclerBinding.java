package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Shared binding for layouts showing a status view, a progress indicator and a list; the fields
 * are set once in the constructor.
 */
public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  public final StatusViewBinding statusView;

  public final CircularProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;

  protected ProgressRecyclerBinding(final Object _bindingComponent, final View _root,
      final StatusViewBinding statusView,
      final CircularProgressIndicator progressIndicator, final RecyclerView recyclerView) {
    // The trailing zero is the count of observable fields, so this binding tracks no observable
    // properties.
    super(_bindingComponent, _root, 0);
    this.statusView = statusView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
  }
}
