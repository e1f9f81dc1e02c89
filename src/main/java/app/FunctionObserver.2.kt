package app

import androidx.lifecycle.Observer

class FunctionObserver(@JvmField val function: Function1<Any?, Unit>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
