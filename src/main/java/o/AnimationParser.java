/*
 * Reads a JSON object into AnimatableTextProperties, descending only into the value under key "a"
 * and skipping every other key. Inside that nested object the four keys in SET_KEYS are each
 * parsed as keyframes by KeyframesParser: the first two with ColorParser at scale 1, the last two
 * with FloatParser scaled by Utils.dpScale(). The reader must be positioned at the start of the
 * outer object and is left just past its end.
 */
package o;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTextProperties;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.LottieComposition;

import java.io.IOException;

public final class AnimationParser {
   private static final JsonReader.Options NAME_KEY = ((JsonReader.Options)null).of("a");
   /**
    * Order matters: selectName returns the position in this list, and the branches below map 0 to
    * fill color, 1 to stroke color, 2 to stroke width and 3 to tracking.
    */
   private static final JsonReader.Options SET_KEYS = ((JsonReader.Options)null).of("fc", "sc", "sw", "t");

   public static AnimatableTextProperties parse(JsonReader reader, LottieComposition composition) throws IOException {
      reader.beginObject();

      // Stays null unless an "a" object is found; if "a" appears more than once, the last one
      // wins.
      AnimatableTextProperties properties = null;
      while (reader.hasNext()) {
         if (reader.selectName(NAME_KEY) != 0) {
            reader.skipName();
            reader.skipValue();
         } else {
            reader.beginObject();
            AnimatableColorValue fillColor = null;
            AnimatableColorValue strokeColor = null;
            AnimatableFloatValue strokeWidth = null;
            AnimatableFloatValue tracking = null;

            while(reader.hasNext()) {
               int index = reader.selectName(SET_KEYS);
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           reader.skipName();
                           reader.skipValue();
                        } else {
                           float scale = Utils.dpScale();
                           tracking = new AnimatableFloatValue(KeyframesParser.parse(reader, composition, scale, FloatParser.INSTANCE, false));
                        }
                     } else {
                        float scale = Utils.dpScale();
                        strokeWidth = new AnimatableFloatValue(KeyframesParser.parse(reader, composition, scale, FloatParser.INSTANCE, false));
                     }
                  } else {
                     strokeColor = new AnimatableColorValue(KeyframesParser.parse(reader, composition, 1.0F, ColorParser.INSTANCE, false));
                  }
               } else {
                  fillColor = new AnimatableColorValue(KeyframesParser.parse(reader, composition, 1.0F, ColorParser.INSTANCE, false));
               }
            }

            reader.endObject();
            properties = new AnimatableTextProperties(fillColor, strokeColor, strokeWidth, tracking);
         }
      }

      reader.endObject();
      // An object with no "a" key yields properties whose four values are all null, not a null
      // result.
      if (properties == null) {
         properties = new AnimatableTextProperties(null, null, null, null);
      }

      return properties;
   }
}
