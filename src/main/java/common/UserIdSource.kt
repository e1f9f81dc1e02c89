package common

/** Gives the id of the signed-in user ("" when nobody is signed in). */
interface UserIdSource {
    fun currentUserId(): String
}
