/*
 * Shows the start screen of the integrated search as a Compose list that is driven by the view
 * model's separator state. While that state is loading, only the fragment toolbar is shown. Once
 * loading ends and there are items, a Scaffold wraps a LazyColumn of rows and a floating button.
 * Two flags are shared with the button: isInit follows the scroll direction through a
 * nested-scroll connection, and scrollElement stays set for two seconds after each Highlight
 * event.
 */
package com.torlavia.stockplus.ui.integrated.start

import android.util.Log
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import util.realtime

internal class SearchStartContent(
    private val fragment: IntegratedSearchStartFragment,
    private val view: ComposeView,
) {
    @Composable
    fun Content() {
        val viewState by fragment.viewModel.separatorState
            .collectAsStateWithLifecycle()

        // Uses rememberSaveable, so the flag survives configuration changes and starts as true.
        val isInit = rememberSaveable { mutableStateOf(true) }

        val scrollElement = remember { mutableStateOf(false) }

        // Switches isInit off while scrolling one way and back on while scrolling the other way
        val connection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // The ±1 thresholds ignore tiny movements. A negative y means the content
                    // moves up, which clears the flag, and a positive y sets it again.
                    if (available.y < -1f) isInit.value = false
                    if (available.y > 1f) isInit.value = true
                    // Consumes nothing, so the list still receives the whole scroll.
                    return Offset.Zero
                }
            }
        }

        LaunchedEffect(Unit) {
            // With collectLatest, a new event cancels the pending one during its delay, so only
            // the last Highlight in a burst reaches onKeywordChanged.
            fragment.viewModel.keywordFlow.collectLatest { event ->
                if (event !is IntegratedSearchStartViewModel.Event.Highlight) return@collectLatest
                // Keep scrollElement set for two seconds, then pass on the selected text
                scrollElement.value = true
                delay(2_000)
                scrollElement.value = false
                // viewState is read after the delay, so the selection current at that moment is
                // sent. With no selection, an empty string is sent.
                fragment.viewModel.keywordInput.onKeywordChanged(viewState.selected?.text.orEmpty())
            }
        }

        if (viewState.isLoading) {
            // This runs on every recomposition, not only when isLoading changes.
            fragment.toolbar.setVisible(true)
        } else {
            fragment.toolbar.setVisible(false)
            // Remembered only in this branch, so each time loading ends a fresh state starts at
            // the top.
            val listState = rememberLazyListState()
            val items = viewState.items
            // With no items, nothing is drawn below the hidden toolbar.
            if (items.isNotEmpty()) {
                val isDragged by listState.interactionSource.collectIsDraggedAsState()
                if (isDragged) {
                    // Called on each recomposition while a drag is active.
                    realtime.hideKeyboard(fragment.requireActivity())
                }
                Scaffold(
                    modifier = Modifier.nestedScroll(connection),
                    floatingActionButton = {
                        FloatingButtonContent(isInit, viewState, scrollElement, fragment, view)
                    },
                    content = { paddingValues ->
                        LazyColumn(
                            modifier = Modifier
                                .padding(paddingValues)
                                .pointerInput(Unit) {
                                    // Only logs drag direction beyond a 0.5 px step and changes no
                                    // state.
                                    detectDragGestures { _, dragAmount ->
                                        if (dragAmount.y < -0.5f) {
                                            Log.d("DragDebug", "UP ${dragAmount.y}")
                                        }
                                        if (dragAmount.y > 0.5f) {
                                            Log.d("DragDebug", "down ${dragAmount.y}")
                                        }
                                    }
                                },
                            state = listState,
                        ) {
                            // Rows are addressed by index, and contentType lets the list reuse
                            // rows of the same kind.
                            items(
                                count = items.size,
                                contentType = { index -> items.SearchItemContentType(index) }
                            ) { index ->
                                items.SearchItemRow(fragment, index)
                            }
                        }
                    }
                )
            }
        }
    }
}
