package o

import app.TaskState

/**
 * One moment of an image load: its status, and in a subclass what is shown at that moment
 * (Placeholder carries the drawable shown while the load has not succeeded).
 */
internal abstract class LoadResult<ResourceT> {
    abstract val status: TaskState
}
