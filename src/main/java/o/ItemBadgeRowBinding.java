package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an item row layout; fields are fixed view references set once here.
 */
public abstract class ItemBadgeRowBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final BadgeBinding badgeView;
    public final LinearLayout bodyLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout chartLayout;
    public final android.widget.TextView changeText;
    public final android.widget.TextView codeText;
    public final FrameLayout contentFrame;
    public final android.widget.TextView countText;
    public final android.widget.TextView dateText;
    public final View divider;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout iconLayout;
    public final LinearLayout detailLayout;
    public final android.widget.TextView highText;
    public final android.widget.TextView lowText;
    public final android.widget.TextView nameText;
    public final LinearLayout optionLayout;
    public final android.widget.TextView extraText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView rateText;
    public final LinearLayout tagLayout;
    public final android.widget.TextView timeText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView volumeText;
    public final android.widget.TextView subtitleText;

    /**
     * Argument order is the order the generated subclass passes views in, not the field order; a
     * mismatch puts views in the wrong fields without error.
     */
    protected ItemBadgeRowBinding(Object obj, View view, LinearLayout linearLayout, android.widget.TextView textView, LinearLayout linearLayout2, android.widget.TextView textView2, BadgeBinding badgeBinding, LinearLayout linearLayout3, android.widget.TextView textView3, FrameLayout frameLayout, LinearLayout linearLayout4, LinearLayout linearLayout5, android.widget.TextView textView4, android.widget.TextView textView5, LinearLayout linearLayout6, android.widget.TextView textView6, android.widget.TextView textView7, LinearLayout linearLayout7, android.widget.TextView textView8, android.widget.TextView textView9, android.widget.TextView textView10, android.widget.TextView textView11, LinearLayout linearLayout8, android.widget.TextView textView12, android.widget.TextView textView13, LinearLayout linearLayout9, android.widget.TextView textView14, LinearLayout linearLayout10, View view2) {
        // 0 means the layout has no observable fields to track.
        super(obj, view, 0);
        this.headerLayout = linearLayout;
        this.titleText = textView;
        this.bodyLayout = linearLayout2;
        this.subtitleText = textView2;
        // badgeView is a nested binding for an included layout, not a plain view.
        this.badgeView = badgeBinding;
        this.footerLayout = linearLayout3;
        this.extraText = textView3;
        this.contentFrame = frameLayout;
        this.iconLayout = linearLayout4;
        this.detailLayout = linearLayout5;
        this.changeText = textView4;
        this.rateText = textView5;
        this.tagLayout = linearLayout6;
        this.priceText = textView6;
        this.countText = textView7;
        this.actionLayout = linearLayout7;
        this.volumeText = textView8;
        this.nameText = textView9;
        this.codeText = textView10;
        this.highText = textView11;
        this.chartLayout = linearLayout8;
        this.lowText = textView12;
        this.dateText = textView13;
        this.bottomLayout = linearLayout9;
        this.timeText = textView14;
        this.optionLayout = linearLayout10;
        this.divider = view2;
    }
}
