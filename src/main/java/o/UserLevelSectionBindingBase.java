package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the first user level section: four included benefit rows and the section's own views.
 * The four rows are its observed local fields.
 */
public abstract class UserLevelSectionBindingBase extends ViewDataBinding {
    public final UserLevelRowBinding benefit1;
    public final UserLevelRowBinding benefit2;
    public final UserLevelRowBinding benefit3;
    public final UserLevelRowBinding benefit4;
    public final View bg1;
    public final View divider1;
    public final TextView guarantyInfo;
    public final TextView label1;
    public final TextView levelDesc;
    public final TextView levelDisplayName;
    public final ImageView levelDrawable;
    public final View topBg;

    protected UserLevelSectionBindingBase(Object bindingComponent, View root, UserLevelRowBinding benefit1,
            UserLevelRowBinding benefit2, UserLevelRowBinding benefit3, UserLevelRowBinding benefit4, View bg1,
            View divider1, TextView guarantyInfo, TextView label1, TextView levelDesc, TextView levelDisplayName,
            ImageView levelDrawable, View topBg) {
        super(bindingComponent, root, 4);
        this.benefit1 = benefit1;
        this.benefit2 = benefit2;
        this.benefit3 = benefit3;
        this.benefit4 = benefit4;
        this.bg1 = bg1;
        this.divider1 = divider1;
        this.guarantyInfo = guarantyInfo;
        this.label1 = label1;
        this.levelDesc = levelDesc;
        this.levelDisplayName = levelDisplayName;
        this.levelDrawable = levelDrawable;
        this.topBg = topBg;
    }
}
