/*
 * Hosts a web page in a fragment and turns the page's events into Android actions: launching
 * intents, showing dialogs, sharing, file picking and closing the screen. onCreateView reads the
 * URL and WebOptions from the arguments, builds the web layout either directly or inside a
 * ComposeView, and loads the URL with headers from the view model. onViewCreated then collects the
 * view model's event and state flows and the activity-scoped state. One pending filePathCallback
 * is shared by the photo-chooser callbacks and the two file launchers. The companion builds
 * instances and turns encoded constants into argument keys through reflectively resolved, cached
 * methods.
 */
package com.torlavia.stockplus.feature.web

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.appsflyer.AppsFlyerLib
import com.torlavia.stockplus.core.common.file.PhotoChooser
import com.torlavia.stockplus.core.common.media.MediaManager
import com.torlavia.stockplus.core.common.permission.PermissionHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import realtime.AssetSearchDialog
import o.BaseHiltFragmentForStockPlusWebViewFragment as BaseWebViewFragment
import o.BlockDecodeState
import o.CharDecodeState
import app.FeatureModuleDependencyBridge
import o.FileChooserRequest
import o.FragmentWebHost
import realtime.GetFileContract
import realtime.GetMultipleFilesContract
import ui.GroupNameInputDialog as InterestGroupNameDialog
import o.LongDecodeState
import realtime.R
import realtime.RuntimeMethodCache
import realtime.StockPlusDestination
import realtime.StockPlusNavigator
import common.AppTheme as StockPlusTheme
import o.FileChooserChromeClient as StockPlusWebChromeClient
import common.WebEvent
import realtime.StockPlusWebEvent
import realtime.StockPlusWebLayout
import o.CustomWebViewClient as StockPlusWebViewClient
import realtime.StreamDecodeState
import realtime.WebBottomSheetDialog
import realtime.WebContainerViewModel
import realtime.createWebLayout
import realtime.smoothScrollToTop
import realtime.toFileChooserResult
import realtime.toFileChooserResults
import java.io.File
import java.lang.reflect.Method

/**
 * The fragment is the layout's listener, so retry, refresh, post-write and scroll-top taps come
 * back here; setWebLayout registers it each time a layout is created.
 */
class StockPlusWebViewFragment : BaseWebViewFragment(), StockPlusWebLayout.Listener {

    /**
     * Set only by newInstance and held in memory, so a fragment the framework recreates from its
     * arguments has it null. onViewCreated invokes it for every uiState value until lifecycleScope
     * ends.
     */
    var onUiStateChanged: ((StockPlusWebViewModel.WebUiState) -> Unit)? = null
    /**
     * Also set only by newInstance; handlePageFinished runs it before it stops the refresh
     * spinner.
     */
    private var onPageFinished: (() -> Unit)? = null
    /**
     * Null until setWebLayout runs. In the Compose path that happens only when the AndroidView
     * factory runs, so earlier safe calls on it do nothing.
     */
    private var webLayout: StockPlusWebLayout? = null
    /**
     * The WebView's pending file-chooser callback, stored by handleFileChooser. Each result path
     * delivers one value and then clears it, so a later delivery finds null and does nothing.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    @Inject
    lateinit var featureModuleDependencyBridge: FeatureModuleDependencyBridge

    @Inject
    lateinit var mediaManager: MediaManager

    @Inject
    lateinit var navigator: StockPlusNavigator

    @Inject
    lateinit var permissionHelper: PermissionHelper

    /**
     * The running scroll-to-top animation, if any. scrollToTop cancels it before it starts a new
     * one, so two animations never fight over the scroll position.
     */
    private var scrollAnimator: Animator? = null

    /**
     * Scoped to the activity and shared with whatever else uses it there. It supplies appBarOffset
     * and takes header visibility and expand/collapse requests.
     */
    private val sharedViewModel: WebContainerViewModel by activityViewModels()
    /**
     * Scoped to this fragment. It owns uiState, the web event flow, request headers and the
     * repository used for interest groups.
     */
    internal val viewModel: StockPlusWebViewModel by viewModels()

    /**
     * Built with the fragment during construction. onCreateView assigns its success, error and
     * cancel callbacks, which all settle filePathCallback.
     */
    private val photoChooser = PhotoChooser(this)

    /**
     * Kept as a field so handleFileChooser can rewrite its mimeTypes list before each single-file
     * launch.
     */
    private val getFileContract = GetFileContract()

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created. The returned uri is converted by
     * toFileChooserResult before the WebView callback gets it.
     */
    private val fileChooserLauncher = registerForActivityResult(getFileContract) { uri ->
        filePathCallback?.onReceiveValue(toFileChooserResult(requireContext(), uri))
        filePathCallback = null
    }

    private val getMultipleFilesContract = GetMultipleFilesContract()

    /**
     * The multi-select counterpart of fileChooserLauncher: the list of uris goes through
     * toFileChooserResults and the pending callback is then cleared.
     */
    private val multipleFileChooserLauncher = registerForActivityResult(getMultipleFilesContract) { uris ->
        filePathCallback?.onReceiveValue(toFileChooserResults(requireContext(), uris))
        filePathCallback = null
    }

    /**
     * Registered recursively on the activity's fragment manager in onViewCreated. A DialogFragment
     * attached anywhere in that tree, including this fragment's child dialogs, marks the page
     * inactive, and a detaching one marks it active again.
     */
    private val dialogLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is DialogFragment) {
                setScreenActive(
                    isActive = false,
                )
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            if (f is DialogFragment) {
                setScreenActive(
                    isActive = true,
                )
            }
        }
    }

    /**
     * Cleared by the page through SetDeviceBack. While false, the back press goes to the page as a
     * BackPressed event instead of moving through history or closing.
     */
    private var isBackNavigationEnabled = true

    /**
     * Results from the asset picker started in handleEffect go to onAssetPickerResult, which
     * ignores anything but a complete OK result.
     */
    private val assetPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAssetPickerResult(result = result)
        }

    /**
     * Derived on every access, so it is null whenever webLayout is null.
     */
    private val webView: WebView?
        get() = webLayout?.webView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.onAttach comes first: in a Hilt fragment injection happens there, and
        // permissionHelper is a lateinit field.
        permissionHelper.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing URL argument becomes an empty string, which is still passed to loadUrl below.
        val url = arguments?.getString("stock_plus_web_url").orEmpty()
        // On API 33 and above the typed getParcelable is used. Below that, the untyped call plus a
        // safe cast is used. A missing bundle, a missing entry or a wrong type all fall back to
        // default WebOptions.
        val options = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("stock_plus_web_options", WebOptions::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("stock_plus_web_options") as? WebOptions
            }
        } ?: WebOptions()
        // The client gets a host wrapper, the service type from the options, the page-finished
        // hook and a handler that opens external URIs with ACTION_VIEW from lifecycleScope.
        val client = StockPlusWebViewClient(
            FragmentWebHost(this),
            options.serviceType,
            { handlePageFinished() },
            { uri ->
                lifecycleScope.launch {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            },
        )
        // An inner class, so its file-chooser handling can reach filePathCallback, the launchers
        // and photoChooser directly.
        val chromeClient = FileChooserChromeClient()
        // Photo results are delivered from lifecycleScope, on the main thread. Each hands the uri
        // to the pending WebView callback and then clears it.
        photoChooser.successCallback = { uri ->
            lifecycleScope.launch {
                filePathCallback?.onReceiveValue(arrayOf(uri))
                filePathCallback = null
            }
        }
        photoChooser.successMultipleCallback = { uris ->
            lifecycleScope.launch {
                filePathCallback?.onReceiveValue(uris.toTypedArray())
                filePathCallback = null
            }
        }
        // When share-image paths were passed in, a title is read under a key decoded at runtime
        // and sent with an empty image list. In every case the chooser is answered with an empty
        // array, which ends the WebView's request.
        photoChooser.errorCallback = {
            val filePaths = arguments?.getStringArray("share_image_paths")
            if (filePaths != null) {
                val shareTitle = arguments?.getString(
                    decodeBlockString(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4,
                        intArrayOf(-1156292525, 1133778175),
                    ).intern(),
                ) ?: ""
                sendEvent(StockPlusWebEvent.ShareImages(shareTitle, emptyList()))
            }
            filePathCallback?.onReceiveValue(arrayOf())
            filePathCallback = null
        }
        // With share paths present, an empty title finishes the whole activity. Otherwise a title
        // read under a second decoded key goes out with an empty image list. The pending callback
        // is always answered with an empty array.
        photoChooser.cancelCallback = {
            val filePaths = arguments?.getStringArray("share_image_paths")
            if (filePaths != null) {
                val shareTitle = arguments?.getString(
                    decodeLongString(
                        Drawable.resolveOpacity(0, 0) + 4,
                        KeyEvent.getDeadChar(0, 0),
                        (1840 - Color.alpha(0)).toChar(),
                    ).intern(),
                ) ?: ""
                if (shareTitle.isEmpty()) {
                    requireActivity().finish()
                } else {
                    val title = arguments?.let { args ->
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        args.getString(
                            decodeLongString(
                                AndroidCharacter.getMirror('0').code - 44,
                                1 - threadTime.compareTo(-1L),
                                (1840 - TextUtils.indexOf("", "")).toChar(),
                            ).intern(),
                        )
                    } ?: ""
                    sendEvent(StockPlusWebEvent.ShareImages(title, emptyList()))
                }
            }
            filePathCallback?.onReceiveValue(arrayOf())
            filePathCallback = null
        }
        // Loading reports whether it failed. That flag drives the network-error layout through the
        // view model's state, and any pull-to-refresh spinner is stopped either way.
        client.onLoadStateChanged = { hasError ->
            viewModel.mutableUiState.update { state -> state.copy(isNetworkErrorVisible = hasError) }
            webLayout?.setRefreshing(false)
        }
        // Resizing for the keyboard can be requested here by the options or later by the page
        // through EnableResizeByKeyboard; both go through applyAdjustResize.
        if (options.adjustResize) {
            applyAdjustResize()
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and a
        // recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isBackNavigationEnabled) {
                        // History comes first: the page goes back while it can, and only a page
                        // with no history closes the screen.
                        if (webView?.canGoBack() == true) webView?.goBack() else closeScreen()
                    } else {
                        viewModel.sendEvent(StockPlusWebEvent.BackPressed)
                    }
                }
            }
        )
        // With useViewLayout the layout is built right away: the listener is set, the URL is
        // loaded and uiState is bound to the layout for as long as the fragment is at least
        // CREATED. The Compose branch builds the layout only when AndroidView's factory runs. That
        // branch binds no uiState to the layout and reports state only through onUiStateChanged.
        return if (options.useViewLayout) {
            createWebLayout(
                requireContext(),
                viewModel,
                client,
                chromeClient,
                FragmentWebHost(this),
                options,
            ).also { layout ->
                setWebLayout(layout)
                layout.webView.loadUrl(url, viewModel.getHeaders(url))
                lifecycleScope.launch {
                    // This runs in the fragment's lifecycleScope, not the view's, so collection
                    // follows the fragment's CREATED state.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.uiState.collect { state -> bindUiState(layout, state) }
                    }
                }
            }
        } else {
            ComposeView(requireContext()).apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed,
                // which matches the fragment's view lifecycle.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    StockPlusTheme {
                        AndroidView(
                            factory = { context ->
                                createWebLayout(
                                    context,
                                    viewModel,
                                    client,
                                    chromeClient,
                                    FragmentWebHost(this@StockPlusWebViewFragment),
                                    options,
                                ).also { layout ->
                                    setWebLayout(layout)
                                    // The factory runs once per AndroidView creation, and each run
                                    // replaces webLayout and loads the URL again.
                                    layout.webView.loadUrl(url, viewModel.getHeaders(url))
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page events are handled while the fragment is at least CREATED, so events emitted while
        // the fragment is stopped are still acted on.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.webEventFlow.collect { effect -> handleEffect(effect) }
            }
        }
        // No repeatOnLifecycle here: the external state callback keeps getting updates until the
        // fragment's lifecycleScope is cancelled.
        lifecycleScope.launch {
            viewModel.uiState.collect { state -> onUiStateChanged?.invoke(state) }
        }
        lifecycleScope.launch {
            // The activity-wide app bar offset is forwarded to whatever layout currently exists;
            // emissions before a layout exists are dropped by the safe call.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.uiState.collect { state -> webLayout?.setAppBarOffset(state.appBarOffset) }
            }
        }
        // The second argument makes the registration recursive, so dialogs nested in child
        // fragment managers are seen too. onDestroyView undoes it.
        activity?.supportFragmentManager?.registerFragmentLifecycleCallbacks(dialogLifecycleCallbacks, true)
    }

    override fun onResume() {
        // A child dialog still on screen keeps the page inactive across resume. The activity flag
        // is sent before super.onResume.
        if (childFragmentManager.fragments.none { fragment -> fragment is DialogFragment }) {
            setScreenActive(true)
        }
        super.onResume()
        // A close flagged in the view model is carried out on the next resume: after 300 ms a
        // notice is shown and then the screen closes.
        if (viewModel.uiState.value.shouldCloseOnResume) {
            lifecycleScope.launch {
                delay(300L)
                Toast.makeText(requireContext(), getString(R.string.web_closed_notice), Toast.LENGTH_SHORT).show()
                closeScreen()
            }
        }
    }

    override fun onPause() {
        // Mirrors onResume: the inactive flag is sent only when no child dialog has already sent
        // it.
        if (childFragmentManager.fragments.none { fragment -> fragment is DialogFragment }) {
            setScreenActive(false)
        }
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Temporary media files are cleared with the view, and the dialog callbacks registered in
        // onViewCreated are removed here.
        mediaManager.clearTempFiles()
        activity?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(dialogLifecycleCallbacks)
    }

    /**
     * Collectors may already have run while webLayout was null. The current app bar offset is
     * therefore applied straight to each new layout, and the fragment becomes its listener.
     */
    private fun setWebLayout(layout: StockPlusWebLayout?) {
        webLayout = layout
        layout?.setAppBarOffset(sharedViewModel.uiState.value.appBarOffset)
        layout?.setListener(this)
    }

    /**
     * Reached from the web client and from callOnPageLoadFinish. It runs the external hook, stops
     * refreshing and gives the WebView focus so keyboard input reaches the page.
     */
    private fun handlePageFinished() {
        onPageFinished?.invoke()
        webLayout?.setRefreshing(false)
        webView?.requestFocus()
    }

    /**
     * Pushes every uiState field to the layout on each emission, so the layout always mirrors the
     * whole latest state, not a diff.
     */
    private fun bindUiState(layout: StockPlusWebLayout, state: StockPlusWebViewModel.WebUiState) {
        layout.setNetworkErrorLayoutVisible(state.isNetworkErrorVisible)
        layout.setVisiblePostWriteButton(state.showPostWriteButton)
        layout.setVisibleScrollTopButton(state.showScrollTopButton)
        layout.setEnableSwipeRefresh(state.pullToRefreshEnabled)
        layout.setRefreshing(state.isRefreshing)
        layout.setEnableOverScroll(state.overScroll)
    }

    /**
     * Only an OK result carrying both a non-empty path and a non-empty asset key reaches the page.
     * Any other result is dropped without notice.
     */
    private fun onAssetPickerResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val path = result.data?.getStringExtra("path")
        val key = result.data?.getStringExtra("asset_key")
        if (!path.isNullOrEmpty() && !key.isNullOrEmpty()) {
            sendEvent(
                StockPlusWebEvent.AssetImageSelected(path, key),
            )
        }
    }

    /**
     * Embedded in a DialogFragment, only that dialog is dismissed. Otherwise the hosting activity
     * is finished.
     */
    private fun closeScreen() {
        if (parentFragment is DialogFragment) {
            (parentFragment as DialogFragment).dismiss()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * On API 30 and above the decor view pads itself from window insets. Older versions use the
     * soft-input resize mode. A second call just replaces the insets listener.
     */
    private fun applyAdjustResize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val window = requireActivity().window ?: return
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                applyWindowInsets(window, view, insets)
            }
        } else {
            requireActivity().window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
            )
        }
    }

    /**
     * The page learns whether it is in front through a ScreenActiveChanged event; callers decide
     * when dialogs or pause make it inactive.
     */
    private fun setScreenActive(isActive: Boolean) {
        viewModel.sendEvent(
            StockPlusWebEvent.ScreenActiveChanged(
                isActive = isActive,
            ),
        )
    }

    private fun handleEffect(effect: WebEvent) {
        // Each page event maps to one action. Reload loads the given URL, OpenFeature and
        // MoveToMain both open the bridge's screen, SetDeviceBack sets the back flag, and events
        // not listed are ignored.
        when (effect) {
            is WebEvent.OpenNotificationSettings -> {
                // API 26 and above take the standard package extra. Older versions get the package
                // name and uid under plain string keys.
                if (Build.VERSION.SDK_INT >= 26) {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().applicationInfo.packageName)
                    startActivity(intent)
                } else {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra("app_package", requireContext().applicationInfo.packageName)
                    intent.putExtra("app_uid", requireContext().applicationInfo.uid)
                    startActivity(intent)
                }
            }

            is WebEvent.Reload -> webView?.loadUrl(effect.url)

            is WebEvent.Close -> {
                // The screen closes first. A non-empty scheme is then opened with ACTION_VIEW; a
                // null or empty one just closes.
                closeScreen()
                effect.scheme?.takeIf { url ->
                    url.isNotEmpty()
                }?.let { url ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            url.toUri()
                        )
                    )
                }
            }

            is WebEvent.Share -> {
                // Sends the text as plain text through a chooser with an empty title. A null
                // payload becomes an empty string.
                val intent = Intent(Intent.ACTION_SEND)
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.putExtra(Intent.EXTRA_TEXT, effect.data.orEmpty())
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }

            is WebEvent.AppsflyerEvent -> {
                // The event name and values are passed straight to the AppsFlyer SDK with the
                // fragment's context.
                AppsFlyerLib.getInstance().logEvent(requireContext(), effect.name, effect.eventValues)
            }

            is WebEvent.OpenFeature, is WebEvent.MoveToMain -> featureModuleDependencyBridge.show(requireContext())

            is WebEvent.CompleteVerification -> {
                // Finishes the activity with RESULT_OK even when the fragment sits inside a
                // dialog, unlike closeScreen.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            is WebEvent.EnableResizeByKeyboard -> {
                applyAdjustResize()
            }

            is WebEvent.CalendarAddGroup -> {
                // The name dialog opens with a fixed title and the event's name. Its callback adds
                // the group under the event's id converted to Long.
                InterestGroupNameDialog.newInstance(
                    "\uc0c8 \uad00\uc2ec\uadf8\ub8f9 \ucd94\uac00",
                    effect.name,
                    12,
                ) { dialog, groupName ->
                    viewModel.interestGroupRepository.addGroup(effect.id.toLong(), groupName) { message, isSuccess ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        // Every outcome shows the repository's message, but only success dismisses
                        // the dialog, so a failed add leaves it open for another try.
                        if (isSuccess) dialog.dismiss()
                    }
                }.show(childFragmentManager, "add_all")
            }

            is WebEvent.OpenAssetPicker -> {
                // The navigator may not produce an intent for the destination; then nothing is
                // launched and the page gets no reply.
                navigator
                    .createIntent(
                        requireContext(),
                        StockPlusDestination.AssetPicker(effect.query),
                    )
                    ?.let { intent -> assetPickerLauncher.launch(intent) }
            }

            is WebEvent.ShareCard -> {
                // A share card is drawn from a real view: the card is added invisibly to the
                // layout, measured and laid out, captured as a bitmap, removed, and the bitmap is
                // shared.
                val bridge = featureModuleDependencyBridge
                val context = requireContext()
                // Newlines in the content become spaces before the card view is built.
                val content = effect.content.replace("\n", " ")
                effect.selectionRange.first
                effect.selectionRange.last
                val shareCardView = bridge.createShareCardView(
                    context,
                    content,
                    effect.title,
                    effect.timestamp,
                ).apply {
                    visibility = View.INVISIBLE
                }
                // WRAP_CONTENT lets the card size itself. If webLayout is null the card is never
                // attached, so it is never laid out and nothing is shared.
                webLayout?.addView(
                    shareCardView,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                )
                // The capture waits for layout, because drawToBitmap needs a measured, laid-out
                // view. It runs on lifecycleScope, so it is dropped if the fragment is destroyed
                // first.
                shareCardView.doOnLayout {
                    lifecycleScope.launch {
                        val bitmap = shareCardView.drawToBitmap()
                        webLayout?.removeView(shareCardView)
                        featureModuleDependencyBridge.shareImage(requireContext(), bitmap)
                    }
                }
            }

            is WebEvent.SearchAsset -> {
                // The selected asset's key and name go back to the page. A null selection sends
                // both as null.
                AssetSearchDialog.newInstance(effect.title, effect.query) { component ->
                    viewModel.sendEvent(
                        StockPlusWebEvent.AssetSelected(component?.assetKey, component?.name),
                    )
                }.show(childFragmentManager, null)
            }

            is WebEvent.ShowDialog -> {
                // The bridge builds the dialog from the title, message and payload; it is shown in
                // the child manager, so the dialog callbacks mark the page inactive.
                featureModuleDependencyBridge
                    .createDialog(effect.title, effect.message, effect.payload)
                    .show(childFragmentManager, null)
            }

            is WebEvent.ShowPopup -> {
                // Only the "SHEET" popup type is shown, as a bottom sheet with an empty action.
                // Any other type is ignored.
                if (effect.type == "SHEET") {
                    WebBottomSheetDialog.newInstance(
                        effect.title,
                        effect.message,
                        effect.buttonText,
                        effect.linkUrl,
                    ) {}.show(childFragmentManager, "web_bottom_sheet")
                }
            }

            is WebEvent.SetDeviceBack -> isBackNavigationEnabled = effect.enabled

            is WebEvent.TopMenuVisible -> {
                // Header visibility is written straight into the activity-scoped model, so other
                // screens of the activity see it.
                sharedViewModel.headerVisible.value = effect.visible
            }

            is WebEvent.OpenUrl -> {
                // Any exception from startActivity, such as no app handling the URL, is swallowed
                // and handleEffect returns.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            effect.eventUrl.toUri()
                        )
                    )
                } catch (e: java.lang.Exception) {
                    return
                }
            }

            // The toolbar is expanded and collapsed through the shared model, not by this
            // fragment.
            WebEvent.ExpandToolbar -> sharedViewModel.expandHeader()

            WebEvent.CollapseToolbar -> sharedViewModel.collapseHeader()

            // Sends the share-image list to the page. No paths, or more than one, go out as they
            // are. A single GIF also goes out as it is, while a single other image is sent to
            // cropping instead.
            WebEvent.GetAttachmentItems -> {
                // The title is read under a key decoded at runtime and defaults to an empty
                // string.
                val title = arguments?.let { args ->
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    args.getString(decodeString(compareToZero(degrees) + 53899, charArrayOf()).intern())
                } ?: ""
                val imagePaths = arguments?.getStringArray("share_image_paths") ?: emptyArray<String>()
                if (imagePaths.isEmpty()) {
                    viewModel.sendEvent(StockPlusWebEvent.ShareImages(title, imagePaths.toList()))
                    return
                }
                if (imagePaths.size == 1) {
                    val imagePath = imagePaths[0]
                    // The extension comes from the file URI and is compared exactly with lowercase
                    // gif. For example, a single /x/a.gif is sent unchanged, but /x/a.jpg goes to
                    // cropFile.
                    if (MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(imagePath)).toString()) == "gif") {
                        viewModel.sendEvent(StockPlusWebEvent.ShareImages(title, imagePaths.toList()))
                        return
                    }
                    // The image is not sent here; cropping ends later in the photo chooser's
                    // callbacks.
                    photoChooser.cropFile(requireContext(), File(imagePaths[0]))
                    return
                }
                viewModel.sendEvent(StockPlusWebEvent.ShareImages(title, imagePaths.toList()))
            }

            else -> Unit
        }
    }

    /**
     * Applied as the decor view's insets listener on API 30 and above, so it runs again whenever
     * the insets change, such as when the keyboard opens.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun applyWindowInsets(
        window: Window,
        view: View,
        insets: WindowInsets,
    ): WindowInsets {
        // The status bar height is read ignoring visibility, so the top padding stays the same
        // while the bar is hidden.
        val statusBars = insets
            .getInsetsIgnoringVisibility(
                WindowInsets.Type.statusBars(),
            )
            .top
        val bottomInset = insets.getInsets(WindowInsets.Type.ime()).bottom
        val navigationBarsHeight = insets.getInsets(WindowInsets.Type.navigationBars())
        // The keyboard height wins when it is non-zero. Otherwise the navigation bar height is
        // used. For example, a keyboard of 800 pads the bottom by 800, and with the keyboard
        // closed a 48 navigation bar pads by 48.
        val fallbackBottom = bottomInset.takeIf { it != 0 } ?: navigationBarsHeight.bottom
        window.decorView.setPadding(0, statusBars, 0, fallbackBottom)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    /**
     * Retrying from the error layout reloads the current page natively; the error flag clears
     * through onLoadStateChanged.
     */
    override fun onRetryClick() {
        webView?.reload()
    }

    /**
     * When the page has taken over pull-to-refresh, it gets a Refresh event and stops the spinner
     * through state. Otherwise the WebView reloads, and the spinner stops on page finish or
     * load-state change.
     */
    override fun onRefresh() {
        if (viewModel.pullToRefreshEnabled) {
            lifecycleScope.launch {
                viewModel.sendEvent(StockPlusWebEvent.Refresh)
            }
            return
        }
        webView?.reload()
    }

    override fun onPostWriteClick() {
        sendEvent(StockPlusWebEvent.PostWriteClick)
    }

    override fun onScrollTopClick() {
        sendScrollToTopEvent()
    }

    private fun sendScrollToTopEvent() {
        sendEvent(StockPlusWebEvent.ScrollToTop)
    }

    /**
     * With notifyPage the page scrolls itself through a ScrollToTop event. Otherwise the WebView
     * scrolls natively, cancelling any earlier animation first; with no WebView the animator
     * becomes null.
     */
    fun scrollToTop(notifyPage: Boolean = false) {
        if (notifyPage) {
            sendScrollToTopEvent()
            return
        }
        scrollAnimator?.cancel()
        scrollAnimator = webView?.let { view -> smoothScrollToTop(view) }
    }

    /**
     * Tab reselection is only reported to the page; what follows is up to the page.
     */
    fun onTabReselected() {
        sendEvent(StockPlusWebEvent.TabReselected)
    }

    /**
     * A plain reload of the current page.
     */
    fun reloadPage() {
        webView?.reload()
    }

    /** Turns the page's pull-to-refresh on or off. */
    fun setRefreshable(refreshable: Boolean) {
        webLayout?.setEnableSwipeRefresh(refreshable)
    }

    /**
     * Public entry point for other screens; it forwards to the view model, whose event handling
     * reaches the page.
     */
    fun sendEvent(event: StockPlusWebEvent) {
        viewModel.sendEvent(event)
    }

    /**
     * Handles image and generic file requests from the page by storing the WebView callback in
     * filePathCallback and starting a picker. Other request kinds go to the base client.
     */
    private inner class FileChooserChromeClient : StockPlusWebChromeClient() {

        override fun handleFileChooser(
            request: FileChooserRequest,
            callback: ValueCallback<Array<Uri>>,
        ): Boolean {
            if (request is FileChooserRequest.Image) {
                filePathCallback = callback
                // Three image routes, tried in order: the system photo picker when requested, the
                // camera when capture is enabled, otherwise a dialog that lets the user choose the
                // source.
                if (request.usePhotoPicker) {
                    // One image: the single-pick launcher.
                    photoChooser.pickImageLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                    )
                } else if (request.isCaptureEnabled) {
                    photoChooser.launchCamera(requireActivity(), permissionHelper)
                } else {
                    photoChooser.showSourceDialog(requireActivity(), permissionHelper)
                }
                // Returns true to mark the request as handled, since one of the photo chooser's
                // callbacks will answer it.
                return true
            }
            if (request is FileChooserRequest.File) {
                filePathCallback = callback
                if (request.allowMultiple) {
                    val acceptTypes = request.acceptTypes
                    getMultipleFilesContract.mimeTypes.clear()
                    if (acceptTypes != null) {
                        getMultipleFilesContract.mimeTypes.addAll(acceptTypes)
                    }
                    multipleFileChooserLauncher.launch("*/*")
                } else {
                    val acceptTypes = request.acceptTypes
                    getFileContract.mimeTypes.clear()
                    if (acceptTypes != null) {
                        getFileContract.mimeTypes.addAll(acceptTypes)
                    }
                    fileChooserLauncher.launch("*/*")
                }
                return true
            }
            return super.handleFileChooser(request, callback)
        }
    }

    /**
     * Creates instances, forwards page-finished reports, and holds the helpers that rebuild
     * encoded argument keys.
     */
    companion object {
        /** A finished page load reported from outside the web client: handled as the client's own report. */
        internal fun callOnPageLoadFinish(fragment: StockPlusWebViewFragment) = fragment.handlePageFinished()

        /**
         * Keys and seeds mixed into the decode arithmetic below. STRING_KEY is used by
         * decodeString, LONG_KEY by decodeLongString, the STREAM values by decodeStreamString and
         * BLOCK_NAME_SEED in blockMethodName calls.
         */
        private const val STRING_KEY = -826962643430871210L
        private const val BLOCK_NAME_SEED = 183
        private const val LONG_KEY = 2273154207560456394L
        private const val STREAM_SEED_CHAR = '\u7a86'
        private const val STREAM_SEED_INT = 1028135413
        private const val STREAM_SEED_LONG = 5915167692817963509L
        private const val STREAM_MASK = 0x5216e5ad3d4819f5L

        /**
         * Byte tables read by methodName, blockMethodName, longMethodName and streamMethodName.
         * blockKeys feeds the key schedule of decodeBlockString, and longCharTable is the
         * character source of decodeLongString.
         */
        private val methodNameBytes = byteArrayOf()
        private val blockNameBytes = byteArrayOf()
        private val longNameBytes = byteArrayOf()
        private val streamNameBytes = byteArrayOf()
        private val blockKeys = intArrayOf()
        private val longCharTable = charArrayOf()

        /**
         * The callbacks are stored on the instance. The URL, options, optional title and optional
         * share-image paths travel in the arguments, so they survive recreation.
         */
        fun newInstance(
            url: String,
            options: WebOptions = WebOptions(),
            title: String? = null,
            shareImagePaths: Array<String>? = null,
            onPageFinished: (() -> Unit)? = null,
            onUiStateChanged: ((StockPlusWebViewModel.WebUiState) -> Unit)? = null,
        ): StockPlusWebViewFragment {
            val fragment = StockPlusWebViewFragment()
            fragment.onPageFinished = onPageFinished
            fragment.onUiStateChanged = onUiStateChanged
            // The title goes in under a key produced at runtime by decodeStreamString, so readers
            // must use decoded keys as well.
            fragment.arguments = bundleOf(
                "stock_plus_web_url" to url,
                "stock_plus_web_options" to options,
                decodeStreamString(
                    charArrayOf(),
                    ViewConfiguration.getLongPressTimeout() shr 16,
                    charArrayOf(),
                    ((Process.myTid() shr 22) + 41534).toChar(),
                    charArrayOf(),
                ).intern() to title,
                "share_image_paths" to shareImagePaths,
            )
            return fragment
        }

        /**
         * Returns the sign of a double as -1, 0 or 1. NaN fails both tests and gives -1.
         */
        private fun compareToZero(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Looks a runtime method up by key, resolving and caching it on first use; failures rethrow their cause.
        private fun invokeCached(key: Int, args: Array<out Any?>, resolve: () -> Method): Any? {
            try {
                // The cache is keyed by an Int id, so each id's resolve lambda runs only on a miss
                // and later calls reuse the stored Method.
                var method = RuntimeMethodCache.methods.get(key)
                if (method == null) {
                    method = resolve()
                    RuntimeMethodCache.methods.put(key, method)
                }
                // The null receiver means each resolved method is called as a static method, with
                // the arguments spread from args.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string constant.
        private fun decodeString(seed: Int, chars: CharArray): String {
            // Two passes. The first turns each input char into a Long through a cached call and
            // mixes it with a key. The second narrows each Long to a 16-bit char. Neither loop
            // increments state.index itself, so each loop ends only if the cached call that
            // receives the state advances it.
            val state = CharDecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val value = invokeCached(570271308, arrayOf(chars[state.index].code, state, state)) {
                    val minVolume = AudioTrack.getMinVolume()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    (RuntimeMethodCache.resolveClass(
                        compareToZero(minVolume.toDouble()) + 998,
                        51 - (ViewConfiguration.getTapTimeout() shr 16),
                        (64612 - compareToZero(scrollFriction.toDouble())).toChar(),
                    ) as Class<*>).getMethod(methodName(0, 0, 0), Int::class.java, Any::class.java, Any::class.java)
                } as Long
                // The stored value is the cached call's result xored with STRING_KEY xored with a
                // second constant; only its low 16 bits survive the narrowing below.
                values[index] = value xor (STRING_KEY xor 0x77e78d67f0f91710L)
                invokeCached(801759352, arrayOf(state, state)) {
                    (RuntimeMethodCache.resolveClass(
                        TextUtils.getOffsetBefore("", 0) + 1293,
                        ExpandableListView.getPackedPositionGroup(0L) + 4,
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 22757).toChar(),
                    ) as Class<*>).getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                invokeCached(801759352, arrayOf(state, state)) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    (RuntimeMethodCache.resolveClass(
                        1293 - TextUtils.getCapsMode("", 0, 0),
                        3 - packedPosition.compareTo(0L),
                        (Color.green(0) + 22757).toChar(),
                    ) as Class<*>).getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
                }
            }
            return String(result)
        }

        // Decodes an encoded string constant stored as 32-bit blocks.
        private fun decodeBlockString(length: Int, blocks: IntArray): String {
            // Works on pairs of 32-bit blocks, four 16-bit halves at a time, with a key schedule
            // built from blockKeys. The output has two chars per input int and is trimmed to
            // length at the end.
            val state = BlockDecodeState()
            val buffer = CharArray(4)
            val result = CharArray(blocks.size * 2)
            val sourceKeys = blockKeys
            // transformedKeys is used only for its size. The schedule itself is copied from a
            // second transform of the same keys.
            val transformedKeys = IntArray(sourceKeys.size) { index ->
                invokeCached(-762911441, arrayOf(sourceKeys[index])) {
                    (RuntimeMethodCache.resolveClass(
                        Color.rgb(0, 0, 0) + 16778265,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 4,
                        (64569 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                    ) as Class<*>).getMethod(
                        blockMethodName(blockNameBytes[0], blockNameBytes[0].toInt(), (blockNameBytes[0] - 1).toByte()),
                        Int::class.java,
                    )
                } as Int
            }
            val keyCount = transformedKeys.size
            val schedule = IntArray(keyCount)
            val copiedKeys = blockKeys
            val scheduleSource = IntArray(copiedKeys.size) { index ->
                invokeCached(-762911441, arrayOf(copiedKeys[index])) {
                    (RuntimeMethodCache.resolveClass(
                        TextUtils.indexOf("", '0') + 1050,
                        Color.blue(0) + 4,
                        (64569 - (Process.myPid() shr 22)).toChar(),
                    ) as Class<*>).getMethod(
                        blockMethodName(blockNameBytes[0], blockNameBytes[0].toInt(), (blockNameBytes[0] - 1).toByte()),
                        Int::class.java,
                    )
                } as Int
            }
            // Copies keyCount entries. The rounds read schedule[0] to schedule[15] and then
            // schedule[16] and schedule[17], so the key table needs at least 18 entries.
            System.arraycopy(scheduleSource, 0, schedule, 0, keyCount)
            state.index = 0
            while (state.index < blocks.size) {
                // The two ints are split into high and low 16-bit halves and rejoined into the
                // left and right words.
                buffer[0] = (blocks[state.index] shr 16).toChar()
                buffer[1] = blocks[state.index].toChar()
                buffer[2] = (blocks[state.index + 1] shr 16).toChar()
                buffer[3] = blocks[state.index + 1].toChar()
                state.left = (buffer[0].code shl 16) + buffer[1].code
                state.right = (buffer[2].code shl 16) + buffer[3].code
                BlockDecodeState.shuffleKeys(schedule)
                // Sixteen rounds: left is xored with the round's key, passed through roundFunction
                // and combined by a cached call. The halves then swap, with the result becoming
                // the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockDecodeState.roundFunction(state.left)
                    val next = invokeCached(-522361418, arrayOf(state, mixed, state, state)) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        (RuntimeMethodCache.resolveClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 287,
                            21 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (17866 - compareToZero(scrollFriction.toDouble())).toChar(),
                        ) as Class<*>).getMethod(
                            blockMethodName(
                                (BLOCK_NAME_SEED and 0xa).toByte(),
                                blockNameBytes[0].toInt(),
                                (blockNameBytes[0] - 1).toByte(),
                            ),
                            Any::class.java,
                            Int::class.java,
                            Any::class.java,
                            Any::class.java,
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then whitens right with schedule[16] and left with
                // schedule[17] before splitting both back into chars.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                buffer[0] = (state.left ushr 16).toChar()
                buffer[1] = state.left.toChar()
                buffer[2] = (state.right ushr 16).toChar()
                buffer[3] = state.right.toChar()
                BlockDecodeState.shuffleKeys(schedule)
                result[state.index * 2] = buffer[0]
                result[state.index * 2 + 1] = buffer[1]
                result[state.index * 2 + 2] = buffer[2]
                result[state.index * 2 + 3] = buffer[3]
                invokeCached(-917877453, arrayOf(state, state)) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (RuntimeMethodCache.resolveClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1297,
                        4 - packedPosition.compareTo(0L),
                        (keyTimeout.compareTo(0L) - 1).toChar(),
                    ) as Class<*>).getMethod(
                        blockMethodName(
                            (BLOCK_NAME_SEED and 1).toByte(),
                            blockNameBytes[0].toInt(),
                            (blockNameBytes[0] - 1).toByte(),
                        ),
                        Any::class.java,
                        Any::class.java,
                    )
                }
            }
            // The char buffer can be longer than needed, so only the first length chars form the
            // string.
            return String(result, 0, length)
        }

        // Decodes an encoded string constant from the shared character table.
        private fun decodeLongString(length: Int, offset: Int, key: Char): String {
            // Reads length chars from longCharTable starting at offset. Each char goes through a
            // cached call to a Long, which a second call combines with its index, LONG_KEY and the
            // key char. The second pass narrows the results to chars; the loops rely on the cached
            // call with id -2093452903 to advance state.index.
            val state = LongDecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val encoded = invokeCached(2033456071, arrayOf(longCharTable[offset + state.index].code)) {
                    (RuntimeMethodCache.resolveClass(
                        Process.getElapsedCpuTime().compareTo(0L) + 452,
                        33 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (Process.myPid() shr 22).toChar(),
                    ) as Class<*>).getMethod(longMethodName(0, 0, 0), Int::class.java)
                } as Long
                values[index] = invokeCached(498817154, arrayOf(encoded, state.index.toLong(), LONG_KEY, key.code)) {
                    val nameLength = longNameBytes.size.toByte()
                    (RuntimeMethodCache.resolveClass(
                        1343 - SystemClock.elapsedRealtime().compareTo(0L),
                        4 - ExpandableListView.getPackedPositionType(0L),
                        KeyEvent.normalizeMetaState(0).toChar(),
                    ) as Class<*>).getMethod(
                        longMethodName(0, nameLength.toShort(), (nameLength - 4).toByte().toInt()),
                        Long::class.java,
                        Long::class.java,
                        Long::class.java,
                        Int::class.java,
                    )
                } as Long
                invokeCached(-2093452903, arrayOf(state, state)) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0)
                    (RuntimeMethodCache.resolveClass(
                        packedPosition.compareTo(0L) + 1054,
                        packedPositionAgain.compareTo(0L) + 28,
                        (ExpandableListView.getPackedPositionType(0L) + 63876).toChar(),
                    ) as Class<*>).getMethod(longMethodName(0, 3, 0), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                invokeCached(-2093452903, arrayOf(state, state)) {
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (RuntimeMethodCache.resolveClass(
                        1053 - Gravity.getAbsoluteGravity(0, 0),
                        28 - keyTimeout.compareTo(0L),
                        (63875 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    ) as Class<*>).getMethod(longMethodName(0, 3, 0), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        // Decodes an encoded string constant with a rolling key.
        private fun decodeStreamString(key: CharArray, shift: Int, table: CharArray, mask: Char, data: CharArray): String {
            // The key and table are copied first, so the caller's arrays are never changed.
            // keyChars[0] is xored with mask and tableChars[2] is raised by shift before decoding
            // starts.
            val state = StreamDecodeState()
            val keyChars = CharArray(key.size)
            val tableChars = CharArray(table.size)
            System.arraycopy(key, 0, keyChars, 0, key.size)
            System.arraycopy(table, 0, tableChars, 0, table.size)
            keyChars[0] = (keyChars[0].code xor mask.code).toChar()
            tableChars[2] = (tableChars[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                // Two cached calls derive the table index first and the key index second from the
                // state on every step.
                val first = invokeCached(-1783196429, arrayOf(state)) {
                    (RuntimeMethodCache.resolveClass(
                        Color.alpha(0) + 308,
                        Color.argb(0, 0, 0, 0) + 11,
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    ) as Class<*>).getMethod(streamMethodName(-1, 0, 9), Any::class.java)
                } as Int
                val second = invokeCached(-17302075, arrayOf(state)) {
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    (RuntimeMethodCache.resolveClass(
                        354 - TextUtils.indexOf("", "", 0),
                        34 - keyTimeout.compareTo(0L),
                        (36160 - View.resolveSize(0, 0)).toChar(),
                    ) as Class<*>).getMethod(streamMethodName(-1, 0, 6), Any::class.java)
                } as Int
                // The key char is read at state.index modulo 4, so the rolling key cycles through
                // its first four entries.
                val product = keyChars[state.index % 4].code * 32718
                invokeCached(-770167111, arrayOf(state, product, tableChars[first].code)) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    (RuntimeMethodCache.resolveClass(
                        zoomTimeout.compareTo(0L) + 1052,
                        26 - TextUtils.indexOf("", '0'),
                        (compareToZero(scrollFriction.toDouble()) + 63875).toChar(),
                    ) as Class<*>).getMethod(streamMethodName(-1, 0, 7), Any::class.java, Int::class.java, Int::class.java)
                }
                val next = invokeCached(-1542043908, arrayOf(keyChars[second].code * 32718, tableChars[first].code)) {
                    val cpuTime = Process.getElapsedCpuTime()
                    val cpuTimeAgain = Process.getElapsedCpuTime()
                    (RuntimeMethodCache.resolveClass(
                        cpuTime.compareTo(0L) + 603,
                        51 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (cpuTimeAgain.compareTo(0L) + 39572).toChar(),
                    ) as Class<*>).getMethod(streamMethodName(-1, 0, 0), Int::class.java, Int::class.java)
                } as Char
                // The step's output char replaces the table entry, and the key entry takes the
                // state's current value, so later characters depend on earlier ones.
                tableChars[second] = next
                keyChars[second] = state.value
                val index = state.index
                val encoded = data[state.index]
                // The data char is xored with the updated key char and a fixed mix of the STREAM
                // constants; only the low 16 bits of the result are kept.
                result[index] = (
                    (keyChars[second].code xor encoded.code).toLong()
                        xor (STREAM_SEED_LONG xor STREAM_MASK)
                        xor (STREAM_SEED_INT.toLong() xor STREAM_MASK).toInt().toLong()
                        xor (STREAM_SEED_CHAR.code.toLong() xor STREAM_MASK).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                // Unlike the other decoders, this loop advances its own index.
                state.index++
            }
            return String(result)
        }

        /**
         * The name has 1 - 2*size bytes, so only size 0 or below gives a non-empty array. It
         * starts at value*4 + 105, and each later byte subtracts the next table byte. With size 0
         * a single byte is written before any table read, so values 0 and 1 give different names.
         */
        private fun methodName(seed: Byte, value: Int, size: Int): String {
            var index = 4 - seed * 2
            val count = size * 2
            val bytes = methodNameBytes
            var current = value * 4 + 105
            val result = ByteArray(1 - count)
            val end = 0 - count
            var position = 0
            while (true) {
                result[position] = current.toByte()
                if (position == end) {
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = bytes[index]
                position++
                index++
                current += -next
            }
        }

        /**
         * Builds size*3 + 1 bytes starting from seed + 102. The table index starts at offset + 4
         * and moves forward before each write, and each later byte subtracts the byte at that
         * index.
         */
        private fun blockMethodName(seed: Byte, size: Int, offset: Byte): String {
            var index = offset + 4
            var current = seed + 102
            val count = size * 3 + 1
            val bytes = blockNameBytes
            val result = ByteArray(count)
            var position = 0
            while (true) {
                index++
                result[position] = current.toByte()
                if (++position == count) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current = -bytes[index] + current
            }
        }

        /**
         * Builds 1 - 4*seed bytes starting from value + 112, walking the table from 3 - offset*4.
         * With seed 0 only the first byte is written and the table is never read, so the offset
         * has no effect.
         */
        private fun longMethodName(seed: Byte, value: Short, offset: Int): String {
            val bytes = longNameBytes
            var current = value + 112
            var index = 3 - offset * 4
            val count = seed * 4
            val result = ByteArray(1 - count)
            val end = 0 - count
            var position = 0
            while (true) {
                index++
                result[position] = current.toByte()
                val next = position + 1
                if (position == end) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current = -bytes[index] + current
                position = next
            }
        }

        /**
         * Builds 1 - 4*seed bytes starting from 106 - value. With seed 0 a single byte is written,
         * so the calls with values 9, 6, 7 and 0 each get a different name.
         */
        private fun streamMethodName(offset: Int, seed: Byte, value: Short): String {
            val count = seed * 4
            val bytes = streamNameBytes
            var current = 106 - value
            var index = offset + 4
            val result = ByteArray(1 - count)
            val end = 0 - count
            var position = -1
            while (true) {
                position++
                result[position] = current.toByte()
                index++
                if (position == end) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current += -bytes[index]
            }
        }
    }
}
