/*
 * Gson TypeAdapter that converts NewsKeywordResponse objects to and from JSON objects with a
 * single keyword list field. Writing emits the list under a name written by NameWriter from a
 * numeric key. Reading maps each JSON name to an integer through FieldIndexResolver, fills
 * newsKeywords for index 325 and skips every other name. A JSON null at the top level is written
 * for a null value and read back as null.
 */
package o;

import com.torlavia.stockplus.model.response.NewsKeywordResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import com.google.gson.TypeAdapter;

public final class NewsKeywordResponseTypeAdapter extends TypeAdapter
		implements GeneratedAdapter {
	private Gson gson;
	private FieldIndexResolver fieldIndexResolver;
	private NameWriter nameWriter;

	public NewsKeywordResponseTypeAdapter(Gson gson, FieldIndexResolver nameResolver, NameWriter nameWriter) {
		this.gson = gson;
		this.fieldIndexResolver = nameResolver;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(JsonWriter head, Object val) throws IOException {
		if (val == null) {
			head.nullValue();
			return;
		}

		NewsKeywordResponse type = (NewsKeywordResponse) val;
		Gson gson = this.gson;
		NameWriter nameWriter = this.nameWriter;
		head.beginObject();
		if ((Object) type != type.newsKeywords) {
			nameWriter.writeName(head, 363);
			// A fresh StringListTypeToken is made on each call and passed with the list to choose
			// its adapter.
			StringListTypeToken typeToken = new StringListTypeToken();
			List<String> newsKeywords = type.newsKeywords;
			GsonAdapters.adapterFor(gson, typeToken, newsKeywords).write(head, newsKeywords);
		}
		head.endObject();
	}

	@Override
	public final Object read(JsonReader head) throws IOException {
		if (head.peek() == JsonToken.NULL) {
			head.skipValue();
			return null;
		}

		NewsKeywordResponse type = new NewsKeywordResponse();
		Gson gson = this.gson;
		FieldIndexResolver nameResolver = this.fieldIndexResolver;
		head.beginObject();
		while (head.hasNext()) {
			int nextInt = nameResolver.resolveIndex(head);
			// notNull is an int flag, 1 when a value is present and 0 for a JSON null.
			int notNull = head.peek() != JsonToken.NULL ? 1 : 0;
			if (nextInt != 325) {
				head.skipValue();
			} else {
				if (notNull != 0) {
					Object obj = gson.getAdapter(new StringListTypeToken()).read(head);
					type.newsKeywords = (List) obj;
				} else {
					// A JSON null sets newsKeywords to null and consumes the null token, so the
					// loop can move on to the next name.
					type.newsKeywords = null;
					head.nextNull();
				}
			}
		}

		head.endObject();
		return type;
	}

}
