/*
 * Parses animated position data from a streaming JSON reader into animatable point values.
 * parseAnimatablePointValue reads an object whose "k" key holds a point or an array of point
 * keyframes, and whose "x" and "y" keys hold separate float animations. It returns the "k" path
 * when present and otherwise pairs x with y. parseKeyframes handles the "k" value and scales
 * points by the density factor from ScreenUtils.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;

public final class KeyframesParser {
   /**
    * The order here fixes the indices tested below: 0 for "k", 1 for "x" and 2 for "y".
    */
   private static final JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

   public static AnimatablePath parseKeyframes(JsonReader reader, Composition composition) throws IOException {
      ArrayList keyframes = new ArrayList();
      boolean isObject;
      if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
         reader.beginArray();

         while(reader.hasNext()) {
            // Each element's token type goes to KeyframeReader as isObject, so object elements are
            // told apart from the others.
            if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
               isObject = true;
            } else {
               isObject = false;
            }

            Keyframe keyframe = KeyframeReader.parse(reader, composition, ScreenUtils.dpScale(), PointParser.INSTANCE, isObject, false);
            keyframes.add(new PointKeyframe(composition, keyframe));
         }

         reader.endArray();
         // finishKeyframes gets the whole list, and only after the array has been read to its end.
         KeyframeListParser.finishKeyframes(keyframes);
      } else {
         // A single static point instead of a keyframe array
         keyframes.add(new Keyframe(JsonValues.readPoint(reader, ScreenUtils.dpScale())));
      }

      return new AnimatablePath(keyframes);
   }

   static AnimatablePointValue<PointF, PointF> parseAnimatablePointValue(JsonReader reader, Composition composition) throws IOException {
      reader.beginObject();
      AnimatableFloat xValue = null;
      AnimatablePath pathValue = null;
      AnimatableFloat yValue = null;
      boolean hasExpression = false;

      while(reader.peek() != JsonReader.Token.END_OBJECT) {
         int nameIndex = reader.selectName(NAMES);
         if (nameIndex != 0) {
            if (nameIndex != 1) {
               if (nameIndex != 2) {
                  // selectName leaves an unmatched name unconsumed, so skipName has to run before
                  // skipValue.
                  reader.skipName();
                  reader.skipValue();
               } else if (reader.peek() != JsonReader.Token.STRING) {
                  yValue = new AnimatableFloat(KeyframeListParser.parse(reader, composition, ScreenUtils.dpScale(), FloatParser.INSTANCE, false));
               } else {
                  // A string here is an expression, which is skipped
                  reader.skipValue();
                  hasExpression = true;
               }
            } else if (reader.peek() != JsonReader.Token.STRING) {
               xValue = new AnimatableFloat(KeyframeListParser.parse(reader, composition, ScreenUtils.dpScale(), FloatParser.INSTANCE, false));
            } else {
               reader.skipValue();
               hasExpression = true;
            }
         } else {
            pathValue = parseKeyframes(reader, composition);
         }
      }

      reader.endObject();
      // The warning is recorded once per object, however many expressions were skipped.
      if (hasExpression) {
         WarningLogger.warning("Lottie doesn't support expressions.");
         composition.warnings.add("Lottie doesn't support expressions.");
      }

      // Without "k", x and y are paired even when one or both were absent and are still null. If
      // "k" appears, it wins over any x or y.
      if (pathValue != null) {
         return pathValue;
      } else {
         return new SplitPointValue(xValue, yValue);
      }
   }
}
