package o

import javax.inject.Inject

/**
 * The signed-in user's identity as the widget settings screen receives it: the user session it
 * reads the user from. The screen takes it in its constructor and calls none of its members yet.
 */
class IdentityRepository @Inject constructor(val userSession: common.UserSession)
