/*
 * Reuses CalendarActivity unchanged and adds Event, a plain holder whose setters return the same
 * object, so one calendar entry can be built in a single chained expression.
 */
package com.fenreren;

/**
 * The holiday and event calendar that the drawer dashboard's Calendar and Holidays tiles open: the
 * same screen as CalendarActivity. Event is one calendar entry as MyCalendarAdapter shows it, its
 * date split into day, month and year.
 */
public class HolidayEventCalendarActivity extends CalendarActivity {

    /**
     * The fields start as null and are package-private. The date is held as three separate strings
     * with no parsing or checks, so each one holds whatever the caller passed.
     */
    public static class Event {
        String eventName;
        String eventType;
        String date;
        String month;
        String year;

        public String getEventName() {
            return eventName;
        }

        /**
         * Returns this for chaining, e.g. new
         * Event().setEventName(n).setDate(d).setMonth(m).setYear(y).
         */
        public Event setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public String getEventType() {
            return eventType;
        }

        public Event setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public String getDate() {
            return date;
        }

        public Event setDate(String date) {
            this.date = date;
            return this;
        }

        public String getMonth() {
            return month;
        }

        public Event setMonth(String month) {
            this.month = month;
            return this;
        }

        public String getYear() {
            return year;
        }

        public Event setYear(String year) {
            this.year = year;
            return this;
        }
    }
}
