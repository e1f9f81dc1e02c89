/*
 * Converts SecurityFirm objects to and from JSON for Gson, one member at a time, with member names
 * carried as numeric ids. write opens an object and passes each field's id to the NameWriter, then
 * passes its value to an adapter that AdapterResolver picks from the shared Gson instance. read
 * walks the members of an incoming object and maps each id from the FieldIdReader onto a field
 * through a switch, filling a freshly built SecurityFirm. The three collaborators given to the
 * constructor are the only state, and both directions read them on every call.
 */
package o;

import com.torlavia.stockplus.model.data.security_firm.SecurityFirm;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Acts as a Gson type adapter through the base class's write and read overrides. Both methods take
 * or return plain Object, so callers must hand write either a SecurityFirm or null.
 */
public final class SecurityFirmTypeAdapter extends BaseJsonAdapter implements JsonAdapterMarker {
  /**
   * Supplies the per-field adapters: write passes it to AdapterResolver, and read calls getAdapter
   * on it directly.
   */
  private com.google.gson.Gson gson;
  /**
   * Turns each member name that read meets into the int id that selects a case of the switch.
   */
  private FieldIdReader fieldIdReader;
  /**
   * Emits each member name in write from an int id rather than from a string.
   */
  private NameWriter nameWriter;

  /**
   * Stores the collaborators without null checks, so a missing one only shows up when write or
   * read first uses it.
   */
  public SecurityFirmTypeAdapter(
      com.google.gson.Gson gson, FieldIdReader fieldIdReader, NameWriter nameWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.nameWriter = nameWriter;
  }

  /**
   * Writes JSON null for a null object. Otherwise it opens one object, writes the int and boolean
   * fields unconditionally and each reference field only when its guard passes, and closes the
   * object. Each value goes through the adapter that AdapterResolver returns for the declared
   * type, which also receives the value itself.
   */
  @Override
  public final void write(com.google.gson.stream.JsonWriter writer, Object object)
      throws IOException {
    if (object == null) {
      writer.nullValue();
      return;
    }
    // For a non-null object that is not a SecurityFirm, the cast throws ClassCastException before
    // anything reaches the writer.
    SecurityFirm value = (SecurityFirm) object;
    com.google.gson.Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;
    // Members appear in the output in the order of the statements below, which is unrelated to the
    // order of the cases in read's switch.
    writer.beginObject();
    // Field names are written as numeric ids.
    nameWriter.writeName(writer, 56);
    // Primitive fields like this int have no guard, so they are always written, even when they are
    // zero or false.
    AdapterResolver.adapterFor(gson, int.class, value.accountPwMaxLength).write(writer, value.accountPwMaxLength);
    // Compares the field with the firm object itself by reference.
    if ((Object) value != value.alertMsg) {
      nameWriter.writeName(writer, 713);
      AdapterResolver.adapterFor(gson, String.class, value.alertMsg).write(writer, value.alertMsg);
    }
    if ((Object) value != value.alertUrl) {
      nameWriter.writeName(writer, 588);
      AdapterResolver.adapterFor(gson, String.class, value.alertUrl).write(writer, value.alertUrl);
    }
    nameWriter.writeName(writer, 944);
    AdapterResolver.adapterFor(gson, boolean.class, value.androidFingerprintEnabled).write(writer, value.androidFingerprintEnabled);
    if ((Object) value != value.buttonUrl) {
      nameWriter.writeName(writer, 266);
      AdapterResolver.adapterFor(gson, String.class, value.buttonUrl).write(writer, value.buttonUrl);
    }
    if ((Object) value != value.certMoveMethod) {
      nameWriter.writeName(writer, 854);
      AdapterResolver.adapterFor(gson, String.class, value.certMoveMethod).write(writer, value.certMoveMethod);
    }
    if ((Object) value != value.certMoveUrl) {
      nameWriter.writeName(writer, 804);
      AdapterResolver.adapterFor(gson, String.class, value.certMoveUrl).write(writer, value.certMoveUrl);
    }
    if ((Object) value != value.certMoveWebUrl) {
      nameWriter.writeName(writer, 344);
      AdapterResolver.adapterFor(gson, String.class, value.certMoveWebUrl).write(writer, value.certMoveWebUrl);
    }
    if ((Object) value != value.connectType) {
      nameWriter.writeName(writer, 930);
      AdapterResolver.adapterFor(gson, String.class, value.connectType).write(writer, value.connectType);
    }
    if ((Object) value != value.destName) {
      nameWriter.writeName(writer, 132);
      AdapterResolver.adapterFor(gson, String.class, value.destName).write(writer, value.destName);
    }
    nameWriter.writeName(writer, 59);
    AdapterResolver.adapterFor(gson, boolean.class, value.enabled).write(writer, value.enabled);
    nameWriter.writeName(writer, 369);
    AdapterResolver.adapterFor(gson, boolean.class, value.importFavoriteStocksEnabled).write(writer, value.importFavoriteStocksEnabled);
    if ((Object) value != value.ipNPorts) {
      nameWriter.writeName(writer, 324);
      // The adapter for ipNPorts is looked up through a StringListToken instance instead of a
      // Class literal, because a Class cannot carry a list's type argument.
      AdapterResolver.adapterForToken(gson, new StringListToken(), value.ipNPorts).write(writer, value.ipNPorts);
    }
    nameWriter.writeName(writer, 754);
    AdapterResolver.adapterFor(gson, boolean.class, value.isDomestic).write(writer, value.isDomestic);
    nameWriter.writeName(writer, 892);
    AdapterResolver.adapterFor(gson, boolean.class, value.isForeign).write(writer, value.isForeign);
    if ((Object) value != value.isSelect) {
      nameWriter.writeName(writer, 53);
      // isSelect is declared as a boxed Boolean, unlike the primitive booleans around it, so its
      // adapter may be asked to write null.
      AdapterResolver.adapterFor(gson, Boolean.class, value.isSelect).write(writer, value.isSelect);
    }
    nameWriter.writeName(writer, 717);
    AdapterResolver.adapterFor(gson, boolean.class, value.isSimulatedInvestment).write(writer, value.isSimulatedInvestment);
    if ((Object) value != value.key) {
      nameWriter.writeName(writer, 312);
      AdapterResolver.adapterFor(gson, String.class, value.key).write(writer, value.key);
    }
    if ((Object) value != value.loadBalance) {
      nameWriter.writeName(writer, 634);
      AdapterResolver.adapterFor(gson, String.class, value.loadBalance).write(writer, value.loadBalance);
    }
    if ((Object) value != value.logoUrl) {
      nameWriter.writeName(writer, 442);
      AdapterResolver.adapterFor(gson, String.class, value.logoUrl).write(writer, value.logoUrl);
    }
    nameWriter.writeName(writer, 38);
    AdapterResolver.adapterFor(gson, boolean.class, value.maintenance).write(writer, value.maintenance);
    if ((Object) value != value.name) {
      nameWriter.writeName(writer, 39);
      AdapterResolver.adapterFor(gson, String.class, value.name).write(writer, value.name);
    }
    if ((Object) value != value.nonFaceAccountDesc) {
      nameWriter.writeName(writer, 472);
      AdapterResolver.adapterFor(gson, String.class, value.nonFaceAccountDesc).write(writer, value.nonFaceAccountDesc);
    }
    if ((Object) value != value.nonFaceAccountScheme) {
      nameWriter.writeName(writer, 791);
      AdapterResolver.adapterFor(gson, String.class, value.nonFaceAccountScheme).write(writer, value.nonFaceAccountScheme);
    }
    nameWriter.writeName(writer, 207);
    AdapterResolver.adapterFor(gson, boolean.class, value.nonFaceAccountSupported).write(writer, value.nonFaceAccountSupported);
    nameWriter.writeName(writer, 215);
    AdapterResolver.adapterFor(gson, int.class, value.noticeId).write(writer, value.noticeId);
    if ((Object) value != value.representative) {
      nameWriter.writeName(writer, 454);
      // representative is declared as Object, so the static type gives no hint of the JSON shape
      // that will be written.
      AdapterResolver.adapterFor(gson, Object.class, value.representative).write(writer, value.representative);
    }
    if ((Object) value != value.selectButtonUrl) {
      nameWriter.writeName(writer, 596);
      AdapterResolver.adapterFor(gson, String.class, value.selectButtonUrl).write(writer, value.selectButtonUrl);
    }
    nameWriter.writeName(writer, 86);
    AdapterResolver.adapterFor(gson, boolean.class, value.syncHoldingFavoriteStocksEnabled).write(writer, value.syncHoldingFavoriteStocksEnabled);
    nameWriter.writeName(writer, 33);
    AdapterResolver.adapterFor(gson, boolean.class, value.touchIdEnabled).write(writer, value.touchIdEnabled);
    nameWriter.writeName(writer, 571);
    AdapterResolver.adapterFor(gson, boolean.class, value.tradingEnabled).write(writer, value.tradingEnabled);
    // This line is reached only if every earlier write succeeded; an IOException partway through
    // propagates and leaves the object open on the writer.
    writer.endObject();
  }

  /**
   * Consumes a JSON null and returns null. Otherwise it reads one JSON object into a new
   * SecurityFirm, and members that never appear keep the values the SecurityFirm constructor gave
   * them.
   */
  @Override
  public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    SecurityFirm value = new SecurityFirm();
    com.google.gson.Gson gson = this.gson;
    FieldIdReader fieldIdReader = this.fieldIdReader;
    // Any token other than the start of an object makes Gson's beginObject throw, so arrays and
    // bare values are rejected here.
    reader.beginObject();
    while (reader.hasNext()) {
      // Field names are read back as numeric ids.
      int id = fieldIdReader.readFieldId(reader);
      // The flag is true when the upcoming value is not JSON null. Every case reads a value in its
      // true branch and consumes the null in its false branch, so exactly one token is taken per
      // member.
      boolean isNull = reader.peek() != JsonToken.NULL;
      // Each case simply assigns, so when a member id appears twice the later value replaces the
      // earlier one.
      switch (id) {
        case 300:
          if (isNull) {
            // A String field takes whatever Gson's String adapter yields for the token.
            value.certMoveUrl = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            // For reference fields a JSON null stores null, which also clears any value from an
            // earlier duplicate of the same member.
            value.certMoveUrl = null;
          }
          break;
        case 858:
          if (isNull) {
            // Gson's Object adapter builds plain structures: maps for objects, lists for arrays,
            // and strings, numbers and booleans for scalars.
            value.representative = gson.getAdapter(Object.class).read(reader);
          } else {
            reader.nextNull();
            value.representative = null;
          }
          break;
        case 533:
          if (isNull) {
            value.connectType = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.connectType = null;
          }
          break;
        case 271:
          if (isNull) {
            value.nonFaceAccountScheme = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.nonFaceAccountScheme = null;
          }
          break;
        case 590:
          if (isNull) {
            value.destName = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.destName = null;
          }
          break;
        case 358:
          if (isNull) {
            value.selectButtonUrl = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.selectButtonUrl = null;
          }
          break;
        case 687:
          if (isNull) {
            // enabled is a primitive boolean, so the Boolean that the adapter reads is unboxed on
            // assignment.
            value.enabled = gson.getAdapter(Boolean.class).read(reader);
          } else {
            // For a primitive field a JSON null is consumed but assigned nowhere, so the field
            // keeps its prior value, which on a new object is what the constructor left.
            reader.nextNull();
          }
          break;
        case 914:
          if (isNull) {
            value.certMoveMethod = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.certMoveMethod = null;
          }
          break;
        case 589:
          if (isNull) {
            value.nonFaceAccountDesc = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.nonFaceAccountDesc = null;
          }
          break;
        case 94:
          if (isNull) {
            value.logoUrl = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.logoUrl = null;
          }
          break;
        case 43:
          if (isNull) {
            value.certMoveWebUrl = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.certMoveWebUrl = null;
          }
          break;
        case 762:
          if (isNull) {
            value.isSimulatedInvestment = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
          }
          break;
        case 789:
          if (isNull) {
            // intValue unboxes the Integer, so a member value of 12 stores 12. A value that Gson's
            // Integer adapter cannot read as an int makes the read throw instead.
            value.noticeId = gson.getAdapter(Integer.class).read(reader).intValue();
          } else {
            reader.nextNull();
          }
          break;
        case 128:
          if (isNull) {
            // Reads through the same kind of type token that write uses, so the list adapter knows
            // the element type.
            value.ipNPorts = gson.getAdapter(new StringListToken()).read(reader);
          } else {
            reader.nextNull();
            value.ipNPorts = null;
          }
          break;
        case 915:
          if (isNull) {
            value.maintenance = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
          }
          break;
        case 615:
          if (isNull) {
            value.syncHoldingFavoriteStocksEnabled = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
          }
          break;
        case 409:
          if (isNull) {
            value.tradingEnabled = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
          }
          break;
        case 398:
          if (isNull) {
            value.name = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.name = null;
          }
          break;
        case 961:
          if (isNull) {
            value.importFavoriteStocksEnabled = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
          }
          break;
        case 727:
          if (isNull) {
            // isSelect is the only boolean field that a JSON null can reset to null.
            value.isSelect = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
            value.isSelect = null;
          }
          break;
        case 431:
          if (isNull) {
            value.buttonUrl = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.buttonUrl = null;
          }
          break;
        case 828:
          if (isNull) {
            value.isDomestic = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
          }
          break;
        case 511:
          if (isNull) {
            value.nonFaceAccountSupported = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
          }
          break;
        case 973:
          if (isNull) {
            value.alertUrl = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.alertUrl = null;
          }
          break;
        case 153:
          if (isNull) {
            value.loadBalance = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.loadBalance = null;
          }
          break;
        case 77:
          if (isNull) {
            value.isForeign = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
          }
          break;
        case 732:
          if (isNull) {
            value.key = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.key = null;
          }
          break;
        case 435:
          if (isNull) {
            value.alertMsg = gson.getAdapter(String.class).read(reader);
          } else {
            reader.nextNull();
            value.alertMsg = null;
          }
          break;
        case 900:
          if (isNull) {
            value.androidFingerprintEnabled = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
          }
          break;
        case 754:
          if (isNull) {
            // The same Integer unboxing as for noticeId applies; a JSON null leaves the
            // constructor's value in place.
            value.accountPwMaxLength = gson.getAdapter(Integer.class).read(reader).intValue();
          } else {
            reader.nextNull();
          }
          break;
        case 109:
          if (isNull) {
            value.touchIdEnabled = gson.getAdapter(Boolean.class).read(reader);
          } else {
            reader.nextNull();
          }
          break;
        default:
          // Ids with no case are skipped together with their whole value, including any nested
          // objects or arrays, so unknown members do not stop the loop.
          reader.skipValue();
      }
    }
    // hasNext has returned false by now, so every member has been consumed, which endObject
    // requires.
    reader.endObject();
    // The object returned is always a new instance, even when the JSON object had no members.
    return value;
  }
}
