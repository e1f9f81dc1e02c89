/*
 * Converts a User to and from a JSON object through Gson, writing and reading field names as
 * numeric ids via FieldNameWriter and FieldNameReader. write emits the fields in alphabetical
 * order of their Java names, each through an adapter looked up for its declared type, and includes
 * leagues and recentSecurityFirms only when their reference checks pass. read starts from a new
 * User, dispatches each name id to the matching field and skips unknown ids. A top-level JSON null
 * maps to a null User in both directions.
 */
package o;

import com.torlavia.stockplus.core.model.league.UserEarning;
import com.torlavia.stockplus.core.model.user.User;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UserTypeAdapter extends BaseTypeAdapter implements AdapterFactory {
  private com.google.gson.Gson gson;

  private FieldNameReader fieldNameReader;

  private FieldNameWriter fieldNameWriter;

  public UserTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader,
      FieldNameWriter fieldNameWriter) {
    this.gson = gson;
    this.fieldNameReader = fieldNameReader;
    this.fieldNameWriter = fieldNameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    if (object == null) {
      out.nullValue();
      return;
    }

    User model = (User)object;
    com.google.gson.Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldNameWriter;

    out.beginObject();
    // Every field except leagues and recentSecurityFirms is written unconditionally, so primitives
    // appear even when zero or false, and reference fields go through their adapter even when
    // null.
    fieldNameWriter.writeFieldName(out, 674);
    TypeAdapter adapter0 = GsonAdapters.adapterFor(gson, int.class, model.followeesCount);
    adapter0.write(out, model.followeesCount);

    fieldNameWriter.writeFieldName(out, 781);
    TypeAdapter adapter1 = GsonAdapters.adapterFor(gson, int.class, model.followersCount);
    adapter1.write(out, model.followersCount);

    fieldNameWriter.writeFieldName(out, 531);
    TypeAdapter adapter2 = GsonAdapters.adapterFor(gson, int.class, model.gender);
    adapter2.write(out, model.gender);

    fieldNameWriter.writeFieldName(out, 83);
    TypeAdapter adapter3 = GsonAdapters.adapterFor(gson, String.class, model.iAvatarUrl);
    adapter3.write(out, model.iAvatarUrl);

    fieldNameWriter.writeFieldName(out, 122);
    // id is written with long.class, and read uses the Long adapter for the same field, so the
    // value round-trips at full width.
    TypeAdapter adapter4 = GsonAdapters.adapterFor(gson, long.class, model.id);
    adapter4.write(out, model.id);

    fieldNameWriter.writeFieldName(out, 799);
    TypeAdapter adapter5 = GsonAdapters.adapterFor(gson, boolean.class, model.isConclusionAlarmOn);
    adapter5.write(out, model.isConclusionAlarmOn);

    fieldNameWriter.writeFieldName(out, 474);
    TypeAdapter adapter6 = GsonAdapters.adapterFor(gson, boolean.class, model.isFirmMessageReceiving);
    adapter6.write(out, model.isFirmMessageReceiving);

    fieldNameWriter.writeFieldName(out, 352);
    TypeAdapter adapter7 = GsonAdapters.adapterFor(gson, boolean.class, model.isFollowedByMe);
    adapter7.write(out, model.isFollowedByMe);

    fieldNameWriter.writeFieldName(out, 926);
    TypeAdapter adapter8 = GsonAdapters.adapterFor(gson, boolean.class, model.isMe);
    adapter8.write(out, model.isMe);

    fieldNameWriter.writeFieldName(out, 527);
    TypeAdapter adapter9 = GsonAdapters.adapterFor(gson, boolean.class, model.isRankingActivated);
    adapter9.write(out, model.isRankingActivated);

    fieldNameWriter.writeFieldName(out, 489);
    TypeAdapter adapter10 = GsonAdapters.adapterFor(gson, boolean.class, model.isRankingParticipated);
    adapter10.write(out, model.isRankingParticipated);

    fieldNameWriter.writeFieldName(out, 394);
    // leagueEarning has no reference check and is handed to the UserEarning adapter whatever its
    // value.
    TypeAdapter adapter11 = GsonAdapters.adapterFor(gson, UserEarning.class, model.leagueEarning);
    adapter11.write(out, model.leagueEarning);

    // reference comparison with the owner, not a null check
    if ((Object) model != model.leagues) {
      fieldNameWriter.writeFieldName(out, 131);
      // A new token instance is built on each write; it supplies the generic type used for the
      // adapter lookup.
      TypeAdapter adapter12 = GsonAdapters.adapterFor(gson, new LeagueListTypeToken(), model.leagues);
      adapter12.write(out, model.leagues);

    }
    fieldNameWriter.writeFieldName(out, 358);
    TypeAdapter adapter13 = GsonAdapters.adapterFor(gson, String.class, model.nick);
    adapter13.write(out, model.nick);

    // reference comparison with the owner, not a null check
    if ((Object) model != model.recentSecurityFirms) {
      fieldNameWriter.writeFieldName(out, 940);
      // Same pattern as leagues, with its own token type.
      TypeAdapter adapter14 = GsonAdapters.adapterFor(gson, new RecentFirmsTypeToken(), model.recentSecurityFirms);
      adapter14.write(out, model.recentSecurityFirms);

    }
    fieldNameWriter.writeFieldName(out, 27);
    TypeAdapter adapter15 = GsonAdapters.adapterFor(gson, String.class, model.spUid);
    adapter15.write(out, model.spUid);

    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }

    User object = new User();
    com.google.gson.Gson gson = this.gson;
    FieldNameReader fieldNameReader = this.fieldNameReader;
    in.beginObject();
    while (in.hasNext()) {
      int fieldId = fieldNameReader.readFieldName(in);
      // Checked before dispatch so that each case decides how to consume a null: reference fields
      // are set to null, and the other fields are left as the constructor made them.
      boolean isNext = in.peek() != JsonToken.NULL;
      switch (fieldId) {
        // Case labels are the ids FieldNameReader returns, which are numbered apart from the ids
        // passed to FieldNameWriter in write; for example, iAvatarUrl is read as 180 but written
        // as 83.
        case 180:
            if (isNext) {
              object.iAvatarUrl = gson.getAdapter(String.class).read(in);
            } else {
              in.nextNull();
              object.iAvatarUrl = null;
              // The inner break leaves the switch directly; the trailing break after the if is
              // reached only on the non-null branch.
              break;
            }
          break;
        case 245:
            if (isNext) {
              // A null token never reaches this cast; the else branch consumes it and leaves the
              // field untouched.
              object.isFirmMessageReceiving = (Boolean)gson.getAdapter(Boolean.class).read(in);
            } else {
              in.nextNull();
            }
          break;
        case 305:
            if (isNext) {
              // The Integer adapter returns a boxed value that the cast unboxes; a non-numeric
              // token makes the adapter throw and aborts the whole read.
              object.followeesCount = (int)gson.getAdapter(Integer.class).read(in);
            } else {
              in.nextNull();
            }
          break;
        case 326:
            if (isNext) {
              object.spUid = gson.getAdapter(String.class).read(in);
            } else {
              in.nextNull();
              object.spUid = null;
              break;
            }
          break;
        case 372:
            if (isNext) {
              object.gender = (int)gson.getAdapter(Integer.class).read(in);
            } else {
              in.nextNull();
            }
          break;
        case 501:
            if (isNext) {
              object.isRankingParticipated = (Boolean)gson.getAdapter(Boolean.class).read(in);
            } else {
              in.nextNull();
            }
          break;
        case 532:
            if (isNext) {
              object.isConclusionAlarmOn = (Boolean)gson.getAdapter(Boolean.class).read(in);
            } else {
              in.nextNull();
            }
          break;
        case 584:
            if (isNext) {
              object.isFollowedByMe = (Boolean)gson.getAdapter(Boolean.class).read(in);
            } else {
              in.nextNull();
            }
          break;
        case 599:
            if (isNext) {
              // Uses the same token type as write, so what write emits for leagues is read back
              // through the matching adapter.
              object.leagues = gson.getAdapter(new LeagueListTypeToken()).read(in);
            } else {
              in.nextNull();
              object.leagues = null;
              break;
            }
          break;
        case 600:
            if (isNext) {
              object.leagueEarning = gson.getAdapter(UserEarning.class).read(in);
            } else {
              in.nextNull();
              object.leagueEarning = null;
              break;
            }
          break;
        case 622:
            if (isNext) {
              object.isRankingActivated = (Boolean)gson.getAdapter(Boolean.class).read(in);
            } else {
              in.nextNull();
            }
          break;
        case 623:
            if (isNext) {
              object.followersCount = (int)gson.getAdapter(Integer.class).read(in);
            } else {
              in.nextNull();
            }
          break;
        case 634:
            if (isNext) {
              // Read as a Long and unboxed, so values beyond int range are kept; a fraction or a
              // non-number makes the adapter throw.
              object.id = (long)gson.getAdapter(Long.class).read(in);
            } else {
              in.nextNull();
            }
          break;
        case 746:
            if (isNext) {
              object.isMe = (Boolean)gson.getAdapter(Boolean.class).read(in);
            } else {
              in.nextNull();
            }
          break;
        case 824:
            if (isNext) {
              object.recentSecurityFirms = gson.getAdapter(new RecentFirmsTypeToken()).read(in);
            } else {
              in.nextNull();
              object.recentSecurityFirms = null;
              break;
            }
          break;
        case 913:
            if (isNext) {
              // Duplicate names are not rejected: a later nick in the same object overwrites an
              // earlier one, as in every case here.
              object.nick = gson.getAdapter(String.class).read(in);
            } else {
              in.nextNull();
              object.nick = null;
              break;
            }
          break;
        default:
          // Unrecognised ids consume their entire value, nested structures included, which keeps
          // the reader positioned at the next name.
          in.skipValue();
      }
    }
    in.endObject();
    // Fields absent from the JSON keep the values the User constructor set.
    return object;
  }
}
