package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIconsBindingBase
  extends ViewDataBinding
{
  public final IncludedLayoutBinding shadow;
  public final View topView;
  public final View bottomView;
  public final ImageView endIcon;
  public final ImageView startIcon;

  protected ItemIconsBindingBase(Object bindingComponent, View root, View topView, View bottomView, ImageView startIcon, ImageView endIcon, IncludedLayoutBinding shadow) {
    super(bindingComponent, root, 1);
    this.topView = topView;
    this.bottomView = bottomView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.shadow = shadow;
  }
}
