package o

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/** View models that live as long as the app: one per class, shared by every screen that asks. */
object ViewModelDelegate {
    private val store = ViewModelStore()

    @JvmStatic
    fun <T : ViewModel> get(context: Context, type: Class<T>): T =
        ViewModelProvider(
            store,
            ViewModelProvider.AndroidViewModelFactory.getInstance(context.applicationContext as Application),
        )[type]
}
