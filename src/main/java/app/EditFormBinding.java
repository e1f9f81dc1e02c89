/*
 * Abstract data-binding class exposing the views of an edit form layout as public final fields,
 * including two editable text fields, eight text views, a toolbar, a scroll view and a Compose
 * host. A subclass supplies the views, and the constructor stores each one exactly once.
 */
package app;

import o.DrawableImageView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
    public final AppCompatTextView thirdTextView;
    public final android.widget.TextView textView;
    public final LinearLayout contentLayout;
    public final AppCompatTextView seventhTextView;
    public final AppCompatImageView imageView;
    public final LayoutSection layoutSection;
    public final ScrollView scrollView;
    public final AppCompatTextView eighthTextView;
    public final ComposeView composeView;
    public final AppCompatEditText firstEditText;
    public final Toolbar toolbar;
    public final AppCompatEditText secondEditText;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView fifthTextView;
    public final AppCompatTextView sixthTextView;
    public final AppCompatTextView secondTextView;
    public final DrawableImageView drawableImageView;
    public final AppCompatTextView fourthTextView;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this signature rather than the field list; the two edit texts and the eight text views share
     * types, so swapped arguments would compile without error.
     */
    protected EditFormBinding(Object bindingComponent, View root, AppCompatImageView imageView, ComposeView composeView, AppCompatEditText firstEditText, AppCompatEditText secondEditText, LinearLayout contentLayout, LayoutSection layoutSection, DrawableImageView drawableImageView, ScrollView scrollView, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView, AppCompatTextView eighthTextView, android.widget.TextView textView, Toolbar toolbar) {
        // The third argument is the number of observable local fields the binding tracks; zero
        // means this binding registers none.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.composeView = composeView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.contentLayout = contentLayout;
        this.layoutSection = layoutSection;
        this.drawableImageView = drawableImageView;
        this.scrollView = scrollView;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.secondTextView = secondTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.thirdTextView = thirdTextView;
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
