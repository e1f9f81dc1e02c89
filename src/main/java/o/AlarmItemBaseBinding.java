/*
 * Holds the five views of an alarm row layout as public final fields, so callers reach them
 * directly instead of looking them up by id.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AlarmItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imageAlarm;
    public final ImageView imageIcon;
    public final ConstraintLayout rootLayout;
    public final android.widget.TextView textAlarmDesc;
    public final android.widget.TextView textAlarmTitle;

    /**
     * The description TextView comes before the title in the argument list.
     */
    protected AlarmItemBaseBinding(Object obj, View view, AppCompatImageView appCompatImageView, ImageView imageView, ConstraintLayout constraintLayout, android.widget.TextView textView, android.widget.TextView textView2) {
        // The zero tells ViewDataBinding there are no observable fields to listen to.
        super(obj, view, 0);
        this.imageAlarm = appCompatImageView;
        this.imageIcon = imageView;
        this.rootLayout = constraintLayout;
        this.textAlarmDesc = textView;
        this.textAlarmTitle = textView2;
    }
}
