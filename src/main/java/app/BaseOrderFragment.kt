/*
 * Base fragment for an order screen that opens an order detail dialog and a numeric input popup,
 * and pushes values chosen there into the input, order book and quote list views. The orderDialog
 * and inputPopup fields each hold the latest instance, and each show method dismisses the previous
 * one before creating a new one. Both show methods return silently when the fragment has no
 * context. The list refresh clears the quote list adapter and posts a delayed refresh runnable.
 * Most methods step the companion counters sequenceA and sequenceB modulo 128, and these counters
 * are shared by every instance.
 */
package app
import o.ValuePair
import shared.InputField

import android.view.ViewConfiguration
import java.math.BigDecimal

abstract class BaseOrderFragment : BaseBindingFragment<OrderViewModel, OrderFragmentBinding>() {

    /** 注文情報ダイアログ */
    @JvmField
    var orderDialog: OrderDetailDialog? = null

    /** 数値入力ポップアップ */
    @JvmField
    var inputPopup: InputPopupDialog? = null

    /**
     * 注文情報ダイアログ表示
     */
    fun showDialog(item: OrderList.Item) {
        // sequenceA becomes (sequenceB + 75) mod 128. For example, a sequenceB of 60 gives 135 %
        // 128 = 7.
        val entry = sequenceB + 75
        sequenceA = entry % 128
        // Returning here means a fragment without a context neither dismisses the old dialog nor
        // shows a new one.
        val context = context ?: return

        orderDialog?.let {
            val next = sequenceB + 1
            sequenceA = next % 128
            it.dismiss()
        }

        val profitLossOrders = queryViewModelFactory()
        // The dialog is sized from the order book view's current width and height. It is stored in
        // orderDialog before show, so the next call can dismiss it first.
        OrderDetailDialog(
            context,
            item,
            profitLossOrders,
            binding.orderBookView.width,
            binding.orderBookView.height
        ).also { orderDialog = it }.show()
    }

    /**
     * リストの再描画をリクエスト
     */
    private fun refreshList() {
        val entry = sequenceA + 119
        sequenceB = entry % 128
        // 代表値の更新
        binding.orderInputView.setRepresentative()

        // The order book view is passed in a one-element array to ViewDispatcher.dispatch,
        // together with its identity hash code.
        val args = arrayOfNulls<Any>(1)
        args[0] = binding.orderBookView
        ViewDispatcher.dispatch(args, 405680581, -405680580, System.identityHashCode(args[0]))

        // リストが有効な場合だけ更新する
        binding.quoteListView.apply {
            if (isActive) {
                // リストをクリア
                listAdapter.apply {
                    // Because the selection is reset to -1 here, the header call below always
                    // receives false.
                    selectedPosition = -1
                    selectedItem = null
                    items.clear()
                    sectionItems.clear()
                    extraItems.clear()
                    notifyDataSetChanged()
                }
                header.setHasSelection(listAdapter.selectedPosition != -1)
                // ハンドラ初期化
                removeCallbacks(refreshRunnable)
                // 更新
                if (isActive) {
                    // The earlier removeCallbacks drops any refresh already queued. Repeated calls
                    // within 300 ms therefore restart the delay, and only one refresh stays
                    // pending.
                    postDelayed(refreshRunnable, 300L)
                }
            }
        }
    }

    /**
     * 貸出日の設定
     */
    private fun setLoanDate(loanDate: String) {
        val entry = sequenceA + 67
        sequenceB = entry % 128
        binding.orderInputView.setLoanDate(loanDate)
    }

    /**
     * 在庫数量Viewの設定
     */
    fun setAvailableQuantity(availableQuantity: Int) =
        binding.orderInputView.setAvailableQuantity(availableQuantity)

    /**
     * 数量Viewの設定
     */
    fun setQuantity(quantity: Int) {
        // The quantity goes to all three views so they show the same value. The popup listener
        // below also calls this method.
        binding.orderInputView.setQuantity(quantity)
        binding.orderBookView.setQuantity(quantity)
        binding.quoteListView.setQuantity(quantity)
        val exit = sequenceB + 5
        sequenceA = exit % 128
        if (sequenceA != exit % 128) {
            throw NullPointerException()
        }
    }

    /**
     * 数値入力ポップアップ表示
     */
    fun onPairSelected(pair: ValuePair) {
        // ダイアログ表示用コンテキストの取得
        val context = context ?: return
        // 既に表示されている場合は一度閉じる
        inputPopup?.let {
            val next = sequenceA + 23
            sequenceB = next % 128
            it.dismiss()
        }

        // A quantity field opens a simple or full quantity dialog, chosen by the input view's mode
        // and seeded with the current price and quantity. Any other field opens a value input
        // dialog for the pair's type and value.
        val popup: InputPopupDialog = if (pair.inputType() == InputField.Type.QUANTITY) {
            val price = binding.orderInputView.currentPrice()
            val quantity = binding.orderInputView.currentQuantity()

            if (binding.orderInputView.isSimpleMode()) {
                SimpleQuantityDialog(
                    context, queryViewModelFactory(), price, quantity
                )
            } else {
                QuantityDialog(
                    context, queryViewModelFactory(), price, quantity, binding.orderInputView.isAlternateMode()
                )
            }
        } else {
            val forexType = pair.inputValue()
            val viewModel = queryViewModelFactory()
            val forexPair = pair.inputType()

            val dialog = ValueInputDialog(
                context, viewModel, forexPair, forexType
            ).apply {
                // Only stop-price fields get a label. It is read from decodeString's one-slot
                // output array, cast to String and interned.
                if (pair.inputType() == InputField.Type.STOP_PRICE) {
                    val next = sequenceA + 93
                    sequenceB = next % 128
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        null,
                        byteArrayOf(-123, -124, -125, -126),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 127,
                        null,
                        decoded
                    )
                    this.setLabel((decoded[0] as String).intern())
                }
            }
            val next = sequenceB + 75
            sequenceA = next % 128
            dialog
        }
        // The popup is stored before it is shown, so a later call can dismiss it before opening
        // another.
        inputPopup = popup
        popup.show()

        inputPopup?.also {
            // The listener is registered through InputPopupDialog.dispatch for this popup. A
            // non-null price goes to setInputValue with the field type, and a non-null quantity
            // goes to setQuantity. Both can apply in one callback.
            InputPopupDialog.dispatch(arrayOf<Any?>(it, object : InputPopupDialog.OnValueSelectedListener {
                override fun onValueSelected(
                    dialog: InputPopupDialog,
                    type: InputField.Type?,
                    price: BigDecimal?,
                    quantity: Int?
                ) {
                    // 引数に、値が入っている場合は入力欄に表示
                    if (price != null) this@BaseOrderFragment.setInputValue(type, price)
                    if (quantity != null) setQuantity(quantity)
                }
            }), -1685296244, 1685296244, System.identityHashCode(it))
            val next = sequenceA + 83
            sequenceB = next % 128
        }

        val exit = sequenceB + 21
        sequenceA = exit % 128
        if (sequenceA != exit % 128) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        // 制御フロー用カウンタ
        private var sequenceA: Int = 0
        private var sequenceB: Int = 0
        private var unusedCounter: Int = 0
        private var decodedChars: CharArray? = null

        /**
         * 種別ボタンのいずれかが選択されている場合、入力欄の更新コールバックを解除する
         */
        @JvmStatic
        private fun cancelPendingUpdate(args: Array<Any?>): Any? {
            val fragment = args[0] as BaseOrderFragment
            val entry = sequenceB + 109
            sequenceA = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            // Callbacks are removed only when the checked button is the first or second type
            // button. Any other state, including no selection (-1), leaves them in place, and the
            // method returns null either way.
            val checkedId = fragment.binding.typeRadioGroup.checkedRadioButtonId
            if (checkedId != fragment.binding.firstTypeButton.id) {
                if (checkedId != fragment.binding.secondTypeButton.id) {
                    return null
                }
            }
            val inputView = fragment.binding.orderInputView
            inputView.removeCallbacks(inputView.updateRunnable)
            return null
        }
    }
}
