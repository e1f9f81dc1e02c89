/*
 * Abstract data-binding class for a screen built around a draggable sheet. It holds the screen's
 * views as final fields, plus one bindable SettingsState variable that subclasses set through
 * bindSettings.
 */
package app;

import common.DraggableView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBinding extends ViewDataBinding {
    /**
     * Data-binding variable read by layout expressions; protected so the generated subclass can
     * assign it.
     */
    @Bindable
    protected SettingsState settings;
    public final View background;
    public final AppCompatTextView changeText;
    public final ImageView closeIcon;
    public final View divider;
    public final ImageView backIcon;
    public final TextView infoText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView actionText;
    public final View overlay;
    public final ImageView searchIcon;
    public final DraggableView sheet;

    public abstract void bindSettings(SettingsState settingsState);

    /**
     * Views are stored by the assignments below, not by parameter name: rightArrow fills
     * titleText, title fills actionText, settings fills priceText, fullScreenDim fills divider and
     * fullScreenCircle fills sheet. The 1 passed to super is the count of locally observed fields.
     */
    protected FragmentBinding(Object obj, View view, View view2, ImageView closeBtn, ImageView searchBtn, ImageView backBtn, View overlay, View fullScreenDim, DraggableView fullScreenCircle, AppCompatTextView rightArrow, AppCompatTextView subTitle,
      AppCompatTextView title, AppCompatTextView settings, AppCompatTextView searchName, AppCompatTextView status, TextView description) {
        super(obj, view, 1);
        this.background = view2;
        this.closeIcon = closeBtn;
        this.searchIcon = searchBtn;
        this.backIcon = backBtn;
        this.overlay = overlay;
        this.divider = fullScreenDim;
        this.sheet = fullScreenCircle;
        this.titleText = rightArrow;
        this.subtitleText = subTitle;
        this.actionText = title;
        this.priceText = settings;
        this.changeText = searchName;
        this.timeText = status;
        this.infoText = description;
    }
}
