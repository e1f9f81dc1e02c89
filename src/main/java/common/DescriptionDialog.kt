package common

import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.core.model.zendesk.PlusTip

/**
 * An explanation popup: a title over sections of text (a titled paragraph, a note, the related
 * plus tips), shown as one notice with a confirm button.
 */
object DescriptionDialog {

    /** One part of the popup's text. */
    sealed class Section {
        /** A titled block of lines; an empty title shows the lines alone. */
        data class Paragraph(val title: String, val lines: List<String>) : Section()

        /** A remark under the paragraphs, marked with an asterisk. */
        data class Note(val text: String) : Section()

        /** The related plus tips, by title. */
        data class Tips(val tips: List<PlusTip>) : Section()
    }

    fun newInstance(title: String, sections: List<Section>): DialogFragment =
        InfoDialogFragment.newInstance(title.ifEmpty { null }, render(sections))

    /** The popup's text: sections separated by a blank line, lines of a paragraph one a line. */
    fun render(sections: List<Section>): String =
        sections.mapNotNull { section ->
            when (section) {
                is Section.Paragraph -> buildList {
                    if (section.title.isNotEmpty()) add(section.title)
                    addAll(section.lines.filter { it.isNotEmpty() })
                }.takeIf { it.isNotEmpty() }?.joinToString("\n")
                is Section.Note -> section.text.takeIf { it.isNotEmpty() }?.let { "* $it" }
                is Section.Tips -> section.tips.takeIf { it.isNotEmpty() }?.joinToString("\n") { "· ${it.title}" }
            }
        }.joinToString("\n\n")
}

/** Builders of [DescriptionDialog.Section]s. */
object DescriptionSections {
    fun paragraph(title: String, lines: List<String>): DescriptionDialog.Section =
        DescriptionDialog.Section.Paragraph(title, lines)

    fun note(text: String): DescriptionDialog.Section = DescriptionDialog.Section.Note(text)

    fun tips(tips: List<PlusTip>): DescriptionDialog.Section = DescriptionDialog.Section.Tips(tips)
}
