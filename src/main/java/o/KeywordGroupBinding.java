package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.R;

public abstract class KeywordGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected KeywordGroupBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static KeywordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<KeywordGroupBinding>inflateInternal(inflater, R.layout.viewholder_popular_keyword_open_state, root, false, DataBindingUtil.getDefaultComponent());
  }
}
