/*
 * Abstract data-binding holder that exposes an icon, a list and two text views of its layout as
 * public fields, filled by a subclass.
 */
package realtime;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TickerListBinding extends ViewDataBinding  {

    public final AppCompatImageView icon;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    protected TickerListBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
        RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
