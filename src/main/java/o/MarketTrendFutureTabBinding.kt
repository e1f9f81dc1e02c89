/*
 * Binds one market-trend row to MarketTrendFutureTabViewModel and a click handler: profile image,
 * sized icon, title, message and a time cut from a fixed slice of the time string. setVariable and
 * setViewModel record dirty bits and request a rebind. executeBindings reads every view model
 * value up front and then pushes them to the views together. The icon's click listener is attached
 * only on a full refresh, and onItemClick reads the handler and view model at click time.
 */
package o

import app.BindingAdapters

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.MarketTrendFutureTabItems.MarketTrendFutureTabViewModel
import com.torlavia.stockplus.R

/**
 * Slots 0 to 5 of the mapped array come from tagged views; slot 6, the only nullable one, comes
 * from message_container through viewsWithIds.
 */
class MarketTrendFutureTabBinding private constructor(
	component: DataBindingComponent,
	view: View,
	os: Array<Any?>
) : MarketTrendFutureTabBindingBase(
	component, view,
	os[1] as ImageView,
	os[4] as ImageView,
	os[3] as TextView,
	os[6] as RelativeLayout?,
	os[2] as TextView,
	os[5] as TextView
), BindingClickListener.Listener {
	// listeners
	private val clickCallback: View.OnClickListener
	// views
	private val mboundView0: RelativeLayout

	/**
	 * Bits: 0x1 handler, 0x2 view model, 0x4 full refresh. The field starts at -1 until init's
	 * invalidateAll sets it to 0x4.
	 */
	private var mDirtyFlags: Long = -1L

	init {
		profileImage.setTag(null)
		iconImage.setTag(null)
		mboundView0 = os[0] as RelativeLayout
		mboundView0.setTag(null)
		messageText.setTag(null)
		titleText.setTag(null)
		timeText.setTag(null)
		setRootTag(view)
		clickCallback = BindingClickListener(this, 1)
		invalidateAll()
	}

	constructor(component: DataBindingComponent, view: View) : this(
		component, view,
		ViewDataBinding.mapBindings(component, view, 7, includedLayouts, viewsWithIds)
	)

	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x4L
		}
		requestRebind()
	}
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			return if (mDirtyFlags != 0L) true else false
		}
	}
	/**
	 * Id 38 stores the handler and sets 0x1, but no block in executeBindings tests 0x1, so a new
	 * handler changes no view and is only read on click. Id 87 goes to setViewModel, and other ids
	 * return false.
	 */
	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		var variableSet = true
		if (38 == variableId) {
			handler = variable as MarketTrendFutureTabClickHandler?
			synchronized(this) {
				mDirtyFlags = mDirtyFlags or 0x1L
			}
			notifyPropertyChanged(38)
			super.requestRebind()
		} else if (87 == variableId) {
			setViewModel(variable as MarketTrendFutureTabViewModel?)
		} else {
			variableSet = false
		}
		return variableSet
	}
	override fun setViewModel(ViewModel: MarketTrendFutureTabViewModel?) {
		this.viewModel = ViewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x2L
		}
		notifyPropertyChanged(87)
		super.requestRebind()
	}
	/**
	 * Every field returns false because executeBindings registers no observable fields; new values
	 * arrive only through setViewModel.
	 */
	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		return false
	}

	public override fun executeBindings() {
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0L
		}
		val handler = handler
		val viewModel = viewModel
		var viewModelWidth = 0
		var viewModelImageUrl: String? = null
		var viewModelIconUrl: String? = null
		var viewModelTimeJavaLangStringSubstring1116: String? = null
		var viewModelHeight = 0
		var viewModelIconUrlAndroidDatabindingCollectionsEmptyInt0 = 0
		var viewModelMessage: String? = null
		var viewModelIconUrlAndroidDatabindingCollectionsEmptyInt1 = 0
		var viewModelTitle: String? = null
		// Values are read only under 0x6 (view model or full refresh). With a null view model the
		// defaults stay: null strings, zero sizes and visibility 0, which is View.VISIBLE.
		if (dirtyFlags and 0x6L != 0L) {
			// time.substring(11, 16) keeps the five characters at indexes 11 to 15. It throws
			// StringIndexOutOfBoundsException when time is shorter than 16 characters, before any
			// view is touched. An empty or null message or iconUrl maps to 8, which is View.GONE.
			if (viewModel != null) {
// read viewModel.width
				viewModelWidth = viewModel.width()
// read viewModel.imageUrl
				viewModelImageUrl = viewModel.imageUrl
// read viewModel.iconUrl
				viewModelIconUrl = viewModel.iconUrl
// read viewModel.time.substring(11, 16)
				viewModelTimeJavaLangStringSubstring1116 = viewModel.time.substring(11, 16)
// read viewModel.height
				viewModelHeight = viewModel.height()
// read TextUtils.isEmpty(viewModel.message)
				viewModelIconUrlAndroidDatabindingCollectionsEmptyInt0 =
					if (TextUtils.isEmpty(viewModel.message)) 8 else 0
// read TextUtils.isEmpty(viewModel.iconUrl)
				viewModelIconUrlAndroidDatabindingCollectionsEmptyInt1 =
					if (TextUtils.isEmpty(viewModel.iconUrl)) 8 else 0
// read viewModel.message
				viewModelMessage = viewModel.message
// read viewModel.title
				viewModelTitle = viewModel.title
			}
		}
		// All view updates share one mask, so any view model change rewrites every image, size,
		// text and visibility.
		if (dirtyFlags and 0x6L != 0L) {
// BindingAdapters.bindCircleImageUrl(viewInstance, url)
			BindingAdapters.bindCircleImageUrl(this.profileImage, viewModelImageUrl)
// BindingAdapters.bindWidth(viewInstance, size)
			BindingAdapters.bindWidth(this.iconImage, viewModelWidth)
// BindingAdapters.bindHeight(viewInstance, size)
			BindingAdapters.bindHeight(this.iconImage, viewModelHeight)
			this.iconImage.setVisibility(viewModelIconUrlAndroidDatabindingCollectionsEmptyInt1)
			// The placeholder drawable is resolved again from the icon's context on every such
			// pass.
			BindingAdapters.bindImageUrlWithPlaceholder(
				this.iconImage,
				viewModelIconUrl,
				AppCompatResources.getDrawable(this.iconImage.context, R.drawable.default_placeholder_m)
			)
			this.messageText.setVisibility(viewModelIconUrlAndroidDatabindingCollectionsEmptyInt0)
// BindingAdapters.bindMessageBody(viewInstance, message)
			BindingAdapters.bindMessageBody(this.messageText, viewModelMessage)
// android.widget.TextView.setText(value)
			TextViewBindingAdapter.setText(this.titleText, viewModelTitle)
// android.widget.TextView.setText(value)
			TextViewBindingAdapter.setText(this.timeText, viewModelTimeJavaLangStringSubstring1116)
		}
		// Only the icon gets the click callback, and only on a full refresh, since the callback
		// object never changes after init.
		if (dirtyFlags and 0x4L != 0L) {
// android.view.View.setOnClickListener((android.view.View.OnClickListener)value)
			this.iconImage.setOnClickListener(clickCallback)
		}
	}
	// Listener Stub Implementations
	override fun onItemClick(sourceId: Int, callbackArg0: View) {
// localize variables for thread safety
// handler
		val handler = handler
// viewModel
		val viewModel = viewModel
		if (handler != null && viewModel != null) {
			// the click has no effect beyond reading the icon url
			val viewModelIconUrl = viewModel.iconUrl
		}
	}

	/**
	 * message_container is mapped by id rather than by tag, so viewsWithIds routes it to slot 6.
	 */
	companion object {
		private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
		private val viewsWithIds = SparseIntArray()

		init {
			viewsWithIds.put(R.id.message_container, 6)
		}
	}
}
