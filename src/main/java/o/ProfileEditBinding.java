package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it may be null until setEditable is called. Readers of getEditable must
   * handle null.
   */
  @Bindable
  protected Boolean editable;

  public final android.widget.TextView nameText;

  public final ImageButton closeButton;

  public final ImageView avatarImage;

  public final FrameLayout avatarFrame;

  public final EditText nameInput;

  public final LinearLayout inputContainer;

  public final HorizontalScrollView tagScroll;

  public final RelativeLayout bottomBar;

  public final ShapeableImageView profileImage;

  public final android.widget.TextView statusText;

  public final View divider;

  public final Boolean getEditable() {
    return this.editable;
  }

  protected ProfileEditBinding(Object _bindingComponent, View _root, android.widget.TextView nameText,
      ImageButton closeButton, ImageView avatarImage, FrameLayout avatarFrame,
      EditText nameInput, LinearLayout inputContainer, HorizontalScrollView tagScroll,
      RelativeLayout bottomBar, ShapeableImageView profileImage, android.widget.TextView statusText,
      View divider) {
    // Reserves no observable local-field slots, so no observable field in this layout triggers a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.closeButton = closeButton;
    this.avatarImage = avatarImage;
    this.avatarFrame = avatarFrame;
    this.nameInput = nameInput;
    this.inputContainer = inputContainer;
    this.tagScroll = tagScroll;
    this.bottomBar = bottomBar;
    this.profileImage = profileImage;
    this.statusText = statusText;
    this.divider = divider;
  }

  /**
   * Setting this value marks the binding dirty for a later rebind.
   */
  public abstract void setEditable(Boolean _editable);

  public static ProfileEditBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The parent is null, so the true attach flag has no effect. The returned root view is
    // unattached, and its XML layout params are not resolved against any parent.
    return (ProfileEditBinding) ViewDataBinding.inflateInternal(inflater, ModuleResources.Layout.PROFILE_EDIT, null, true, component);
  }
}
