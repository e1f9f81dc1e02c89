package app;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ListFooterUsaRealtimeTicketBinding binds; ListFooterUsaRealtimeTicketBinding fills the fields.
 */
public abstract class UsaRealtimeTicketLayoutBinding extends ViewDataBinding {
    public final View bgLabels;
    public final ImageView bullet1;
    public final ImageView bullet2;
    public final ImageView bullet3;
    public final View divider;
    public final View dummy;
    public final UsaRealtimeTicketFooterBinding includedLayout;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final AppCompatTextView label3;
    public final AppCompatTextView label4;
    public final AppCompatTextView label5;
    public final AppCompatTextView label6;
    public final android.widget.TextView clickTarget;
    protected RealtimeTicketClickHandler representative;

    protected UsaRealtimeTicketLayoutBinding(Object bindingComponent, View root, View bgLabels, ImageView bullet1, ImageView bullet2, ImageView bullet3, View divider, View dummy, UsaRealtimeTicketFooterBinding includedLayout, AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5, AppCompatTextView label6, android.widget.TextView clickTarget) {
        super(bindingComponent, root, 1);
        this.bgLabels = bgLabels;
        this.bullet1 = bullet1;
        this.bullet2 = bullet2;
        this.bullet3 = bullet3;
        this.divider = divider;
        this.dummy = dummy;
        this.includedLayout = includedLayout;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.clickTarget = clickTarget;
    }

    public abstract void setClickHandler(RealtimeTicketClickHandler clickHandler);
}
