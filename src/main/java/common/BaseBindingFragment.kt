package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Data-binding fragment base: inflates the layout the subclass names, then runs the subclass's
 * view setup and observing hooks once the view exists. Subclasses name the same steps
 * differently, so each hook is open with an empty default.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B

    fun requireBinding(): B = binding

    open val layoutId: Int = 0

    open fun layoutId(): Int = 0

    open val layoutResId: Int = 0

    open fun layoutResId(): Int = 0

    open val layoutResourceId: Int = 0

    open fun getLayoutRes(): Int = 0

    /** The tab holding this screen was selected. */
    open fun onTabSelected() {}

    /** The crypto item of the screen loaded ([isRefresh] when the same item is loaded again). */
    open fun onItemLoaded(item: realtime.AssetInfo, isRefresh: Boolean) {}

    /** Brings the list back to its first row (the detail screen's tab reselect). */
    open fun scrollToTop() {}

    /** The detail screen switched to [asset]; [isForced] when the same asset is reloaded. */
    open fun onAssetChanged(asset: AssetMaster, isForced: Boolean) {}

    open fun initViewDataBinding() {}

    open fun initView() {}

    open fun initViews() {}

    open fun onInitialize() {}

    open fun onInitView() {}

    open fun onInitViews() {}

    /** Sets the views' first values before the view models are observed. */
    open fun initLayoutDefaultValue() {}

    open fun setupViews() {}

    open fun setupView() {}

    open fun setupRecyclerView() {}

    open fun setupList() {}

    open fun setupSections() {}

    open fun observeViewModel() {}

    open fun observeViewModels() {}

    /** Starts collecting the view model's state (the screens that name this step so). */
    open fun initViewModel() {}

    open fun onObserve() {}

    open fun initObservers() {}

    open fun initObserver() {}

    open fun observeData() {}

    /** Subscribes the views to the view model's state. */
    open fun subscribeUi() {}

    /** Starts collecting the view model's flows (after the other observing hooks). */
    open fun bindFlowData() {}

    open fun initData() {}

    /** Loads the banners the screen shows; runs after [initData]. */
    open fun loadBanners() {}

    /** Sets up the views once the binding is inflated (the screens that take no arguments). */
    open fun onViewCreated() {}

    /** Starts observing the view models' data, after the views are set up. */
    open fun onObserveData() {}

    open fun onBindingDestroyed() {}

    open fun onViewBound() {}

    open fun onViewDestroyed() {}

    /**
     * The asset the detail screen shows was set (isInit: the first time for this page) or changed;
     * the detail tabs rebuild what depends on it.
     */
    open fun onInfoChanged(detailInfo: StockDetail, isInit: Boolean) {}

    /** Logs this screen's view; runs each time the fragment resumes. */
    open fun trackScreen() {}

    /** Runs each time the fragment is shown (resumed), after [trackScreen]; a pager's page is resumed while it is the current one. */
    open fun onFragmentVisible() {}

    private fun resolveLayout(): Int =
        listOf(layoutId, layoutId(), layoutResId, layoutResId(), layoutResourceId, getLayoutRes()).firstOrNull { it != 0 }
            ?: throw IllegalStateException("${javaClass.simpleName} names no layout")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, resolveLayout(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewDataBinding()
        initView()
        initViews()
        onInitialize()
        onInitView()
        onInitViews()
        initLayoutDefaultValue()
        setupViews()
        setupView()
        setupRecyclerView()
        setupList()
        setupSections()
        onViewCreated()
        observeViewModel()
        observeViewModels()
        initViewModel()
        onObserve()
        initObservers()
        initObserver()
        observeData()
        bindFlowData()
        subscribeUi()
        onObserveData()
        initData()
        loadBanners()
        onViewBound()
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
        onFragmentVisible()
    }

    override fun onDestroyView() {
        onBindingDestroyed()
        onViewDestroyed()
        binding.unbind()
        super.onDestroyView()
    }
}
