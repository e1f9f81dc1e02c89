package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelStore()
    }

    fun viewModelStore(): ViewModelStore {
        val store = fragment.requireActivity().viewModelStore
        return store
    }
}
