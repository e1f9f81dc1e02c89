/*
 * Checks a license file bundled in the app's assets and reports the outcome as an int, 0 for
 * acceptance and negative values otherwise. verify opens the asset, readStream takes its first
 * line, and validate decodes it, walks the JSON through getObject, getArray, getStringArray and
 * getRequiredString, and stores what it reads in the licenseInfo, licenseData, features and
 * licenseJson fields from LicenseBase. After parsing, validate applies the platform, expiry and
 * package-name checks in that order and returns at the first failure. isLicenseValid reads the
 * stored licenseInfo, so it reflects the last validate run. A single shared instance comes from
 * getInstance.
 */
package o;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import com.dalleria.license.F;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LicenseVerifier extends LicenseBase {
   /**
    * Created on the first getInstance call and reused afterwards; creation is guarded by the class
    * lock.
    */
   private static LicenseVerifier instance;
   /**
    * Supplies the assets and the package name; it is always the context passed to the first
    * getInstance call.
    */
   Context context;

   private LicenseVerifier(Context context) {
      this.context = context;
   }

   /**
    * Returns -1 when the asset can't be opened. For a thrown F it logs and returns that F's
    * BuiltInFictitiousFunctionClassFactory field; otherwise it returns validate's result.
    */
   public final int verify(String fileName) {
      try {
         return this.validate(readStream(this.context.getAssets().open(fileName)));
      } catch (IOException e) {
         return -1;
      } catch (F e) {
         LicenseLog.error(e);
         return e.BuiltInFictitiousFunctionClassFactory;
      }
   }

   /**
    * Result values are 0 for accepted, -308 for expired, -309 when no app id matches the package,
    * -310 when no platform entry is ANDROID, and -100 for malformed JSON. Missing or empty
    * required data returns the F field value instead: a missing PRODUCT_NAME gives -101 and an
    * empty one -104.
    */
   private int validate(String content) {
      try {
         // Each call overwrites licenseJson and the info and data fields in place. Only their
         // members are assigned, so licenseInfo and licenseData must already exist.
         licenseJson = (new LicenseDecoder()).decode(content);
         JSONObject license = getObject(new JSONObject(licenseJson), "LICENSE");
         JSONObject info = getObject(license, "LICENSE_INFO");
         licenseInfo.productName = getRequiredString(info, "PRODUCT_NAME", 20);
         licenseInfo.productVersion = getRequiredString(info, "PRODUCT_VERSION", 32);
         licenseInfo.siteName = getRequiredString(info, "SITE_NAME", 18);
         licenseInfo.siteCode = getRequiredString(info, "SITE_CODE", 19);
         licenseInfo.licenseCode = getRequiredString(info, "LICENSE_CODE", 22);
         licenseInfo.issuer = getRequiredString(info, "ISSUER", 24);
         licenseInfo.issuedDate = getRequiredString(info, "ISSUED_DATE", 25);
         licenseInfo.licenseType = getRequiredString(info, "LICENSE_TYPE", 21);
         licenseInfo.expireDate = getRequiredString(info, "EXPIRE_DATE", 23);
         JSONObject schema = getObject(license, "LICENSE_SCHEMA");
         JSONObject nodeLocked = getObject(schema, "NODE_LOCKED");
         JSONObject floating = getObject(schema, "FLOATING");
         licenseData.macs = getStringArray(nodeLocked, "MAC");
         licenseData.extraList1 = getStringArray(nodeLocked, "");
         licenseData.domains = getStringArray(nodeLocked, "DOMAIN");
         licenseData.platforms = getStringArray(nodeLocked, "");
         licenseData.hostIds = getStringArray(nodeLocked, "HOST_ID");
         // Flag 32 lacks the 0x10 bit, so these counts and options come back null when absent
         // instead of failing.
         licenseData.cpuCoreCount = getRequiredString(nodeLocked, "CPU_CORE_COUNT", 32);
         licenseData.instanceCount = getRequiredString(nodeLocked, "WAS_INSTANCE_COUNT", 32);
         licenseData.userCount = getRequiredString(floating, "USER_COUNT", 32);
         licenseData.deviceCount = getRequiredString(floating, "DEVICE_COUNT", 32);
         licenseData.browsers = getStringArray(floating, "BROWSER");
         licenseData.appIds = getStringArray(floating, "APP_ID");
         licenseData.options = getRequiredString(floating, "OPTIONS", 32);
         JSONArray featureArray = getArray(license, "FEATURE");
         // With no FEATURE array, or an empty one, features is not reassigned, so an array left by
         // an earlier call stays in place.
         if (featureArray != null && featureArray.length() != 0) {
            try {
               features = new FeatureInfo[featureArray.length()];

               for (int i = 0; i < featureArray.length(); ++i) {
                  features[i] = new FeatureInfo(this);
                  features[i].name = getRequiredString(featureArray.getJSONObject(i), "FEATURE_NAME", 16);
                  features[i].expireDate = getRequiredString(featureArray.getJSONObject(i), "EXPIRE_DATE", 32);
                  JSONObject featureFloating = getObject(featureArray.getJSONObject(i), "FLOATING");
                  features[i].userCount = getRequiredString(featureFloating, "USER_COUNT", 32);
                  features[i].deviceCount = getRequiredString(featureFloating, "DEVICE_COUNT", 32);
                  features[i].browsers = getStringArray(featureFloating, "BROWSER");
                  features[i].appIds = getStringArray(featureFloating, "APP_ID");
                  features[i].options = getRequiredString(featureFloating, "OPTIONS", 32);
               }
            } catch (JSONException e) {
               LicenseLog.error(e);
               // A feature entry that isn't an object ends in -351 rather than the -100 of the
               // outer handler.
               throw new F(-351);
            }
         }

         String[] platforms = licenseData.platforms;
         // An absent or empty platform list skips this check. Otherwise one entry must equal
         // ANDROID, ignoring case.
         if (platforms != null && platforms.length > 0) {
            boolean found = false;

            for (String platform : platforms) {
               StringResolver.resolve("");
               decode("");
               StringResolver.resolve("");
               decode("");
               StringResolver.resolve("");
               if (platform.equalsIgnoreCase("ANDROID") || platform.equals("ANDROID")) {
                  found = true;
                  break;
               }
            }

            if (!found) {
               return -310;
            }
         }

         int result;
         // Expiry is checked before the package name, so an expired license reports -308 even when
         // the package also mismatches. An expiry date that fails to parse throws F from
         // isNotExpired and reaches the F handler below.
         if (!this.isNotExpired()) {
            result = -308;
         } else {
            String packageName = this.context.getPackageName();
            String[] appIds = licenseData.appIds;
            // As with platforms, a missing or empty app id list accepts any package.
            if (appIds != null && appIds.length > 0) {
               boolean matched = false;

               for (String appId : appIds) {
                  boolean contains;
                  // An id that both starts and ends with the resolved strings is matched as a
                  // substring of the package name once they are removed. An id with only the
                  // trailing string is matched as a prefix, and one with only the leading string
                  // as a suffix. Any other id must equal the package name exactly.
                  if (appId.startsWith(StringResolver.resolve("")) && appId.endsWith(decode(""))) {
                     contains = packageName.contains(appId.replace(StringResolver.resolve(""), ""));
                  } else if (appId.endsWith(decode(""))) {
                     contains = packageName.startsWith(appId.replace(StringResolver.resolve(""), ""));
                  } else if (appId.startsWith(decode(""))) {
                     contains = packageName.endsWith(appId.replace(StringResolver.resolve(""), ""));
                  } else {
                     contains = appId.equals(packageName);
                  }

                  if (contains) {
                     matched = true;
                     break;
                  }
               }

               if (!matched) {
                  return -309;
               }
            }

            result = 0;
         }

         return result;
      } catch (JSONException e) {
         LicenseLog.error(e);
         return -100;
      } catch (F e) {
         LicenseLog.error(e);
         return e.BuiltInFictitiousFunctionClassFactory;
      }
   }

   /**
    * Only the first call's context is kept; once the instance exists, later arguments are ignored.
    */
   public static LicenseVerifier getInstance(Context context) {
      LicenseVerifier verifier;
      synchronized (LicenseVerifier.class) {
         if (instance == null) {
            instance = new LicenseVerifier(context);
         }

         verifier = instance;
      }

      return verifier;
   }

   // Flag 0x10 marks the field as required; a missing or empty required field throws.
   private static String getRequiredString(JSONObject object, String key, int flags) throws F {
      // The first getString throws JSONException for a missing key, which sends required keys to
      // -101 and optional ones to null. A present but null or empty value under flag 20 gives -100
      // - (20 - 16) = -104. Flags 18, 19 and 21 to 25 map the same way to -102, -103 and -105 to
      // -109.
      try {
         StringResolver.resolve("");
         decode("");
         LicenseLog.resetDebug();
         StringResolver.resolve("");
         decode("");
         object.getString(key);
         StringResolver.resolve("");
         LicenseLog.resetDebug();
         if (object.isNull(key)) {
            if ((flags & 16) == 16) {
               throw new F(-100 - (flags - 16), new StringBuilder().insert(0, key).append(decode("")).toString());
            } else {
               return null;
            }
         } else {
            String value = object.getString(key);
            if (value.length() == 0 && (flags & 16) == 16) {
               throw new F(-100 - (flags - 16), new StringBuilder().insert(0, key).append(StringResolver.resolve("")).toString());
            } else {
               return value;
            }
         }
      } catch (JSONException e) {
         LicenseLog.error(e);
         if ((flags & 16) != 16) {
            return null;
         } else {
            decode("");
            StringResolver.resolve("");
            LicenseLog.resetDebug();
            throw new F(-101, new StringBuilder().insert(0, key).append(decode("")).toString());
         }
      }
   }

   /**
    * Reports whether the last validate run stored all eight of these info strings as non-empty.
    * PRODUCT_VERSION isn't checked and no dates are compared. A null licenseInfo gives false.
    */
   public final boolean isLicenseValid() {
      boolean valid = false;
      try {
         if (licenseInfo == null) {
            return false;
         }

         if (licenseInfo.siteName != null && licenseInfo.siteName.length() != 0 && licenseInfo.siteCode != null && licenseInfo.siteCode.length() != 0 && licenseInfo.licenseCode != null && licenseInfo.licenseCode.length() != 0 && licenseInfo.issuer != null && licenseInfo.issuer.length() != 0 && licenseInfo.issuedDate != null && licenseInfo.issuedDate.length() != 0 && licenseInfo.licenseType != null && licenseInfo.licenseType.length() != 0 && licenseInfo.expireDate != null && licenseInfo.expireDate.length() != 0 && licenseInfo.productName != null && licenseInfo.productName.length() != 0) {
            valid = true;
         }
      } catch (NullPointerException e) {
         // Treated as not valid.
      }

      return valid;
   }

   /**
    * A missing key or a non-object value becomes F(-101), which validate returns through its F
    * handler. This makes LICENSE, LICENSE_INFO, LICENSE_SCHEMA, NODE_LOCKED and each feature's
    * FLOATING mandatory.
    */
   private static JSONObject getObject(JSONObject object, String key) throws F {
      try {
         return object.getJSONObject(key);
      } catch (JSONException e) {
         e.printStackTrace();
         StringResolver.resolve("");
         decode("");
         LicenseLog.resetDebug();
         throw new F(-101);
      }
   }

   // Blank entries are left as null in the returned array.
   private static String[] getStringArray(JSONObject object, String key) throws F {
      // Returns null for a missing key, an empty array or an element that can't be read as a
      // string, so callers treat all three alike. Otherwise the result has the JSON array's
      // length.
      try {
         JSONArray array = getArray(object, key);
         if (array != null && array.length() != 0) {
            String[] values = new String[array.length()];

            for (int i = 0; i < array.length(); ++i) {
               String value = array.getString(i);
               if (value.trim().length() != 0) {
                  values[i] = value;
               }
            }

            return values;
         } else {
            return null;
         }
      } catch (JSONException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * A missing key or a non-array value yields null rather than an error, so every array read
    * through here is optional.
    */
   private static JSONArray getArray(JSONObject object, String key) throws F {
      try {
         return object.getJSONArray(key);
      } catch (JSONException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Returns true when midnight at the start of today is not after the parsed expiry. If the
    * expiry parses to the start of day D, the license passes throughout D and fails from D+1
    * onward.
    */
   private boolean isNotExpired() throws F {
      boolean after;
      try {
         DateFormat format = new SimpleDateFormat(decode(""));
         Calendar calendar = new GregorianCalendar();
         Date expireDate = format.parse(licenseInfo.expireDate);
         Date now = calendar.getTime();
         // Start of the current day.
         Calendar today = new GregorianCalendar();
         today.setTime(now);
         // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so only the
         // date part of now remains.
         today.set(11, 0);
         today.set(12, 0);
         today.set(13, 0);
         today.set(14, 0);
         after = today.getTime().after(expireDate);
      } catch (ParseException e) {
         LicenseLog.error(e);
         // A parse failure becomes F(-351), the same value used for bad feature entries.
         throw new F(-351);
      }

      return !after;
   }

   // Reads only the first line of the stream.
   private static String readStream(InputStream stream) throws F {
      // InputStreamReader without a charset decodes with the platform default.
      BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
      StringBuilder builder = new StringBuilder();
      StringBuilder content;

      try {
         // On an empty stream readLine returns null, which StringBuilder appends as the text null,
         // so validate then receives that four-letter string.
         content = builder.append(reader.readLine());
         stream.close();
      } catch (IOException e) {
         // A read or close failure maps to F(-2), which verify returns through its F handler.
         throw new F(-2);
      }

      return content.toString();
   }
}
