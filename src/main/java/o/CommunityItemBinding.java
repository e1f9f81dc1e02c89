/*
 * Data-binding class for a layout with nine text views and two plain views. Each view is exposed
 * as a final field that the constructor sets once from its arguments, so other code reads the
 * views from these fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a subclass supplies the binding logic; this class only stores the references it is
 * given.
 */
public abstract class CommunityItemBinding extends ViewDataBinding {
    public final android.widget.TextView label;

    public final android.widget.TextView value;
    public final android.widget.TextView caption;

    public final android.widget.TextView badge;

    public final android.widget.TextView status;

    public final android.widget.TextView count;
    public final android.widget.TextView time;
    public final android.widget.TextView extra;

    public final View divider;

    public final View indicator;

    public final android.widget.TextView note;

    protected CommunityItemBinding(Object _bindingComponent, View _root, android.widget.TextView label,
                                   android.widget.TextView value,
                                   android.widget.TextView caption,
                                   android.widget.TextView badge,
                                   android.widget.TextView status,
                                   android.widget.TextView count,
                                   android.widget.TextView time,
                                   android.widget.TextView extra,
                                   View divider,
                                   View indicator,
                                   android.widget.TextView note) {
        // The 0 is the count of observable local fields, so this binding tracks no observable
        // variables and the view references are the only state it keeps.
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.value = value;
        this.caption = caption;
        this.badge = badge;
        this.status = status;
        this.count = count;
        this.time = time;
        this.extra = extra;
        this.divider = divider;
        this.indicator = indicator;
        this.note = note;
    }
}
