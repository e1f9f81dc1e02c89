/*
 * Converts a FundamentalSummary object to and from JSON with Gson's streaming reader and writer.
 * write emits the summary's 34 fields in one fixed order. It names each field by a numeric id
 * passed to the JsonNameWriter and writes the value with an adapter from TypeAdapterLookup. read
 * walks the object's members, gets an int for each one from the JsonFieldIndex and switches on it
 * to choose the field to fill; its ids are a different set of numbers from those write passes.
 * Both directions share the Gson instance, while the field index serves only read and the name
 * writer only write.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The adapter keeps no per-call state; its three fields are set only in the constructor, so one
 * instance can serve repeated reads and writes.
 */
public final class FundamentalSummaryTypeAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {
    /**
     * Used in both directions: write hands it to TypeAdapterLookup, and read asks it directly for
     * the String, Integer, Double and Long adapters.
     */
    private com.google.gson.Gson gson;
    /**
     * Used only by read, to produce for each member the int that the switch matches.
     */
    private JsonFieldIndex fieldIndex;
    /**
     * Used only by write, to emit each member name from its numeric id.
     */
    private JsonNameWriter nameWriter;

    /**
     * Stores the collaborators as given, with no checks, so a null one surfaces as a
     * NullPointerException only in the direction that uses it.
     */
    public FundamentalSummaryTypeAdapter(com.google.gson.Gson gson, JsonFieldIndex fieldIndex, JsonNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.nameWriter = nameWriter;
    }

    // Each field name is written through the name writer by its numeric id.
    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, Object obj) throws IOException {
        // A null summary becomes a JSON null rather than an empty object, which pairs with read
        // returning null for a JSON null.
        if (obj == null) {
            writer.nullValue();
        } else {
            // The cast runs before anything is written, so an argument of another type throws
            // ClassCastException and leaves the writer untouched.
            com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary summary = (com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary) obj;
            com.google.gson.Gson gson = this.gson;
            JsonNameWriter nameWriter = this.nameWriter;
            // Members go out in this fixed order, from _financialStatusScoreType to
            // wicsSectorName. Changing the order changes the output text but not what read
            // accepts, because read matches members in any order.
            writer.beginObject();
            Object financialStatusScoreType = summary._financialStatusScoreType;
            nameWriter.writeName(writer, 966);
            // Each value is written by whatever adapter TypeAdapterLookup returns for the declared
            // type and the field's current value; for the string fields that type is String.class.
            TypeAdapterLookup.adapterFor(gson, String.class, summary._financialStatusScoreType).write(writer, summary._financialStatusScoreType);
            Object fundamentalScoreType = summary._fundamentalScoreType;
            nameWriter.writeName(writer, 661);
            TypeAdapterLookup.adapterFor(gson, String.class, summary._fundamentalScoreType).write(writer, summary._fundamentalScoreType);
            Object sectorScoreType = summary._sectorScoreType;
            nameWriter.writeName(writer, 299);
            TypeAdapterLookup.adapterFor(gson, String.class, summary._sectorScoreType).write(writer, summary._sectorScoreType);
            Object valueScoreType = summary._valueScoreType;
            nameWriter.writeName(writer, 121);
            TypeAdapterLookup.adapterFor(gson, String.class, summary._valueScoreType).write(writer, summary._valueScoreType);
            Object baseDateQuarter = summary.baseDateQuarter;
            nameWriter.writeName(writer, 718);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.baseDateQuarter).write(writer, summary.baseDateQuarter);
            Object baseDateYear = summary.baseDateYear;
            nameWriter.writeName(writer, 10);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.baseDateYear).write(writer, summary.baseDateYear);
            Object code = summary.code;
            nameWriter.writeName(writer, 758);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.code).write(writer, summary.code);
            Object date = summary.date;
            nameWriter.writeName(writer, 723);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.date).write(writer, summary.date);
            Integer financialStatusScore = summary.financialStatusScore;
            nameWriter.writeName(writer, 881);
            // Score, rank and size fields are looked up with Integer.TYPE, the primitive int
            // class, together with the field's value.
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.financialStatusScore).write(writer, summary.financialStatusScore);
            Integer fundamentalScore = summary.fundamentalScore;
            nameWriter.writeName(writer, 458);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.fundamentalScore).write(writer, summary.fundamentalScore);
            Integer fundamentalScoreChange = summary.fundamentalScoreChange;
            nameWriter.writeName(writer, 985);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.fundamentalScoreChange).write(writer, summary.fundamentalScoreChange);
            Integer fundamentalScoreChangeInterval = summary.fundamentalScoreChangeInterval;
            nameWriter.writeName(writer, 178);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.fundamentalScoreChangeInterval).write(writer, summary.fundamentalScoreChangeInterval);
            // fundamentalScoreRange sits among the integer score fields but is string-typed, so it
            // takes String.class like the type fields above.
            Object fundamentalScoreRange = summary.fundamentalScoreRange;
            nameWriter.writeName(writer, 539);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.fundamentalScoreRange).write(writer, summary.fundamentalScoreRange);
            Integer growthScore = summary.growthScore;
            nameWriter.writeName(writer, 103);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.growthScore).write(writer, summary.growthScore);
            Object growthScoreType = summary.growthScoreType;
            nameWriter.writeName(writer, 819);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.growthScoreType).write(writer, summary.growthScoreType);
            Object koreanName = summary.koreanName;
            nameWriter.writeName(writer, 886);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.koreanName).write(writer, summary.koreanName);
            java.lang.Double percentileInSector = summary.percentileInSector;
            nameWriter.writeName(writer, 269);
            // Both percentile fields are looked up with Double.TYPE in the same way as the int
            // fields.
            TypeAdapterLookup.adapterFor(gson, java.lang.Double.TYPE, summary.percentileInSector).write(writer, summary.percentileInSector);
            java.lang.Double percentileInTotal = summary.percentileInTotal;
            nameWriter.writeName(writer, 80);
            TypeAdapterLookup.adapterFor(gson, java.lang.Double.TYPE, summary.percentileInTotal).write(writer, summary.percentileInTotal);
            Integer profitScore = summary.profitScore;
            nameWriter.writeName(writer, 9);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.profitScore).write(writer, summary.profitScore);
            Object profitScoreType = summary.profitScoreType;
            nameWriter.writeName(writer, 192);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.profitScoreType).write(writer, summary.profitScoreType);
            Integer rankInSector = summary.rankInSector;
            nameWriter.writeName(writer, 521);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.rankInSector).write(writer, summary.rankInSector);
            Integer rankInTotal = summary.rankInTotal;
            nameWriter.writeName(writer, 919);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.rankInTotal).write(writer, summary.rankInTotal);
            Integer sectorScore = summary.sectorScore;
            nameWriter.writeName(writer, 535);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.sectorScore).write(writer, summary.sectorScore);
            Object shortCode = summary.shortCode;
            nameWriter.writeName(writer, 292);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.shortCode).write(writer, summary.shortCode);
            Integer sizeOfSector = summary.sizeOfSector;
            nameWriter.writeName(writer, 152);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.sizeOfSector).write(writer, summary.sizeOfSector);
            Integer sizeOfTotal = summary.sizeOfTotal;
            nameWriter.writeName(writer, 943);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.sizeOfTotal).write(writer, summary.sizeOfTotal);
            Integer stabilityScore = summary.stabilityScore;
            nameWriter.writeName(writer, 974);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.stabilityScore).write(writer, summary.stabilityScore);
            Object stabilityScoreType = summary.stabilityScoreType;
            nameWriter.writeName(writer, 127);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.stabilityScoreType).write(writer, summary.stabilityScoreType);
            Object tickerSymbol = summary.tickerSymbol;
            nameWriter.writeName(writer, 727);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.tickerSymbol).write(writer, summary.tickerSymbol);
            Object timestamp = summary.timestamp;
            nameWriter.writeName(writer, 57);
            // timestamp is the one numeric field looked up with a boxed class, Long.class, instead
            // of a primitive class.
            TypeAdapterLookup.adapterFor(gson, Long.class, summary.timestamp).write(writer, summary.timestamp);
            Object titleTag = summary.titleTag;
            nameWriter.writeName(writer, 929);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.titleTag).write(writer, summary.titleTag);
            Integer valueScore = summary.valueScore;
            nameWriter.writeName(writer, 660);
            TypeAdapterLookup.adapterFor(gson, Integer.TYPE, summary.valueScore).write(writer, summary.valueScore);
            Object wicsSectorCode = summary.wicsSectorCode;
            nameWriter.writeName(writer, 287);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.wicsSectorCode).write(writer, summary.wicsSectorCode);
            Object wicsSectorName = summary.wicsSectorName;
            nameWriter.writeName(writer, 586);
            TypeAdapterLookup.adapterFor(gson, String.class, summary.wicsSectorName).write(writer, summary.wicsSectorName);
            // Every writeName above is followed by exactly one value write, so no name is left
            // pending when the object is closed; JsonWriter refuses endObject while a name is
            // pending.
            writer.endObject();
        }
    }

    /**
     * Builds a FundamentalSummary from one JSON object, or returns null for a JSON null. Members
     * may appear in any order, and ids without a case are skipped.
     */
    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // The null token is consumed with skipValue, which leaves the reader after this value.
        // null is then returned without creating an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The summary is created before any member is read, so a member that is absent from the
        // JSON keeps whatever value the no-argument constructor gives it.
        com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary fundamentalSummary = new com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse.FundamentalSummary();
        com.google.gson.Gson gson = this.gson;
        JsonFieldIndex fieldIndex = this.fieldIndex;
        // beginObject throws unless the next token opens an object, so an array or a primitive is
        // rejected before any field is set.
        jsonReader.beginObject();
        // Each pass consumes exactly one value, through a field read, nextNull or skipValue. That
        // keeps the reader aligned for the next hasNext and for the final endObject.
        while (jsonReader.hasNext()) {
            // Yields the int the switch matches for the current member.
            int index = fieldIndex.readFieldIndex(jsonReader);
            // hasValue is false only when the next token is a JSON null, and every case branches
            // on it.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Every case has the same shape: with a value it reads it and continues past nextNull,
            // and with a JSON null it breaks so that nextNull consumes the null. For example, id
            // 36 holding 72 sets financialStatusScore to 72, while id 36 holding null leaves
            // financialStatusScore as it was. If the same id appears twice, the later member is
            // the one that sticks.
            switch (index) {
                // String fields are set to null explicitly when the JSON value is null, so a null
                // member overwrites any value the field had before.
                case 6:
                    if (hasValue) {
                        fundamentalSummary._financialStatusScoreType = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary._financialStatusScoreType = null;
                    break;
                // Int fields are unboxed with intValue, so a JSON null cannot be stored in them:
                // the break assigns nothing and only the null token is consumed. A string that
                // does not parse as an int makes Gson's Integer adapter throw.
                case 18:
                    if (hasValue) {
                        fundamentalSummary.fundamentalScoreChangeInterval = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 26:
                    if (hasValue) {
                        fundamentalSummary.stabilityScoreType = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.stabilityScoreType = null;
                    break;
                case 36:
                    if (hasValue) {
                        fundamentalSummary.financialStatusScore = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 39:
                    if (hasValue) {
                        fundamentalSummary.growthScore = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 49:
                    if (hasValue) {
                        fundamentalSummary.profitScoreType = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.profitScoreType = null;
                    break;
                case 50:
                    if (hasValue) {
                        fundamentalSummary.sectorScore = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 86:
                    if (hasValue) {
                        fundamentalSummary.stabilityScore = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 134:
                    if (hasValue) {
                        fundamentalSummary.shortCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.shortCode = null;
                    break;
                case 173:
                    if (hasValue) {
                        fundamentalSummary.valueScore = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 183:
                    if (hasValue) {
                        fundamentalSummary.sizeOfTotal = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 255:
                    if (hasValue) {
                        fundamentalSummary.titleTag = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.titleTag = null;
                    break;
                case 265:
                    if (hasValue) {
                        fundamentalSummary.koreanName = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.koreanName = null;
                    break;
                case 275:
                    if (hasValue) {
                        fundamentalSummary._valueScoreType = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary._valueScoreType = null;
                    break;
                case 322:
                    if (hasValue) {
                        fundamentalSummary.fundamentalScoreChange = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 328:
                    if (hasValue) {
                        fundamentalSummary._fundamentalScoreType = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary._fundamentalScoreType = null;
                    break;
                case 330:
                    if (hasValue) {
                        fundamentalSummary.rankInSector = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 363:
                    if (hasValue) {
                        fundamentalSummary.baseDateQuarter = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.baseDateQuarter = null;
                    break;
                // Both percentile fields are read through the Double adapter and unboxed with
                // doubleValue, so a JSON integer such as 12 is stored as 12.0.
                case 385:
                    if (hasValue) {
                        fundamentalSummary.percentileInTotal = ((java.lang.Double) gson.getAdapter(java.lang.Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 391:
                    if (hasValue) {
                        fundamentalSummary.rankInTotal = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 418:
                    if (hasValue) {
                        fundamentalSummary.date = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.date = null;
                    break;
                case 466:
                    if (hasValue) {
                        fundamentalSummary.tickerSymbol = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.tickerSymbol = null;
                    break;
                case 493:
                    if (hasValue) {
                        fundamentalSummary.baseDateYear = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.baseDateYear = null;
                    break;
                case 552:
                    if (hasValue) {
                        fundamentalSummary.fundamentalScore = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 559:
                    if (hasValue) {
                        fundamentalSummary.percentileInSector = ((java.lang.Double) gson.getAdapter(java.lang.Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 577:
                    if (hasValue) {
                        fundamentalSummary.code = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.code = null;
                    break;
                // timestamp is the only numeric field kept boxed, as a Long. Unlike the int and
                // double fields, a JSON null sets it to null.
                case 632:
                    if (hasValue) {
                        fundamentalSummary.timestamp = (Long) gson.getAdapter(Long.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.timestamp = null;
                    break;
                case 735:
                    if (hasValue) {
                        fundamentalSummary.growthScoreType = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.growthScoreType = null;
                    break;
                case 816:
                    if (hasValue) {
                        fundamentalSummary.profitScore = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 827:
                    if (hasValue) {
                        fundamentalSummary.wicsSectorCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.wicsSectorCode = null;
                    break;
                case 833:
                    if (hasValue) {
                        fundamentalSummary._sectorScoreType = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary._sectorScoreType = null;
                    break;
                case 867:
                    if (hasValue) {
                        fundamentalSummary.fundamentalScoreRange = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.fundamentalScoreRange = null;
                    break;
                case 911:
                    if (hasValue) {
                        fundamentalSummary.sizeOfSector = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    break;
                case 917:
                    if (hasValue) {
                        fundamentalSummary.wicsSectorName = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    fundamentalSummary.wicsSectorName = null;
                    break;
                // Any id without a case has its whole value skipped, including nested objects and
                // arrays. continue then bypasses nextNull, which would throw on a non-null token.
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // A JSON null for a known field is consumed here.
            jsonReader.nextNull();
        }
        // Reached only after hasNext reports no more members. It consumes the closing brace, so
        // the reader stops right after this object.
        jsonReader.endObject();
        // The returned summary is new on every call and holds the values from this JSON plus the
        // constructor's defaults.
        return fundamentalSummary;
    }
}
