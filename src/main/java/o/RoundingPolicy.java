package o;

public enum RoundingPolicy {

  NORMAL,

  ALWAYS,

  NEVER,

  NOT_NEGATIVE,

  EXCEEDS_PAD;

  /**
   * EXCEEDS_PAD and ALWAYS always apply; NOT_NEGATIVE behaves exactly like NEVER.
   */
  boolean shouldUse(boolean decodeDimensionsRemainder, boolean crop, boolean upscaleImages) {
    switch (this) {
      case EXCEEDS_PAD:
      case ALWAYS:
        return true;
      case NORMAL:
        // Applies unless both a dimension remainder and cropping are present.
        return !decodeDimensionsRemainder || !crop;
      case NOT_NEGATIVE:
      case NEVER:
        return !crop && !upscaleImages;
      default:
        throw new IllegalStateException();
    }
  }
}
