package common

import shared.BoardInfo

/** The symbol shown after a post title in a share link: the board's key (the asset code). */
object IssueFormatter {
    fun symbolOf(issue: BoardInfo): String? = issue.key
}
