package common

import shared.AuthorExtra
import shared.UserInfoMapper

/** The user-info event fields of a post's author (see [UserInfoMapper]). */
fun userInfoProperties(profile: AuthorExtra, userId: Long): Map<String, Any?> =
    UserInfoMapper.toUserInfo(profile, userId)
