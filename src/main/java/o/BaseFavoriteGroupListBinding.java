package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.torlavia.stockplus.R;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of FavoriteGroupListBinding: holds the views and included bindings the layout binds by id and
 * the variables that FavoriteGroupListBinding sets.
 */
public abstract class BaseFavoriteGroupListBinding extends ViewDataBinding {

    public final AndroidUtilityBinding androidUtility;
    public final GroupListView groupList;
    public final GroupStatusView groupStatus;
    public final android.widget.TextView groupTitle;

    protected BaseFavoriteGroupListBinding(DataBindingComponent bindingComponent, View rootView, AndroidUtilityBinding androidUtility, GroupListView groupList, GroupStatusView groupStatus, android.widget.TextView groupTitle) {
        super(bindingComponent, rootView, 0);
        this.androidUtility = androidUtility;
        this.groupList = groupList;
        this.groupStatus = groupStatus;
        this.groupTitle = groupTitle;
    }
}
