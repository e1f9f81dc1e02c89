/*
 * Supplies, when invoked, the default ViewModelProvider.Factory of the activity hosting the
 * wrapped fragment.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class FormFragment7(private val fragment: Fragment): Lambda<ViewModelProvider.Factory>(0) , Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return factory()
    }
    fun factory(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached, so invoke this only after
        // attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
