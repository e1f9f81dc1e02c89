/*
 * Adapts a java.time.Clock to the TimeSource type: it converts the clock's zone into a TimeZoneId
 * and its instant into a TimeInstant, and reads millis straight from the clock. Instances come
 * only from of, which returns null for a null clock.
 */
package o;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;

public final class ClockTimeSource extends TimeSource {
	public static TimeSource of(Clock clock) {
		if (clock == null) {
			return null;
		}
		return new ClockTimeSource(clock);
	}

	public final Clock clock;

	private ClockTimeSource(Clock clock) {
		this.clock = clock;
	}

	@Override
	public TimeZoneId getZone() {
		var zoneId = clock.getZone();
		if (zoneId == null) {
			return null;
		} else {
			return TimeZoneId.of(zoneId.getId());
		}
	}

	@Override
	public TimeInstant getInstant() {
		var instant = clock.instant();
		if (instant == null) {
			return null;
		} else {
			// Seconds and nanos are passed separately, so sub-millisecond precision survives the
			// conversion.
			return TimeInstant.ofEpochSecond(instant.getEpochSecond(), instant.getNano());
		}
	}

	@Override
	public long getMillis() {
		return clock.millis();
	}

	@Override
	public int hashCode() {
		return clock.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Another ClockTimeSource is unwrapped, so equality, like hashCode, depends only on the
		// wrapped clock.
		if (obj instanceof ClockTimeSource) {
			obj = ((ClockTimeSource) obj).clock;
		}
		return clock.equals(obj);
	}
}
