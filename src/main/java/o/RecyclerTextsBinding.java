/*
 * Binding base exposing a RecyclerView together with title and subtitle text views, all assigned
 * once through the protected constructor.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextsBinding extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;
    
    /**
     * Argument order is list, title, subtitle; the two text views share a type, so swapping them
     * compiles but binds the wrong view.
     */
    protected RecyclerTextsBinding(java.lang.Object paramObject, View paramView, RecyclerView paramRecyclerView1, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2) {
        super(paramObject, paramView, 0);
        recyclerView = paramRecyclerView1;
        titleText = paramAppCompatTextView1;
        subtitleText = paramAppCompatTextView2;
    }
}
