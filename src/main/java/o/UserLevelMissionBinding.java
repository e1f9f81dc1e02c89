/*
 * Abstract holder for a mission row's seven views: title, icon, progress, status, detail, count
 * and reward. A subclass constructor passes them in, and they are exposed as public final fields.
 * The 0 passed to ViewDataBinding is the number of observed local fields, so this type watches
 * none of its own.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class UserLevelMissionBinding extends ViewDataBinding {
    public final android.widget.TextView countText;
    public final android.widget.TextView detailText;
    public final AppCompatImageView iconImage;
    public final android.widget.TextView progressText;
    public final android.widget.TextView rewardText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView titleText;

    /**
     * The parameter order differs from the field order. Subclasses must pass the views in this
     * order, starting with the title and icon.
     */
    protected UserLevelMissionBinding(Object bindingComponent, View view, android.widget.TextView titleText, AppCompatImageView iconImage, android.widget.TextView progressText, android.widget.TextView statusText, android.widget.TextView detailText, android.widget.TextView countText, android.widget.TextView rewardText) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.progressText = progressText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.countText = countText;
        this.rewardText = rewardText;
    }
}
