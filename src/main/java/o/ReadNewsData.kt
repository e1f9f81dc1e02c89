/*
 * Value holding a news id, link and title; equality and hashing cover all three fields.
 */
package o

data class ReadNewsData(val id: NewsId, val url: String, val title: String)
