package o;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the notification row binding (group header and notification body), one field per view
 * the layout binds.
 */
public abstract class NotificationBaseBinding extends ViewDataBinding {
    public final ConstraintLayout containerGroup;
    public final ConstraintLayout containerNotification;
    public final View groupTopMargin;
    public final DrawableImageView imageProfile;
    public final android.widget.TextView textDescription;
    public final android.widget.TextView textGroupDate;
    public final android.widget.TextView textTime;
    public final android.widget.TextView textTitle;
    public final View topMargin;

    protected NotificationBaseBinding(Object bindingComponent, View root,
            ConstraintLayout containerGroup, ConstraintLayout containerNotification,
            View groupTopMargin, DrawableImageView imageProfile,
            android.widget.TextView textDescription, android.widget.TextView textGroupDate,
            android.widget.TextView textTime, android.widget.TextView textTitle, View topMargin) {
        super(bindingComponent, root, 0);
        this.containerGroup = containerGroup;
        this.containerNotification = containerNotification;
        this.groupTopMargin = groupTopMargin;
        this.imageProfile = imageProfile;
        this.textDescription = textDescription;
        this.textGroupDate = textGroupDate;
        this.textTime = textTime;
        this.textTitle = textTitle;
        this.topMargin = topMargin;
    }
}
