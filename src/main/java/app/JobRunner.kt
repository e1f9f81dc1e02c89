package app

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs the app's background jobs one after another on a worker thread of its own. */
class JobRunner(context: Context) : Executor by Executors.newSingleThreadExecutor()
