package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.torlavia.stockplus.R;

/**
 * Abstract data binding base of CompanyInfoBinding: holds the views and included bindings the layout binds by id and
 * the variables that CompanyInfoBinding sets.
 */
public abstract class BaseCompanyInfoBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final View featureSpace;
    public final RelativeLayout defaultSpace;
    public final LinearLayout companyInfoLayoutFooter;
    public final View companyInfoDividerBottom;
    public final View companyInfoDividerMiddle;
    public final ImageView companyInfoImageArrow;
    public final ImageView companyInfoImageIcon;
    public final RecyclerView companyInfoList;
    public final ImageView companyInfoImageFooter;
    public final android.widget.Space view1;
    public final android.widget.Space view2;
    public final android.widget.Space companyInfoSpace;
    public final android.widget.TextView companyInfoTextHeader;
    public final android.widget.TextView companyInfoTextDescription;
    public final android.widget.TextView companyInfoTextFooter;
    public final android.widget.TextView companyInfoTextTitle;

    protected Boolean mHasFeature;

    protected BaseCompanyInfoBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout container, View featureSpace, RelativeLayout defaultSpace, LinearLayout companyInfoLayoutFooter, View companyInfoDividerBottom, View companyInfoDividerMiddle, ImageView companyInfoImageArrow, ImageView companyInfoImageIcon, RecyclerView companyInfoList, ImageView companyInfoImageFooter, android.widget.Space view1, android.widget.Space view2, android.widget.Space companyInfoSpace, android.widget.TextView companyInfoTextHeader, android.widget.TextView companyInfoTextDescription, android.widget.TextView companyInfoTextFooter, android.widget.TextView companyInfoTextTitle) {
        super(bindingComponent, rootView, 0);
        this.container = container;
        this.featureSpace = featureSpace;
        this.defaultSpace = defaultSpace;
        this.companyInfoLayoutFooter = companyInfoLayoutFooter;
        this.companyInfoDividerBottom = companyInfoDividerBottom;
        this.companyInfoDividerMiddle = companyInfoDividerMiddle;
        this.companyInfoImageArrow = companyInfoImageArrow;
        this.companyInfoImageIcon = companyInfoImageIcon;
        this.companyInfoList = companyInfoList;
        this.companyInfoImageFooter = companyInfoImageFooter;
        this.view1 = view1;
        this.view2 = view2;
        this.companyInfoSpace = companyInfoSpace;
        this.companyInfoTextHeader = companyInfoTextHeader;
        this.companyInfoTextDescription = companyInfoTextDescription;
        this.companyInfoTextFooter = companyInfoTextFooter;
        this.companyInfoTextTitle = companyInfoTextTitle;
    }

    public abstract void setHasFeature(Boolean hasFeature);
}
