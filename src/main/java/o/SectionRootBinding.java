/*
 * Base binding for a section with a divider, a heading text view, three nested mission bindings
 * and a FrameLayout container. Both static factories inflate the section layout through
 * ViewDataBinding.inflateInternal with the default component, so the library chooses the concrete
 * subclass from the layout id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public abstract class SectionRootBinding extends ViewDataBinding {

    public final View divider;
    public final AppCompatTextView textView;
    public final UserLevelMissionBinding mission1;
    public final UserLevelMissionBinding mission2;
    public final UserLevelMissionBinding mission3;
    public final FrameLayout container;

    protected SectionRootBinding(Object _bindingComponent, View _root, View divider, AppCompatTextView textView, UserLevelMissionBinding mission1, UserLevelMissionBinding mission2, UserLevelMissionBinding mission3, FrameLayout container) {
        // Reserves three local field ids for change tracking; subclasses register what those ids
        // observe.
        super(_bindingComponent, _root, 3);
        this.divider = divider;
        this.textView = textView;
        this.mission1 = mission1;
        this.mission2 = mission2;
        this.mission3 = mission3;
        this.container = container;
    }

    @NonNull
    public static SectionRootBinding inflateSection3(
            @NonNull LayoutInflater li,
            @NonNull ViewGroup container
    ) {
        // With attachToParent set to false, the container only supplies layout parameters and the
        // caller adds the root itself. If the layout is not mapped to a SectionRootBinding
        // subclass, the implicit cast of the result fails.
        return ViewDataBinding.inflateInternal(
                li,
                R.layout.viewholder_user_level_section_3,
                container,
                false,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /** The adapters' name for {@link #inflateSection3}. */
    @NonNull
    public static SectionRootBinding inflate(@NonNull LayoutInflater li, @NonNull ViewGroup container) {
        return inflateSection3(li, container);
    }
}
