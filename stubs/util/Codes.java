// Stand-in for the error-reporting SDK's JSON serialization utilities.
package util;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Codes {
    public static int marker;

    private Codes() {
    }

    /** The calendar's fields as a map, as gson writes a Calendar. */
    public static Map toMap(Calendar calendar) {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("year", calendar.get(Calendar.YEAR));
        map.put("month", calendar.get(Calendar.MONTH));
        map.put("dayOfMonth", calendar.get(Calendar.DAY_OF_MONTH));
        map.put("hourOfDay", calendar.get(Calendar.HOUR_OF_DAY));
        map.put("minute", calendar.get(Calendar.MINUTE));
        map.put("second", calendar.get(Calendar.SECOND));
        return map;
    }
}
