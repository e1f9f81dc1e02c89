/*
 * Gson adapter converting a ranking toast notice to and from a JSON object with its content text
 * and time. Names are written by index through NameWriter and read back as indices from
 * FieldIndexReader, and field values go through adapters from the shared Gson.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RankingToastNoticeTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public RankingToastNoticeTypeAdapter(final com.google.gson.Gson gson, final FieldIndexReader fieldIndexReader, final NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(final JsonWriter out, final Object o) throws IOException {
        // A null notice becomes a JSON null instead of an empty object.
        if (o == null) {
            out.nullValue();
            return;
        }
        com.torlavia.stockplus.model.response.RankingLeague.RankingToastNotice rankingToastNotice = (com.torlavia.stockplus.model.response.RankingLeague.RankingToastNotice) o;
        final com.google.gson.Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) rankingToastNotice != rankingToastNotice.content) {
            nameWriter.writeName(out, 288);
            TypeAdapterResolver.adapterFor(gson, String.class, rankingToastNotice.content).write(out, rankingToastNotice.content);
        }
        nameWriter.writeName(out, 175);
        // time is written with the primitive int type on every call, whatever its value.
        TypeAdapterResolver.adapterFor(gson, Integer.TYPE, rankingToastNotice.time).write(out, rankingToastNotice.time);
        out.endObject();
    }

    @Override
    public final Object read(final com.google.gson.stream.JsonReader in) throws IOException {
        // A JSON null at the top level is consumed and yields no object.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final com.torlavia.stockplus.model.response.RankingLeague.RankingToastNotice rankingToastNotice = new com.torlavia.stockplus.model.response.RankingLeague.RankingToastNotice();
        final com.google.gson.Gson gson = this.gson;
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            // Each property name is turned into an index; the switch below uses these read-side
            // numbers, which differ from the ones write passes to NameWriter.
            final int fieldIndex = fieldIndexReader.readFieldIndex(in);
            final boolean b = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 133: {
                    if (b) {
                        rankingToastNotice.content = gson.getAdapter(String.class).read(in);
                        continue;
                    }
                    // An explicit null clears content, overwriting any earlier value; for a
                    // repeated key the last occurrence wins.
                    rankingToastNotice.content = null;
                    in.nextNull();
                    continue;
                }
                case 351: {
                    if (b) {
                        rankingToastNotice.time = gson.getAdapter(Integer.class).read(in);
                        continue;
                    }
                    // time is not cleared on null: the token is only consumed and the field keeps
                    // its current value.
                    in.nextNull();
                    continue;
                }
            }
            // Unknown properties are skipped, so extra fields do not fail parsing.
            in.skipValue();
        }
        in.endObject();
        return rankingToastNotice;
    }
}
