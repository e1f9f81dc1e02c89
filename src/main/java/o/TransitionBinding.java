/*
 * Abstract data-binding base for a screen rooted in a ConstraintLayout, holding fifteen views,
 * custom views and nested bindings that a subclass locates and passes in. The constructor only
 * stores what it receives, in the same order as its parameters, so a field is null exactly when
 * the subclass supplies null for it. There is no behavior here beyond keeping these references for
 * callers.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class TransitionBinding extends ViewDataBinding {
  public final ConstraintLayout constraintRoot;

  public final FrameLayout frameContainer;

  public final android.widget.TextView titleText;

  public final InsetsBinding insets;

  public final CapabilitiesBinding capabilitiesView;

  public final EmojiSupportMatch emojiMatchView;

  public final RandomFidGenerator randomFidView;

  public final CircularProgressIndicator progressIndicator;

  public final ContentBinding contentBinding;

  public final ConstraintLayout footerLayout;

  public final android.widget.TextView subtitleText;

  public final android.widget.TextView detailText;

  public final NestedScrollView scrollView;

  public final ConstraintLayout bottomLayout;

  public final RecyclerView recyclerView;

  protected TransitionBinding(Object bindingComponent, View root, ConstraintLayout constraintRoot, FrameLayout frameContainer, android.widget.TextView titleText,
      InsetsBinding insets, CapabilitiesBinding capabilitiesView, EmojiSupportMatch emojiMatchView,
      RandomFidGenerator randomFidView, CircularProgressIndicator progressIndicator, ContentBinding contentBinding,
      ConstraintLayout footerLayout, android.widget.TextView subtitleText, android.widget.TextView detailText, NestedScrollView scrollView,
      ConstraintLayout bottomLayout, RecyclerView recyclerView) {
    // The 3 sets how many local observable fields ViewDataBinding tracks, unlike the 0 used by the
    // other bases here; a subclass must register and handle up to three of them through
    // onFieldChange.
    super(bindingComponent, root, 3);
    this.constraintRoot = constraintRoot;
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.insets = insets;
    this.capabilitiesView = capabilitiesView;
    this.emojiMatchView = emojiMatchView;
    this.randomFidView = randomFidView;
    this.progressIndicator = progressIndicator;
    this.contentBinding = contentBinding;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.scrollView = scrollView;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
  }
}
