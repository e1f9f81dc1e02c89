/*
 * Shows a paged list of theme items in a RecyclerView, with pull-to-refresh, a network error
 * layout and a footer that can be appended after the items. initViews wires the refresh, retry and
 * scroll listeners. observeViewModel subscribes to this fragment's update view model and to the
 * country view model shared with the parent fragment, then starts the first load. Every reload
 * goes through refreshOrShowError, which detaches the footer and then either shows the error
 * layout when offline or refreshes the paging adapter, so the footer returns only on a later
 * ShowFooter event. The companion builds instances whose country argument is stored under a key
 * produced by decode.
 */
package com.torlavia.stockplus.ui.theme.home

import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.ui.theme.ThemeCountry
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.BaseBindingFragment
import o.DecodeState
import common.DimensionUtils as DisplayUtils
import shared.HeightProvider
import o.ReflectionCache
import common.ScreenLogger
import shared.ThemeHomeFooterAdapter
import shared.ThemeHomeUpdateAdapter
import shared.ThemeHomeUpdateBinding
import shared.ThemeItemLogger
import common.observe

@AndroidEntryPoint
class ThemeHomeUpdateFragment : BaseBindingFragment<ThemeHomeUpdateBinding>() {

    /**
     * Injected by Hilt and read by refreshOrShowError, which runs from observeViewModel, so it
     * must be set before the view model is observed.
     */
    @Inject
    lateinit var connectivity: Connectivity

    override fun getLayoutRes(): Int = R.layout.fragment_theme_home_update

    /**
     * Built lazily on first use; the title provider always returns the same fixed string to the
     * item logger.
     */
    private val pagingAdapter: ThemeHomeUpdateAdapter by lazy {
        ThemeHomeUpdateAdapter(object : ThemeItemLogger.TitleProvider {
            override fun getTitle(): String = "\uD14C\uB9C8\uD648_\uC5C5\uB370\uC774\uD2B8\uC21C"
        })
    }

    private val footerAdapter: ThemeHomeFooterAdapter by lazy {
        // Converts 20 dp to pixels on every call, so the footer height follows the current display
        // density.
        ThemeHomeFooterAdapter(object : HeightProvider.Provider {
            override fun height(): Int = DisplayUtils.dpToPx(20.0f)
        })
    }

    /**
     * Starts with only the paging adapter; the footer is added on ShowFooter and removed before
     * each reload.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(pagingAdapter)
    }

    /**
     * One instance is shared by the RecyclerView and updateScrollButton, which reads its first
     * visible position.
     */
    private val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    /**
     * Scoped to the parent fragment, so this fragment and its parent share refresh, scroll-button
     * state and the selected tab.
     */
    private val countryViewModel: ThemeHomeCountryViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private val updateViewModel: ThemeHomeUpdateViewModel by viewModels()

    override fun initViews() {
        with(binding) {
            // Refreshes both the shared country data and this list; the spinner stays on until a
            // Refreshed event clears it.
            swipeRefresh.setOnRefreshListener {
                countryViewModel.refresh()
                refreshOrShowError()
            }
            // Hides the error layout before retrying; refreshOrShowError makes it visible again if
            // the device is still offline.
            networkErrorLayout.setOnNetworkErrorLayoutListener {
                networkErrorLayout.visibility = View.GONE
                refreshOrShowError()
            }

            with(recyclerView) {
                layoutManager = this@ThemeHomeUpdateFragment.layoutManager
                adapter = concatAdapter
                // Each scroll re-checks whether the scroll button should show.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        updateScrollButton()
                    }
                })
            }
        }
    }

    override fun observeViewModel() {
        with(updateViewModel) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Collection runs while the lifecycle is at least CREATED and restarts
                    // whenever it returns to that state.
                    events().debounce(0).collect { event ->
                        when (event) {
                            is ThemeHomeUpdateViewModel.Event.Refreshed -> {
                                // Clears the spinner only while it is showing, so Refreshed events
                                // from loads not started by a swipe leave the idle widget alone.
                                if (binding.swipeRefresh.isRefreshing) {
                                    binding.swipeRefresh.isRefreshing = false
                                }
                            }
                            is ThemeHomeUpdateViewModel.Event.ShowFooter -> {
                                // Appends the footer after the paged items.
                                concatAdapter.addAdapter(footerAdapter)
                            }
                        }
                    }
                }
            }
            // Any emission from contentVisible makes the network error layout visible.
            observe(contentVisible()) {
                binding.networkErrorLayout.visibility = View.VISIBLE
            }
            // 탭 선택된 경우 스크롤 위치 초기화
            observe(countryViewModel.selectedTab()) { currentSelectedTab ->
                if (currentSelectedTab == "update") {
                    // Matches the literal tab id "update" and jumps back to the first item.
                    binding.recyclerView.scrollToPosition(0)
                }
            }
            // collectLatest cancels a submitData that is still running when newer PagingData
            // arrives.
            lifecycleScope.launchWhenStarted {
                pagingData().collectLatest { pagingData ->
                    pagingAdapter.submitData(pagingData)
                }
            }
            // Runs after every subscription above is in place, so events from the first load reach
            // the collectors.
            refreshOrShowError()
        }
    }

    override fun onResume() {
        super.onResume()
        updateScrollButton()
        // Logs the screen with the title of the view model's current sort.
        ScreenLogger.logScreen("", "", sort = updateViewModel.currentSort().title)
    }

    private fun updateScrollButton() {
        // The button state turns on once the first visible index passes 10: index 11 sends true,
        // index 10 sends false.
        if (layoutManager.findFirstVisibleItemPosition() > 10) {
            countryViewModel.applyScrollState(true)
        } else {
            countryViewModel.applyScrollState(false)
        }
    }

    private fun refreshOrShowError() {
        // The footer is removed on every attempt, even when the device is offline and no reload
        // happens.
        concatAdapter.removeAdapter(footerAdapter)
        if (!connectivity.isConnected) {
            with(binding.networkErrorLayout) {
                visibility = View.VISIBLE
            }
            return
        }
        // Reloads the paged list from its first page.
        pagingAdapter.refresh()
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 101
        private var mixState = 0
        private var mixStep = 1
        private var buildState = 0
        private var buildStep = 1
        private const val KEY_0 = '\u1684'
        private const val KEY_1 = '\u7148'
        private const val KEY_2 = '\u4fb6'
        private const val KEY_3 = '\u7ffd'
        private val KEY_MASK = 0xea3e5308874d9d2eUL.toLong()

        /**
         * Stores the country as a Serializable under a key that decode builds at run time and
         * interns.
         */
        fun newInstance(country: ThemeCountry) = ThemeHomeUpdateFragment().apply {
            arguments = Bundle().apply {
                val key = arrayOfNulls<Any>(1)
                // The length argument is 4 minus the alpha of color 0, which is 0, so it is 4, and
                // decode is given empty data.
                decode(4 - Color.alpha(0), charArrayOf(), key)
                putSerializable((key[0] as String).intern(), country)
            }
            // A counter kept in the range 0 to 127; with buildStep at 1 it becomes 90.
            buildState = (buildStep + 89) % 128
        }

        // Decodes an encoded string two chars at a time; the cipher rounds run through reflectively resolved helpers.
        private fun decode(length: Int, data: CharArray, out: Array<Any?>) {
            // The loop reads state.index but never changes it itself; only the reflective call at
            // the end of each pass receives state.
            val state = DecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            // Reads two chars per pass, so the data length has to be even.
            while (state.index < data.size) {
                mixState = (mixStep + 61) % 128
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                mixStep = (mixState + 117) % 128
                // The round key starts at 58224 and drops by 40503 after each of the 16 rounds, so
                // after the first round it is 17721.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    mixStep = (mixState + 103) % 128
                    val right = block[1]
                    val left = block[0]
                    // Mixes the left char with the round key and a constant taken from KEY_2 and
                    // KEY_MASK; the helper call below turns the result into the new right char.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (KEY_2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, KEY_3.code)
                        // The resolved Method is cached in ReflectionCache.methods under a numeric
                        // id, so the class lookup and name rebuild run only on the first pass.
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 287,
                                21 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17865).toChar()
                            ) as Class<*>
                            val seed = (nameBytes[0] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), seed, seed.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a failure from the invoked method; rethrowing its cause
                        // passes the method's own exception to the caller.
                        throw e.cause ?: e
                    }
                    // The right half is written back before the left half is computed, so the
                    // second step of the round uses the updated right char.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (KEY_1.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, mixedRight, shiftedRight, KEY_0.code)
                        var method = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val classId = Color.blue(0) + 287
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                classId,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 20,
                                (17865 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                            ) as Class<*>
                            val seed = (nameBytes[0] - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), seed, seed.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The round finishes with both halves replaced, and the next round uses the
                    // updated pair.
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After the 16 rounds, the processed pair is copied into the output at the same
                // positions.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Process.myTid() shr 22,
                            TextUtils.getOffsetBefore("", 0) + 27,
                            KeyEvent.keyCodeFromString("").toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the result become the returned string.
            out[0] = String(result, 0, length)
        }

        // Rebuilds a reflective method name from the encoded byte table.
        private fun decodeName(seed: Int, step: Byte, offset: Short, out: Array<Any?>) {
            // With seed -1, scaled is -4, so decoded holds 5 bytes and the loop stops after
            // writing index 4.
            val scaled = seed * 4
            val bytes: ByteArray? = nameBytes
            // The first byte is offset*2+98, and every later byte adds the next table entry to the
            // running value.
            var value = offset * 2 + 98
            // With step -1 the table read starts at position 7, since position is bumped to 7
            // before the first read.
            var position = 3 - step * 3
            val decoded = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            // Both branches start writing at index 0; only a null table changes the starting
            // value, by adding last.
            if (bytes == null) {
                value += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // Each byte maps to the char with the same unsigned value, 0 to 255.
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bytes!![position]
                index = next
            }
        }
    }
}
