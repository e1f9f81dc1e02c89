package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Data-binding base for a screen layout; each field holds one view from the inflated layout.
 */
public abstract class ScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final android.widget.TextView sixthText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final android.widget.TextView fifthText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView fourthText;

  @NonNull
  public final android.widget.TextView eighthText;

  /**
   * Included layouts appear as nested bindings rather than as plain views.
   */
  @NonNull
  public final IncludedSectionBinding floatSet;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final android.widget.TextView seventhText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final StatusSectionBinding statusView;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView firstText;

  protected ScreenBinding(Object _bindingComponent, View _root,
      NestedScrollView nestedScrollView, IncludedSectionBinding floatSet, ConstraintLayout constraintLayout,
      LinearLayout linearLayout, StatusSectionBinding statusView,
      RecyclerView recyclerView, FragmentContainerView fragmentContainer,
      android.widget.TextView firstText, android.widget.TextView secondText,
      android.widget.TextView thirdText, android.widget.TextView fourthText,
      android.widget.TextView fifthText, android.widget.TextView sixthText,
      android.widget.TextView seventhText, android.widget.TextView eighthText, ViewPager2 viewPager) {
    // The final argument is the count of observable fields this binding tracks, and it is zero
    // here.
    super(_bindingComponent, _root, 0);
    // Every argument is stored as given; fields are final and marked NonNull, so callers must pass
    // views already found in the root.
    this.nestedScrollView = nestedScrollView;
    this.floatSet = floatSet;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.statusView = statusView;
    this.recyclerView = recyclerView;
    this.fragmentContainer = fragmentContainer;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.viewPager = viewPager;
  }
}
