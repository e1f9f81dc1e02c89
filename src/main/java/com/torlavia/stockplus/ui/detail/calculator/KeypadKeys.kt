package com.torlavia.stockplus.ui.detail.calculator

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import databinding.LayoutAverageDownCalculatorKeypadBinding

// The calculator keypad's keys under the names the bottom sheet binds them by; each is the view
// with the layout id of the same key (sample_1 is the first buy-amount sample, fn the function key,
// close the key that ends editing).
internal val LayoutAverageDownCalculatorKeypadBinding.sampleLayout: LinearLayout get() = amountSampleLayout
internal val LayoutAverageDownCalculatorKeypadBinding.firstSampleButton: TextView get() = sample1
internal val LayoutAverageDownCalculatorKeypadBinding.secondSampleButton: TextView get() = sample2
internal val LayoutAverageDownCalculatorKeypadBinding.thirdSampleButton: TextView get() = sample3
internal val LayoutAverageDownCalculatorKeypadBinding.fourthSampleButton: TextView get() = sample4
internal val LayoutAverageDownCalculatorKeypadBinding.functionKeyButton: TextView get() = fn
internal val LayoutAverageDownCalculatorKeypadBinding.digit0Button: TextView get() = num0
internal val LayoutAverageDownCalculatorKeypadBinding.digit1Button: TextView get() = num1
internal val LayoutAverageDownCalculatorKeypadBinding.digit2Button: TextView get() = num2
internal val LayoutAverageDownCalculatorKeypadBinding.digit3Button: TextView get() = num3
internal val LayoutAverageDownCalculatorKeypadBinding.digit4Button: TextView get() = num4
internal val LayoutAverageDownCalculatorKeypadBinding.digit5Button: TextView get() = num5
internal val LayoutAverageDownCalculatorKeypadBinding.digit6Button: TextView get() = num6
internal val LayoutAverageDownCalculatorKeypadBinding.digit7Button: TextView get() = num7
internal val LayoutAverageDownCalculatorKeypadBinding.digit8Button: TextView get() = num8
internal val LayoutAverageDownCalculatorKeypadBinding.digit9Button: TextView get() = num9
internal val LayoutAverageDownCalculatorKeypadBinding.doubleZeroButton: TextView get() = num00
internal val LayoutAverageDownCalculatorKeypadBinding.deleteButton: View get() = delete
internal val LayoutAverageDownCalculatorKeypadBinding.clearButton: TextView get() = clear
internal val LayoutAverageDownCalculatorKeypadBinding.doneButton: TextView get() = close
