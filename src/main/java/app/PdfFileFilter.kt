/*
 * Accepts file names that end in .pdf, except one exact excluded name.
 */
package app

import java.io.File
import java.io.FilenameFilter

class PdfFileFilter(val excludedName: String) :
    FilenameFilter {

    override fun accept(dir: File?, name: String?): Boolean =
        name!!.endsWith(".pdf") && name != excludedName
}
