package o;

import java.util.LinkedHashMap;

/**
 * An open-ended JSON object (a request body or a response's data block) whose keys no caller
 * names: it is held whole as named values, read and written back as it came.
 */
public class DataObject extends LinkedHashMap<String, Object> {
    public DataObject() {
        super();
    }
}
