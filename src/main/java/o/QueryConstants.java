/*
 * Shared singleton queries over a date-time accessor, each handed out by a static method. The
 * local date, local time and zone offset queries read one field and return null when the accessor
 * does not support it. The chronology, precision and zone-id queries pass themselves back to
 * accessor.query, so their result rests entirely on the accessor. zoneQuery prefers the zone id
 * and falls back to the offset.
 */
package o;

public abstract class QueryConstants {
    static final DateTimeQuery chronologyQuery = new DateTimeQuery() {
        @Override // o.DateTimeQuery
        public final Object queryFrom(DateTimeAccessor accessor) {
            // Returns the accessor's own answer to this same query object, cast to CalendarSystem.
            return (CalendarSystem) accessor.query(QueryConstants.chronologyQuery);
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Chronology";
        }
    };
    static final DateTimeQuery localDateQuery = new DateTimeQuery() {
        @Override // o.DateTimeQuery
        public final Object queryFrom(DateTimeAccessor accessor) {
            // The epoch-day count is converted with java.time.LocalDate. The time query below uses
            // TimeOfDay instead.
            DateTimeField field = DateTimeField.EPOCH_DAY;
            if (accessor.isSupported(field)) {
                return java.time.LocalDate.ofEpochDay(accessor.getLong(field));
            }
            return null;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "LocalDate";
        }
    };
    static final DateTimeQuery localTimeQuery = new DateTimeQuery() {
        @Override // o.DateTimeQuery
        public final Object queryFrom(DateTimeAccessor accessor) {
            // For example, a nano-of-day of 3600000000000 is one hour past midnight.
            DateTimeField field = DateTimeField.NANO_OF_DAY;
            if (accessor.isSupported(field)) {
                return TimeOfDay.ofNanoOfDay(accessor.getLong(field));
            }
            return null;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "LocalTime";
        }
    };
    static final DateTimeQuery precisionQuery = new DateTimeQuery() {
        @Override // o.DateTimeQuery
        public final Object queryFrom(DateTimeAccessor accessor) {
            // Like the chronology query, this defers to the accessor's answer for this same query.
            return (DateTimeUnit) accessor.query(QueryConstants.precisionQuery);
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Precision";
        }
    };
    static final DateTimeQuery zoneIdQuery = new DateTimeQuery() {
        @Override // o.DateTimeQuery
        public final Object queryFrom(DateTimeAccessor accessor) {
            return (TimeZoneId) accessor.query(QueryConstants.zoneIdQuery);
        }

        @Override // java.lang.Object
        public final String toString() {
            return "ZoneId";
        }
    };
    static final DateTimeQuery zoneOffsetQuery = new DateTimeQuery() {
        @Override // o.DateTimeQuery
        public final Object queryFrom(DateTimeAccessor accessor) {
            // The offset is read as an int through get, not getLong, because ofTotalSeconds takes
            // seconds as an int.
            DateTimeField field = DateTimeField.OFFSET_SECONDS;
            if (accessor.isSupported(field)) {
                return TimeZoneOffset.ofTotalSeconds(accessor.get(field));
            }
            return null;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "ZoneOffset";
        }
    };
    static final DateTimeQuery zoneQuery = new DateTimeQuery() {
        @Override // o.DateTimeQuery
        public final Object queryFrom(DateTimeAccessor accessor) {
            TimeZoneId zoneId = (TimeZoneId) accessor.query(QueryConstants.zoneIdQuery);
            // When there is no zone id, the offset query's result is returned instead. If both are
            // null, the query yields null.
            return zoneId == null ? (TimeZoneId) accessor.query(QueryConstants.zoneOffsetQuery) : zoneId;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "Zone";
        }
    };

    /**
     * Each accessor returns the same shared instance on every call.
     */
    public static DateTimeQuery zoneId() {
        return zoneIdQuery;
    }

    public static DateTimeQuery zone() {
        return zoneQuery;
    }

    public static DateTimeQuery precision() {
        return precisionQuery;
    }

    public static DateTimeQuery zoneOffset() {
        return zoneOffsetQuery;
    }

    public static DateTimeQuery localTime() {
        return localTimeQuery;
    }

    public static DateTimeQuery localDate() {
        return localDateQuery;
    }

    public static DateTimeQuery chronology() {
        return chronologyQuery;
    }
}
