package o;

import java.util.List;

/**
 * A response whose payload is a list of texts with a flag; StringListDataAdapter reads and writes
 * the payload ({@link Data}).
 */
public class StringListResponse {

    /** The payload: the texts and the flag sent with them. */
    public static class Data {
        public List<String> values;
        public boolean flag;
    }
}
