package app;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.HashSet;

import org.junit.Test;

/**
 * StockInfo read from JSON: a null string field still lets the record go into a hash set.
 */
public class StockInfoTest {

    @Test
    public void aRecordWithANullNameCanBeHashed() throws Exception {
        StockInfo info = new StockInfo();
        JsonReader reader = new JsonReader(new StringReader("{\"korname\":null}"));
        // 873 is the field id of korname.
        info.readFromJson(new Gson(), reader, r -> {
            r.nextName();
            return 873;
        });
        HashSet<StockInfo> set = new HashSet<>();
        set.add(info);
        assertTrue(set.contains(info));
    }
}
