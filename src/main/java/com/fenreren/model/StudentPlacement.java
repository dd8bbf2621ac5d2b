/*
 * Carries one placement listing between the code that fills it and the code that shows it: two
 * Integer ids and twenty-nine String values for company, post, dates, bond, venue and pool
 * details. Each setter stores its argument and returns this, so a record is filled in one chain.
 * Each getter hands back the stored value unchanged.
 */
package com.fenreren.model;

/**
 * Placement record made only of fields and chained setters. Nothing is validated or derived. The
 * fields are package-private, so other classes in com.fenreren.model can change them without going
 * through the setters. There is no equals or hashCode, so two records with identical values are
 * distinct in lists and sets.
 */
public class StudentPlacement {

    /**
     * Boxed Integer, so a missing id stays null rather than 0; unboxing it into an int while unset
     * throws NullPointerException.
     */
    Integer jobMasterId;
    /**
     * Same boxed form as jobMasterId, and null until setCpcId is called with a value.
     */
    Integer cpcId;
    String post;
    String companyName;
    String companyType;
    /**
     * Dates here are plain text with no parsed or enforced format, so String.compareTo orders them
     * by characters, not by time: "9/1" sorts after "10/1" because '9' is greater than '1'.
     */
    String recruitmentStartDate;
    /**
     * A String, while jobMasterId and cpcId are Integer, so callers matching ids across these
     * fields must convert one form to the other.
     */
    String placementId;
    /**
     * Salary is kept as text; any arithmetic or comparison needs the caller to parse it and to
     * handle null or non-numeric values.
     */
    String offeredSalary;
    /**
     * bond, bondAmount and bondStart are separate fields that no setter keeps in step, so a record
     * can carry a bond amount with an empty bond value.
     */
    String bond;
    String documentNeeded;
    String experience;
    String jobProfile;
    String passingYear;
    /**
     * One String for all flags; how they are packed into it is left to the code that writes and
     * reads it.
     */
    String dateFlags;
    String recruitmentEndDate;
    String registrationStartDate;
    String registrationEndDate;
    String registrationDate;
    String joiningDate;
    String venue;
    String reportingPerson;
    String companyWebsite;
    String bondAmount;
    String bondStart;
    /**
     * A count held as text, so "0", an empty string and null are three different values here, and
     * none is checked.
     */
    String vacancies;
    String expiryDate;

    String campusPoolName;
    String campusPoolId;
    String workLocation;
    String gender;
    /**
     * A second form of the recruitment start date. setRecruitmentStartDate does not touch it, so
     * the two can differ unless both are set.
     */
    String  recruitmentStartDateFormatted;

    public Integer getJobMasterId() {
        return jobMasterId;
    }

    /**
     * Accepts null; an int argument is autoboxed to Integer on the call.
     */
    public StudentPlacement setJobMasterId(Integer jobMasterId) {
        this.jobMasterId = jobMasterId;
        return this;
    }

    public Integer getCpcId() {
        return cpcId;
    }

    public StudentPlacement setCpcId(Integer cpcId) {
        this.cpcId = cpcId;
        return this;
    }

    public String getCampusPoolName() {
        return campusPoolName;
    }

    public StudentPlacement setCampusPoolName(String campusPoolName) {
        this.campusPoolName = campusPoolName;
        return this;
    }

    public String getCampusPoolId() {
        return campusPoolId;
    }

    public StudentPlacement setCampusPoolId(String campusPoolId) {
        this.campusPoolId = campusPoolId;
        return this;
    }

    public String getPost() {
        return post;
    }

    public StudentPlacement setPost(String post) {
        this.post = post;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public StudentPlacement setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getCompanyType() {
        return companyType;
    }

    public StudentPlacement setCompanyType(String companyType) {
        this.companyType = companyType;
        return this;
    }

    public String getRecruitmentStartDate() {
        return recruitmentStartDate;
    }

    /**
     * Updates only the raw date; recruitmentStartDateFormatted keeps its previous value.
     */
    public StudentPlacement setRecruitmentStartDate(String recruitmentStartDate) {
        this.recruitmentStartDate = recruitmentStartDate;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    public StudentPlacement setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public String getOfferedSalary() {
        return offeredSalary;
    }

    public StudentPlacement setOfferedSalary(String offeredSalary) {
        this.offeredSalary = offeredSalary;
        return this;
    }

    public String getBond() {
        return bond;
    }

    public StudentPlacement setBond(String bond) {
        this.bond = bond;
        return this;
    }

    public String getDocumentNeeded() {
        return documentNeeded;
    }

    public StudentPlacement setDocumentNeeded(String documentNeeded) {
        this.documentNeeded = documentNeeded;
        return this;
    }

    public String getExperience() {
        return experience;
    }

    public StudentPlacement setExperience(String experience) {
        this.experience = experience;
        return this;
    }

    public String getJobProfile() {
        return jobProfile;
    }

    public StudentPlacement setJobProfile(String jobProfile) {
        this.jobProfile = jobProfile;
        return this;
    }

    public String getPassingYear() {
        return passingYear;
    }

    public StudentPlacement setPassingYear(String passingYear) {
        this.passingYear = passingYear;
        return this;
    }

    public String getDateFlags() {
        return dateFlags;
    }

    public StudentPlacement setDateFlags(String dateFlags) {
        this.dateFlags = dateFlags;
        return this;
    }

    public String getRecruitmentEndDate() {
        return recruitmentEndDate;
    }

    public StudentPlacement setRecruitmentEndDate(String recruitmentEndDate) {
        this.recruitmentEndDate = recruitmentEndDate;
        return this;
    }

    public String getRegistrationStartDate() {
        return registrationStartDate;
    }

    public StudentPlacement setRegistrationStartDate(String registrationStartDate) {
        this.registrationStartDate = registrationStartDate;
        return this;
    }

    public String getRegistrationEndDate() {
        return registrationEndDate;
    }

    public StudentPlacement setRegistrationEndDate(String registrationEndDate) {
        this.registrationEndDate = registrationEndDate;
        return this;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public StudentPlacement setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
        return this;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public StudentPlacement setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
        return this;
    }

    public String getVenue() {
        return venue;
    }

    public StudentPlacement setVenue(String venue) {
        this.venue = venue;
        return this;
    }

    public String getReportingPerson() {
        return reportingPerson;
    }

    public StudentPlacement setReportingPerson(String reportingPerson) {
        this.reportingPerson = reportingPerson;
        return this;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    /**
     * Stored exactly as given, with no check that the text forms a usable address.
     */
    public StudentPlacement setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
        return this;
    }

    public String getBondAmount() {
        return bondAmount;
    }

    public StudentPlacement setBondAmount(String bondAmount) {
        this.bondAmount = bondAmount;
        return this;
    }

    public String getBondStart() {
        return bondStart;
    }

    public StudentPlacement setBondStart(String bondStart) {
        this.bondStart = bondStart;
        return this;
    }

    public String getVacancies() {
        return vacancies;
    }

    public StudentPlacement setVacancies(String vacancies) {
        this.vacancies = vacancies;
        return this;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public StudentPlacement setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    public String getWorkLocation() {
        return workLocation;
    }

    public StudentPlacement setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
        return this;
    }

    public String getGender() {
        return gender;
    }

    /**
     * No check on the value; any text, or null, is kept.
     */
    public StudentPlacement setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getRecruitmentStartDateFormatted() {
        return recruitmentStartDateFormatted;
    }

    public StudentPlacement setRecruitmentStartDateFormatted(String recruitmentStartDateFormatted) {
        this.recruitmentStartDateFormatted = recruitmentStartDateFormatted;
        return this;
    }
}
