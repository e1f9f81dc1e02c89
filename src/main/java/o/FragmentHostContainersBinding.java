package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostContainersBinding extends ViewDataBinding {
  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final LinearLayout thirdContainer;

  public final LinearLayout fourthContainer;

  public final FragmentContainerView fragmentContainer;

  public final IncludedLayoutBinding includedBinding;

  @Bindable
  protected Boolean firstFlag;

  @Bindable
  protected Boolean secondFlag;

  protected FragmentHostContainersBinding(Object _bindingComponent, View _root,
      LinearLayout firstContainer,
      LinearLayout secondContainer, LinearLayout thirdContainer,
      LinearLayout fourthContainer, FragmentContainerView fragmentContainer,
      IncludedLayoutBinding includedBinding) {
    super(_bindingComponent, _root, 1);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fragmentContainer = fragmentContainer;
    this.includedBinding = includedBinding;
  }

  public abstract void setFirstFlag(Boolean firstFlag);

  public abstract void setSecondFlag(Boolean secondFlag);
}
