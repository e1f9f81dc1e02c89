package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Abstract data binding base of ScrollDividerBinding: holds the views and included bindings the layout binds by id and
 * the variables that ScrollDividerBinding sets.
 */
public abstract class ScrollDividerBindingBase extends ViewDataBinding {

    public final AppCompatTextView nameText;
    public final TextView aliasText;
    public final TextView aliasMark;
    public final AppCompatImageView pointView;
    public final TextView labelText;
    public final View reactionView;
    public final View makeupView;
    public final View view2;
    public final View view1;
    public final View scrollDummyRight;
    public final View view3;

    protected UsersProfileResponse mProfile;

    protected ScrollDividerBindingBase(DataBindingComponent bindingComponent, View rootView, AppCompatTextView nameText, TextView aliasText, TextView aliasMark, AppCompatImageView pointView, TextView labelText, View reactionView, View makeupView, View view2, View view1, View scrollDummyRight, View view3) {
        super(bindingComponent, rootView, 0);
        this.nameText = nameText;
        this.aliasText = aliasText;
        this.aliasMark = aliasMark;
        this.pointView = pointView;
        this.labelText = labelText;
        this.reactionView = reactionView;
        this.makeupView = makeupView;
        this.view2 = view2;
        this.view1 = view1;
        this.scrollDummyRight = scrollDummyRight;
        this.view3 = view3;
    }

    public abstract void setProfile(UsersProfileResponse profile);
}
