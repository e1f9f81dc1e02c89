package app

/** The plus friends over the app API, as the T-Radar check names them: common.PlusFriendRepository. */
typealias PlusFriendsRepository = common.PlusFriendRepository
