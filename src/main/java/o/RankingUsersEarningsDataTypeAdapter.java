/*
 * Gson TypeAdapter for RankingUsersEarningsResponse.Data, covering four lists (closed and opened
 * investments, daily earnings, leagues) and a user. Writing emits each value under a name picked
 * by FieldNameWriter from an int index, and reading maps each incoming name to an int through
 * FieldNameReader and branches on it. The index numbers used for writing differ from those used
 * for reading, so the two mappings must be kept consistent with the reader and writer tables.
 */
package o;

import com.torlavia.stockplus.core.model.league.DailyEarning;
import com.torlavia.stockplus.core.model.league.League;
import com.torlavia.stockplus.core.model.user.User;
import com.torlavia.stockplus.model.data.league.Investment;
import com.torlavia.stockplus.model.response.league.RankingUsersEarningsResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class RankingUsersEarningsDataTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader fieldSelector;
    private FieldNameWriter nameWriter;

    public RankingUsersEarningsDataTypeAdapter(Gson gson, FieldNameReader fieldSelector, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override // o.BaseTypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        RankingUsersEarningsResponse.Data data = (RankingUsersEarningsResponse.Data) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Each list is written with the adapter RuntimeAdapters.forValue returns for the field's
        // type token and current value; a null list is handed to that adapter as is.
        if ((Object) data != data.closedInvestments) {
            nameWriter.writeName(jsonWriter, 960);
            List<Investment> list = data.closedInvestments;
            RuntimeAdapters.forValue(gson, new ClosedInvestmentsTypeToken(), list).write(jsonWriter, list);
        }
        if ((Object) data != data.dailyEarning) {
            nameWriter.writeName(jsonWriter, 370);
            List<DailyEarning> list2 = data.dailyEarning;
            RuntimeAdapters.forValue(gson, new DailyEarningsTypeToken(), list2).write(jsonWriter, list2);
        }
        if ((Object) data != data.leagues) {
            nameWriter.writeName(jsonWriter, 131);
            List<League> list3 = data.leagues;
            RuntimeAdapters.forValue(gson, new LeaguesTypeToken(), list3).write(jsonWriter, list3);
        }
        if ((Object) data != data.openedInvestments) {
            nameWriter.writeName(jsonWriter, 416);
            List<Investment> list4 = data.openedInvestments;
            RuntimeAdapters.forValue(gson, new OpenedInvestmentsTypeToken(), list4).write(jsonWriter, list4);
        }
        User user = data.user;
        // The user entry is written with no condition, so the output always contains a user name,
        // even when the user is null.
        nameWriter.writeName(jsonWriter, 379);
        Class<User> cls = User.class;
        User user2 = data.user;
        RuntimeAdapters.forValue(gson, cls, user2).write(jsonWriter, user2);
        jsonWriter.endObject();
    }

    @Override // o.BaseTypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so the reader moves past it, and the whole Data is then null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RankingUsersEarningsResponse.Data data = new RankingUsersEarningsResponse.Data();
        Gson gson = this.gson;
        FieldNameReader fieldSelector = this.fieldSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is turned into an index here; z records whether the value that follows is
            // non-null, before any branch consumes it.
            int fieldIndex = fieldSelector.readNameIndex(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Index mapping: 327 is closedInvestments, 361 openedInvestments, 507 user, 554
            // dailyEarning and 599 leagues; any other index is skipped. A non-null value is read
            // and the loop continues, so the nextNull at the bottom is reached only for a null
            // value.
            if (fieldIndex != 327) {
                if (fieldIndex == 361) {
                    if (z) {
                        data.openedInvestments = (List) gson.getAdapter(new OpenedInvestmentsTypeToken()).read(jsonReader);
                        continue;
                    } else {
                        data.openedInvestments = null;
                    }
                } else if (fieldIndex == 507) {
                    if (z) {
                        data.user = (User) gson.getAdapter(User.class).read(jsonReader);
                        continue;
                    } else {
                        data.user = null;
                    }
                } else if (fieldIndex == 554) {
                    if (z) {
                        data.dailyEarning = (List) gson.getAdapter(new DailyEarningsTypeToken()).read(jsonReader);
                        continue;
                    } else {
                        data.dailyEarning = null;
                    }
                } else if (fieldIndex != 599) {
                    // Unknown names are skipped along with their values. Keys missing from the
                    // input leave the new Data's defaults in place, and when a key repeats the
                    // last value wins.
                    jsonReader.skipValue();
                    continue;
                } else if (z) {
                    data.leagues = (List) gson.getAdapter(new LeaguesTypeToken()).read(jsonReader);
                    continue;
                } else {
                    data.leagues = null;
                }
            } else if (z) {
                data.closedInvestments = (List) gson.getAdapter(new ClosedInvestmentsTypeToken()).read(jsonReader);
                continue;
            } else {
                data.closedInvestments = null;
            }
            // Consumes the JSON null after a field has been set to null; without it the reader
            // would still sit on that token when it looks for the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return data;
    }
}
