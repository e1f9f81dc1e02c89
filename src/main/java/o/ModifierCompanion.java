/*
 * Radio-group listener that passes the captured target and the newly checked id to a static method
 * of exceptionOrNull_impl on every check change.
 */
package o;

import android.widget.RadioGroup;

public final class ModifierCompanion implements RadioGroup.OnCheckedChangeListener {

    public final exceptionOrNull_impl target;

    public ModifierCompanion(exceptionOrNull_impl target) {
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        exceptionOrNull_impl.ProtoBufTypeBuilder(this.target, checkedId);
    }
}
