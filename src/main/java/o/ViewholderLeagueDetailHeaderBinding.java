/*
 * Abstract data-binding type for a league detail header. It exposes the league name and prize, a
 * divider, a "my" container with rank, rank change and earning rate, a collect-help container with
 * its button text, and a join icon with its text. inflate asks the data-binding library for the
 * layout's concrete subclass. That subclass passes the mapped views to the constructor, which
 * copies each one into a final field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ViewholderLeagueDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerCollectHelp;
    @NonNull
    public final LinearLayout containerMy;
    @NonNull
    public final View dividerLeague;
    @NonNull
    public final AppCompatImageView imageJoin;
    @NonNull
    public final AppCompatTextView textCollectHelpButton;
    @NonNull
    public final AppCompatTextView textJoin;
    @NonNull
    public final AppCompatTextView textLeagueName;
    @NonNull
    public final AppCompatTextView textLeaguePrize;
    @NonNull
    public final AppCompatTextView textMyEarningRate;
    @NonNull
    public final AppCompatTextView textMyRank;
    @NonNull
    public final AppCompatTextView textMyRankChange;

    /**
     * The parameters follow this alphabetical order, which differs from the layout order. The
     * subclass must cast each slot to the matching position, for example the collect-help
     * container first.
     */
    protected ViewholderLeagueDetailHeaderBinding(Object obj, View view, LinearLayout containerCollectHelp, LinearLayout containerMy, View dividerLeague, AppCompatImageView imageJoin, AppCompatTextView textCollectHelpButton, AppCompatTextView textJoin, AppCompatTextView textLeagueName, AppCompatTextView textLeaguePrize, AppCompatTextView textMyEarningRate, AppCompatTextView textMyRank, AppCompatTextView textMyRankChange) {
        // The 0 means no observable local fields, so there are no change listeners.
        super(obj, view, 0);
        this.containerCollectHelp = containerCollectHelp;
        this.containerMy = containerMy;
        this.dividerLeague = dividerLeague;
        this.imageJoin = imageJoin;
        this.textCollectHelpButton = textCollectHelpButton;
        this.textJoin = textJoin;
        this.textLeagueName = textLeagueName;
        this.textLeaguePrize = textLeaguePrize;
        this.textMyEarningRate = textMyEarningRate;
        this.textMyRank = textMyRank;
        this.textMyRankChange = textMyRankChange;
    }

    @NonNull
    public static ViewholderLeagueDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToRoot is false, so the caller adds the returned view itself.
        return (ViewholderLeagueDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_league_detail_header, root, false, DataBindingUtil.getDefaultComponent());
    }
}
