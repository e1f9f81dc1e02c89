/*
 * Loads a report slot for a key and publishes it on slotSubject, first reading a readiness flag
 * from the current AppState and, when it is false, waiting for a prerequisite check before
 * fetching. The fetched slot's key and event are stored in fields. The nested ReportSaver callback
 * saves a report once its own check result arrives, sending the outcome to textSubject.
 */
package o

import io.reactivex.subjects.PublishSubject as EventSubject

import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

class ReportsPresenter : BasePresenter(), ReportsContract.Inputs,
    ReportsContract.Outputs {
    /**
     * inputs and outputs both point at this presenter, exposing it under each contract interface.
     */
    private val inputs: ReportsContract.Inputs = this
    private val outputs: ReportsContract.Outputs = this
    /**
     * Emits every slot a fetch returns.
     */
    private val slotSubject: EventSubject<ReportSlot> = EventSubject.create()
    private val textSubject: EventSubject<SaveResult> = EventSubject.create()
    private val flagSubject: EventSubject<Boolean> = EventSubject.create()
    private var selectedKey: String? = null
    private var selectedEvent: ReportEvent? = null

    fun load(key: String) {
        // Clearing the selection first leaves both fields null if the fetch below fails or never
        // returns.
        selectedKey = null
        selectedEvent = null
        val state = AppState.current()
        // The state check is resolved reflectively; the Method is cached after the first lookup.
        val ready = try {
            var cached: Any? = ClassResolver.methodCache[-508910470]
            if (cached == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                cached = (ClassResolver.resolve(
                    (61979 - globalActionKeyTimeout.sign).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 38,
                    570 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>).getMethod("UserApiClientshippingAddresses1")
                ClassResolver.methodCache[-508910470] = cached
            }
            (cached as Method).invoke(state) as Boolean
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target, so their cause is rethrown;
            // errors with no cause, such as a failed lookup, are rethrown as they are.
            throw e.cause ?: e
        }
        if (ready) {
            showProgress()
            SlotRequests.fetch(ApiProvider.service(), key, requestScope(),
                object : ResultCallback {
                    override fun onResult(value: Any?) {
                        value as ReportSlot
                        selectedKey = value.key
                        selectedEvent = value.event
                        slotSubject.onNext(value)
                    }
                }, errorHandler())
        } else {
            // When not ready, the fetch waits for the prerequisite check's callback; its value
            // must be a Boolean, else the cast throws, but it does not change what happens next.
            prerequisite().check(object : ResultCallback {
                override fun onResult(value: Any?) {
                    value as Boolean
                    showProgress()
                    SlotRequests.fetch(ApiProvider.service(), key, requestScope(),
                        object : ResultCallback {
                            override fun onResult(value: Any?) {
                                value as ReportSlot
                                selectedKey = value.key
                                selectedEvent = value.event
                                slotSubject.onNext(value)
                            }
                        }, errorHandler())
                }
            })
        }
    }

    /**
     * Callback that, on a Boolean check result, shows progress and saves the report with the given
     * fields, reporting the outcome on the presenter's textSubject and errors to its errorHandler;
     * a non-Boolean value throws at the cast.
     */
    class ReportSaver(
        private val presenter: ReportsPresenter,
        private val key: String,
        private val category: String,
        private val title: String,
        private val event: ReportEvent
    ) : ResultCallback {
        override fun onResult(value: Any?) {
            value as Boolean
            presenter.showProgress()
            SaveRequests.save(
                ApiProvider.service(),
                key,
                category,
                title,
                event,
                presenter.textSubject,
                presenter.errorHandler())
        }
    }
}
