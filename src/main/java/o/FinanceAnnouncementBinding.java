/*
 * Data-binding holder for the finance announcement view holder layout, exposing its divider, label
 * rows, tip layout, eleven text views and an empty-state text as fields; instances come from
 * inflating that layout through the data-binding library.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class FinanceAnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final View divider;
    @NonNull
    public final PlusTipLayout plusTipLayout;
    @NonNull
    public final LinearLayout labelLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;

    /**
     * The argument order differs from the field order, so a caller must follow this parameter list
     * rather than the declarations above.
     */
    protected FinanceAnnouncementBinding(Object _bindingComponent, View _root, View divider, LinearLayout linearLayout,
        LinearLayout labelLayout, PlusTipLayout plusTipLayout, TextView text1, TextView text2, TextView text3,
        TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9, TextView text10,
        TextView text11, AppCompatTextView emptyText) {
        // Passes 0 as the count of observable local fields, since this binding watches none.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.linearLayout = linearLayout;
        this.labelLayout = labelLayout;
        this.plusTipLayout = plusTipLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.emptyText = emptyText;
    }

    @NonNull
    public static FinanceAnnouncementBinding inflateAnnouncement(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root) {
        // Inflates with attachToRoot false, so root only supplies layout params and the caller
        // must add the view itself; the cast holds only if the layout's generated binding extends
        // this class.
        return (FinanceAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_detail_finance_announcement, root, false, DataBindingUtil.getDefaultComponent());
    }
}
