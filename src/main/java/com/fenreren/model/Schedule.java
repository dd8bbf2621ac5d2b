/*
 * Holds one timetable entry as five String fields with getters and chained setters that return
 * this. The times and the date are kept as given, and nothing checks that lectureEndTime comes
 * after lectureStartTime.
 */
package com.fenreren.model;

public class Schedule {
    String subject;
    String lectureStartTime;
    String lectureEndTime;
    String classroom;
    /**
     * timeTableDate is stored apart from the two lecture times, so a full start moment needs the
     * date and a time combined by whatever reads them.
     */
    String timeTableDate;

    public String getSubject() {
        return subject;
    }

    public Schedule setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public String getLectureStartTime() {
        return lectureStartTime;
    }

    public Schedule setLectureStartTime(String lectureStartTime) {
        this.lectureStartTime = lectureStartTime;
        return this;
    }

    public String getLectureEndTime() {
        return lectureEndTime;
    }

    public Schedule setLectureEndTime(String lectureEndTime) {
        this.lectureEndTime = lectureEndTime;
        return this;
    }

    public String getClassroom() {
        return classroom;
    }

    public Schedule setClassroom(String classroom) {
        this.classroom = classroom;
        return this;
    }

    public String getTimeTableDate() {
        return timeTableDate;
    }

    public Schedule setTimeTableDate(String timeTableDate) {
        this.timeTableDate = timeTableDate;
        return this;
    }
}
