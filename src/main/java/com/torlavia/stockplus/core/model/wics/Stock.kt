/*
 * Holds a stock's market, share name and short code, which only this class or a subclass can set,
 * and moves them to and from JSON with Gson through hand-written steps. write emits each field as
 * a numeric name id through the name writer, then its value through a resolved String adapter.
 * read is called once per field with the id of the name just read and fills or nulls the matching
 * property. Neither opens nor closes the object, so the caller handles those braces and the name
 * reading.
 */
package com.torlavia.stockplus.core.model.wics

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import o.AdapterProvider as AdapterResolver
import o.JsonKey
import o.FieldNameWriter as JsonNameWriter

open class Stock() {

  @field:JsonKey("market")
  open var market: String? = null
    protected set

  @field:JsonKey("share_name")
  open var shareName: String? = null
    protected set

  @field:JsonKey("shorten_code")
  open var shortenCode: String? = null
    protected set

  constructor(market: String, shareName: String, shortenCode: String) : this() {
    this.market = market
    this.shareName = shareName
    this.shortenCode = shortenCode
  }

  // Field names are written by numeric ids; every field is written, null ones included.
  fun write(gson: Gson, out: JsonWriter, typeAdapters: JsonNameWriter) {
    typeAdapters.writeName(out, 544)
    val market = this.market
    AdapterResolver.resolve(gson, String::class.java, market).write(out, market)

    typeAdapters.writeName(out, 415)
    val shareName = this.shareName
    AdapterResolver.resolve(gson, String::class.java, shareName).write(out, shareName)

    typeAdapters.writeName(out, 357)
    val shortenCode = this.shortenCode
    AdapterResolver.resolve(gson, String::class.java, shortenCode).write(out, shortenCode)
  }

  // The index is the numeric id of the field name being read.
  fun read(gson: Gson, input: JsonReader, index: Int) {
    // Peeking first decides whether a JSON null must be consumed with nextNull instead of being
    // read as a string.
    val notNull = input.peek() != JsonToken.NULL
    when (index) {
      696 -> {
        if (notNull) {
          market = gson.getAdapter(String::class.java).read(input)
        } else {
          market = null
          input.nextNull()
        }
      }

      295 -> {
        if (notNull) {
          shareName = gson.getAdapter(String::class.java).read(input)
        } else {
          shareName = null
          input.nextNull()
        }
      }

      176 -> {
        if (notNull) {
          shortenCode = gson.getAdapter(String::class.java).read(input)
        } else {
          shortenCode = null
          input.nextNull()
        }
      }
      else -> {
        // Consuming the value under an unknown id keeps the reader lined up on the next name.
        input.skipValue()
      }
    }
  }
}
