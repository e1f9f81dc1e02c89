/*
 * Abstract binding for the list_child_market_trend_country_double_last row layout, exposing its
 * text view, divider, linear layout and frame layout as final fields. The static inflate method
 * builds the row and returns the generated subclass cast to this type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class MarketTrendCountryDoubleLastBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Arguments are stored by position in the order text view, divider, linear layout, frame
     * layout; the 0 means no observable local fields.
     */
    protected MarketTrendCountryDoubleLastBinding(Object _bindingComponent, View _root, android.widget.TextView textView2, View divider2, LinearLayout linearLayout2, FrameLayout frameLayout2) {
        super(_bindingComponent, _root, 0);
        this.textView = textView2;
        this.divider = divider2;
        this.linearLayout = linearLayout2;
        this.frameLayout = frameLayout2;
    }

    @NonNull
    public static MarketTrendCountryDoubleLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToParent is false, so root only supplies layout parameters and the caller must add
        // the returned root view itself; root may be null.
        return (MarketTrendCountryDoubleLastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_child_market_trend_country_double_last, root, false, DataBindingUtil.getDefaultComponent());
    }
}
