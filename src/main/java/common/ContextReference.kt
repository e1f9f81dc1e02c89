package common

import android.content.Context
import java.lang.ref.WeakReference

/** A weak hold on the screen in front, so keeping it does not keep a closed activity alive. */
class ContextReference(context: Context) : WeakReference<Context>(context)
