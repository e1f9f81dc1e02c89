/*
 * Abstract binding for an AI finder list row. It exposes the row's text views, two LinearLayouts
 * and a nested AiFinderStockBinding, plus bindable item and handler variables. The constructor
 * only stores the views and reports zero observed fields. inflate builds the row from
 * list_item_ai_finder_content with the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class ListItemAiFinderContentBinding extends ViewDataBinding {
    @Bindable
    protected AiFinderContentItem item;
    @Bindable
    protected AiFinderContentHandler handler;
    public final TextView textView;
    public final LinearLayout linearLayout;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final LinearLayout linearLayout2;
    public final TextView textView5;
    /**
     * Nested binding for an included layout; its views are reached through this binding rather
     * than through fields of this class.
     */
    public final AiFinderStockBinding stockBinding;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;

    protected ListItemAiFinderContentBinding(Object obj, View view, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout2, TextView textView5, AiFinderStockBinding stockBinding, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj, view, 0);
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.linearLayout2 = linearLayout2;
        this.textView5 = textView5;
        this.stockBinding = stockBinding;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public static ListItemAiFinderContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the caller must add the returned root to viewGroup, which
        // here only supplies layout parameters.
        return (ListItemAiFinderContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_ai_finder_content, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
