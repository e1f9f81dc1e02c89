/*
 * Abstract data binding for the league detail ranker view holder. It holds an AppCompatImageView,
 * a DrawableImageView and seven AppCompatTextViews, and inflate creates an instance from the
 * viewholder_league_detail_ranker layout.
 */
package app;

import o.DrawableImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LeagueDetailRankerBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final DrawableImageView drawableImageView;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;

    protected LeagueDetailRankerBinding(Object obj, View view, AppCompatImageView imageView, DrawableImageView drawableImageView, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7) {
        // Zero means the base binding tracks no observable local fields.
        super(obj, view, 0);
        this.imageView = imageView;
        this.drawableImageView = drawableImageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    /**
     * Passing false means the inflated view is not added to viewGroup, which only supplies layout
     * parameters. The default DataBindingComponent is used, and the result is cast to this type.
     */
    public static LeagueDetailRankerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (LeagueDetailRankerBinding) ViewDataBinding.inflateInternal(layoutInflater, com.torlavia.stockplus.R.layout.viewholder_league_detail_ranker, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
