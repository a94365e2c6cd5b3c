package com.example.ml.util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

public class TimeUtil {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The number of calendar days between two "yyyy-MM-dd HH:mm:ss" dates, whatever their hours:
     * 0 on the same day. A date that does not parse, such as "", gives 0.
     */
    public static long getTwoDayNumber(String first, String second) {
        try {
            return Math.abs(ChronoUnit.DAYS.between(LocalDate.parse(first, FORMAT), LocalDate.parse(second, FORMAT)));
        } catch (DateTimeParseException e) {
            return 0;
        }
    }
}
