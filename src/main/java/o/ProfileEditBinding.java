/*
 * Exposes two different sets of views for a profile editing layout, one set per constructor, plus
 * a bindable editable flag. Each constructor fills its own group of fields and sets every field of
 * the other group to null, so a caller must know which variant it holds before touching a view
 * field. The static inflate method builds the binding for the PROFILE_EDIT layout with the default
 * component, and setEditable is left to the subclass.
 */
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
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProfileEditBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it stays null until setEditable assigns it, and getEditable returns it as
   * is.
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

    public final ConstraintLayout container;

    public final TextView title;

    public final ConstraintLayout contentLayout;

    public final ImageView icon;

    public final TextView label;

    public final EditText input;

    public final TextView value;

    public final TextView subtitle;

  protected ProfileEditBinding(Object _bindingComponent, View _root, android.widget.TextView nameText,
      ImageButton closeButton, ImageView avatarImage, FrameLayout avatarFrame,
      EditText nameInput, LinearLayout inputContainer, HorizontalScrollView tagScroll,
      RelativeLayout bottomBar, ShapeableImageView profileImage, android.widget.TextView statusText,
      View divider) {
    // Zero observable local fields, the same as in the second constructor.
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
        // Final fields must be assigned in every constructor, so the fields of the other view set
        // are set to null here.
        this.container = null;
        this.title = null;
        this.contentLayout = null;
        this.icon = null;
        this.label = null;
        this.input = null;
        this.value = null;
        this.subtitle = null;
    }

    /**
     * Parameter order differs from field order: the second ConstraintLayout goes to contentLayout,
     * and the three trailing text views go to label, value and subtitle.
     */
    protected ProfileEditBinding(Object obj, View view, ConstraintLayout constraintLayout,
                                 TextView textView, ImageView imageView, EditText editText,
                                 ConstraintLayout constraintLayout2, TextView textView2,
                                 TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.container = constraintLayout;
        this.title = textView;
        this.icon = imageView;
        this.input = editText;
        this.contentLayout = constraintLayout2;
        this.label = textView2;
        this.value = textView3;
        this.subtitle = textView4;
        this.nameText = null;
        this.closeButton = null;
        this.avatarImage = null;
        this.avatarFrame = null;
        this.nameInput = null;
        this.inputContainer = null;
        this.tagScroll = null;
        this.bottomBar = null;
        this.profileImage = null;
        this.statusText = null;
        this.divider = null;
    }

  public final Boolean getEditable() {
    return this.editable;
  }

  public abstract void setEditable(Boolean _editable);

  public static ProfileEditBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The parent is null, so LayoutInflater ignores the attach flag and the inflated root has no
    // parent; the cast fails if the layout's binding is not a ProfileEditBinding.
    return (ProfileEditBinding) ViewDataBinding.inflateInternal(inflater, ModuleResources.Layout.PROFILE_EDIT, null, true, component);
  }
}
