/*
 * Binding base for a user level section layout, holding four included UserLevelRowBinding rows,
 * two dividers, four text views, an icon and a spacer. The constructor hands 4 to ViewDataBinding
 * as its local field count and assigns every view reference. Being abstract, the class leaves the
 * binding logic to subclasses. inflate creates it from viewholder_user_level_section_1 with the
 * default binding component and does not attach it to the parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderUserLevelSection1Binding extends ViewDataBinding {

    /**
     * The row fields are public and final, so callers reach each row's views directly but cannot
     * replace a row after construction.
     */
    public final UserLevelRowBinding row1;

    public final UserLevelRowBinding row2;

    public final UserLevelRowBinding row3;

    public final UserLevelRowBinding row4;

    public final View divider1;

    public final View divider2;

    public final android.widget.TextView title;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView value;

    public final android.widget.TextView extra;

    public final ImageView icon;

    public final View spacer;


    protected ViewholderUserLevelSection1Binding(Object _bindingComponent, View _root, UserLevelRowBinding row1, UserLevelRowBinding row2, UserLevelRowBinding row3, UserLevelRowBinding row4, View divider1, View divider2, android.widget.TextView title, android.widget.TextView subtitle, android.widget.TextView value, android.widget.TextView extra, ImageView icon, View spacer) {
        super(_bindingComponent, _root, 4);


        this.row1 = row1;

        this.row2 = row2;

        this.row3 = row3;

        this.row4 = row4;

        this.divider1 = divider1;

        this.divider2 = divider2;

        this.title = title;

        this.subtitle = subtitle;

        this.value = value;

        this.extra = extra;

        this.icon = icon;

        this.spacer = spacer;


    }

    public static ViewholderUserLevelSection1Binding inflate(LayoutInflater inflater, ViewGroup root) {
        // inflateInternal is reached through inheritance without the ViewDataBinding qualifier;
        // passing false means the caller must add the returned view.
        return (ViewholderUserLevelSection1Binding)inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_user_level_section_1, root, false, DataBindingUtil.getDefaultComponent());
    }

}
