/*
 * Handles a refresh choice on the simple calculator. It clears overwrite mode and logs an
 * analytics event. Then, depending on the mode and on switchCounterTrigger, it either stores a
 * pending action in switchCounterB or applies the mode's amount at once.
 */
package o

import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel

internal class RefreshTriggerHandler(private val model: SimpleCalculatorViewModel, private val last: RefreshMode) : () -> Unit {
    override fun invoke() = handle()

    fun handle() {
        model.isOverwriting = false
        when (last) {
            // For INITIAL the stored action turns the switch on, and the logged action follows the
            // trigger's current value.
            RefreshMode.INITIAL -> {
                model.switchCounterB.value = RefreshTriggerSwitchOn(model)
                EventLogger.tracker().logEvent(
                    EventScreen.SIMPLE_CALCULATOR,
                    EventCategory.SECONDARY.takeIf { model.isSecondaryMode() } ?: EventCategory.PRIMARY,
                    EventAction.ENABLED.takeIf { model.switchCounterTrigger.value } ?: EventAction.DISABLED,
                    last.eventLabel()
                )
            }
            else -> {
                when (model.switchCounterTrigger.value) {
                    true -> {
                        EventLogger.tracker().logEvent(
                            EventScreen.SIMPLE_CALCULATOR,
                            EventCategory.SECONDARY.takeIf { model.isSecondaryMode() } ?: EventCategory.PRIMARY,
                            EventAction.ENABLED,
                            last.eventLabel()
                        )

                        // No order is submitted here; the stored RefreshTriggerLastCall submits
                        // one with this mode's amount when it is invoked.
                        model.switchCounterB.value = RefreshTriggerLastCall(model = model, last)
                    }
                    else -> {
                        EventLogger.tracker().logEvent(
                            EventScreen.SIMPLE_CALCULATOR,
                            EventCategory.SECONDARY.takeIf { model.isSecondaryMode() } ?: EventCategory.PRIMARY,
                            EventAction.DISABLED,
                            last.eventLabel()
                        )

                        // With the trigger off, the amount is applied at once as a preset value.
                        model.applyValue(
                            ValueSource.PRESET,
                            last.amount()
                        )
                    }
                }
            }
        }
    }
}
