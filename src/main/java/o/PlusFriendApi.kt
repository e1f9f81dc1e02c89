package o

/** The plus friends' follow calls of the alarm settings: the app API's plus friends (common.PlusFriendRepository). */
typealias PlusFriendApi = common.PlusFriendRepository
