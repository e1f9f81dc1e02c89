/*
 * Turns a JSON array into a List<String> through the shared Gson from GsonProvider, and turns
 * lists back into text with Kotlin's List.toString, which is not JSON.
 */
package o

import com.google.gson.reflect.TypeToken

public object StringListConverter {
  @JvmStatic
  public fun parseStringList(json: String): List<String> {
    // The anonymous TypeToken subclass keeps the generic List<String> type so Gson knows what
    // element type to build.
    val list: List<String> = GsonProvider.instance.gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    return list
  }

  @JvmStatic
  public fun trimmedNames(names: List<NamedItem>): String =
      listToString(names.map { it.name().trim().toString() })


  @JvmStatic
  public fun listToString(list: List<String>): String = list.toString()
}
