package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import com.torlavia.stockplus.R;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of RealtimeBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that RealtimeBindingImpl sets.
 */
public abstract class RealtimeBinding extends ViewDataBinding {

    public final ViewPager2 tvTitle;
    public final TitleIconView ivTitleRight;
    public final InfoRealtimeHolderBinding childBinding;

    protected RealtimeBinding(DataBindingComponent bindingComponent, View rootView, ViewPager2 tvTitle, TitleIconView ivTitleRight, InfoRealtimeHolderBinding childBinding) {
        super(bindingComponent, rootView, 0);
        this.tvTitle = tvTitle;
        this.ivTitleRight = ivTitleRight;
        this.childBinding = childBinding;
    }
}
