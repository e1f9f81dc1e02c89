package o

/** Screens that show a loading indicator while work runs (see BaseVmActivity). */
interface LoadingCenter {

    /** A screen registered with the start hook that can show and hide its loading dialog. */
    interface Host : StartCallbacks.Target {
        fun showLoading()

        fun dismissLoading()
    }
}
