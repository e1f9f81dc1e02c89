/*
 * Abstract data binding for a search result row that exposes its views as public final fields
 * along with a bindable RelatedStock item. Two constructors serve two different view sets. One
 * fills icon, name, badge, price and change; the other fills a label, an empty-state layout, a
 * frame, a splash background, a refresh layout and a list. Each constructor nulls the other set's
 * fields, so callers must know which constructor built an instance before using a field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView change;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    /**
     * Returned by getItem; setItem is abstract and left to subclasses.
     */
    @Bindable
    protected SearchResultItem.RelatedStock mItem;
    @NonNull
    public final TextView price;

  public final android.widget.TextView componentOneName;

  public final LinearLayout emptyScheduleText;

  public final FrameLayout frameLayout;

  public final SplashBackground splashBackground;

  public final ColoredSwipeRefreshLayout swipeRefresh;

  public final RecyclerView textField;

    protected SearchResultItemBinding(Object obj, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2, @NonNull TextView textView3) {
        // The 0 local field count means this binding tracks no observable fields.
        super(obj, view, 0);
        this.icon = imageView;
        this.name = textView;
        this.badge = imageView2;
        this.price = textView2;
        this.change = textView3;
        // Java requires every final field to be assigned in each constructor, which is why the
        // other view set is explicitly set to null.
        this.componentOneName = null;
        this.emptyScheduleText = null;
        this.frameLayout = null;
        this.splashBackground = null;
        this.swipeRefresh = null;
        this.textField = null;
    }

  protected SearchResultItemBinding(Object _bindingComponent, View _root, android.widget.TextView componentOneName,
      LinearLayout emptyScheduleText,
      FrameLayout frameLayout, SplashBackground splashBackground,
      ColoredSwipeRefreshLayout swipeRefresh,
      RecyclerView textField) {
    super(_bindingComponent, _root, 0);
    this.componentOneName = componentOneName;
    this.emptyScheduleText = emptyScheduleText;
    this.frameLayout = frameLayout;
    this.splashBackground = splashBackground;
    this.swipeRefresh = swipeRefresh;
    this.textField = textField;
        this.change = null;
        this.badge = null;
        this.icon = null;
        this.name = null;
        this.price = null;
    }

    public abstract void setItem(@Nullable SearchResultItem.RelatedStock item);

    @NonNull
    public static SearchResultItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Inflates the related-stock item layout without attaching it to viewGroup and uses the
        // default binding component. The cast depends on that layout producing a binding of this
        // type.
        return (SearchResultItemBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_related_stock_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public final SearchResultItem.RelatedStock getItem() {
        return this.mItem;
    }
}
