/*
 * Forwards every click, ignoring the view, to the static TextWriter.handleClick with the
 * TextWriter given at construction.
 */
package o;

import android.view.View;

public final class TextWriterClickListener implements View.OnClickListener {
    public final TextWriter textWriter;

    public TextWriterClickListener(TextWriter textWriter) {
        this.textWriter = textWriter;
    }

    @Override
    public final void onClick(View view) {
        TextWriter.handleClick(this.textWriter);
    }
}
