/*
 * Abstract binding that holds typed references to an input list layout's views: an edit field, an
 * image, a RecyclerView, title and subtitle texts and an included toolbar binding. Subclasses fill
 * these references once through the constructor.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InputListBinding extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final ToolbarTitleBinding toolbarTitle;
    public final AppCompatTextView titleText;

    protected InputListBinding(Object obj, View view, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, ToolbarTitleBinding toolbarTitleBinding) {
        // The third argument is ViewDataBinding's local field count, so one observed field slot is
        // reserved for change tracking.
        super(obj, view, 1);
        this.editText = appCompatEditText;
        this.imageView = appCompatImageView;
        this.recyclerView = recyclerView;
        this.titleText = titleTextView;
        this.subtitleText = subtitleTextView;
        this.toolbarTitle = toolbarTitleBinding;
    }
}
