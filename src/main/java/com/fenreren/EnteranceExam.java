/*
 * A mutable holder for one entrance-exam record, with every value kept as a String exactly as it
 * was given, so nothing is parsed, rounded or checked here. Each setter stores its argument and
 * returns the same instance, so a record can be filled in one chained expression. The list adapter
 * reads the exam name, home-entrance flag, exam date, score columns and course examination id from
 * these records. The delete request sends the course examination id, and getHomeEntrance must be
 * non-null before the adapter binds the record.
 */
package com.fenreren;

public class EnteranceExam {

	/**
	 * Fields have package access, so code in the same package can read or write them without going
	 * through the accessors. Every field starts as null until its setter runs. Numeric-looking
	 * values such as Score, Rank or Outof stay text, so a value like "07" keeps its leading zero
	 * and no number format is enforced.
	 */
	String studentEntranceExamId,CourseExaminationId,courseExaminationIdIdList1,EntranceExamName,applicationId,rollno,entranceStatus,Percentage,Percentile,Grade,Score,Rank,SMLNo,Outof,applicantExamDate,session;
	/**
	 * The adapter calls equalsIgnoreCase on homeEntrance and compares the result with "true", so a
	 * null here fails as soon as the record is bound. The other values in this group are only
	 * stored and returned; normalizedScore is what the adapter shows in the normalized-score
	 * column.
	 */
	String homeEntrance,subjectSpecialization,subjectName,normalizedScoreFlag,totalScore,qualifyingScore,normalizedScore,StudentEntranceMeritListId,UserName;
	/**
	 * These values are only stored and returned by this class. The round date and time fields use
	 * a one-letter prefix with a trailing 0, and their accessors keep that spelling, for example
	 * getsRoundDate0 and seteRoundTime0.
	 */
	String profileStatus,profileStatus1,callForAdmissionFromDate,callForAdmissionToDate,sRoundDate0,sRoundTime0,eRoundDate0,eRoundTime0,currentDate;

	public String getStudentEntranceExamId() {
		return studentEntranceExamId;
	}

	/**
	 * Every setter follows this pattern of returning this, so new
	 * EnteranceExam().setEntranceExamName(n).setScore(s) yields one record that has both values
	 * set. No setter copies, trims or validates its argument.
	 */
	public EnteranceExam setStudentEntranceExamId(String studentEntranceExamId) {
		this.studentEntranceExamId = studentEntranceExamId;
		return this;

	}

	public String getCourseExaminationId() {
		return CourseExaminationId;
	}

	public EnteranceExam setCourseExaminationId(String CourseExaminationId) {
		this.CourseExaminationId = CourseExaminationId;
		return this;

	}

	public String getCourseExaminationIdIdList1() {
		return courseExaminationIdIdList1;
	}

	public EnteranceExam setCourseExaminationIdIdList1(String courseExaminationIdIdList1) {
		this.courseExaminationIdIdList1 = courseExaminationIdIdList1;
		return this;

	}

	public String getEntranceExamName() {
		return EntranceExamName;
	}

	public EnteranceExam setEntranceExamName(String EntranceExamName) {
		this.EntranceExamName = EntranceExamName;
		return this;

	}

	public String getApplicationId() {
		return applicationId;
	}

	public EnteranceExam setApplicationId(String applicationId) {
		this.applicationId = applicationId;
		return this;

	}

	public String getRollno() {
		return rollno;
	}

	public EnteranceExam setRollno(String rollno) {
		this.rollno = rollno;
		return this;

	}

	public String getEntranceStatus() {
		return entranceStatus;
	}

	public EnteranceExam setEntranceStatus(String entranceStatus) {
		this.entranceStatus = entranceStatus;
		return this;

	}

	public String getPercentage() {
		return Percentage;
	}

	public EnteranceExam setPercentage(String Percentage) {
		this.Percentage = Percentage;
		return this;

	}

	public String getPercentile() {
		return Percentile;
	}

	public EnteranceExam setPercentile(String Percentile) {
		this.Percentile = Percentile;
		return this;

	}

	public String getGrade() {
		return Grade;
	}

	public EnteranceExam setGrade(String Grade) {
		this.Grade = Grade;
		return this;

	}

	public String getScore() {
		return Score;
	}

	public EnteranceExam setScore(String Score) {
		this.Score = Score;
		return this;

	}

	public String getRank() {
		return Rank;
	}

	public EnteranceExam setRank(String Rank) {
		this.Rank = Rank;
		return this;

	}

	public String getSMLNo() {
		return SMLNo;
	}

	public EnteranceExam setSMLNo(String SMLNo) {
		this.SMLNo = SMLNo;
		return this;

	}

	/**
	 * The adapter compares this value to "true" ignoring case, so "TRUE" and "True" also take the
	 * home-entrance branch. Any other non-null text, such as "false" or "", takes the branch that
	 * shows the scores.
	 */
	public String getHomeEntrance() {
		return homeEntrance;
	}

	public EnteranceExam setHomeEntrance(String homeEntrance) {
		this.homeEntrance = homeEntrance;
		return this;

	}

	public String getOutof() {
		return Outof;
	}

	/**
	 * The parameter is lowercase but the field is capitalized, so this.Outof is needed on the left
	 * side, and the getter returns the same field.
	 */
	public EnteranceExam setOutof(String outof) {
		this.Outof = outof;
		return this;

	}

	/**
	 * The adapter treats both null and "" as no exam date and shows the exam name without the slot
	 * suffix.
	 */
	public String getApplicantExamDate() {
		return applicantExamDate;
	}

	public EnteranceExam setApplicantExamDate(String applicantExamDate) {
		this.applicantExamDate = applicantExamDate;
		return this;

	}

	public String getSubjectSpecialization() {
		return subjectSpecialization;
	}

	public EnteranceExam setSubjectSpecialization(String subjectSpecialization) {
		this.subjectSpecialization = subjectSpecialization;
		return this;

	}

	public String getSubjectName() {
		return subjectName;
	}

	public EnteranceExam setSubjectName(String subjectName) {
		this.subjectName = subjectName;
		return this;

	}

	public String getNormalizedScoreFlag() {
		return normalizedScoreFlag;
	}

	public EnteranceExam setNormalizedScoreFlag(String normalizedScoreFlag) {
		this.normalizedScoreFlag = normalizedScoreFlag;
		return this;

	}

	public String getTotalScore() {
		return totalScore;
	}

	public EnteranceExam setTotalScore(String totalScore) {
		this.totalScore = totalScore;
		return this;

	}

	public String getQualifyingScore() {
		return qualifyingScore;
	}

	public EnteranceExam setQualifyingScore(String qualifyingScore) {
		this.qualifyingScore = qualifyingScore;
		return this;

	}

	public String getNormalizedScore() {
		return normalizedScore;
	}

	public EnteranceExam setNormalizedScore(String normalizedScore) {
		this.normalizedScore = normalizedScore;
		return this;

	}

	public String getStudentEntranceMeritListId() {
		return StudentEntranceMeritListId;
	}

	public EnteranceExam setStudentEntranceMeritListId(String StudentEntranceMeritListId) {
		this.StudentEntranceMeritListId = StudentEntranceMeritListId;
		return this;

	}

	public String getUserName() {
		return UserName;
	}

	public EnteranceExam setUserName(String UserName) {
		this.UserName = UserName;
		return this;

	}

	public String getSession() {
		return session;
	}

	public EnteranceExam setSession(String session) {
		this.session = session;
		return this;

	}

	public String getProfileStatus() {
		return profileStatus;
	}

	public EnteranceExam setProfileStatus(String profileStatus) {
		this.profileStatus = profileStatus;
		return this;

	}

	public String getProfileStatus1() {
		return profileStatus1;
	}

	public EnteranceExam setProfileStatus1(String profileStatus1) {
		this.profileStatus1 = profileStatus1;
		return this;

	}

	public String getCallForAdmissionFromDate() {
		return callForAdmissionFromDate;
	}

	public EnteranceExam setCallForAdmissionFromDate(String callForAdmissionFromDate) {
		this.callForAdmissionFromDate = callForAdmissionFromDate;
		return this;

	}

	public String getCallForAdmissionToDate() {
		return callForAdmissionToDate;
	}

	public EnteranceExam setCallForAdmissionToDate(String callForAdmissionToDate) {
		this.callForAdmissionToDate = callForAdmissionToDate;
		return this;

	}

	/**
	 * The getter and setter names keep the lowercase prefix of the field, so callers must write
	 * getsRoundDate0 and not getSRoundDate0.
	 */
	public String getsRoundDate0() {
		return sRoundDate0;
	}

	public EnteranceExam setsRoundDate0(String sRoundDate0) {
		this.sRoundDate0 = sRoundDate0;
		return this;

	}

	public String getsRoundTime0() {
		return sRoundTime0;
	}

	public EnteranceExam setsRoundTime0(String sRoundTime0) {
		this.sRoundTime0 = sRoundTime0;
		return this;

	}

	public String geteRoundDate0() {
		return eRoundDate0;
	}

	public EnteranceExam seteRoundDate0(String eRoundDate0) {
		this.eRoundDate0 = eRoundDate0;
		return this;

	}

	public String geteRoundTime0() {
		return eRoundTime0;
	}

	public EnteranceExam seteRoundTime0(String eRoundTime0) {
		this.eRoundTime0 = eRoundTime0;
		return this;

	}

	public String getCurrentDate() {
		return currentDate;
	}

	public EnteranceExam setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
		return this;

	}
}
