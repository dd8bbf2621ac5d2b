/*
 * Holds one month's attendance summary as strings. Its setters return the object itself, so they
 * can be chained in one expression.
 */
package com.fenreren;

public class MonthlyAttendance {

	/**
	 * Values are kept as text exactly as given, with no parsing or range checks.
	 */
	String year;
	String month;
	String present;
	String absent;
	String monthUniverseId;
	public String getYear() {
		return year;
	}
	public MonthlyAttendance setYear(String year) {
		this.year = year;
		return this;
	}
	
	public String getMonth() {
		return month;
	}
	public MonthlyAttendance setMonth(String month) {
		this.month = month;
		return this;
	}
	
	public String getPresent() {
		return present;
	}
	public MonthlyAttendance setPresent(String present) {
		this.present = present;
		return this;
	}
	
	public String getAbsent() {
		return absent;
	}
	public MonthlyAttendance setAbsent(String absent) {
		this.absent = absent;
		return this;
	}
	public String getMonthUniverseId() {
		return monthUniverseId;
	}
	public MonthlyAttendance setMonthUniverseId(String monthUniverseId) {
		this.monthUniverseId = monthUniverseId;
		return this;
	}
}
