/*
 * Shows a rate list inside a parent fragment by chaining a rate adapter, a paged footer adapter
 * and a fixed spacer in one ConcatAdapter. newInstance stores the country in the arguments under a
 * key built at runtime by decryptString, which produces each character with methods found by
 * reflection and cached in ReflectionCache. onInitialize wires swipe refresh, the network error
 * retry and a scroll listener, and onObserve subscribes to both view models and starts the first
 * load. refreshData is the one gate for reloading: offline it shows the error layout, otherwise it
 * refreshes the paged adapter.
 */
package com.torlavia.stockplus.ui.theme.home

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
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
import java.lang.reflect.Method
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import common.BaseBindingFragment as BaseFragment
import o.CipherState
import shared.FixedRecyclerAdapter
import shared.FragmentThemeHomeRateBinding
import o.ReflectionCache
import common.Injected
import shared.ThemeHomeRateAdapter
import shared.ThemeHomeRateSmallFooterAdapter
import common.dp
import common.observe
import shared.setAnalyticsHomeTheme

class ThemeHomeRateFragment
    : o.HiltBaseBindingFragment<FragmentThemeHomeRateBinding>()
{
    companion object
    {
        const val ELEMENT_LIMIT = 8

        // Encoded method names looked up through reflection
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 152

        // These counters stay in 0..127 through the % 128 updates; e.g. loopCounterLow 0 makes
        // loopCounterHigh 101 on entry, and 101 + 125 = 226 sets loopCounterLow to 98 after one
        // pass.
        private var loopCounterLow = 0
        private var loopCounterHigh = 1
        private var factoryCounterOut = 0
        private var factoryCounterIn = 1

        private val keyChar = '\uca8e'
        private val keyInt = 1028135413
        private val keyLong = 5915167692817963509L

        // Works on copies of key and table so the caller's arrays are not changed, and writes the
        // decoded string to out[0] instead of returning it.
        private fun decryptString(key: CharArray, offset: Int, table: CharArray, mask: Char, data: CharArray, out: Array<Any?>)
        {
            val state = CipherState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Indexes 0 and 2 are touched here, so key needs at least one char and table at least
            // three.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = tableCopy[2] + offset.toChar().code
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.position = 0
            val entryCount = loopCounterLow + 101
            loopCounterHigh = entryCount % 128

            // Runs once per data char, so empty data yields an empty string.
            while (state.position < dataLength) {
                // On a cache miss the class is loaded from three computed arguments, the method
                // name comes from decodeName, and the Method is stored under the same fixed key so
                // later passes skip the lookup.
                val first = try {
                    var method = ReflectionCache.methods[-1783196429]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            307 - TextUtils.lastIndexOf("", '0', 0),
                            10 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                        ) as Class<*>
                        val start: Byte = -1
                        val zero = (start + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(start.toShort(), zero.toShort(), zero.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods[-1783196429] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors, so the cause is rethrown to surface the
                    // invoked method's own exception; with no cause the original is rethrown.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = ReflectionCache.methods[-17302075]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(
                            354 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            TextUtils.indexOf("", "") + 33,
                            (36161 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val start: Byte = -1
                        val zero = (start + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(start.toShort(), zero.toShort(), (zero + 3).toByte().toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods[-17302075] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // position % 4 cycles through key indexes 0 to 3; e.g. position 5 reads
                // keyCopy[1].
                val mixed = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods[-770167111]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 1054,
                            (android.os.Process.myPid() shr 22) + 27,
                            (TextUtils.indexOf("", '0', 0, 0) + 63877).toChar()
                        ) as Class<*>
                        val start: Byte = -1
                        val zero = (start + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(start.toShort(), zero.toShort(), (zero + 2).toByte().toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-770167111] = method
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val replaced = try {
                    var method = ReflectionCache.methods[-1542043908]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 605,
                            Color.red(0) + 51,
                            (39573 - (android.os.Process.myPid() shr 22)).toChar()
                        ) as Class<*>
                        val start: Byte = -1
                        val zero = (start + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(start.toShort(), zero.toShort(), (zero.toInt() or 9).toByte().toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1542043908] = method
                    }
                    (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into tableCopy and keyCopy makes each output char depend on the
                // chars before it.
                tableCopy[second] = replaced
                keyCopy[second] = state.carry
                val position = state.position
                val dataChar = data[state.position]
                // The output char is the XOR of the updated key char, the data char and the three
                // masked constants, truncated to a Char.
                result[position] = (keyCopy[second].code.toLong() xor
                        dataChar.code.toLong() xor
                        (keyLong xor 0x5216e5ad3d4819f5L) xor
                        (keyInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing position here is what ends the loop once it reaches dataLength.
                state.position++
                val exitCount = loopCounterHigh + 125
                loopCounterLow = exitCount % 128
            }
            out[0] = String(result)
        }

        // Builds count * 2 + 1 bytes starting from seed + 97, each later byte being the running
        // value minus nameBytes[index], with index starting at start + 4, then reads them as
        // ISO-8859-1.
        private fun decodeName(start: Short, count: Short, seed: Short, out: Array<Any?>)
        {
            // With count 0, as every call in this file passes, last is 0, so the loop writes one
            // byte, seed + 97, and returns before reading nameBytes.
            val last = count * 2
            var index = start + 4
            val bytes = nameBytes
            var value = seed + 97
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                position = 0
                value = -index + value
            }
            else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -bytes!![index] + value
            }
        }

        // The country is stored as a Serializable argument whose key is interned, so it is the
        // same String instance as any equal interned literal.
        fun newInstance(country: ThemeCountry): ThemeHomeRateFragment
        {
            val fragment = ThemeHomeRateFragment()

            fragment.arguments = Bundle()
                .apply {
                    val keyOut = arrayOfNulls<Any>(1)
                    decryptString(
                        charArrayOf(),
                        ViewConfiguration.getTouchSlop() shr 8,
                        charArrayOf(),
                        (View.MeasureSpec.getMode(0) + 9153).toChar(),
                        charArrayOf(),
                        keyOut
                    )
                    this.putSerializable((keyOut[0] as String).intern(), country)
                }

            val next = factoryCounterIn + 7
            factoryCounterOut = next % 128

            return fragment
        }
    }

    // Read in refreshData, so it must be injected before any refresh path runs.
    @Injected
    lateinit var connectivity: Connectivity

    // Scoped to the parent fragment, so its state is shared with the parent; requireParentFragment
    // throws if this fragment is not a child fragment.
    private val countryViewModel: ThemeHomeCountryViewModel by viewModels({ requireParentFragment() })
    private val rateViewModel: ThemeHomeRateViewModel by viewModels()

    // The adapter callback routes its reload requests through refreshData, so the offline check
    // applies there too.
    private val rateAdapter by lazy {
        ThemeHomeRateAdapter(rateViewModel) {
            refreshData()
        }
    }

    private val refresher by lazy {
        // In the second lambda, any value not listed except the empty string falls back to DAY_1;
        // e.g. RATE_3_MONTHS gives MONTHS_3.
        ThemeHomeRateSmallFooterAdapter(
            { "" },
            {
                // Maps the selected rate type to the period key of the request
                when (rateViewModel.resolveRateIndicatorText()) {
                    "RATE_1_MONTH" -> "MONTH_1"
                    "RATE_1_DAY" -> "DAY_1"
                    "RATE_3_MONTHS" -> "MONTHS_3"
                    "" -> ""
                    else -> "DAY_1"
                }
            }
        )
    }

    private val spacerAdapter by lazy {
        FixedRecyclerAdapter { 20f.dp }
    }

    // Rate items come first, paged items second and the 20 dp spacer last; all adapters are built
    // on first use in onInitialize.
    private val concatAdapter by lazy {
        ConcatAdapter(rateAdapter, refresher, spacerAdapter)
    }

    // requireContext throws if the fragment is not attached, so this is first touched in
    // onInitialize or onResume.
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    override val layoutResourceId: Int
        get() = R.layout.fragment_theme_home_rate

    override fun onInitialize()
    {
        binding.apply {
            // Calls selector() on the shared view model before reloading.
            swipeRefreshLayout.setOnRefreshListener {
                countryViewModel
                    .selector()

                refreshData()
            }

            // The layout is hidden before retrying; if the device is still offline, refreshData
            // shows it again.
            partialActionPermissionRequest.setOnNetworkErrorLayoutListener {
                partialActionPermissionRequest.visibility = View.GONE

                refreshData()
            }

            val rateRecyclerView = rvTheme

            rateRecyclerView.layoutManager = layoutManager
            rateRecyclerView.adapter = concatAdapter

            rateRecyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The flag turns true once the first visible index is 11 or more; an empty
                        // list gives -1, which clears it.
                        if (layoutManager.findFirstVisibleItemPosition() > 10) {
                            countryViewModel.setRateFlag(true)
                        }
                        else {
                            countryViewModel.setRateFlag(false)
                        }
                    }
                }
            )
        }
    }

    override fun onObserve()
    {
        rateViewModel.run {
            val loadEvents = loadStateEvent()

            lifecycleScope.launch {
                // The collection restarts each time the lifecycle reaches CREATED and is cancelled
                // when it falls below.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    loadEvents
                        .debounce(0)
                        .collect {
                            // Only Completed stops the spinner; any other event is ignored.
                            if (it == ThemeHomeRateViewModel.LoadEvent.Completed) {
                                if (binding.swipeRefreshLayout.isRefreshing) {
                                    binding.swipeRefreshLayout.isRefreshing = false
                                }
                            }
                        }
                }
            }

            observe(rateHeaderChanged()) {
                // Only position 0 of the combined list is rebound.
                rateAdapter.notifyItemChanged(0)
            }

            observe(networkError()) {
                binding.partialActionPermissionRequest.visibility = View.VISIBLE
            }
        }

        observe(countryViewModel.tabClickEvent()) {
            // Only the "rate" tab event scrolls this list to the top.
            if (it == "rate") {
                binding.rvTheme.scrollToPosition(0)
            }
        }

        // collectLatest cancels an unfinished submitData when a newer value arrives, so only the
        // latest one is applied.
        lifecycleScope.launchWhenStarted {
            rateViewModel
                .themePagingFlow()
                .collectLatest {
                    refresher.submitData(it)
                }
        }

        // The first load starts after every observer is registered, so its events reach them.
        refreshData()
    }

    override fun onResume()
    {
        super.onResume()

        // Repeats the scroll threshold check because returning to the screen fires no scroll
        // event.
        if (layoutManager.findFirstVisibleItemPosition() > 10) {
            countryViewModel.setRateFlag(true)
        }
        else {
            countryViewModel.setRateFlag(false)
        }

        // Reports the current rate tab title as the item name.
        setAnalyticsHomeTheme(
            screenName = "",
            contentType = "",
            itemName = rateViewModel.rateTab().title
        )
    }

    private fun refreshData()
    {
        // Offline, the error layout is shown and no reload is attempted.
        if (connectivity.isConnected.not()) {
            binding.partialActionPermissionRequest.visibility = View.VISIBLE

            return
        }
        refresher.refresh()
    }
}
