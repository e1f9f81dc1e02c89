/*
 * Data-binding base for a child user row with three TextViews and a bindable ChildUserItem model;
 * bindView attaches it to a view that is already inflated.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListChildUserItemBinding extends ViewDataBinding {
    protected ListChildUserItemBinding(Object bindingComponent, View root, android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;

    @Bindable
    protected ChildUserItem model;

    /**
     * Looks up the generated binding through the default component and the list_child_user_item
     * layout id, then casts it to this type.
     */
    public static ListChildUserItemBinding bindView(View view) { return (ListChildUserItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.torlavia.stockplus.R.layout.list_child_user_item); }
}
