package o

import android.app.Application

object ApplicationProvider : () -> Application {
    override fun invoke(): Application {
        return getApplication()
    }

    fun getApplication(): Application {
        return (AppRegistry.dispatch(
            arrayOf<Any>(),
            4314037,
            -4314034,
            System.currentTimeMillis().toInt()
        ) as Application)
    }
}
