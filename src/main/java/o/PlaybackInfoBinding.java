/*
 * Abstract binding holder for a layout with a frame container, a circular progress indicator, a
 * list and a title view. The constructor sets each one as a final field.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PlaybackInfoBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final CircularProgressIndicator progress;

    public final RecyclerView list;

    public final AppCompatTextView title;

    protected PlaybackInfoBinding(Object _bindingComponent, View _root
        , FrameLayout container
        , CircularProgressIndicator progress
        , RecyclerView list
        , AppCompatTextView title
    ) {
        // A local-field count of zero means this binding tracks no observable objects.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.progress = progress;
        this.list = list;
        this.title = title;
    }

}
