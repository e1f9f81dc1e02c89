package realtime;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import o.ListItemUsaRealtimeTicketBinding;

/**
 * Views and variables of the layout that RealtimeTicketBinding binds; RealtimeTicketBinding fills the fields.
 */
public abstract class RealtimeTicketBindingBase extends ViewDataBinding {
    public final View view5;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View divider8;
    public final androidx.appcompat.widget.AppCompatTextView label0;
    public final androidx.appcompat.widget.AppCompatTextView label1;
    public final android.widget.TextView label10;
    public final android.widget.TextView label11;
    public final androidx.appcompat.widget.AppCompatTextView label2;
    public final android.widget.TextView label3;
    public final androidx.appcompat.widget.AppCompatTextView label4;
    public final android.widget.TextView label5;
    public final android.widget.TextView label6;
    public final android.widget.TextView label7;
    public final android.widget.TextView view6;
    public final android.widget.TextView label9;
    public final android.widget.TextView view7;
    public final android.widget.TextView view3;
    public final androidx.appcompat.widget.AppCompatImageView view4;
    public final ListItemUsaRealtimeTicketBinding includedTicket;
    protected RealtimeTicketState state;
    protected RealtimeTicketListener listener;

    protected RealtimeTicketBindingBase(Object bindingComponent, View root, View view5, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, androidx.appcompat.widget.AppCompatTextView label0, androidx.appcompat.widget.AppCompatTextView label1, android.widget.TextView label10, android.widget.TextView label11, androidx.appcompat.widget.AppCompatTextView label2, android.widget.TextView label3, androidx.appcompat.widget.AppCompatTextView label4, android.widget.TextView label5, android.widget.TextView label6, android.widget.TextView label7, android.widget.TextView view6, android.widget.TextView label9, android.widget.TextView view7, android.widget.TextView view3, androidx.appcompat.widget.AppCompatImageView view4, ListItemUsaRealtimeTicketBinding includedTicket) {
        super(bindingComponent, root, 1);
        this.view5 = view5;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.label0 = label0;
        this.label1 = label1;
        this.label10 = label10;
        this.label11 = label11;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.view6 = view6;
        this.label9 = label9;
        this.view7 = view7;
        this.view3 = view3;
        this.view4 = view4;
        this.includedTicket = includedTicket;
    }
}
