/*
 * Exposes typed references to the views of the detail-info tip layout: three image views, three
 * linear layouts and two text views. Each one is passed in by a concrete subclass's constructor
 * and kept in a final field, and the static inflate method builds the layout and returns the
 * binding that holds them.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDetailInfoPlusTipBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView3;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;

    protected LayoutDetailInfoPlusTipBinding(@Nullable Object _bindingComponent,
                                             @Nullable View _root, @NonNull androidx.appcompat.widget.AppCompatImageView imageView1,
                                             @NonNull androidx.appcompat.widget.AppCompatImageView imageView2,
                                             @NonNull androidx.appcompat.widget.AppCompatImageView imageView3,
                                             @NonNull android.widget.LinearLayout layout1,
                                             @NonNull android.widget.LinearLayout layout2,
                                             @NonNull android.widget.LinearLayout layout3,
                                             @NonNull androidx.appcompat.widget.AppCompatTextView textView1,
                                             @NonNull androidx.appcompat.widget.AppCompatTextView textView2) {
        // Zero is the number of local observable fields, so the base class tracks no observable
        // objects for this binding.
        super(_bindingComponent, _root, 0);
        this.imageView1 = imageView1;


        this.imageView2 = imageView2;


        this.imageView3 = imageView3;


        this.layout1 = layout1;


        this.layout2 = layout2;


        this.layout3 = layout3;


        this.textView1 = textView1;


        this.textView2 = textView2;
    }

    // Inflates the layout and attaches it to the given parent.
    @NonNull
    public static LayoutDetailInfoPlusTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The true flag makes root the parent immediately, so root must not be null here. The
        // default DataBindingComponent from DataBindingUtil is used, and the cast succeeds only
        // because this layout produces a subclass of this binding type.
        return (LayoutDetailInfoPlusTipBinding)ViewDataBinding.inflateInternal(inflater, com.torlavia.stockplus.R.layout.layout_detail_info_plus_tip, root, true, DataBindingUtil.getDefaultComponent());
    }

}
