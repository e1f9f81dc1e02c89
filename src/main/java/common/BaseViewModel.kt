package common

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models. The argument is the one shared dependency a screen hands up
 * (its session, realtime subscriber or repository); the base keeps it for the subclass.
 */
abstract class BaseViewModel(protected val dependency: Any? = null) : ViewModel()
