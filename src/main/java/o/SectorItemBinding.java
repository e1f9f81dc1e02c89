/*
 * Abstract data binding for a fundamental sector-ranking row, holding direct references to its
 * divider, layouts, icon, footer and the name, rank and value texts.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class SectorItemBinding extends ViewDataBinding {
    public final View rankingLayout;
    public final View sectorDivider;
    public final View sectorFooter;
    public final View sectorIcon;
    public final View sectorLayout;
    public final TextView sectorNameText;
    public final TextView sectorRankText;
    public final TextView sectorValueText;

    /**
     * The view arguments arrive in a different order from the field declarations, so each one is
     * assigned by name. The trailing 0 tells ViewDataBinding that there are no observable local
     * fields.
     */
    protected SectorItemBinding(Object obj, View view, View divider, View sectorLayout, TextView sectorNameText, TextView sectorRankText, TextView sectorValueText, View sectorIcon, View rankingLayout, View sectorFooter) {
        super(obj, view, 0);
        this.sectorDivider = divider;
        this.sectorLayout = sectorLayout;
        this.sectorNameText = sectorNameText;
        this.sectorRankText = sectorRankText;
        this.sectorValueText = sectorValueText;
        this.sectorIcon = sectorIcon;
        this.rankingLayout = rankingLayout;
        this.sectorFooter = sectorFooter;
    }

    /**
     * Inflates the ranking-row layout without attaching it to the parent, using the default
     * binding component.
     */
    public static SectorItemBinding inflate(LayoutInflater layoutInflater, ViewGroup header) {
        return (SectorItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.viewholder_fundamental_sector_ranking, header, false, DataBindingUtil.getDefaultComponent());
    }
}
