package common

import android.content.Context

/** The app's help center store; it keeps the application context it is built with. */
class HelpCenterModelImpl(private val context: Context) : HelpCenterModel
