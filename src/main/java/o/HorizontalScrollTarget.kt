/*
 * Holds the name, optional texts, source, file and options of one target.
 */
package o

import java.io.File

data class HorizontalScrollTarget(
    val name: String,
    val label: String? = null,
    val hint: String? = null,
    val source: Source,
    val file: File? = null,
    val options: Options? = null
)
