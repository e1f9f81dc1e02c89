package o

import common.Injected

/**
 * Where the favourites import goes after saving: the import view model records here whether the
 * user had no normal group before the import (then the import makes the first ones), and clears it
 * when the save fails.
 */
class ImportNavigator @Injected constructor() {

    private var groupsEmpty = false

    /** True while the running import started with no normal group. */
    fun hadNoGroups(): Boolean = groupsEmpty

    fun setGroupsEmpty(empty: Boolean) {
        groupsEmpty = empty
    }
}
