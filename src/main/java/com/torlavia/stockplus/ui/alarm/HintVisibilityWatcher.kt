/*
 * Keeps the view model's input state equal to the edited text, and shows the hint only while the
 * field is empty.
 */
package com.torlavia.stockplus.ui.alarm

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import o.ChartScreenBinding
import kotlinx.coroutines.flow.update

class HintVisibilityWatcher(
    private val activity: AlarmModifyActivity,
    private val binding: ChartScreenBinding,
) : TextWatcher {

    override fun afterTextChanged(p0: Editable?) {
        // The input state is updated first, on every change, including changes the view model
        // itself pushes back into the field.
        activity.viewModel.mutableInputState.update { it.copy(input = p0.toString()) }
        // A null Editable counts as empty, so the hint stays visible.
        binding.hintView.visibility = if (p0?.isNotEmpty() == true) View.GONE else View.VISIBLE
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
}
