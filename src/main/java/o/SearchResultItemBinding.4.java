package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base whose fields hold views of one layout, assigned once in the constructor and never
 * reassigned.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {

  public final android.widget.TextView componentOneName;

  public final LinearLayout emptyScheduleText;

  public final FrameLayout frameLayout;

  public final SplashBackground splashBackground;

  public final ColoredSwipeRefreshLayout swipeRefresh;

  public final RecyclerView textField;

  protected SearchResultItemBinding(Object _bindingComponent, View _root, android.widget.TextView componentOneName,
      LinearLayout emptyScheduleText,
      FrameLayout frameLayout, SplashBackground splashBackground,
      ColoredSwipeRefreshLayout swipeRefresh,
      RecyclerView textField) {
    // Zero local observable fields are passed, so no field changes trigger rebinds.
    super(_bindingComponent, _root, 0);
    this.componentOneName = componentOneName;
    this.emptyScheduleText = emptyScheduleText;
    this.frameLayout = frameLayout;
    this.splashBackground = splashBackground;
    this.swipeRefresh = swipeRefresh;
    this.textField = textField;
  }
}
