package o

data class ThemeSearchHistory(@JvmField val keyword: String)
