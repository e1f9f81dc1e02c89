/*
 * Base binding for a sector ranking header row. It holds the row's text views and layouts as final
 * fields set once in the constructor, and passing 0 to ViewDataBinding means no observable fields
 * are tracked.
 */
package realtime;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewholderFundamentalSectorRankingHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final LinearLayout header;
    public final LinearLayout rankLayout;
    public final TextView rankText;
    public final TextView nameText;

    protected ViewholderFundamentalSectorRankingHeaderBinding(Object bindingComponent, View root, AppCompatTextView title, LinearLayout header, LinearLayout rankLayout, TextView rankText, TextView nameText) {
        super(bindingComponent, root, 0);

        this.title = title;
        this.header = header;
        this.rankLayout = rankLayout;
        this.rankText = rankText;
        this.nameText = nameText;
    }

    /**
     * Inflates the header layout with the default binding component and attachToParent set to
     * false, so the caller attaches the returned row; the cast assumes this layout yields this
     * binding type.
     */
    public static ViewholderFundamentalSectorRankingHeaderBinding inflate(LayoutInflater inflater, ViewGroup group) {
        return (ViewholderFundamentalSectorRankingHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_fundamental_sector_ranking_header, group, false, DataBindingUtil.getDefaultComponent());
    }
}
