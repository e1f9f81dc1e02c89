/*
 * Loads the screen's main data and, when stateHolder.needsExtra is set, chains a second load for
 * extra data after the main result arrives. Each result is stored in stateHolder, shown on the
 * view entry resolved through BasePresenter.resolveView, and then stateHolder is emitted on
 * stateSubject once, after the last load of that refresh finishes. Both loads share params(),
 * requestConfig() and requestScope(), and prepare() runs before each.
 */
package o

import io.reactivex.subjects.PublishSubject as EventSubject

import android.text.TextUtils

class ScreenPresenter : BasePresenter(), ScreenContract.Presenter, ScreenContract.Interactor {

    private val asListener: ScreenContract.Presenter = this
    private val asPerfMetric: ScreenContract.Interactor = this

    /**
     * Mutated in place and emitted as the same instance, so subscribers hold a live object.
     */
    val stateHolder = ScreenState()

    private val nameSubject: EventSubject<String> = EventSubject.create()
    /**
     * A publish subject replays nothing, so only subscribers present at emission receive the
     * state.
     */
    val stateSubject: EventSubject<ScreenState> = EventSubject.create()

    /**
     * 刷新当前界面
     */
    fun refresh() {
        // With no item id, no request is sent and nothing is emitted.
        if (TextUtils.isEmpty(params().itemId())) {
            return
        }

        dispatch(object : ResultCallback<MainResult> {
            override fun onResult(state: MainResult) {
                stateHolder.mainLoaded = true
                stateHolder.mainData = state.data

                // 取得当前视图
                val args = arrayOfNulls<Any>(1)
                args[0] = this@ScreenPresenter
                // The cast allows null; with no entry the data still lands in stateHolder and is
                // emitted.
                val entry = BasePresenter.resolveView(
                    args, -1519127078, 1519127078, System.identityHashCode(args[0])
                ) as ViewRegistry.Entry?
                entry?.resultView?.showMain(state.data)

                // The emission waits for the extra load only when this flag is set.
                if (stateHolder.needsExtra) {
                    val details = object : ResultCallback<ExtraResult> {
                        override fun onResult(extra: ExtraResult) {
                            stateHolder.extraLoaded = true
                            stateHolder.extraData = extra.data

                            // 取得当前视图
                            val extraArgs = arrayOfNulls<Any>(1)
                            extraArgs[0] = this@ScreenPresenter
                            val extraEntry = BasePresenter.resolveView(
                                extraArgs, -1519127078, 1519127078, System.identityHashCode(extraArgs[0])
                            ) as ViewRegistry.Entry?
                            extraEntry?.resultView?.showExtra(extra.data)

                            stateSubject.onNext(stateHolder)
                        }
                    }
                    // Mirrors dispatch, which also calls prepare() before its load.
                    prepare()
                    ExtraRepository.load(
                        ApiClient.instance(),
                        params().groupId(),
                        params().itemId(),
                        requestConfig(),
                        details,
                        requestScope()
                    )
                } else {
                    stateSubject.onNext(stateHolder)
                }
            }
        })
    }

    /**
     * Sends the main load with the current group and item ids.
     */
    private fun dispatch(details: ResultCallback<MainResult>) {
        prepare()
        MainRepository.load(
            ApiClient.instance(),
            params().groupId(),
            params().itemId(),
            requestConfig(),
            details,
            requestScope()
        )
    }

}
