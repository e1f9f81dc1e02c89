package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog drawn from its data-bound layout: the subclass names the layout ([getLayoutId]), sets
 * up its views ([initView]) and then its observers ([initObserver]) once the views exist.
 */
abstract class BindingDialogFragment<B : ViewDataBinding> : DialogFragment() {
    private var binding: B? = null

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initObserver()

    /** The binding while the view exists; throws before onCreateView and after onDestroyView. */
    fun requireBinding(): B =
        binding ?: throw IllegalStateException("${javaClass.simpleName} has no view binding now")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)
        created.lifecycleOwner = viewLifecycleOwner
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }
}
