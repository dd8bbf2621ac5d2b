/*
 * Carries one placement record as plain mutable state: 46 fields, 44 of them String and two
 * Boolean. Each field is paired with a getter that returns it as stored and a setter that stores
 * its argument unchanged and returns this, so a record can be filled in one chained expression
 * such as new RegisterForPlacement().setCompanyName(a).setPost(b). There is no constructor,
 * validation or parsing, so every field is null until set, and dates, times, salary figures and
 * counts come back exactly as the text that went in. Fields have no access modifier, so any class
 * in com.fenreren.model can read or change them directly without the setters.
 */
package com.fenreren.model;

public class RegisterForPlacement {
    String placementId;
    String companyName;
    String post;
    String workLocation;
    String bond;
    String languageCriteria;
    /**
     * offeredSalary, salaryPer and salaryType are three separate strings with no link enforced
     * between them. Setting one leaves the others as they were, so changing a salary means setting
     * each of the three that should change.
     */
    String offeredSalary;
    String salaryPer;
    /**
     * campusPoolName and campusPoolId are set separately, and nothing here checks that the name
     * and the id agree.
     */
    String campusPoolName;
    String campusPoolId;
    String cpcId;
    String jobProfile;
    String jobMasterId;
    String registrationStartDate;
    String salaryType;
    String eligibility;
    String passingYear;
    /**
     * recruitmentStartDate and recruitmentStartDateFormatted are independent. Setting one neither
     * derives nor updates the other, so both must be set for them to match.
     */
    String recruitmentStartDate;
    String recruitmentStartDateFormatted;
    String companyType;
    /**
     * A Boolean wrapper, not a boolean, so it starts as null rather than false. Unboxing
     * getAlreadyRegistered() into a boolean, as in if (r.getAlreadyRegistered()), throws
     * NullPointerException while it is unset.
     */
    Boolean isAlreadyRegistered;

    public Boolean getAlreadyRegistered() {
        return isAlreadyRegistered;
    }

    /**
     * The parameter name differs from the field isAlreadyRegistered, which is why the assignment
     * needs no this. Renaming the parameter to isAlreadyRegistered without adding this would
     * assign the parameter to itself and leave the field unchanged.
     */
    public RegisterForPlacement setAlreadyRegistered(Boolean alreadyRegistered) {
        isAlreadyRegistered = alreadyRegistered;
        return this;
    }

    public String getJobMasterId() {
        return jobMasterId;
    }

    public RegisterForPlacement setJobMasterId(String jobMasterId) {
        this.jobMasterId = jobMasterId;
        return this;
    }

    public String getCpcId() {
        return cpcId;
    }

    public RegisterForPlacement setCpcId(String cpcId) {
        this.cpcId = cpcId;
        return this;
    }

    public String getCampusPoolName() {
        return campusPoolName;
    }

    public RegisterForPlacement setCampusPoolName(String campusPoolName) {
        this.campusPoolName = campusPoolName;
        return this;
    }

    public String getCampusPoolId() {
        return campusPoolId;
    }

    public RegisterForPlacement setCampusPoolId(String campusPoolId) {
        this.campusPoolId = campusPoolId;
        return this;
    }

    public String getPost() {
        return post;
    }

    public RegisterForPlacement setPost(String post) {
        this.post = post;
        return this;
    }

    public String getCompanyName() {
        return companyName;
    }

    public RegisterForPlacement setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public String getCompanyType() {
        return companyType;
    }

    public RegisterForPlacement setCompanyType(String companyType) {
        this.companyType = companyType;
        return this;
    }

    public String getRecruitmentStartDate() {
        return recruitmentStartDate;
    }

    public RegisterForPlacement setRecruitmentStartDate(String recruitmentStartDate) {
        this.recruitmentStartDate = recruitmentStartDate;
        return this;
    }

    public String getRecruitmentStartDateFormatted() {
        return recruitmentStartDateFormatted;
    }

    public RegisterForPlacement setRecruitmentStartDateFormatted(String recruitmentStartDateFormatted) {
        this.recruitmentStartDateFormatted = recruitmentStartDateFormatted;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    public RegisterForPlacement setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public String getPassingYear() {
        return passingYear;
    }

    public RegisterForPlacement setPassingYear(String passingYear) {
        this.passingYear = passingYear;
        return this;
    }

    public String getEligibility() {
        return eligibility;
    }

    public RegisterForPlacement setEligibility(String eligibility) {
        this.eligibility = eligibility;
        return this;
    }

    /**
     * Field declarations are spread through the class next to their accessors. Java gives instance
     * fields the same meaning wherever they sit, so moving a declaration changes nothing.
     */
    String postingPlace;

    public String getPostingPlace() {
        return postingPlace;
    }

    public RegisterForPlacement setPostingPlace(String postingPlace) {
        this.postingPlace = postingPlace;
        return this;
    }

    public String getOfferedSalary() {
        return offeredSalary;
    }

    public RegisterForPlacement setOfferedSalary(String offeredSalary) {
        this.offeredSalary = offeredSalary;
        return this;
    }

    public String getSalaryType() {
        return salaryType;
    }

    public RegisterForPlacement setSalaryType(String salaryType) {
        this.salaryType = salaryType;
        return this;
    }

    public String getSalaryPer() {
        return salaryPer;
    }

    public RegisterForPlacement setSalaryPer(String salaryPer) {
        this.salaryPer = salaryPer;
        return this;
    }

    public String getBond() {
        return bond;
    }

    public RegisterForPlacement setBond(String bond) {
        this.bond = bond;
        return this;
    }

    /**
     * vacancies is a count held as text, so no range is checked; a value such as "0" or "-1" is
     * stored and returned as given.
     */
    String vacancies;

    public String getVacancies() {
        return vacancies;
    }

    public RegisterForPlacement setVacancies(String vacancies) {
        this.vacancies = vacancies;
        return this;
    }

    public String getWorkLocation() {
        return workLocation;
    }

    public RegisterForPlacement setWorkLocation(String workLocation) {
        this.workLocation = workLocation;
        return this;
    }

    /**
     * documentNeeded and documentUploaded, declared further down, are separate strings with
     * nothing comparing one against the other.
     */
    String documentNeeded;

    public String getDocumentNeeded() {
        return documentNeeded;
    }

    public RegisterForPlacement setDocumentNeeded(String documentNeeded) {
        this.documentNeeded = documentNeeded;
        return this;
    }


    String experience;

    public String getExperience() {
        return experience;
    }

    public RegisterForPlacement setExperience(String experience) {
        this.experience = experience;
        return this;
    }

    String experienceDetails;

    public String getExperienceDetails() {
        return experienceDetails;
    }

    public RegisterForPlacement setExperienceDetails(String experienceDetails) {
        this.experienceDetails = experienceDetails;
        return this;
    }

    String type;

    public String getType() {
        return type;
    }

    public RegisterForPlacement setType(String type) {
        this.type = type;
        return this;
    }

    String documentUploaded;

    public String getDocumentUploaded() {
        return documentUploaded;
    }

    public RegisterForPlacement setDocumentUploaded(String documentUploaded) {
        this.documentUploaded = documentUploaded;
        return this;
    }

    /**
     * expiryDate is held as text with no format imposed, so any comparison with the registration
     * or recruitment dates has to parse it first.
     */
    String expiryDate;

    public String getExpiryDate() {
        return expiryDate;
    }

    public RegisterForPlacement setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
        return this;
    }

    String ageCriteria;

    public String getAgeCriteria() {
        return ageCriteria;
    }

    public RegisterForPlacement setAgeCriteria(String ageCriteria) {
        this.ageCriteria = ageCriteria;
        return this;
    }

    String gender;

    public String getGender() {
        return gender;
    }

    public RegisterForPlacement setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getLanguageCriteria() {
        return languageCriteria;
    }

    public RegisterForPlacement setLanguageCriteria(String languageCriteria) {
        this.languageCriteria = languageCriteria;
        return this;
    }

    public String getJobProfile() {
        return jobProfile;
    }

    public RegisterForPlacement setJobProfile(String jobProfile) {
        this.jobProfile = jobProfile;
        return this;
    }

    String otherDetails;

    public String getOtherDetails() {
        return otherDetails;
    }

    public RegisterForPlacement setOtherDetails(String otherDetails) {
        this.otherDetails = otherDetails;
        return this;
    }


    String recruitmentEndDate;

    public String getRecruitmentEndDate() {
        return recruitmentEndDate;
    }

    public RegisterForPlacement setRecruitmentEndDate(String recruitmentEndDate) {
        this.recruitmentEndDate = recruitmentEndDate;
        return this;
    }


    /**
     * These three fields and registrationStartDate are set independently. The class does not check
     * that registrationEndDate follows registrationStartDate or that the times go with the dates.
     */
    String registrationEndDate;
    String registrationStartTime;
    String registrationEndTime;


    public String getRegistrationStartDate() {
        return registrationStartDate;
    }

    public RegisterForPlacement setRegistrationStartDate(String registrationStartDate) {
        this.registrationStartDate = registrationStartDate;
        return this;
    }

    public String getRegistrationEndDate() {
        return registrationEndDate;
    }

    public RegisterForPlacement setRegistrationEndDate(String registrationEndDate) {
        this.registrationEndDate = registrationEndDate;
        return this;
    }

    public String getRegistrationStartTime() {
        return registrationStartTime;
    }

    public RegisterForPlacement setRegistrationStartTime(String registrationStartTime) {
        this.registrationStartTime = registrationStartTime;
        return this;
    }

    public String getRegistrationEndTime() {
        return registrationEndTime;
    }

    public RegisterForPlacement setRegistrationEndTime(String registrationEndTime) {
        this.registrationEndTime = registrationEndTime;
        return this;
    }

    String joiningDate;
    String reportingPerson;
    /**
     * companyWebsite is plain text; no URL form is checked.
     */
    String companyWebsite;

    public String getJoiningDate() {
        return joiningDate;
    }

    public RegisterForPlacement setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
        return this;
    }

    public String getReportingPerson() {
        return reportingPerson;
    }

    public RegisterForPlacement setReportingPerson(String reportingPerson) {
        this.reportingPerson = reportingPerson;
        return this;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public RegisterForPlacement setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
        return this;
    }

    String remark;
    /**
     * isBond is a String flag, unlike the Boolean isAccomodation below, so it can hold any text as
     * well as null. It is also independent of the bond field, and setting one leaves the other as
     * it was.
     */
    String isBond;

    public String getRemark() {
        return remark;
    }

    public RegisterForPlacement setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getIsBond() {
        return isBond;
    }

    public RegisterForPlacement setIsBond(String isBond) {
        this.isBond = isBond;
        return this;
    }

    /**
     * A Boolean wrapper that starts as null, so getAccomodation() yields three states: null until
     * setAccomodation runs, then true or false.
     */
    Boolean isAccomodation;

    public Boolean getAccomodation() {
        return isAccomodation;
    }

    /**
     * The assignment works without this because the parameter accomodation differs in name from
     * the field isAccomodation.
     */
    public RegisterForPlacement setAccomodation(Boolean accomodation) {
        isAccomodation = accomodation;
        return this;
    }


    /**
     * withDrawDateTime and withDrawReason are set independently; storing a reason does not record
     * a time.
     */
    String withDrawDateTime;

    public String getWithDrawDateTime() {
        return withDrawDateTime;
    }

    public RegisterForPlacement setWithDrawDateTime(String withDrawDateTime) {
        this.withDrawDateTime = withDrawDateTime;
        return this;
    }

    String withDrawReason;

    public String getWithDrawReason() {
        return withDrawReason;
    }

    public RegisterForPlacement setWithDrawReason(String withDrawReason) {
        this.withDrawReason = withDrawReason;
        return this;
    }

    /**
     * placementRegistrationId is kept apart from placementId, and neither is ever copied into the
     * other.
     */
    String placementRegistrationId;

    public String getPlacementRegistrationId() {
        return placementRegistrationId;
    }

    public RegisterForPlacement setPlacementRegistrationId(String placementRegistrationId) {
        this.placementRegistrationId = placementRegistrationId;
        return this;
    }

    /**
     * allowedRegistration is text, not a Boolean or a number, and is not interpreted here.
     */
    String allowedRegistration;

    public String getAllowedRegistration() {
        return allowedRegistration;
    }

    public RegisterForPlacement setAllowedRegistration(String allowedRegistration) {
        this.allowedRegistration = allowedRegistration;
        return this;
    }
}
