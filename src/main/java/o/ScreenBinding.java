/*
 * Abstract base binding whose fields cover two different screen layouts. Each constructor assigns
 * the views of one layout and sets every field that belongs to the other layout to null. The first
 * constructor takes a header with icon and texts, a swipe-refresh list with chip filters and a
 * message text, and reserves one observable field slot. The second takes a scrollable layout with
 * included sections, a list, a fragment container, eight text views and a pager, with no
 * observable slots. Code using a field must know which constructor built the instance.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ScreenBinding extends ViewDataBinding {
    /**
     * Fields from actionText through titleText are set by the first constructor and are null after
     * the second, except recyclerView, which both constructors set.
     */
    public final AppCompatTextView actionText;
    public final FrameLayout container;
    public final ChipGroup chipGroup;
    public final View divider;
    public final ImageView icon;
    public final TextView messageText;
    public final PageSize pageSize;
    public final RecyclerView recyclerView;
    public final ColoredSwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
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
  public final android.widget.TextView fourthText;

  @NonNull
  public final android.widget.TextView eighthText;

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

    /**
     * Builds the header-and-list variant. The parameters come in a different order from the field
     * declarations, so match them to fields by the assignments below. Passing 1 to super reserves
     * one local observable field.
     */
    protected ScreenBinding(Object obj, View view, FrameLayout frameLayout, View view2, ConstraintLayout constraintLayout, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ColoredSwipeRefreshLayout coloredSwipeRefreshLayout, AppCompatTextView appCompatTextView3, RecyclerView recyclerView, ChipGroup chipGroup, PageSize pageSize, TextView textView) {
        super(obj, view, 1);
        this.container = frameLayout;
        this.divider = view2;
        this.rootLayout = constraintLayout;
        this.icon = imageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.refreshLayout = coloredSwipeRefreshLayout;
        this.actionText = appCompatTextView3;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.pageSize = pageSize;
        this.messageText = textView;
        // Every final field must be assigned on each constructor path, so all fields of the other
        // variant are set to null here.
        this.constraintLayout = null;
        this.fragmentContainer = null;
        this.sixthText = null;
        this.viewPager = null;
        this.fifthText = null;
        this.fourthText = null;
        this.eighthText = null;
        this.floatSet = null;
        this.linearLayout = null;
        this.seventhText = null;
        this.nestedScrollView = null;
        this.statusView = null;
        this.thirdText = null;
        this.secondText = null;
        this.firstText = null;
    }

  /**
   * Builds the scroll-and-pager variant; passing 0 to super means no observable fields are
   * tracked.
   */
  protected ScreenBinding(Object _bindingComponent, View _root,
      NestedScrollView nestedScrollView, IncludedSectionBinding floatSet, ConstraintLayout constraintLayout,
      LinearLayout linearLayout, StatusSectionBinding statusView,
      RecyclerView recyclerView, FragmentContainerView fragmentContainer,
      android.widget.TextView firstText, android.widget.TextView secondText,
      android.widget.TextView thirdText, android.widget.TextView fourthText,
      android.widget.TextView fifthText, android.widget.TextView sixthText,
      android.widget.TextView seventhText, android.widget.TextView eighthText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.nestedScrollView = nestedScrollView;
    this.floatSet = floatSet;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.statusView = statusView;
    // recyclerView is the only field that both variants fill.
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
        // The first variant's final fields are nulled for the same reason as in the other
        // constructor.
        this.actionText = null;
        this.container = null;
        this.chipGroup = null;
        this.divider = null;
        this.icon = null;
        this.messageText = null;
        this.pageSize = null;
        this.refreshLayout = null;
        this.rootLayout = null;
        this.subtitleText = null;
        this.titleText = null;
    }
}
