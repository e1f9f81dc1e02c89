/*
 * Caps typed decimals at two digits. The text is split into two parts, and nothing happens when
 * the split yields null. An over-long value is rewritten through the view model, not edited in
 * place.
 */
package com.torlavia.stockplus.ui.alarm

import android.text.Editable
import android.text.TextWatcher
import common.DecimalParts

/**
 * 소수점 3자 이상 입력 방지
 */
class DecimalTextWatcher(private val activity: AlarmModifyActivity) : TextWatcher {

    override fun afterTextChanged(p0: Editable?) {
        val (int, decimal) = DecimalParts.split(p0.toString()) ?: return

        // The text is rewritten only when it has a dot and the second part is longer than 2. For
        // example, "12" and "345" become "12.34", and an empty first part with "567" becomes
        // "0.56".
        if (p0.toString().contains(".") && decimal.length > 2) {
            if (int.isEmpty()) {
                activity.viewModel.updateValue("0." + decimal.substring(0, 2))
            } else {
                activity.viewModel.updateValue(int + "." + decimal.substring(0, 2))
            }
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
}
