/*
 * Supplies the fragment's arguments Bundle and fails fast with an IllegalStateException naming the
 * fragment when no arguments were set.
 */
package com.torlavia.stockplus.ui.integrated.result

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsSupplier(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
