package org.alrivex.consumer.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * This class contains static methods for converting
 * between different representations of data
 * (e.g. between <code>Strings</code> and <code>long</code>).
 *
 */
public class Convert {

    /**
     * Converts a date from a <code>String</code> representation
     * to in a <code>long</code> representation.
     * Basically, the input format is 'YYYY-MM-DD HH:MM:SS'.
     *
     * @param date String representation of a date
     * @return <code>long</code> representation of <code>date</code>
     * @exception IllegalArgumentException if <code>date</code> is not in that format
     *
     */
    public static long str2date(String date) throws IllegalArgumentException {
        return str2calendar(date).getTimeInMillis();
    }

/////////////////////

    public static Calendar str2calendarFixedFormat(String date) throws IllegalArgumentException {
        // Strict 'YYYY-MM-DD HH:MM:SS': fixed positions, exactly 19 characters, e.g. "2004-03-01
        // 12:00:05". Parse errors throw NumberFormatException, a subclass of
        // IllegalArgumentException.
        int
            year   = Integer.parseInt(date.substring(0, 4));
        if(date.charAt(4) != '-') throw new IllegalArgumentException(
            "'-' expected at position 4 of " + date
        );

        int
            month  = Integer.parseInt(date.substring(5,7));
        if(date.charAt(7) != '-') throw new IllegalArgumentException(
            "'-' expected at position 7 of " + date
        );

        int
            day    = Integer.parseInt(date.substring(8, 10));
        if(date.charAt(10) != ' ') throw new IllegalArgumentException(
            "' ' expected at position 10 of " + date
        );

        int
            hour   = Integer.parseInt(date.substring(11,13));
        if(date.charAt(13) != ':') throw new IllegalArgumentException(
            "':' expected at position 13 of " + date
        );

        int
            minute = Integer.parseInt(date.substring(14,16));
        if(date.charAt(16) != ':') throw new IllegalArgumentException(
            "':' expected at position 16 of " + date
        );

        int
            second = Integer.parseInt(date.substring(17,19));
        // Checked last, so a short string fails first with StringIndexOutOfBoundsException.
        if(date.length() != 19) throw new IllegalArgumentException(
            "end of string expected at position 19 of " + date
        );

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // Zone offset 0 makes the fields read as UTC, whatever the default time zone.
        calendar.set(Calendar.ZONE_OFFSET, 0); // UTC = GMT
        // Clears every field, including milliseconds, so nothing from the current time leaks in.
        calendar.setTimeInMillis(0L);  // reset all fields

        calendar.set(Calendar.YEAR, year);
        // Calendar months are zero-based
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);

        return calendar;
    }


    public static Calendar str2calendar(String date) throws IllegalArgumentException {
        // Accepts space, '-', '/' or ':' as separators, e.g. "2004/03/01 12:00:05". The limit of 7
        // lets extra parts land in a seventh fragment, which the length check then rejects.
        String[] frags = date.trim().split("\\s|-|/|:", 7);

        // Two spaces in a row give an empty fragment and fail here.
        if(frags.length != 6) throw new IllegalArgumentException(
            "expected a date with format YYYY-MM-DD HH:MM:SS: " + date
        );

        // Out-of-range values are not checked; the Calendar is lenient, so month 13 rolls into the
        // next year.
        int
            year   = Integer.parseInt(frags[0]),
            month  = Integer.parseInt(frags[1]),
            day    = Integer.parseInt(frags[2]),
            hour   = Integer.parseInt(frags[3]),
            minute = Integer.parseInt(frags[4]),
            second = Integer.parseInt(frags[5])
            ;

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.set(Calendar.ZONE_OFFSET, 0); // UTC = GMT
        calendar.setTimeInMillis(0L);  // reset all fields

        calendar.set(Calendar.YEAR, year);
        // Calendar months are zero-based
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, day);

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);

        return calendar;
    }
}
