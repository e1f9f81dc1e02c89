/*
 * Generated-style data binding for the AI finder screen that copies LiveData values from an
 * AIFinderViewModel into views and turns view clicks into view-model calls. Each LiveData change
 * sets one bit in dirtyFlags through onFieldChange, and executeBindings later reads and clears
 * those bits, refreshing only the views whose bit or the whole-refresh bits are set. Eight
 * ClickDispatcher instances carry sender ids back into onItemClicked, where each id selects a
 * different action on the view model. Two included layouts, a toolbar binding and a header
 * binding, receive the same view model and lifecycle owner and are bound after this binding's own
 * views.
 */
package o

import app.BindingAdapters

import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.aifinder.AIFinderViewModel
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import binding.LayoutLeadInvestorFinderHeaderBinding
import binding.ToolbarAiFinderBinding

/**
 * Acts as both the binding and the click listener: each ClickDispatcher field holds this object
 * and a sender id, so every registered view click ends up in onItemClicked with that id.
 */
class AiFinderBindingImpl: AiFinderBindingBase, ClickDispatcher.OnItemClickListener {
    
    // Views
    private val rootLayout: ConstraintLayout
    /**
     * Views with no public field in the base binding, taken from slots 15 and 8 of the mapped
     * bindings array.
     */
    private val textView2: AppCompatTextView
    private val objectClickedHeader: AppCompatTextView
    
    // Listeners
    private val banner1 = ClickDispatcher(this, 5)
    private val banner2 = ClickDispatcher(this, 6)
    private val divider3 = ClickDispatcher(this, 2)
    private val divider4 = ClickDispatcher(this, 7)
    private val divider5 = ClickDispatcher(this, 3)
    private val leftArrow = ClickDispatcher(this, 8)
    private val rightArrow = ClickDispatcher(this, 4)
    private val textInputLayout = ClickDispatcher(this, 1)
    
    // Dirty Flags
    private var dirtyFlags: Long = -1L
    
    companion object {
        @JvmStatic
        private val includedLayouts: ViewDataBinding.IncludedLayouts = run {
            // Describes 31 binding slots: the root at slot 0 includes the toolbar layout, stored
            // in slot 16, and the view at slot 14 includes the header layout, stored in slot 17.
            val ld = ViewDataBinding.IncludedLayouts(31)
            ld.setIncludes(0,
                arrayOf("toolbar_ai_finder"),
                intArrayOf(16),
                intArrayOf(R.layout.toolbar_ai_finder))
            ld.setIncludes(14,
                arrayOf("layout_lead_investor_finder_header"),
                intArrayOf(17),
                intArrayOf(R.layout.layout_lead_investor_finder_header))
            ld
        }
        @JvmStatic
        private val viewIdToIndex: SparseIntArray = SparseIntArray().apply {
            put(R.id.divider_1, 18)
            put(R.id.divider_2, 19)
            put(R.id.filter_recycler_view, 20)
            put(R.id.divider_3, 21)
            put(R.id.divider_4, 22)
            put(R.id.left_arrow, 23)
            put(R.id.right_arrow, 24)
            put(R.id.divider_5, 25)
            put(R.id.fixed_recycler_view, 26)
            put(R.id.item_scroll_view, 27)
            put(R.id.item_recycler_view, 28)
            put(R.id.dummy_recycler_view, 29)
            put(R.id.banner, 30)
        }
    }
    
    /**
     * mapBindings walks the root view tree once and returns a 31-element array that the private
     * constructor then casts slot by slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includedLayouts, viewIdToIndex))
    /**
     * The cast order must match the parameter order of AiFinderBindingBase; a layout change that
     * moves a slot would throw ClassCastException here.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : super(bindingComponent, root
        , bindings[9] as ConstraintLayout
        , bindings[10] as ConstraintLayout
        , bindings[12] as AppCompatTextView
        , bindings[11] as ConstraintLayout
        , bindings[30] as BannerView
        , bindings[18] as View
        , bindings[19] as View
        , bindings[21] as View
        , bindings[22] as View
        , bindings[25] as View
        , bindings[4] as View
        , bindings[5] as View
        , bindings[6] as View
        , bindings[29] as RecyclerView
        , bindings[20] as RecyclerView
        , bindings[26] as RecyclerView
        , bindings[17] as LayoutLeadInvestorFinderHeaderBinding
        , bindings[14] as HorizontalScrollView
        , bindings[13] as AppCompatTextView
        , bindings[28] as RecyclerView
        , bindings[27] as HorizontalScrollView
        , bindings[23] as AppCompatImageView
        , bindings[24] as AppCompatImageView
        , bindings[1] as TextView
        , bindings[2] as TextView
        , bindings[3] as TextView
        , bindings[7] as AppCompatTextView
        , bindings[16] as ToolbarAiFinderBinding
        ) {
        // Binding tags are cleared so the tags used for slot lookup do not remain on the views
        // after mapping.
        this.constraintLayout0.tag = null
        this.constraintLayout.tag = null
        this.textView3.tag = null
        this.addSelectedLayout.tag = null
        this.dividerBackgroundAll.tag = null
        this.dividerBackgroundFundamental.tag = null
        this.dividerBackgroundLeadInvestor.tag = null
        // Registers the included header binding as a child so its pending state and rebinds are
        // tied to this binding.
        this.setContainedBinding(this.text)
        this.headerScrollView.tag = null
        this.titleTextView.tag = null
        // rootLayout, textView2 and objectClickedHeader are assigned here because they are this
        // class's own fields, not base-class properties.
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.textView2 = bindings[15] as AppCompatTextView
        this.textView2.tag = null
        this.objectClickedHeader = bindings[8] as AppCompatTextView
        this.objectClickedHeader.tag = null
        this.tV1.tag = null
        this.tV.tag = null
        this.tV0.tag = null
        this.textTextView7.tag = null
        this.setContainedBinding(this.text0)
        // invalidateAll must come last so that the first executeBindings sees every field already
        // assigned.
        setRootTag(root)
        invalidateAll()
    }
    /**
     * Setting the flags to 0x1000 (not OR-ing) marks a full refresh, which every mask in
     * executeBindings includes, so every view and the click listeners are bound again; the
     * included bindings are invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1000L
        }
        text0.invalidateAll()
        text.invalidateAll()
        requestRebind()
    }
    /**
     * Reports pending work if this binding or either included binding still has dirty state; the
     * lock only covers reading the local flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (text0.hasPendingBindings()) {
            return true
        }
        if (text.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * Only variable id 83 is handled, and it goes to setAIFinderViewModel; any other id returns
     * false so the caller knows the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when(variableId) {
            83 -> {
                setAIFinderViewModel(variable as AIFinderViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }
    
    /**
     * Bit 0x800 means the view model object itself changed, which makes every LiveData-dependent
     * block in executeBindings run and re-register its observers on the new instance.
     */
    override fun setAIFinderViewModel(ViewModel: AIFinderViewModel?) {
        this.aIFinderViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(83)
        super.requestRebind()
    }
    /**
     * The lifecycle owner is passed on to both included bindings so their LiveData observers
     * follow the same lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        text0.setLifecycleOwner(lifecycleOwner)
        text.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * localFieldId is the registration id passed to updateLiveDataRegistration in executeBindings
     * (0 to 5 and 8 to 10), while 6 and 7 are the included bindings; each handler sets one dirty
     * bit from 0x1 up to 0x400 in that order.
     */
    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTitle(
                    variable as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelSubtitle(
                    variable as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelIsStockSelected(
                    variable as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelItemCount(variable as MutableLiveData<*>?,
                    fieldId)
            }
            4 -> {
                return onChangeViewModelSelectionCount(
                    variable as MutableLiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelIsLeadInvestorSelected(
                    variable as MutableLiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeText(
                    variable as LayoutLeadInvestorFinderHeaderBinding?, fieldId)
            }
            7 -> {
                return onChangeText0(
                    variable as ToolbarAiFinderBinding?, fieldId)
            }
            8 -> {
                return onChangeViewModelHeaderVisibility(
                    variable as MutableLiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelHeaderTitle(
                    variable as MutableLiveData<*>?, fieldId)
            }
            10 -> {
                return onChangeViewModelIsFundamentalSelected(
                    variable as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the title dirty; any other field id is
     * ignored and returns false so no rebind is requested.
     */
    private fun onChangeViewModelTitle(ViewModelTitle: MutableLiveData<*>?,
            fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelSubtitle(
            ViewModelSubtitle: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsStockSelected(
            ViewModelIsStockSelected: MutableLiveData<*>?,
            fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelItemCount(ViewModelItemCount: MutableLiveData<*>?,
            fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelSelectionCount(
            ViewModelSelectionCount: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsLeadInvestorSelected(
            ViewModelIsLeadInvestorSelected: MutableLiveData<*>?,
            fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x40 is set for the header binding, but the 0x1f3f mask in executeBindings leaves it
     * out, so this bit only clears on the next pass.
     */
    private fun onChangeText(TextText: LayoutLeadInvestorFinderHeaderBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x80 for the toolbar binding is likewise outside 0x1f3f, so it affects no view update
     * here.
     */
    private fun onChangeText0(Text0Text: ToolbarAiFinderBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelHeaderVisibility(
            ViewModelHeaderVisibility: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelHeaderTitle(
            ViewModelHeaderTitle: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelIsFundamentalSelected(
            ViewModelIsFundamentalSelected: MutableLiveData<*>?,
            fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }
    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so a change that arrives during binding
        // sets new bits and triggers another pass rather than being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        // When the view model or any LiveData is null the locals keep their defaults: null text, 0
        // for counts and false for selection flags.
        val aIFinderViewModel = this.aIFinderViewModel
        var databVMTitle : Spanned? = null
        var databVMItemCount : Int = 0
        var databVMSubtitle : String? = null
        var databVMHeaderTitle : String? = null
        var databVMIsFundamentalSelected : Boolean = false
        var databVMIsLeadInvestorSelected : Boolean = false
        var databVMHeaderVisibility : Int = 0
        var databVMSelectionCount : Int = 0
        var databVMIsStockSelected : Boolean = false
        // 0x1f3f combines the full-refresh bit 0x1000, the view-model bit 0x800 and the field bits
        // 0x1 to 0x20 and 0x100 to 0x400; each inner mask is one field bit plus those two, for
        // example 0x1801 = 0x1000 | 0x800 | 0x1 for the title.
        if ((dirtyFlags and 0x1f3fL) != 0L) {
            if ((dirtyFlags and 0x1801L) != 0L) {
                val viewModelTitle = aIFinderViewModel?.title
                // Re-registering under id 0 moves the observer to the current view model's
                // LiveData, so later changes come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, viewModelTitle)
                databVMTitle = viewModelTitle?.value as Spanned?
            }
            if ((dirtyFlags and 0x1802L) != 0L) {
                val viewModelSubtitle = aIFinderViewModel?.subtitle
                updateLiveDataRegistration(1, viewModelSubtitle)
                databVMSubtitle = viewModelSubtitle?.value as String?
            }
            if ((dirtyFlags and 0x1804L) != 0L) {
                val viewModelIsStockSelected = aIFinderViewModel?.isStockSelected
                updateLiveDataRegistration(2, viewModelIsStockSelected)
                // safeUnbox turns a null Boolean into false, so a missing value renders as not
                // selected.
                databVMIsStockSelected = ViewDataBinding.safeUnbox(viewModelIsStockSelected?.value as Boolean?)
            }
            if ((dirtyFlags and 0x1808L) != 0L) {
                val viewModelItemCount = aIFinderViewModel?.itemCount
                updateLiveDataRegistration(3, viewModelItemCount)
                // itemCount is later passed straight to setVisibility, so with the Android
                // constants a value of 0 shows the views and 8 hides them; a null value becomes 0
                // and shows them.
                databVMItemCount = ViewDataBinding.safeUnbox(viewModelItemCount?.value as Int?)
            }
            if ((dirtyFlags and 0x1810L) != 0L) {
                val viewModelSelectionCount = aIFinderViewModel?.selectionCount
                updateLiveDataRegistration(4, viewModelSelectionCount)
                databVMSelectionCount = ViewDataBinding.safeUnbox(viewModelSelectionCount?.value as Int?)
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                val viewModelIsLeadInvestorSelected = aIFinderViewModel?.isLeadInvestorSelected
                updateLiveDataRegistration(5, viewModelIsLeadInvestorSelected)
                databVMIsLeadInvestorSelected = ViewDataBinding.safeUnbox(viewModelIsLeadInvestorSelected?.value as Boolean?)
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                val viewModelHeaderVisibility = aIFinderViewModel?.headerVisibility
                updateLiveDataRegistration(8, viewModelHeaderVisibility)
                databVMHeaderVisibility = ViewDataBinding.safeUnbox(viewModelHeaderVisibility?.value as Int?)
            }
            if ((dirtyFlags and 0x1a00L) != 0L) {
                val viewModelHeaderTitle = aIFinderViewModel?.headerTitle
                updateLiveDataRegistration(9, viewModelHeaderTitle)
                databVMHeaderTitle = viewModelHeaderTitle?.value as String?
            }
            if ((dirtyFlags and 0x1c00L) != 0L) {
                val viewModelIsFundamentalSelected = aIFinderViewModel?.isFundamentalSelected
                updateLiveDataRegistration(10, viewModelIsFundamentalSelected)
                databVMIsFundamentalSelected = ViewDataBinding.safeUnbox(viewModelIsFundamentalSelected?.value as Boolean?)
            }
        }
        // Click listeners are attached only on a full refresh because they never depend on
        // view-model data.
        if ((dirtyFlags and 0x1000L) != 0L) {
            this.constraintLayout0.setOnClickListener(this.banner1)
            this.constraintLayout.setOnClickListener(this.banner2)
            this.textView3.setOnClickListener(this.leftArrow)
            this.addSelectedLayout.setOnClickListener(this.divider4)
            this.objectClickedHeader.setOnClickListener(this.rightArrow)
            this.tV1.setOnClickListener(this.textInputLayout)
            this.tV.setOnClickListener(this.divider3)
            this.tV0.setOnClickListener(this.divider5)
        }
        // selectionCount controls only constraintLayout0's visibility.
        if ((dirtyFlags and 0x1810L) != 0L) {
            this.constraintLayout0.setVisibility(databVMSelectionCount)
        }
        // One itemCount value drives the visibility of three views together.
        if ((dirtyFlags and 0x1808L) != 0L) {
            this.constraintLayout.setVisibility(databVMItemCount)
            this.textView3.setVisibility(databVMItemCount)
            this.addSelectedLayout.setVisibility(databVMItemCount)
        }
        // Each of the three selection flags drives the same trio for its tab: the divider
        // background selected state, the label's selected state and the label's bold style.
        if ((dirtyFlags and 0x1804L) != 0L) {
            BindingAdapters.bindSelected(this.dividerBackgroundAll, databVMIsStockSelected)
            BindingAdapters.bindSelected(this.tV1, databVMIsStockSelected)
            BindingAdapters.bindBold(this.tV1, databVMIsStockSelected)
        }
        if ((dirtyFlags and 0x1c00L) != 0L) {
            BindingAdapters.bindSelected(this.dividerBackgroundFundamental, databVMIsFundamentalSelected)
            BindingAdapters.bindSelected(this.tV, databVMIsFundamentalSelected)
            BindingAdapters.bindBold(this.tV, databVMIsFundamentalSelected)
        }
        if ((dirtyFlags and 0x1820L) != 0L) {
            BindingAdapters.bindSelected(this.dividerBackgroundLeadInvestor, databVMIsLeadInvestorSelected)
            BindingAdapters.bindSelected(this.tV0, databVMIsLeadInvestorSelected)
            BindingAdapters.bindBold(this.tV0, databVMIsLeadInvestorSelected)
        }
        // The included bindings only need the view-model reference, so they are updated on the
        // 0x800 or 0x1000 bit and watch their own LiveData themselves.
        if ((dirtyFlags and 0x1800L) != 0L) {
            this.text.setAIFinderViewModel(aIFinderViewModel)
            this.text0.setAIFinderViewModel(aIFinderViewModel)
        }
        // The title is a Spanned and goes through BindingAdapters.bindText, while the plain-String
        // header title and subtitle use TextViewBindingAdapter.setText.
        if ((dirtyFlags and 0x1801L) != 0L) {
            BindingAdapters.bindText(this.titleTextView, databVMTitle)
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
            this.textView2.setVisibility(databVMHeaderVisibility)
        }
        if ((dirtyFlags and 0x1a00L) != 0L) {
            TextViewBindingAdapter.setText(this.objectClickedHeader, databVMHeaderTitle)
        }
        if ((dirtyFlags and 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.textTextView7, databVMSubtitle)
        }
        // The included bindings run after this binding's own views so they act on the view model
        // that was just passed to them.
        executeBindingsOn(text0)
        executeBindingsOn(text)
    }
    /**
     * Sender ids come from the ClickDispatcher fields; each branch does nothing when no view model
     * is set.
     */
    override fun onItemClicked(sender: Int, view: View?) {
        val integer = 0
        var s = ""
        when(sender) {
            // Sender 8, the textView3 click, clears the selection and then logs a cancel event
            // whose action label depends on the current finder type; a null type skips logging.
            8 -> {
                val aIFinderViewModel = this.aIFinderViewModel
                if (aIFinderViewModel != null) {
                    aIFinderViewModel.resetSelection()
                    val currentType = aIFinderViewModel.currentType
                    if (currentType != null) {
                        when (currentType) {
                            AIFinderType.All -> EventLogger.logEvent("인공지능검색기",
                                "통합검색_관심추가_버튼선택", "취소", null, 24)
                            AIFinderType.LeadInvestor -> EventLogger.logEvent("인공지능검색기",
                                "수급진단_관심추가_버튼선택", "취소", null, 24)
                            AIFinderType.Fundamental -> EventLogger.logEvent("인공지능검색기",
                                "종목진단_관심추가_버튼선택", "취소", null, 24)
                            else -> {}
                        }
                    }
                }
            }
            // Senders 1, 2 and 3 (tV1, tV and tV0) switch the finder type to All, Fundamental and
            // LeadInvestor.
            1 -> {
                val aIFinderViewModel = this.aIFinderViewModel
                if (aIFinderViewModel != null) {
                    AIFinderViewModel.selectType(aIFinderViewModel, AIFinderType.All)
                }
            }
            2 -> {
                val aIFinderViewModel = this.aIFinderViewModel
                if (aIFinderViewModel != null) {
                    AIFinderViewModel.selectType(aIFinderViewModel, AIFinderType.Fundamental)
                }
            }
            3 -> {
                val aIFinderViewModel = this.aIFinderViewModel
                if (aIFinderViewModel != null) {
                    AIFinderViewModel.selectType(aIFinderViewModel, AIFinderType.LeadInvestor)
                }
            }
            // Sender 4, the objectClickedHeader click, builds an update-info dialog and publishes
            // it through dialogContent as a Pair of title and message; nothing happens when there
            // is no current type.
            4 -> {
                val aIFinderViewModel = this.aIFinderViewModel
                if (aIFinderViewModel != null) {
                    val currentType = aIFinderViewModel.currentType
                    if (currentType != null) {
                        val dialogContent = aIFinderViewModel.dialogContent
                        val currentTypeTitle = currentType.title
                        // The search-word suffix is added only for the All type, so the title is
                        // the type's title, an optional suffix and a fixed update word.
                        val titleSuffix = if (currentType == AIFinderType.All) " 검색" else ""
                        val dialogTitle = "$currentTypeTitle$titleSuffix 업데이트"
                        val currentTypeTitle1 = currentType.title
                        // Only the combined search lists the update times of both systems
                        if (currentType == AIFinderType.All) {
                            val stockUpdateNote = aIFinderViewModel.stockUpdateNote
                            val supplyUpdateNote = aIFinderViewModel.supplyUpdateNote
                            s = "\n\n* 각 인공지능 시스템 업데이트 기준은 다를 수 있습니다.\n\n- 종목진단 업데이트 : " +
                                stockUpdateNote + "\n- 수급진단 업데이트 : " + supplyUpdateNote
                        }
                        // For the All type, s holds the stock and supply update notes and is
                        // appended here; for other types s is still empty and the message is only
                        // the fixed text.
                        val dialogMessage = "$currentTypeTitle1 결과는 증권플러스 인공지능 시스템이 매 거래일 저녁 업데이트합니다. 당일 현황은 실시간 반영되지 않습니다." + s
                        dialogContent.setValue(Pair(dialogTitle, dialogMessage))
                    }
                }
            }
            // Sender 5, the constraintLayout0 click: in multi-select mode it clears every item's
            // check state and resets counters; otherwise it emits the current type through
            // currentTypeEvent.
            5 -> {
                val aIFinderViewModel = this.aIFinderViewModel
                if (aIFinderViewModel != null) {
                    if (aIFinderViewModel.isMultiSelect) {
                        aIFinderViewModel.itemCount.setValue(integer)
                        // With the Android constants, itemCount 0 makes the three itemCount views
                        // visible and selectionCount 8 hides constraintLayout0, the view that was
                        // just clicked.
                        aIFinderViewModel.selectionCount.setValue(8)
                        aIFinderViewModel.hasChanged = true
                        for (item in aIFinderViewModel.items) {
                            item.checkState = 0
                        }
                        // itemsChanged carries a range as (start, count), here from 0 over the
                        // whole list, and the early return skips the type-event branch.
                        aIFinderViewModel.itemsChanged.setValue(Pair(integer, aIFinderViewModel.items.size))
                        return
                    }
                    val currentType = aIFinderViewModel.currentType
                    if (currentType != null) {
                        aIFinderViewModel.currentTypeEvent.setValue(currentType)
                    }
                }
            }
            // Sender 6, the constraintLayout click, checks all items in multi-select mode up to a
            // cap of 50 checked items in total.
            6 -> {
                val aIFinderViewModel = this.aIFinderViewModel
                if (aIFinderViewModel != null) {
                    if (aIFinderViewModel.isMultiSelect) {
                        // For example, with 100 items of which 30 are checked, checkedCount is 30,
                        // the over-50 list toast is shown, and take(20) checks the next 20
                        // unchecked items, giving 50 checked.
                        val checkedCount = aIFinderViewModel.items.filter { it.isChecked }.size
                        // At most 50 items can be checked in total
                        if (checkedCount > 50) {
                            aIFinderViewModel.toastMessage.setValue(
                                AppContextHolder.getContext()?.getString(R.string.limit_50_stock) ?: s)
                            return
                        }
                        // A list longer than 50 still shows the limit toast but does not stop the
                        // call; only the first 50 - checkedCount unchecked items are checked
                        // below.
                        if (aIFinderViewModel.items.size > 50) {
                            aIFinderViewModel.toastMessage.setValue(
                                AppContextHolder.getContext()?.getString(R.string.limit_50_stock) ?: s)
                        }
                        // Items are taken in list order, so the earliest unchecked items are
                        // checked first; when exactly 50 are already checked, take(0) checks none.
                        aIFinderViewModel.items.filter { !it.isChecked }.take(50 - checkedCount).forEach {
                            it.isChecked = true
                        }
                        // After the flags change, the whole range is reported as changed, the
                        // selected-item state is recomputed and a confirmation toast is shown.
                        aIFinderViewModel.itemsChanged.setValue(Pair(integer, aIFinderViewModel.items.size))
                        aIFinderViewModel.updateSelectedItems()
                        aIFinderViewModel.showToast("전체추가")
                    }
                }
            }
            // Sender 7, the addSelectedLayout click, only shows a toast, and only in multi-select
            // mode.
            7 -> {
                val aIFinderViewModel = this.aIFinderViewModel
                if (aIFinderViewModel != null) {
                    if (aIFinderViewModel.isMultiSelect) {
                        aIFinderViewModel.showToast("선택추가")
                    }
                }
            }
        }
    }
    
}
