package o

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/** The menu screen's model: its state and the menu items the user picks (see MenuActivity). */
class MenuViewModel @Inject constructor() : BaseViewModel() {

    private val state = MenuState()

    private val menuClicks: PublishSubject<String> = PublishSubject.create()

    private val clickHandler = ClickHandler(menuClicks)

    private val editor = object : EditorModel {}

    fun getState(): MenuState = state

    fun getClickHandler(): ClickHandler = clickHandler

    /** The items picked, in order; the screen acts on each. */
    fun getMenuClicks(): Observable<String> = menuClicks.hide()

    override fun createEditor(): EditorModel = editor

    /** Bound to the menu's rows: each row hands its item name on. */
    class ClickHandler(private val clicks: PublishSubject<String>) {
        fun onMenuClick(item: String) = clicks.onNext(item)
    }
}
