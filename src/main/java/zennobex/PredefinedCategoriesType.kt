package zennobex

import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a map of [CategoryInfo] keyed by string.
 */
class PredefinedCategoriesType internal constructor() : TypeToken<HashMap<String, CategoryInfo>?>()
