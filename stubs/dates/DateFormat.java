// Stand-in for the error-reporting SDK's DateUtils timestamp formatting.
package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormat {
    private DateFormat() {
    }

    /** ISO-8601 in UTC with milliseconds, e.g. 2024-01-02T03:04:05.678Z. */
    public static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
