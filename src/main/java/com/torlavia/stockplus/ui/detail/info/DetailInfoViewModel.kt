package com.torlavia.stockplus.ui.detail.info

import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.core.data.repository.TutorialType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import common.Decorator
import common.DetailLoader
import common.ShowTutorial
import common.TutorialStore
import common.UiEvent
import javax.inject.Inject

/**
 * Loading starts from init, once per ViewModel instance, because the constructor runs only when
 * the ViewModel is first created.
 */
class DetailInfoViewModel @Inject constructor(
    private val tutorialStore: TutorialStore,
    loader: DetailLoader
) : ViewModel() {

    /**
     * Tab selections are plain vars, not flows, so observers are not notified when they change.
     */
    var selectedTab: DetailInfoChildTab = DetailInfoChildTab.Summary
    var selectedUsaTab: DetailInfoWebUsaChildTab = DetailInfoWebUsaChildTab.Summary
    var decorator: Decorator? = null

    private val mutableShowFundamentalDot = MutableStateFlow(false)
    val showFundamentalDot: StateFlow<Boolean> = mutableShowFundamentalDot.asStateFlow()

    /** The tutorial flags, under the name the diagnosis tab uses. */
    val tutorialRepository: TutorialStore get() = tutorialStore

    /** The fundamental dot, which a tab clears once it has been seen. */
    val isTutorialVisible: MutableStateFlow<Boolean> get() = mutableShowFundamentalDot

    /** A section a tab was asked to scroll to, once its list is shown; handled is set when done. */
    class ScrollRequest(val section: String) {
        var handled: Boolean = false
    }

    var scrollRequest: ScrollRequest? = null

    init {
        loader.load()
    }

    /**
     * Any event recomputes the dot, so a non-tutorial event or a disallowed one turns it off.
     */
    fun onEvent(event: UiEvent) {
        // Only an allowed tutorial event combined with the fundamental tutorial state turns the dot on
        mutableShowFundamentalDot.value = ((event as? ShowTutorial)?.isAllowed() == true) &&
                tutorialStore.isTutorialShown(TutorialType.StockDetailFundamentalDOT)
    }
}
