package app

import kotlinx.coroutines.withContext

/**
 * BackgroundTask 의 작업을 해당 디스패처에서 실행한다.
 */
suspend fun runBackgroundTask() {
    withContext(BackgroundTask.dispatcher) {
        BackgroundTask.execute()
    }
}
