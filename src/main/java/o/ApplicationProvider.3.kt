package o

import android.app.Application

internal object ApplicationProvider : () -> Application {
    override fun invoke(): Application {
        return CallDispatcher.dispatch(
            arrayOfNulls<Any>(0),
            4314037,
            -4314034,
            System.currentTimeMillis().toInt()
        ) as Application
    }
}
