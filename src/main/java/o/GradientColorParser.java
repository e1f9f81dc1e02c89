/*
 * Parses a gradient value for Lottie into a GradientColor. The value is a flat list of floats: the
 * first colorStopCount groups of four are colour stops, and any floats after them are opacity
 * stops given as pairs. When opacity stops are present, colour and opacity positions are merged
 * into one sorted list. Each merged position then gets an ARGB colour that combines its own stop's
 * value with the other channel interpolated at that position. parse may overwrite colorStopCount,
 * and the new value stays on the instance for later calls.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GradientColorParser implements ValueParser {
   /**
    * Number of colour stops to read. -1 means it is derived as the list size divided by 4. parse
    * reassigns it in that case and in the single-stop case.
    */
   private int colorStopCount;

   public GradientColorParser(int colorStopCount) {
      this.colorStopCount = colorStopCount;
   }

   @Override
   public final Object parse(JsonReader reader, float scale) throws IOException {
      List values = new ArrayList();
      boolean isArray;
      // The numbers may arrive as their own JSON array, or as bare values inside an array the
      // caller already opened. Only in the first case does parse open and close the array itself.
      if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
         isArray = true;
      } else {
         isArray = false;
      }

      if (isArray) {
         reader.beginArray();
      }

      while(reader.hasNext()) {
         values.add((float)reader.nextDouble());
      }

      // A single stop given as [1, r, g, b] becomes two stops of the same color at 0 and 1.
      if (values.size() == 4 && (Float)values.get(0) == 1.0F) {
         values.set(0, 0.0F);
         values.add(1.0F);
         values.add((Float)values.get(1));
         values.add((Float)values.get(2));
         values.add((Float)values.get(3));
         this.colorStopCount = 2;
      }

      if (isArray) {
         reader.endArray();
      }

      // For example, 12 floats with a count of -1 give 3 colour stops and no opacity stops.
      if (this.colorStopCount == -1) {
         this.colorStopCount = values.size() / 4;
      }

      // Color stops come as groups of position, red, green and blue.
      float[] positions = new float[this.colorStopCount];
      int[] colors = new int[this.colorStopCount];
      int red = 0;
      int green = 0;

      // Each group of four floats is split by index % 4. Red and green are kept across iterations
      // until blue arrives, and only then is an opaque colour written. For example, [0.5, 1, 0, 0]
      // gives position 0.5 and argb(255, 255, 0, 0).
      for(int index = 0; index < this.colorStopCount * 4; ++index) {
         int stop = index / 4;
         double value = (double)(Float)values.get(index);
         int component = index % 4;
         if (component != 0) {
            if (component != 1) {
               if (component != 2) {
                  if (component == 3) {
                     colors[stop] = Color.argb(255, red, green, (int)(255.0 * value));
                  }
               } else {
                  green = (int)(255.0 * value);
               }
            } else {
               red = (int)(255.0 * value);
            }
         } else {
            int previous = stop - 1;
            // A position that is not greater than the previous stored one is stored as value +
            // 0.01. Two stops at 0.5 therefore become 0.5 and 0.51, so positions strictly increase
            // for the binary searches below.
            if (previous >= 0 && positions[previous] >= (float)value) {
               positions[stop] = (float)value + 0.01F;
            } else {
               positions[stop] = (float)value;
            }
         }
      }

      GradientColor gradientColor = new GradientColor(positions, colors);
      // index now points at the first opacity float. If there is none, the plain colour gradient
      // is returned.
      int index = this.colorStopCount * 4;
      if (values.size() <= index) {
         return gradientColor;
      } else {
         // The remaining values are opacity stops as position and opacity pairs.
         float[] colorPositions = gradientColor.getPositions();
         int[] colorValues = gradientColor.getColors();
         int opacityCount = (values.size() - index) / 2;
         float[] opacityPositions = new float[opacityCount];
         float[] opacities = new float[opacityCount];
         int opacityIndex = 0;

         // Parity is tested on the absolute index. This lines up with the pairs because the start,
         // colorStopCount * 4, is even, so even indices are positions and odd indices are
         // opacities.
         for(; index < values.size(); ++index) {
            if (index % 2 == 0) {
               opacityPositions[opacityIndex] = (Float)values.get(index);
            } else {
               opacities[opacityIndex] = (Float)values.get(index);
               ++opacityIndex;
            }
         }

         // Merge color and opacity stop positions into one sorted list without duplicates.
         float[] mergedPositions = gradientColor.getPositions();
         if (mergedPositions.length == 0) {
            mergedPositions = opacityPositions;
         } else if (opacityCount != 0) {
            int mergedLength = mergedPositions.length + opacityCount;
            float[] merged = new float[mergedLength];
            int duplicates = 0;
            int colorIndex = 0;
            int opacityMergeIndex = 0;

            // A two-pointer merge of two sorted arrays, with NaN marking an exhausted side. isNaN
            // is checked first because every comparison with NaN is false. Equal positions are
            // written once and counted as duplicates. Example: colours [0, 1] and opacities [0,
            // 0.5, 1] give 5 slots: 0 (duplicate), 0.5, 1 (duplicate), NaN, NaN. Trimming by the 2
            // duplicates leaves [0, 0.5, 1].
            for(int i = 0; i < mergedLength; ++i) {
               float colorPosition;
               if (colorIndex < mergedPositions.length) {
                  colorPosition = mergedPositions[colorIndex];
               } else {
                  colorPosition = Float.NaN;
               }

               float opacityPosition;
               if (opacityMergeIndex < opacityCount) {
                  opacityPosition = opacityPositions[opacityMergeIndex];
               } else {
                  opacityPosition = Float.NaN;
               }

               if (Float.isNaN(opacityPosition) || colorPosition < opacityPosition) {
                  merged[i] = colorPosition;
                  ++colorIndex;
               } else if (Float.isNaN(colorPosition) || opacityPosition < colorPosition) {
                  merged[i] = opacityPosition;
                  ++opacityMergeIndex;
               } else {
                  merged[i] = colorPosition;
                  ++colorIndex;
                  ++opacityMergeIndex;
                  ++duplicates;
               }
            }

            if (duplicates == 0) {
               mergedPositions = merged;
            } else {
               mergedPositions = Arrays.copyOf(merged, mergedLength - duplicates);
            }
         }

         int[] mergedColors = new int[mergedPositions.length];

         for(int i = 0; i < mergedColors.length; ++i) {
            float position = mergedPositions[i];
            // binarySearch needs the sorted arrays built above. It returns the index on a match,
            // or -(insertion point) - 1 when there is no match.
            int colorStop = Arrays.binarySearch(colorPositions, position);
            int opacityStop = Arrays.binarySearch(opacityPositions, position);
            // This branch is taken when the position is a colour stop, unless it matches an
            // opacity stop other than the first.
            if (colorStop >= 0 && opacityStop <= 0) {
               // Color stop: take its color with the opacity interpolated between opacity stops.
               int color = colorValues[colorStop];
               int argb;
               // The loop picks the first opacity stop at or after the position, or the last stop.
               // At or past that stop, its own opacity is used; otherwise opacity is interpolated
               // from the previous stop. Example: opacity stops at 0 and 1 with values 1 and 0,
               // and position 0.25: lerp gives 0.75, so alpha is (int)(0.75 * 255) = 191.
               if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                  int stop = 1;

                  while(true) {
                     if (stop < opacityCount) {
                        float stopPosition = opacityPositions[stop];
                        if (stopPosition < position && stop != opacityCount - 1) {
                           ++stop;
                           continue;
                        }

                        float opacity;
                        if (stopPosition <= position) {
                           opacity = opacities[stop];
                        } else {
                           float previousPosition = opacityPositions[stop - 1];
                           opacity = MiscUtils.lerp(opacities[stop - 1], opacities[stop], (position - previousPosition) / (stopPosition - previousPosition));
                        }

                        argb = Color.argb((int)(opacity * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
                        break;
                     }

                     throw new IllegalArgumentException("Unreachable code.");
                  }
               } else {
                  // With fewer than two opacity stops, or a position at or before the first
                  // opacity stop, the first opacity applies.
                  argb = Color.argb((int)(opacities[0] * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
               }

               mergedColors[i] = argb;
            } else {
               // Opacity stop: take its opacity with the color interpolated between color stops.
               if (opacityStop < 0) {
                  // Converts a not-found search result into its insertion point, for example -3
                  // becomes 2.
                  opacityStop = -(opacityStop + 1);
               }

               float opacity = opacities[opacityStop];
               int argb;
               // This finds the colour stop at or after the position, using the last stop's colour
               // once the position reaches it. Otherwise it gamma-blends the two neighbouring
               // colours. Example: red at 0, blue at 1 and position 0.5 give
               // GammaEvaluator.evaluate(0.5, red, blue), with alpha from the opacity stop.
               if (colorValues.length >= 2 && position != colorPositions[0]) {
                  int stop = 1;

                  while(true) {
                     if (stop < colorPositions.length) {
                        float stopPosition = colorPositions[stop];
                        if (stopPosition < position && stop != colorPositions.length - 1) {
                           ++stop;
                           continue;
                        }

                        if (stop == colorPositions.length - 1 && position >= stopPosition) {
                           argb = Color.argb((int)(opacity * 255.0F), Color.red(colorValues[stop]), Color.green(colorValues[stop]), Color.blue(colorValues[stop]));
                        } else {
                           float previousPosition = colorPositions[stop - 1];
                           int endColor = colorValues[stop];
                           int blended = GammaEvaluator.evaluate((position - previousPosition) / (stopPosition - previousPosition), colorValues[stop - 1], endColor);
                           argb = Color.argb((int)(opacity * 255.0F), Color.red(blended), Color.green(blended), Color.blue(blended));
                        }

                        break;
                     }

                     throw new IllegalArgumentException("Unreachable code.");
                  }
               } else {
                  // With a single colour, or a position equal to the first colour stop, the first
                  // colour is used unchanged, keeping its own alpha rather than the opacity stop's
                  // value.
                  argb = colorValues[0];
               }

               mergedColors[i] = argb;
            }
         }

         return new GradientColor(mergedPositions, mergedColors);
      }
   }
}
