package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of FavoriteGroupBinding: holds the views and included bindings the layout binds by id and
 * the variables that FavoriteGroupBinding sets.
 */
public abstract class BaseFavoriteGroupBinding extends ViewDataBinding {

    public final android.widget.TextView view2;
    public final View view3;
    public final RecyclerView view4;
    public final TabSectionBinding tabSection;

    protected BaseFavoriteGroupBinding(DataBindingComponent bindingComponent, View rootView, android.widget.TextView view2, View view3, RecyclerView view4, TabSectionBinding tabSection) {
        super(bindingComponent, rootView, 0);
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.tabSection = tabSection;
    }
}
