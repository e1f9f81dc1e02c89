package o

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects [flow] from the activity, restarting the collection each time the activity
 * reaches at least [minState].
 */
suspend fun <T> AppCompatActivity.collectFavoriteAssets(
    minState: Lifecycle.State,
    flow: SharedFlow<T>,
    sampleKey: Long,
    stateKey: monty,
) {
    repeatOnLifecycle(minState) {
        flow.collect { }
    }
}
