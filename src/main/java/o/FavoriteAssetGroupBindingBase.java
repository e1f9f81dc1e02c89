package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;
import java.lang.reflect.Method;

/**
 * Abstract data binding base of FavoriteAssetGroupHeaderBindingImpl: holds the views and included bindings the layout binds by id and
 * the variables that FavoriteAssetGroupHeaderBindingImpl sets.
 */
public abstract class FavoriteAssetGroupBindingBase extends ViewDataBinding {

    public final android.widget.TextView groupHeader;

    protected String mDetail;
    protected String mDescription;
    protected String mName;
    protected String mActionLabel;
    protected String mTitle;

    protected FavoriteAssetGroupBindingBase(DataBindingComponent bindingComponent, View rootView, android.widget.TextView groupHeader) {
        super(bindingComponent, rootView, 0);
        this.groupHeader = groupHeader;
    }

    public abstract void setTitle(String title);

    public abstract void setDetail(String str);

    public abstract void setDescription(String str);

    public abstract void setName(String str);

    public abstract void setActionLabel(String str);
}
