/*
 * Abstract regex-matcher contract of match, find, replace and match-bound queries, with no
 * implementation here.
 */
package app;

public abstract class PatternMatcher {
  public abstract boolean matches();

  public abstract boolean find();

  public abstract boolean find(int index);

  public abstract String replaceAll(String replacement);

  public abstract int start();

  public abstract int end();
}
