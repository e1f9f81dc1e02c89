package common

import com.torlavia.stockplus.core.model.user.UserData

/** Told when the signed-in user's data changes, is cleared or is refreshed. */
interface UserDataListener {
    fun onUserChanged(data: UserData)

    fun onUserCleared()

    fun onUserRefreshed()
}
