/*
 * Gives an era, held as the int from getValue, the temporal accessor and adjuster behavior. Reads
 * of ERA return that int, other built-in fields are rejected, and fields outside TimeFields
 * resolve themselves against this object.
 */
package o;

import java.time.temporal.UnsupportedTemporalTypeException;

// Handles the era field itself and defers every other field to the generic accessor.
public interface EraAccessor extends TimeAccessor, TimeAdjuster {
  default long getLong(TimeField paramTimeField) {
    if (paramTimeField == TimeFields.ERA)
      return getValue(); 
    // Built-in fields other than ERA are unsupported, as isSupported also reports, so getLong
    // throws instead of deferring.
    if (paramTimeField instanceof TimeFields)
      throw new UnsupportedTemporalTypeException(new StringBuilder().append("Unsupported field: ").append(paramTimeField).toString()); 
    return paramTimeField.getFrom(this);
  }
  
  default FieldValueRange range(TimeField paramTimeField) {
    return TimeAccessor.super.range(paramTimeField);
  }
  
  default Object query(TimeQuery paramTimeQuery) {
    // Precision is reported as ERAS; every other query uses the inherited default.
    return (paramTimeQuery == TimeQueries.precision()) ? TimeUnits.ERAS : TimeAccessor.super.query(paramTimeQuery);
  }
  
  default AdjustableTime adjustInto(AdjustableTime paramAdjustableTime) {
    return paramAdjustableTime.with(TimeFields.ERA, getValue());
  }
  
  default boolean isSupported(TimeField paramTimeField) {
    // A null field yields false rather than throwing.
    return (paramTimeField instanceof TimeFields) ? ((paramTimeField == TimeFields.ERA)) : ((paramTimeField != null && paramTimeField.isSupportedBy(this)));
  }
  
  default int get(TimeField paramTimeField) {
    return (paramTimeField == TimeFields.ERA) ? getValue() : TimeAccessor.super.get(paramTimeField);
  }
  
  int getValue();
}
