package o;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_lock_screen_clock that DataBinderMapperImpl creates: the layout's views by
 * id (the lock screen clock's date and time). The layout binds no expressions here, so a rebind has
 * nothing to write.
 */
public final class FragmentLockScreenClockBinding extends CommonCopyBinding {
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;

    public FragmentLockScreenClockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.dateText = root.findViewById(R.id.date_text);
        this.timeText = root.findViewById(R.id.time_text);
    }
}
