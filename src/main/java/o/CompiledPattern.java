/*
 * Abstract regular-expression wrapper whose static compile and isPcreLike defer to Guava's
 * Platform, while subclasses supply the flags, the source pattern and the matchers.
 */
package o;

import com.google.common.base.Platform;

public abstract class CompiledPattern {
   public static CompiledPattern compile(String pattern) {
      return Platform.compilePattern(pattern);
   }

   public static boolean isPcreLike() {
      return Platform.patternCompilerIsPcreLike();
   }

   public abstract int flags();

   public abstract PatternMatcher matcher(CharSequence input);

   public abstract String pattern();

   @Override
   public abstract String toString();
}
