/*
 * Serves as an Int callback that stores a selected index in the owner's view model and then
 * dispatches with only the owner as argument.
 */
package o

/**
 * アイテムインデックス更新ハンドラ
 *
 * @param owner 所有者
 */
internal class IndexUpdateAction(private val owner: FormFragment) : (Int) -> Unit {

    override fun invoke(selectedIndex: Int) {
        onValueChanged(selectedIndex)
    }

    /**
     * 選択値変更時の処理
     */
    fun onValueChanged(selectedIndex: Int) {
        // The index is stored as given, with no range check here.
        FormFragment.viewModelOf(owner).selectedIndex.value = selectedIndex
        FormFragment.dispatch(arrayOf<Any?>(owner), 1841506200, -1841506199, System.currentTimeMillis().toInt())
    }
}
