/*
 * Data-binding base for a request screen. It holds the toolbar, the back, attach and send
 * controls, the text input, the message list and the divider, space and bottom views. It also
 * holds a bindable ZendeskRequestViewModel, which only the generated subclass sets through
 * setViewModel.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.cs.ZendeskRequestViewModel;

public abstract class ZendeskRequestBinding extends ViewDataBinding {
    public final EditText editText;
    public final ImageView imageBack;
    public final AppCompatImageView imageAttach;
    public final AppCompatImageView imageSend;
    public final RecyclerView recyclerView;
    public final TextView textSend;
    public final TextView textTitle;
    public final Toolbar toolbar;
    @Bindable
    protected ZendeskRequestViewModel viewModel;
    public final View viewBottom;
    public final View viewDivider;
    public final View viewSpace;

    public abstract void setViewModel(ZendeskRequestViewModel zendeskRequestViewModel);

    protected ZendeskRequestBinding(Object obj, View view, ImageView imageView, AppCompatImageView appCompatImageView, View view2, View view3, View view4, RecyclerView recyclerView, EditText editText, TextView textView, TextView textView2, Toolbar toolbar, AppCompatImageView appCompatImageView2) {
        // The 4 is the number of observable local fields the generated subclass watches in order
        // to refresh views.
        super(obj, view, 4);
        // Constructor arguments follow layout order, not field order. The first ImageView is
        // imageBack, view2 to view4 are the divider, space and bottom views, and the last
        // AppCompatImageView is imageSend.
        this.imageBack = imageView;
        this.imageAttach = appCompatImageView;
        this.viewDivider = view2;
        this.viewSpace = view3;
        this.viewBottom = view4;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.textSend = textView;
        this.textTitle = textView2;
        this.toolbar = toolbar;
        this.imageSend = appCompatImageView2;
    }
}
