package realtime

import androidx.lifecycle.MutableLiveData

/** A settings-changed flag that screens observe; it is set each time the settings change. */
class SettingUpdatedState<T> : MutableLiveData<T>()
