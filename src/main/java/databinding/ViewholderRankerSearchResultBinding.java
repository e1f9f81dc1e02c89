package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_ranker_search_result: one field per view with an id. The layout binds no variables.
 */
public class ViewholderRankerSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final o.DrawableImageView imageProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textFollowing;
    @NonNull
    public final android.widget.LinearLayout linearLeftLeague;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLeftLeagueName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLeftLeagueRank;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textLeftLeagueReturn;
    @NonNull
    public final android.view.View viewDivier;
    @NonNull
    public final android.widget.LinearLayout linearRightLeague;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRightLeagueName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRightLeagueRank;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textRightLeagueReturn;

    public ViewholderRankerSearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.imageProfile = root.findViewById(R.id.image_profile);
        this.imageBadge = root.findViewById(R.id.image_badge);
        this.textNickname = root.findViewById(R.id.text_nickname);
        this.textFollowing = root.findViewById(R.id.text_following);
        this.linearLeftLeague = root.findViewById(R.id.linear_left_league);
        this.textLeftLeagueName = root.findViewById(R.id.text_left_league_name);
        this.textLeftLeagueRank = root.findViewById(R.id.text_left_league_rank);
        this.textLeftLeagueReturn = root.findViewById(R.id.text_left_league_return);
        this.viewDivier = root.findViewById(R.id.view_divier);
        this.linearRightLeague = root.findViewById(R.id.linear_right_league);
        this.textRightLeagueName = root.findViewById(R.id.text_right_league_name);
        this.textRightLeagueRank = root.findViewById(R.id.text_right_league_rank);
        this.textRightLeagueReturn = root.findViewById(R.id.text_right_league_return);
    }

    @NonNull
    public static ViewholderRankerSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderRankerSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderRankerSearchResultBinding>inflateInternal(inflater, R.layout.viewholder_ranker_search_result, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderRankerSearchResultBinding bind(@NonNull View view) {
        return (ViewholderRankerSearchResultBinding) ViewDataBinding.bind(null, view, R.layout.viewholder_ranker_search_result);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
