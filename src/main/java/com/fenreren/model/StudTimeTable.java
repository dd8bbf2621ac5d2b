/*
 * Holds one timetable slot as seven String fields with getters and setters that return this, so a
 * slot can be built in one chained expression.
 */
package com.fenreren.model;

public class StudTimeTable {

    public String getDay() {
        return day;
    }

    public StudTimeTable setDay(String day) {
        this.day = day;
        return this;
    }

    public String getDateFormat() {
		return dateFormat;
	}

	public StudTimeTable setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
		return this;
	}

    	public String getLectureDate() {
		return lectureDate;
	}

	public StudTimeTable setLectureDate(String lectureDate) {
		this.lectureDate = lectureDate;
		return this;
	}

	/**
	 * These accessors keep the field's lowercase l prefix, which gives the names getlStartTime and
	 * setlStartTime.
	 */
	public String getlStartTime() {
		return lStartTime;
	}

	public StudTimeTable setlStartTime(String lStartTime) {
		this.lStartTime = lStartTime;
		return this;
	}

	public String getlEndTime() {
		return lEndTime;
	}

	public StudTimeTable setlEndTime(String lEndTime) {
		this.lEndTime = lEndTime;
		return this;
	}

	public String getSub() {
		return sub;
	}

	public StudTimeTable setSub(String sub) {
		this.sub = sub;
		return this;
	}

	public String getEmployeeNameAbbr() {
		return employeeNameAbbr;
	}

	public StudTimeTable setEmployeeNameAbbr(String employeeNameAbbr) {
		this.employeeNameAbbr = employeeNameAbbr;
		return this;
	}

	/**
	 * All seven fields are declared together after the methods. Java allows this, and each field
	 * starts as null.
	 */
	String day,dateFormat,lectureDate,lStartTime,lEndTime,sub,employeeNameAbbr;
}
