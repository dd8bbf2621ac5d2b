/*
 * One day's calendar event held as four strings, filled through chained setters. Nothing here
 * parses the date or checks the type, so both stay exactly as the caller passes them.
 */
package com.fenreren.model;

/**
 * One calendar event of a day: its name, type (Holiday, EXAM, EVENT, ...), description and date
 * in "MM-dd-yyyy" form as the server sends it.
 */
public class Event {
    String eventName;
    String eventType;
    String eventDescription;
    /**
     * This is unparsed text, so ordering or comparing events by date needs parsing with the
     * "MM-dd-yyyy" pattern first.
     */
    String eventDate;

    public String getEventName() {
        return eventName;
    }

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

    public String getEventDescription() {
        return eventDescription;
    }

    public Event setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
        return this;
    }

    public String getEventDate() {
        return eventDate;
    }

    public Event setEventDate(String eventDate) {
        this.eventDate = eventDate;
        return this;
    }
}
