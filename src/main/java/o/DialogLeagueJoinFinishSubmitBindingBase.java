package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that {@link DialogLeagueJoinFinishSubmitBinding} binds, one field per view with an id.
 */
public abstract class DialogLeagueJoinFinishSubmitBindingBase extends ViewDataBinding {
    public final TextView dialogLeagueJoinFinishSubmit;

    protected DialogLeagueJoinFinishSubmitBindingBase(Object bindingComponent, View root, TextView dialogLeagueJoinFinishSubmit) {
        super(bindingComponent, root, 0);
        this.dialogLeagueJoinFinishSubmit = dialogLeagueJoinFinishSubmit;
    }
}
