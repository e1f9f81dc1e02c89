package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar

/**
 * The model of a period request screen: the start and end dates of the period, the session and
 * request details its requests carry, the disposables they run in, and the live values their
 * answers fill. Its requests run as suspend blocks (PublicSuffixType$UserApiClientshippingAddresses2,
 * OverwritingInputMerger) that hand these values to the request senders.
 */
class PublicSuffixType @JvmOverloads constructor(
    /** The request details (market parameters) every request carries. */
    private val details: Any? = null,
    /** The key of the content the requests ask for. */
    private val key: String? = null,
    /** The options a registration carries. */
    private val options: Any? = null,
) : ViewModel() {

    /** The disposables of the running requests; cleared with the model. */
    val collection: CompositeDisposable = CompositeDisposable()

    private val startDate = MutableLiveData<Calendar>(Calendar.getInstance().apply { add(Calendar.MONTH, -1) })
    private val endDate = MutableLiveData<Calendar>(Calendar.getInstance())

    /** The last answer's state, the owner it names, the side value and the status the answers set. */
    private val store = MutableLiveData<Any?>()
    private val sidecar = MutableLiveData<Any?>()
    private val duration = MutableLiveData<Any?>()
    private var owner: Any? = null
    private var status: Any? = null
    private var durationValue: Any? = null

    /** The last value an answer handed in, before it is stored. */
    private var lastChange: Any? = null
    private var pendingSubmit: Pair<Boolean, Any?>? = null
    private var applied: Pair<Boolean, Any?>? = null

    /** The start of the period. */
    fun startDate(): MutableLiveData<Calendar> = startDate

    /** The end of the period. */
    fun endDate(): MutableLiveData<Calendar> = endDate

    /** The disposables a request is added to. */
    fun setCollection(): CompositeDisposable = collection

    fun getOptions(): Any? = options

    override fun onCleared() {
        collection.clear()
    }

    companion object {
        /** The session the requests are made in: the signed-in one. */
        private fun session(): SignedInAccount.Session? = FrameMonitor.getProvider()

        @JvmStatic
        fun detailsOf(model: PublicSuffixType): Any? = model.details

        @JvmStatic
        fun accessConfig(model: PublicSuffixType): Any? = model.details

        @JvmStatic
        fun requireSession(model: PublicSuffixType): SignedInAccount.Session =
            session() ?: throw IllegalStateException("PublicSuffixType: a period request needs a signed-in session")

        @JvmStatic
        fun accessHandler(model: PublicSuffixType): SignedInAccount.Session? = session()

        @JvmStatic
        fun keyOf(model: PublicSuffixType): String? = model.key

        @JvmStatic
        fun getStore(model: PublicSuffixType): MutableLiveData<Any?> = model.store

        @JvmStatic
        fun setOwner(model: PublicSuffixType, source: Any?) {
            model.owner = source
        }

        @JvmStatic
        fun sidecarState(model: PublicSuffixType): MutableLiveData<Any?> = model.sidecar

        @JvmStatic
        fun updateStatus(model: PublicSuffixType, status: Any?) {
            model.status = status
        }

        @JvmStatic
        fun durationState(model: PublicSuffixType): MutableLiveData<Any?> = model.duration

        @JvmStatic
        fun setDurationValue(model: PublicSuffixType, value: Any?) {
            model.durationValue = value
        }

        /** A request is to be sent again with these values (the answer's callback hands them in). */
        @JvmStatic
        fun submit(model: PublicSuffixType, ignoreUnknownProperties: Boolean, requestData: Any?) {
            model.pendingSubmit = ignoreUnknownProperties to requestData
        }

        /** A list was processed: the flag and the processor that did it. */
        @JvmStatic
        fun applyValidPerfMetric(model: PublicSuffixType, flag: Boolean, processor: Any?) {
            model.applied = flag to processor
        }

        /**
         * The model's member calls by key: the keys' sum names the member (1: the session,
         * 2: an answer's value handed in, 18: the owner the answers named).
         */
        @JvmStatic
        fun dispatch(args: Array<out Any?>, first: Int, second: Int, seed: Int): Any? {
            val model = args[0] as PublicSuffixType
            return when (first + second) {
                1 -> session()
                2 -> {
                    model.lastChange = args.getOrNull(1)
                    null
                }
                18 -> model.owner
                else -> throw IllegalArgumentException("PublicSuffixType: unknown member ${first + second}")
            }
        }

        @JvmStatic
        fun invokeTracked(args: Array<out Any?>, first: Int, second: Int, seed: Int): Any? =
            dispatch(args, first, second, seed)

        @JvmStatic
        fun invokeDispatch(args: Array<out Any?>, first: Int, second: Int, seed: Int): Any? =
            dispatch(args, first, second, seed)

        @JvmStatic
        fun findIgnoreUnknownProperties(args: Array<out Any?>, first: Int, second: Int, seed: Int): Any? =
            dispatch(args, first, second, seed)
    }
}
