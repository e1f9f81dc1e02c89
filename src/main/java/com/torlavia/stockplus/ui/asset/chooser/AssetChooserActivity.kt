/*
 * Hosts a paged chooser of tabs that follows AssetChooserViewModel and hands a picked asset back
 * to its caller. The view model's tab list goes through applyTabs into the pager adapter, and its
 * selected index goes to selectPage. Swipes are reported back through onPageSelected. Side effects
 * launch a file picker or an asset picker; an asset result sets RESULT_OK with path and asset_key
 * extras and closes the screen. createIntent builds the launching intent, taking the key for the
 * type extra from decode, which reads the companion's shared tables and counters and caches
 * reflective methods in ReflectionCache.
 */
package com.torlavia.stockplus.ui.asset.chooser

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.permission.AppPermission
import java.lang.reflect.Method
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import databinding.ActivityAssetChooserBinding
import o.AmplitudeTracker
import common.BaseActivity
import o.AssetChooserTabFragment as CustomTabFragment
import o.DecodeCursor
import common.Injected
import o.PermissionRequester
import o.CaptureChartContract as PickAssetContract
import app.MultiMimeContents as PickFilesContract
import o.ReflectionCache
import o.RegardAssetChooserFragment as TabFragment

class AssetChooserActivity : o.BaseHiltActivityForAssetChooserActivity<ActivityAssetChooserBinding>() {

    /**
     * The viewModels() delegate creates the view model on first access, scoped to this activity,
     * so the same instance survives configuration changes.
     */
    private val viewModel: AssetChooserViewModel by viewModels()

    /**
     * Position 0 of a REGARD_ASSET chooser gets TabFragment and every other page gets
     * CustomTabFragment; each is given the tab at its position and the chooser type.
     */
    private class ViewPagerAdapter(
        private val activity: FragmentActivity,
        private val assetChooserType: AssetChooserType,
    ) : FragmentStateAdapter(activity) {

        // Only applyTabs mutates this list; the item count and the tab titles both read from it,
        // so it must match what the pager was last told through notifyDataSetChanged.
        val fragments = mutableListOf<AssetChooserTab>()

        override fun getItemCount() = fragments.size

        // Example: a REGARD_ASSET chooser with three tabs yields TabFragment at 0 and
        // CustomTabFragment at 1 and 2, while any other type yields CustomTabFragment on all
        // three.
        override fun createFragment(position: Int): Fragment =
            if (assetChooserType == AssetChooserType.REGARD_ASSET && position == 0) {
                TabFragment.newInstance(fragments[position], assetChooserType)
            } else {
                CustomTabFragment.newInstance(fragments[position], assetChooserType)
            }
    }

    /**
     * Built lazily so chooserType() is read from the view model only when the adapter is first
     * used, not while the activity object is being constructed.
     */
    private val pagerAdapter by lazy {
        ViewPagerAdapter(this, viewModel.chooserType())
    }

    private val permissionRequester = PermissionRequester(this)

    /**
     * Registering in a field initializer meets the rule that result launchers must be registered
     * before the activity is started. Only the first returned path is forwarded; an empty result
     * does nothing.
     */
    private val filePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        PickFilesContract(),
    ) { paths ->
        paths.firstOrNull()?.let {
            viewModel.onFileSelected(it)
        }
    }

    /**
     * A null result, such as a cancelled pick, leaves the chooser open; a non-null one returns its
     * path and asset key to the caller and ends this screen.
     */
    private val assetPickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(PickAssetContract()) {
            it?.let {
                setResult(
                    RESULT_OK,
                    Intent()
                        .putExtra("path", it.path)
                        .putExtra("asset_key", it.assetKey),
                )
                finish()
            }
        }

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    override fun layoutResId(): Int = R.layout.activity_asset_chooser

    override fun trackScreenView() {
        super.trackScreenView()
        // Only the chooser type's title is sent as the second argument; the other two arguments
        // are empty strings.
        amplitudeTracker.logScreenView(
            "",
            viewModel.chooserType().title,
            "",
        )
    }

    override fun observeViewModel() {
        // Each collector runs while the activity is at least CREATED and is cancelled when it is
        // destroyed. distinctUntilChanged keeps unrelated state changes from rebuilding the pager:
        // if only selectedTabIndex changes from 0 to 2, the tabs collector emits nothing and only
        // selectPage(2) runs.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState()
                    .map { it.tabs }
                    .distinctUntilChanged()
                    .collect { applyTabs(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState()
                    .map { it.selectedTabIndex }
                    .distinctUntilChanged()
                    .collect { selectPage(it) }
            }
        }
        // Side effects are collected without deduplication, so two identical PickFiles effects
        // open the picker twice.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffect()
                    .collect { handleSideEffect(it) }
            }
        }
    }

    override fun bindContent(binding: ActivityAssetChooserBinding, savedInstanceState: Bundle?) {
        binding.composeRoot1.setContent {
            AssetChooserTopBar(
                title = viewModel.chooserType().title,
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
            )
        }

        // Import goes straight to the view model, while record first asks for the microphone
        // permission and reports the outcome through onMicPermissionResult.
        binding.composeRoot2.setContent {
            AssetChooserBottomBar(
                onImportClick = viewModel::onImportClick,
                onRecordClick = { requestMicPermission() },
            )
        }

        binding.viewPager.run {
            adapter = pagerAdapter
            // User swipes and programmatic currentItem changes both land here. The index goes back
            // to the view model, and the distinctUntilChanged on selectedTabIndex stops an
            // unchanged index from calling selectPage again.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.onPageSelected(position)
                }
            })
        }
        // Titles are looked up in the adapter's list by position, so they reflect whatever
        // applyTabs stored last.
        binding.tabLayout.setupWithViewPager(binding.viewPager) { position ->
            pagerAdapter.fragments[position].title
        }.attach()
        // The top bar's back click goes through the dispatcher and so also ends up in this
        // callback.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling the callback first means any later back dispatch skips it instead
                    // of calling finish again.
                    isEnabled = false
                    this@AssetChooserActivity.finish()
                }
            },
        )
    }

    private fun applyTabs(tabs: List<AssetChooserTab>) {
        // The list is replaced before notifyDataSetChanged so the pager sees the new count and
        // contents together. Every page is rebound, even those whose tab did not change.
        pagerAdapter.fragments.clear()
        pagerAdapter.fragments.addAll(tabs)
        pagerAdapter.notifyDataSetChanged()
    }

    private fun selectPage(index: Int) {
        // Setting currentItem scrolls the pager and fires onPageSelected, which reports the same
        // index back to the view model.
        binding.viewPager.currentItem = index
    }

    private fun handleSideEffect(effect: AssetChooserViewModel.SideEffect) {
        // A file pick comes back through filePickerLauncher to onFileSelected, and an asset pick
        // comes back through assetPickerLauncher, which ends the activity on success.
        when (effect) {
            is AssetChooserViewModel.SideEffect.PickFiles -> filePickerLauncher.launch(effect.mimeType)
            is AssetChooserViewModel.SideEffect.PickAsset -> assetPickerLauncher.launch(effect.path)
        }
    }

    private fun requestMicPermission() {
        // Only the granted flag is passed on; the callback's first argument is ignored.
        permissionRequester.request(this, AppPermission.Runtime.Mic, false) { _, granted ->
            viewModel.onMicPermissionResult(granted)
        }
    }

    /**
     * The JvmStatic helpers give other code in the module access to the private view model and mic
     * request of a given activity instance.
     */
    companion object {
        /** The screen's view model, for the item and dialog actions of this screen. */
        @JvmStatic
        internal fun getViewModel(activity: AssetChooserActivity): AssetChooserViewModel = activity.viewModel

        /** The mic button's tap: asks for the microphone permission first. */
        @JvmStatic
        internal fun onClickMic(activity: AssetChooserActivity) = activity.requestMicPermission()

        /**
         * These companion fields are process-wide and shared by every decode and buildName call.
         * alphabet is the character table, nameBytes feeds buildName, the two flags pick decode's
         * branch, keySeed is passed to the key method, and branchState and branchSeed are
         * rewritten on every step.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private var branchState = 0
        private var branchSeed = 1
        private var useCharSource = true
        private var useByteSource = true
        private var alphabet: CharArray? = charArrayOf()
        private var keySeed = -635250633

        @JvmStatic
        fun createIntent(
            context: Context,
            type: AssetChooserType,
            item: AssetChooserCustomItem? = null,
            groupId: Long? = null,
        ): Intent {
            val intent = Intent(context, AssetChooserActivity::class.java)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // Thread CPU time is never negative, so the sign term is 1 and offset comes out as
            // 127.
            val offset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 126
            val keyOut = arrayOfNulls<Any>(1)
            // decode writes its result into keyOut[0], which is interned and used as the extra
            // name for the chooser type.
            decode(null, byteArrayOf(), offset, null, keyOut)
            return intent
                .putExtra((keyOut[0] as String).intern(), type)
                .putExtra("custom_item", item)
                .putExtra("group_id", groupId)
        }

        // Rebuilds a string from the encoded tables; character lookups and cursor steps go through cached reflective methods.
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, indices: IntArray?, out: Array<Any?>) {
            // Some loops below never increment cursor.index themselves and depend on the
            // reflective step call, which receives the cursor, to move it forward.
            val cursor = DecodeCursor()
            var table = alphabet
            // When alphabet is set, each of its characters is mapped through a cached reflective
            // Int-to-Char method, and the mapped copy becomes the lookup table. An empty alphabet
            // gives an empty table.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    // The parity of branchSeed + 7 picks between two paths that both resolve
                    // method 96501822, differing only in how the loadClass arguments are computed.
                    val step = branchSeed + 7
                    branchState = step % 128
                    if (step % 2 != 0) {
                        val value = try {
                            // ReflectionCache.methods is keyed by a fixed number. The first call
                            // loads the method and stores it, and later calls reuse the cached
                            // Method.
                            var method = ReflectionCache.methods[96501822]
                            if (method == null) {
                                val first = 99 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectionCache.loadClass(
                                    first,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 54,
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[96501822] = method
                            }
                            (method as Method).invoke(null, table[index].code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps whatever the target throws in an
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception.
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index = index shr 1
                        continue
                    }
                    val value = try {
                        var method = ReflectionCache.methods[96501822]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0) + 99,
                                TextUtils.indexOf("", "") + 54,
                                Color.alpha(0).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[96501822] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                table = decoded
            }
            // The key is the Int returned by invoking method 1295991082 with keySeed; that
            // method's name is produced by buildName.
            val key = try {
                var method = ReflectionCache.methods[1295991082]
                if (method == null) {
                    val first = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 308
                    val second = 11 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = ReflectionCache.loadClass(
                        first,
                        second,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    ) as Class<*>
                    val zero: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    buildName(zero.toShort(), zero.toShort(), zero.toShort(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1295991082] = method
                }
                (method as Method).invoke(null, keySeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // useByteSource true takes the byte path below; if it is false, useCharSource true
            // takes the char path and false takes the indices path. With both flags at their
            // initial true, createIntent's call takes the byte path.
            if (!useByteSource) {
                if (!useCharSource) {
                    // The indices are read in reverse; each value minus offset indexes the table,
                    // and the key is subtracted from that character's code. With offset 127, an
                    // index of 130 reads table[3].
                    cursor.length = indices!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (table!![indices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                        cursor.index++
                    }
                    out[0] = String(result)
                    return
                }
                val step = branchSeed + 31
                branchState = step % 128
                val result: CharArray
                // An odd step starts writing at slot 1 and leaves slot 0 unset; an even step
                // starts at slot 0.
                if (step % 2 != 0) {
                    cursor.length = chars!!.size
                    result = CharArray(cursor.length)
                    cursor.index = 1
                } else {
                    cursor.length = chars!!.size
                    result = CharArray(cursor.length)
                    cursor.index = 0
                }
                while (cursor.index < cursor.length) {
                    val next = branchState + 25
                    branchSeed = next % 128
                    // The chars are read from the end, each char code minus offset picks a table
                    // entry, and the key is subtracted from that entry's code.
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods[1076070869]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 1504,
                                19 - TextUtils.indexOf("", "", 0),
                                TextUtils.getOffsetAfter("", 0).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1076070869] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The byte path sizes its output from bytes, so empty bytes skip the loop entirely.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                if (cursor.index >= cursor.length) {
                    val decodedText = String(result)
                    val step = branchState + 3
                    branchSeed = step % 128
                    if (step % 2 == 0) {
                        25 / 0
                        out[0] = decodedText
                        return
                    }
                    out[0] = decodedText
                    return
                }
                val step = branchSeed + 71
                branchState = step % 128
                if (step % 2 != 0) {
                    result[cursor.index] =
                        (table!![bytes[(cursor.length - 1) / cursor.index].toInt() shl offset].code * key).toChar()
                    try {
                        var method = ReflectionCache.methods[1076070869]
                        if (method == null) {
                            val first = 1504 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                first,
                                20 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[1076070869] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                        continue
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Bytes are read from the end, each byte plus offset indexes the table, and the
                // key is subtracted. With offset 127, a byte of -120 reads table[7].
                result[cursor.index] =
                    (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                try {
                    var method = ReflectionCache.methods[1076070869]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1504,
                            19 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1076070869] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds the reflective method name from the encoded byte table.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun buildName(seed: Short, start: Short, size: Short, out: Array<Any?>) {
            // When buildName is called with all zeros, as it is for the key method, index starts
            // at 4, value at 121, the result has one slot and last is 0, so one byte is written
            // and returned at once.
            var index = 4 - start * 3
            val scaled = size * 3
            val source = nameBytes
            var value = 121 - seed * 4
            // The result holds 1 - 3*size bytes and positions run from 0 to last, so size must be
            // zero or negative. For size -2 that means 7 bytes and 6 deltas read from nameBytes.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var position: Int
            if (source == null) {
                index++
                value += last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // The deprecated String(byte[], hibyte) constructor builds each char as hibyte
                    // << 8 combined with the byte's unsigned value, so with hibyte 0 every char
                    // lies between 0 and 255.
                    out[0] = java.lang.String(result, 0) as String
                    return
                }
                // Each later byte is the running sum of the starting value and the deltas read
                // from nameBytes, beginning at the current index.
                val delta = source!![index]
                index++
                value += delta
                position = nextPosition
            }
        }
    }
}
