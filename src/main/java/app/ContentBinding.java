/*
 * Abstract Android data-binding class that exposes the views of a scrolling text layout as final
 * fields, each set once by the constructor.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final TextView captionText;
    public final View bottomBar;
    public final TextView statusText;
    public final TextView noteText;
    public final TextView footerText;
    public final LinearLayout container;
    public final TextView headerText;
    public final ScrollView scrollView;
    public final TextView bodyText;

    /**
     * Fields are filled by the assignments below, not by parameter name: for example confirmBtn
     * becomes bodyText, declineBtn becomes statusText and onTop becomes bottomBar. The 0 passed to
     * super is the count of locally observed fields.
     */
    protected ContentBinding(Object obj, View view, TextView headerText, TextView confirmBtn, LinearLayout privacyPrefDisclosures, TextView list ,TextView footerText ,ScrollView scrollView, TextView declineBtn, TextView list2, View onTop) {
        super(obj, view, 0);
        this.headerText = headerText;
        this.bodyText = confirmBtn;
        this.container = privacyPrefDisclosures;
        this.footerText = footerText;
        this.captionText = list;
        this.scrollView = scrollView;
        this.statusText = declineBtn;
        this.noteText = list2;
        this.bottomBar = onTop;
    }
}
