/*
 * Holds a screen's state as Compose MutableState values that subclasses update and the UI reads,
 * plus two one-shot event streams for actions and messages. Subclasses push events through the
 * protected senders, and the screen subscribes to the read-only Observables. Each subclass must
 * supply createEditor.
 */
package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class BaseViewModel : ViewModel() {
    private val textState: MutableState<String> = mutableStateOf("")
    private val labelState: MutableState<String> = mutableStateOf("")
    val titleState = mutableStateOf("")
    val separatorState = mutableStateOf(true)

    val enabledState = mutableStateOf(true)
    val loadingState = mutableStateOf(false)
    val visibleState = mutableStateOf(true)
    val refreshingState = mutableStateOf(false)
    private val errorState = mutableStateOf(false)

    var isOverwriting: Boolean = false
    var isRepresentative: Boolean = false

    val selectedState = mutableStateOf<Any?>(null)
    val syncingState = mutableStateOf(false)
    val savingState = mutableStateOf(false)
    val openState = mutableStateOf(false)

    /**
     * This setter is protected, so only subclasses change the text, while the label setter below
     * is public.
     */
    protected fun setText(value: String) {
        textState.value = value
    }

    fun getText(): String = textState.value

    fun setLabel(value: String) {
        labelState.value = value
    }

    fun getLabel(): String = labelState.value

    /**
     * This is a plain field rather than Compose state, so marking or clearing it does not trigger
     * recomposition. It stays set until clearPending is called.
     */
    private var pending = false

    fun markPending() {
        pending = true
    }

    fun isPending(): Boolean = pending

    fun clearPending() {
        pending = false
    }

    /**
     * A PublishSubject replays nothing, so only observers subscribed when sendAction or
     * sendMessage runs receive the value.
     */
    private val actions: PublishSubject<Any> = PublishSubject.create()
    private val messages: PublishSubject<String> = PublishSubject.create()

    /** Actions the screen runs with itself as the context (ViewModelBindingActivity). */
    fun actionEvents(): Observable<Any> = actions.hide()

    /** Messages the screen shows to the user. */
    fun messageEvents(): Observable<String> = messages.hide()

    protected fun sendAction(action: Any) {
        actions.onNext(action)
    }

    protected fun sendMessage(message: String) {
        messages.onNext(message)
    }

    abstract fun createEditor(): EditorModel
}
