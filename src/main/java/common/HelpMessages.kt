package common

import androidx.fragment.app.DialogFragment

/** The (?) help popup of the detail tabs: a title over help sections. */
object HelpMessageDialog {
    fun newInstance(title: String, sections: List<DescriptionDialog.Section>): DialogFragment =
        DescriptionDialog.newInstance(title, sections)
}

/** Builders of help sections. */
object HelpMessages {
    /** A titled block of lines. */
    fun createMultiLine(title: String, lines: List<String>): DescriptionDialog.Section =
        DescriptionSections.paragraph(title, lines)

    /** A remark under the blocks. */
    fun createText(text: String): DescriptionDialog.Section = DescriptionSections.note(text)

    /** A block of one line without a title. */
    fun createOnlyText(text: String): DescriptionDialog.Section = DescriptionSections.paragraph("", listOf(text))
}
