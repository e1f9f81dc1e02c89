package o;

import com.selvetra.ks.KSBase64;
import com.selvetra.ks.KSException;

import java.util.StringTokenizer;

public final class Base64LinesDecoder {
    // Drops the first and the last line and decodes the lines in between.
    public static byte[] decodeLines(String input) throws KSException {
        // Null input throws KSException rather than a NullPointerException.
        if (input == null) {
            throw new KSException("input is null.");
        }
        // Splits on CR and LF, so empty lines between line breaks are dropped; the text is trimmed
        // first.
        StringTokenizer st = new StringTokenizer(input.trim(), "\r\n");
        // Skips the first line, which throws NoSuchElementException if the input is empty after
        // trimming.
        st.nextToken();
        String data = "";
        // Keeps the last token unread, so for lines A,B,C,D only B and C are joined and decoded.
        while (st.countTokens() > 1) {
            data += st.nextToken();
        }
        return KSBase64.decode(data);
    }
}
