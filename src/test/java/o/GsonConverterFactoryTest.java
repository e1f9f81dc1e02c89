package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;

/**
 * The Gson converters the app's own Converter.Factory hands out: a request body is the value as
 * UTF-8 JSON, a response body is read whole and trailing content after the value is refused.
 */
public class GsonConverterFactoryTest {

    private final GsonConverterFactory factory = new GsonConverterFactory(new Gson());

    @SuppressWarnings("unchecked")
    private Object read(String json) throws Exception {
        Converter<ResponseBody, ?> converter =
                factory.responseBodyConverter(Map.class, new Annotation[0], null);
        return converter.convert(ResponseBody.create(MediaType.get("application/json"), json));
    }

    @Test
    public void requestBodyIsUtf8Json() throws Exception {
        Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) factory.requestBodyConverter(String.class);
        RequestBody body = converter.convert("주식");
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("\"주식\"", buffer.readUtf8());
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
    }

    @Test
    public void responseBodyIsParsed() throws Exception {
        assertEquals("삼성", ((Map<?, ?>) read("{\"name\":\"삼성\"}")).get("name"));
    }

    @Test
    public void trailingContentIsRefused() throws Exception {
        try {
            read("{\"a\":1}{\"b\":2}");
            fail("a second value after the first must be refused");
        } catch (IOException expected) {
            // the strict reader refuses a second top-level value
        }
    }
}
