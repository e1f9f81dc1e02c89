package o;

/**
 * Plain checks on strings used by the file helpers.
 */
public final class StringChecks {

  private StringChecks() {
  }

  /**
   * Returns true when the text is not null and holds at least one character that is not
   * whitespace.
   */
  public static boolean hasText(final String text) {
    return text != null && !text.trim().isEmpty();
  }
}
