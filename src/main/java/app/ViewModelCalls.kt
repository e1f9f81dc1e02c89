package app

/**
 * The list screens' calls into their view models by number: the two numbers add up to the entry
 * (4: the earliest date that can be asked for, 7: the selected tab), the view model is args[0].
 */
object ViewModelCalls {

    @JvmStatic
    fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
        val model = args[0] as SellListViewModel
        return when (key + keyComplement) {
            4 -> model.minDate()
            7 -> model.selectedTab()
            else -> throw UnsupportedOperationException("app.ViewModelCalls.dispatch: entry ${key + keyComplement} not in tree")
        }
    }
}
