/*
 * Abstract destination for character data that subclasses open through openStream. The write,
 * writeLines and writeFrom methods each open a fresh stream, write, flush, and close it through
 * Guava's Closer. Because of this, every call is independent and stream ownership never leaves the
 * method.
 */
package common;

import com.google.common.io.CharStreams;
import com.google.common.io.Closer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

public abstract class TextSink {
    public abstract Writer openStream() throws IOException;

    public Writer openBufferedStream() throws IOException {
        Writer writer = openStream();
        // A writer that is already a BufferedWriter is returned as is, avoiding a second layer of
        // buffering.
        return writer instanceof BufferedWriter ? (BufferedWriter) writer : new BufferedWriter(writer);
    }

    public void write(CharSequence charSequence) throws IOException {
        // Closer closes the registered stream on every path; rethrow records the original
        // throwable, so a failure while closing is suppressed rather than masking it.
        Closer closer = Closer.create();
        try {
            Writer writer = closer.register(openStream());
            writer.append(charSequence);
            writer.flush();
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    public void writeLines(Iterable<? extends CharSequence> iterable) throws IOException {
        writeLines(iterable, System.getProperty("line.separator"));
    }

    public void writeLines(Iterable<? extends CharSequence> iterable, String separator) throws IOException {
        Closer closer = Closer.create();
        try {
            // The buffered stream is used because many small appends are made here.
            Writer writer = closer.register(openBufferedStream());
            for (CharSequence line : iterable) {
                // The separator follows every line, including the last; an empty iterable still
                // opens and closes the stream but writes nothing.
                writer.append(line).append(separator);
            }
            writer.flush();
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    public long writeFrom(Readable readable) throws IOException {
        Closer closer = Closer.create();
        try {
            Writer writer = closer.register(openStream());
            // The returned count is the number of characters copied from the readable.
            long copy = CharStreams.copy(readable, writer);
            writer.flush();
            return copy;
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }
}
