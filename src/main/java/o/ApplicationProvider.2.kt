package o

import android.app.Application

internal object ApplicationProvider : () -> Any {

    override fun invoke(): Any = getApplication()

    fun getApplication(): Application {
        return AppComponents.createInstance(arrayOf<Any>(), 4314037, -4314034, System.currentTimeMillis().toInt()) as Application
    }
}
