/*
 * Converts ExchangeCountry enum constants to and from JSON for Gson. write compares the value
 * against each constant by identity and passes the matching numeric code to the JsonNameWriter's
 * writeEnumName. read asks the JsonNameReader for a numeric index and switches on it to return a
 * constant. The write codes and the read indices are separate sets of numbers, so adding a
 * constant needs a branch in both methods.
 */
package o;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ExchangeCountryTypeAdapter extends BaseTypeAdapter implements IndexedAdapter {
    private com.google.gson.Gson gson;
    private JsonNameReader nameReader;
    private JsonNameWriter codeWriter;

    public ExchangeCountryTypeAdapter(com.google.gson.Gson gson, JsonNameReader nameReader, JsonNameWriter codeWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.codeWriter = codeWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null country becomes a JSON null instead of going through the code table.
        if(value == null) {
            writer.nullValue();
            return;
        }
        // Each constant is tested by identity in turn, and the code of the first match is handed
        // to writeEnumName; for example, ExchangeCountry.KOREA yields 89. A non-null value equal
        // to none of the listed constants falls through every test and passes -1.
        this.codeWriter.writeEnumName(writer, value == ExchangeCountry.USA ? 251
                : value == ExchangeCountry.INDONESIA ? 156
                : value == ExchangeCountry.TAIWAN ? 652
                : value == ExchangeCountry.VIETNAM ? 321
                : value == ExchangeCountry.MALAYSIA ? 592
                : value == ExchangeCountry.ITALY ? 671
                : value == ExchangeCountry.SINGAPORE ? 235
                : value == ExchangeCountry.ARGENTINA ? 665
                : value == ExchangeCountry.KOREA ? 89
                : value == ExchangeCountry.BRAZIL ? 789
                : value == ExchangeCountry.FRANCE ? 815
                : value == ExchangeCountry.SHANGHAI ? 229
                : value == ExchangeCountry.BRITISH ? 744
                : value == ExchangeCountry.JAPAN ? 833
                : value == ExchangeCountry.RUSSIA ? 894
                : value == ExchangeCountry.HONGKONG ? 281
                : value == ExchangeCountry.HUNGARY ? 954
                : value == ExchangeCountry.UNKNOWN ? 239
                : value == ExchangeCountry.GERMAN ? 832 : value == ExchangeCountry.INDIA ? 445 : -1);
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The index returned here selects the constant, and it is not the number write uses for
        // that constant: USA is written with code 251 but read back from index 412, and KOREA is
        // written with 89 but read from 838.
        switch(this.nameReader.readEnumIndex(reader)) {
            case 44: {
                return ExchangeCountry.GERMAN;
            }
            case 103: {
                return ExchangeCountry.INDIA;
            }
            case 114: {
                return ExchangeCountry.VIETNAM;
            }
            case 169: {
                return ExchangeCountry.MALAYSIA;
            }
            case 243: {
                return ExchangeCountry.SHANGHAI;
            }
            case 269: {
                return ExchangeCountry.BRITISH;
            }
            case 276: {
                return ExchangeCountry.ARGENTINA;
            }
            case 357: {
                return ExchangeCountry.UNKNOWN;
            }
            case 389: {
                return ExchangeCountry.BRAZIL;
            }
            case 404: {
                return ExchangeCountry.TAIWAN;
            }
            case 412: {
                return ExchangeCountry.USA;
            }
            case 413: {
                return ExchangeCountry.SINGAPORE;
            }
            case 424: {
                return ExchangeCountry.INDONESIA;
            }
            case 556: {
                return ExchangeCountry.ITALY;
            }
            case 693: {
                return ExchangeCountry.HONGKONG;
            }
            case 742: {
                return ExchangeCountry.JAPAN;
            }
            case 770: {
                return ExchangeCountry.RUSSIA;
            }
            case 838: {
                return ExchangeCountry.KOREA;
            }
            case 894: {
                return ExchangeCountry.HUNGARY;
            }
            case 897: {
                return ExchangeCountry.FRANCE;
            }
            // Any index without a case yields a null country rather than an exception, so callers
            // must handle null even when the JSON value itself was not null.
            default: {
                return null;
            }
        }
    }
}
