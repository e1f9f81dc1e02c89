/*
 * Captures the two texts, the user level, two integers and six click callbacks from one
 * ShowSchedule call, along with two changed words and a defaults word. The call can then be
 * replayed with a new Composer. The values are passed back in the order they are stored, so
 * reordering the constructor or the call changes which argument lands in which parameter.
 */
package o

import androidx.compose.runtime.Composer
import o.updateChangedFlags
import com.torlavia.stockplus.ui.userlevel.UserLevel
import kotlin.Unit
import kotlin.jvm.internal.Lambda

// Runs MoreScreen.ShowSchedule again when its recompose scope restarts.
internal class ShowScheduleRestart(
    private val firstText: String,
    private val secondText: String,
    private val userLevel: UserLevel,
    private val firstValue: Int,
    private val secondValue: Int,
    private val onFirstClick: Function0<Unit>,
    private val onSecondClick: Function0<Unit>,
    private val onThirdClick: Function0<Unit>,
    private val onFourthClick: Function0<Unit>,
    private val onFifthClick: Function0<Unit>,
    private val onSixthClick: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * Only the first argument is used, and it must be a Composer. Bit 0 is set on the first
     * changed word only; the second goes through updateChangedFlags as it stands, and defaults
     * passes through untouched.
     */
    override fun invoke(o1: Any?, o2: Any?) {
        MoreScreen.ShowSchedule(
            this.firstText,
            this.secondText,
            this.userLevel,
            this.firstValue,
            this.secondValue,
            this.onFirstClick,
            this.onSecondClick,
            this.onThirdClick,
            this.onFourthClick,
            this.onFifthClick,
            this.onSixthClick,
            o1 as Composer,
            updateChangedFlags(this.changed or 1),
            updateChangedFlags(this.changed1),
            this.defaults,
        )
    }
}
