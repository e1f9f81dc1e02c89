/*
 * Holds the views of a data-binding layout: nineteen Buttons and one ImageButton. Each view is a
 * public final field that the protected constructor sets once, so subclasses pass in the inflated
 * views and callers read the fields to attach listeners or change what the views show.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final Button eighteenthButton;
    public final Button eighthButton;
    public final Button eleventhButton;
    public final Button fifteenthButton;
    public final Button fifthButton;
    public final Button firstButton;
    public final Button fourteenthButton;
    public final Button fourthButton;
    public final ImageButton closeButton;
    public final Button ninthButton;
    public final Button nineteenthButton;
    public final Button secondButton;
    public final Button seventeenthButton;
    public final Button seventhButton;
    public final Button sixteenthButton;
    public final Button sixthButton;
    public final Button tenthButton;
    public final Button thirdButton;
    public final Button thirteenthButton;
    public final Button twelfthButton;

    /**
     * The parameter order differs from the field order. closeButton comes straight after
     * tenthButton, and the parameter named thrid fills thirteenthButton, so callers must pass the
     * views in exactly this positional order.
     */
    protected ActionButtonsBinding(Object obj, View view, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton, Button seventhButton, Button eighthButton, Button ninthButton, Button tenthButton, ImageButton closeButton, Button eleventhButton, Button twelfthButton, Button thrid, Button fourteenthButton, Button fifteenthButton, Button sixteenthButton, Button seventeenthButton, Button eighteenthButton, Button nineteenthButton) {
        // The third argument to ViewDataBinding is its count of observed local fields, and zero
        // means this binding tracks no observable variables.
        super(obj, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.closeButton = closeButton;
        this.eleventhButton = eleventhButton;
        this.twelfthButton = twelfthButton;
        this.thirteenthButton = thrid;
        this.fourteenthButton = fourteenthButton;
        this.fifteenthButton = fifteenthButton;
        this.sixteenthButton = sixteenthButton;
        this.seventeenthButton = seventeenthButton;
        this.eighteenthButton = eighteenthButton;
        this.nineteenthButton = nineteenthButton;
    }
}
