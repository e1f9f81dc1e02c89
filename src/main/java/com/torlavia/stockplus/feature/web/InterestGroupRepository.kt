package com.torlavia.stockplus.feature.web

import com.torlavia.stockplus.manager.FavoriteAssetManager

/**
 * Interest (favourite) groups as the web pages add them: a page's "add to my groups" asks for a
 * new group under the name the user typed.
 */
class InterestGroupRepository {

    /**
     * Creates the interest group [name] for the page's group [id] and reports the outcome to
     * [onResult] (message, success). A blank or too long name fails at once; a server failure is
     * reported by the favourites manager itself, so [onResult] then is not called.
     */
    fun addGroup(id: Long, name: String, onResult: (String, Boolean) -> Unit) {
        val groupName = name.trim()
        when {
            groupName.isEmpty() -> onResult("그룹 이름을 입력해 주세요.", false)
            groupName.length > MAX_NAME_LENGTH -> onResult("그룹 이름은 ${MAX_NAME_LENGTH}자까지 입력할 수 있습니다.", false)
            else -> FavoriteAssetManager.addGroup(groupName) { onResult("관심그룹을 추가했습니다.", true) }
        }
    }

    companion object {
        /** The longest name the add-group dialog accepts. */
        const val MAX_NAME_LENGTH = 12
    }
}
