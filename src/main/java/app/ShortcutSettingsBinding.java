package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ShortcutSettingsBindingImpl binds; ShortcutSettingsBindingImpl fills the fields.
 */
public abstract class ShortcutSettingsBinding extends ViewDataBinding {
    public final ImageView congestionLevelShortcutButton;
    public final Button currentLocationShortcutTitleTextView;
    public final RadioButton primaryFirstOption;
    public final RadioButton primarySecondOption;
    public final RadioGroup congestionLevelShortcutDescriptionTextGroup;
    public final LinearLayout congestionLevelShortcutTitleTextView;
    public final RadioButton secondaryFirstOption;
    public final RadioButton secondarySecondOption;
    public final LinearLayout currentLocationShortcutButton;
    public final RadioGroup currentLocationShortcutImageView;
    public final RadioButton tertiaryFirstOption;
    public final RadioButton tertiarySecondOption;
    public final RadioGroup congestionLevelShortcutImageView;
    protected int primarySelection;
    protected int tertiarySelection;
    protected int primaryEnabledState;
    protected int secondarySelection;

    protected ShortcutSettingsBinding(Object bindingComponent, View root, ImageView congestionLevelShortcutButton, Button currentLocationShortcutTitleTextView, RadioButton primaryFirstOption, RadioButton primarySecondOption, RadioGroup congestionLevelShortcutDescriptionTextGroup, LinearLayout congestionLevelShortcutTitleTextView, RadioButton secondaryFirstOption, RadioButton secondarySecondOption, LinearLayout currentLocationShortcutButton, RadioGroup currentLocationShortcutImageView, RadioButton tertiaryFirstOption, RadioButton tertiarySecondOption, RadioGroup congestionLevelShortcutImageView) {
        super(bindingComponent, root, 0);
        this.congestionLevelShortcutButton = congestionLevelShortcutButton;
        this.currentLocationShortcutTitleTextView = currentLocationShortcutTitleTextView;
        this.primaryFirstOption = primaryFirstOption;
        this.primarySecondOption = primarySecondOption;
        this.congestionLevelShortcutDescriptionTextGroup = congestionLevelShortcutDescriptionTextGroup;
        this.congestionLevelShortcutTitleTextView = congestionLevelShortcutTitleTextView;
        this.secondaryFirstOption = secondaryFirstOption;
        this.secondarySecondOption = secondarySecondOption;
        this.currentLocationShortcutButton = currentLocationShortcutButton;
        this.currentLocationShortcutImageView = currentLocationShortcutImageView;
        this.tertiaryFirstOption = tertiaryFirstOption;
        this.tertiarySecondOption = tertiarySecondOption;
        this.congestionLevelShortcutImageView = congestionLevelShortcutImageView;
    }

    public abstract void setPrimarySelection(int primarySelection);

    public abstract void setTertiarySelection(int tertiarySelection);

    public abstract void setPrimaryEnabledState(int primaryEnabledState);

    public abstract void setSecondarySelection(int secondarySelection);
}
