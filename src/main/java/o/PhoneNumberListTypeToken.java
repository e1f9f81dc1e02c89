package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the conclusion SMS phone number list, for its Gson adapter. */
final class PhoneNumberListTypeToken extends TypeToken<List<String>> {
}
