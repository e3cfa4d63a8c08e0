/* Stand-in for Amplify Android v1 (only the date-time type the user-services code uses). */
package com.amplifyframework.core.model.temporal;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public final class Temporal {
    private Temporal() {
    }

    /** An ISO-8601 date-time with an offset, e.g. 2021-03-04T05:06:07.890Z. */
    public static final class DateTime {
        private final OffsetDateTime value;

        public DateTime(String text) {
            this.value = OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }

        public String format() {
            return value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
    }
}
