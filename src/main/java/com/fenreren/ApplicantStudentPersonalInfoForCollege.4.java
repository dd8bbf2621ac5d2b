package com.fenreren;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.Calendar;
import java.util.List;

/**
 * Form screen for an applicant's personal details. A single click handler covers section toggles,
 * radio and checkbox state, date pickers, the same-as-residence copy and the save validation.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {

    DatePickerDialog fromDatePickerDialog;
    Calendar c;
    CheckBox chkBlind, chkHearingDis, chkIagree, chkMentalDis, chkOrthoImp, chkPhyHandicapped;
    Button btnSave;
    /**
     * Id lists run parallel to the item lists shown in the matching spinners, and a spinner
     * position is used directly as an index into them.
     */
    List spnRegIdFinList, spnReserveCategoryIdList, spnCasIdFinList, spnNatIdFinList, spnCityIdList,
            spnCountryIdList, spnDomicileIdList, spnMidwiferIdList, spnSpecializationIdList, spnGenNursingIdList,
            spnCastNameList, spnBscIdList, spnPerCountryIdList, spnPerCityIdList, spnCategoryIdList;
    List<String> spnStateIdList, spnPerStateIdList, spnAdmiQuotaIdList, spnAdmiQuotaNameList, spnReserveCategoryList,
            spnGenNursingList, physicallyHandicappedDetailsArrayList;
    RadioButton radioBtnMale, radioBtnFemale, radioBtnTransG, rbSonYes, rbSonNo, rbYes, rbNo,
            rbNursngYes, rbNursngNo, rbNunYes, rbNunNo;
    LinearLayout noursingCouncilDetailLayout, phyHandiLayout, residenceAddLayout, permanentAddLayout,
            otherInfoLayout, referenceLayout1, referenceLayout2, otherInfoLable, permanentAddLable;
    boolean savesonOfStaff, saveNursngCounsil, SaveIsOnlyForReligiousRadioBtn,
            isAadhaarOptional, isBloodGroupOptional, mariitalStatusCls, isAllowAdmissionQuota,
            isShowNursingCouncil, placeOfBirthCls, isProfileImage, allowSignature, allowCastDetails,
            allowAddressSplit;
    String Gender1, maritalStatus, mediumOFCourse, physicallyHandicapped, casteId, CurCityId, perCityId,
            CurCountry, PerCountry, CurState, motherToung, cast, domicile, PerrState, saveBscRN,
            saveGeneralNursingRN, saveMidwiferyRN, SaveSpecializationRN, saveBscDate, saveGeneralNursingdate,
            saveMidwiferydate, SaveSpecializationdate, uploadImgFor, signatureStatus;
    List<String> spnPerCityList, spnPerStateList, spnPerCountryList;
    ArrayAdapter<String> spnPerCityAdapter, spnPerCountryAdapter, spnPerStateAdapter;
    /**
     * Today's date, refreshed each time a date picker opens.
     */
    private int year;
    private int month;
    private int date;
    Spinner spnCountry, spnState, spnCity, spnPerCountry, spnPerState, spnPerCity;
    Spinner spnBsc, spnGenNursing, spnMidwifer, spnSpecialization, spnDomicile, spnAdmiQuota, spnReserveCategory;
    EditText studFirstName, studLastName, edtMotherName, edtMarksheetName, edtEmail,
            edtPlaceOfBirth, edtHouseNo, edtStreetName, edtLandMark, edtPostOffice, edtAdharCardNo,
            edtRegiMobNo, edtBsc, edtGenNursing, edtMidwifer, edtSpecialization, edtGenNurDate,
            edtMidwiferDate, edtSpecializationDate, edtBscDate, edtDestrict, edtTaluka, edtResiAddress, edtPinCode,
            edtPerPincode, edtPermanentAdd, edtPerTaluka, edtPerDistrict;
    Spinner spnNationality, spnReligion, spnCaste, spnCategory, spnMotherTongue;
    Spinner spnMaritalStatus, spnBloodGroup;
    boolean setCSCFlag = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtotherInfo:
                // Opening or closing other info always shows the save button, and neither branch
                // hides it again.
                btnSave.setVisibility(View.VISIBLE);
                if (otherInfoLayout.getVisibility() == View.VISIBLE) {
                    otherInfoLayout.setVisibility(View.GONE);
                } else {
                    otherInfoLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.otherInfoLable:
                btnSave.setVisibility(View.VISIBLE);
                if (otherInfoLayout.getVisibility() == View.VISIBLE) {

                    otherInfoLayout.setVisibility(View.GONE);
                } else {
                    otherInfoLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.btnSave:
                // Each id list is read at its spinner's selected position, so it must stay
                // index-aligned with the items shown in that spinner. If a spinner is empty its
                // position is -1, and get(-1) throws before any validation runs.
                nationality = (spnNatIdFinList.get(spnNationality.getSelectedItemPosition()).toString());
                Log.e("save nationality", "" + nationality);

                // Mother tongue is kept as its displayed text, not an id, so the later check
                // compares it with the "Select" placeholder.
                motherToung = spnMotherTongue.getSelectedItem().toString();
                Log.e("save motherToung==", "" + motherToung);

                // With caste details off, the id becomes "0" and the name "Select". The caste
                // check further down also tests allowCastDetails, so this placeholder never blocks
                // saving.
                if (allowCastDetails) {
                    casteId = spnCasIdFinList.get(spnCaste.getSelectedItemPosition()).toString();
                    Log.e("save casteId==>", "" + casteId);
                } else if (!allowCastDetails) {
                    casteId = "0";
                    Log.e("save casteId==>", "" + casteId);
                }

                if (allowCastDetails) {

                    cast = spnCastNameList.get(spnCaste.getSelectedItemPosition()).toString();
                    Log.e("save casteName==>", "" + cast);
                } else if (!allowCastDetails) {
                    cast = "Select";
                    Log.e("save casteName==>", "" + cast);
                }

                // Category is read from its spinner only when admission quota is off. With quota
                // on it is fixed to "0", and the quota and reserve-category spinners are read
                // instead.
                if (!isAllowAdmissionQuota) {
                    category = spnCategoryIdList.get(spnCategory.getSelectedItemPosition()).toString();
                    Log.e("category==>", "" + category);
                } else {
                    category = "0";
                }

                religion = (spnRegIdFinList.get(spnReligion.getSelectedItemPosition()).toString());
                Log.e("save religion==", "" + religion);

                CurCityId = spnCityIdList.get(spnCity.getSelectedItemPosition()).toString();
                Log.e("save CurCity==", "" + CurCityId);
                perCityId = spnPerCityIdList.get(spnPerCity.getSelectedItemPosition()).toString();
                Log.e("save PerCity==", "" + perCityId);
                CurState = spnStateIdList.get(spnState.getSelectedItemPosition()).toString();
                Log.e("save Curstate==", "" + CurState);
                PerrState = spnPerStateIdList.get(spnPerState.getSelectedItemPosition()).toString();
                Log.e("save Perstate==", "" + PerrState);
                CurCountry = spnCountryIdList.get(spnCountry.getSelectedItemPosition()).toString();
                Log.e("save CurCountry==", "" + CurCountry);
                PerCountry = spnPerCountryIdList.get(spnPerCountry.getSelectedItemPosition()).toString();
                Log.e("save PerCountry==", "" + PerCountry);
                domicile = spnDomicileIdList.get(spnDomicile.getSelectedItemPosition()).toString();
                Log.e("save domicile==", "" + domicile);


                // With quota off, the quota and reserve-category names become empty strings, which
                // never equal "Select", so their checks below pass. Their ids become "0".
                if (isAllowAdmissionQuota) {
                    admi_quota_name = spnAdmiQuotaNameList.get(spnAdmiQuota.getSelectedItemPosition()).toString();
                    Log.e("save_admiquotaname==", "" + admi_quota_name);
                } else {
                    admi_quota_name = "";
                    Log.e("save_admiquotaname==", "" + admi_quota_name);
                }


                if (isAllowAdmissionQuota) {
                    admi_quota_name_id = spnAdmiQuotaIdList.get(spnAdmiQuota.getSelectedItemPosition()).toString();
                    Log.e("save_admiquota_id==", "" + admi_quota_name_id);
                } else {
                    admi_quota_name_id = "0";
                    Log.e("save_admiquota_id==", "" + admi_quota_name_id);
                }


                if (isAllowAdmissionQuota) {
                    reserve_cat = spnReserveCategoryList.get(spnReserveCategory.getSelectedItemPosition())
                            .toString();
                    Log.e("save_reserve_cat==", "" + reserve_cat);
                } else {
                    reserve_cat = "";
                }

                if (isAllowAdmissionQuota) {
                    save_reserve_cat = spnReserveCategoryIdList.get(spnReserveCategory.getSelectedItemPosition())
                            .toString();
                    Log.e("save_reserve_cat_id==", "" + save_reserve_cat);
                } else {
                    save_reserve_cat = "0";
                }


                Log.e("maritalSts", "" + spnMaritalStatus.getSelectedItem().toString());
                String bloodgroup = spnBloodGroup.getSelectedItem().toString();
                Log.e("BlGrp", "" + bloodgroup);

                // With the nursing-council section off, every registration number and date is
                // blank and every state combo is "0", so these fields always hold defined values.
                if (isShowNursingCouncil) {
                    saveBscDate = edtBscDate.getText().toString(); // for Nursing Council
                    Log.e("bscDate=>", "" + saveBscDate);

                    saveBscStateCombo = spnBscIdList.get(spnBsc.getSelectedItemPosition()).toString();
                    Log.e("saveBscStateCombo=>", "" + saveBscStateCombo);

                    saveBscRN = edtBsc.getText().toString();
                    Log.e("saveBscRN=>", "" + saveBscRN);

                    saveGeneralNursingRN = edtGenNursing.getText().toString();
                    Log.e("saveGeneralNursingRN", "" + saveGeneralNursingRN);

                    saveGeneralNursingStateCombo = spnGenNursingIdList.get(spnGenNursing.getSelectedItemPosition())
                            .toString();
                    Log.e("saveGenNursingCombo", "" + saveGeneralNursingStateCombo);

                    String gen = spnGenNursingList.get(spnGenNursing.getSelectedItemPosition()).toString();
                    Log.e("saveGenNursingCombo1", "" + gen);

                    saveGeneralNursingdate = edtGenNurDate.getText().toString();
                    Log.e("saveGeneralNursingdate", "" + saveGeneralNursingdate);

                    saveMidwiferyRN = edtMidwifer.getText().toString();
                    Log.e("saveMidwiferyRN", "" + saveMidwiferyRN);

                    saveMidwiferydate = edtMidwiferDate.getText().toString();
                    Log.e("saveMidwiferydate", "" + saveMidwiferydate);

                    saveMidwiferyStateCombo = spnMidwiferIdList.get(spnMidwifer.getSelectedItemPosition())
                            .toString();
                    Log.e("saveMidwiferyStateCombo", "" + saveMidwiferyStateCombo);

                    SaveSpecializationRN = edtSpecialization.getText().toString();
                    Log.e("SaveSpecializationRN", "" + SaveSpecializationRN);

                    SaveSpecializationStateCombo = spnSpecializationIdList.get(spnSpecialization.getSelectedItemPosition())
                            .toString();
                    Log.e("saveSpecialState=", "" + SaveSpecializationStateCombo);

                    SaveSpecializationdate = edtSpecializationDate.getText().toString();
                } else {
                    saveBscDate = "";
                    saveBscRN = "";
                    saveBscStateCombo = "0";
                    saveGeneralNursingdate = "";
                    saveGeneralNursingRN = "";
                    saveGeneralNursingStateCombo = "0";
                    saveMidwiferydate = "";
                    saveMidwiferyRN = "";
                    saveMidwiferyStateCombo = "0";
                    SaveSpecializationdate = "";
                    SaveSpecializationRN = "";
                    SaveSpecializationStateCombo = "0";
                }
                // When marital status is not collected it is forced to "0". The marital check
                // below fires only when mariitalStatusCls is true, so "0" does not block saving in
                // that case.
                if (mariitalStatusCls) {
                    maritalStatus = maritalStatus;
                    Log.e("maritalStatus=>", "" + maritalStatus);
                } else if (!mariitalStatusCls) {
                    maritalStatus = "0";
                }


                // Entries are appended in the order blind, hearing, ortho, physically handicapped,
                // mental. The blind slot's placeholder is "00" with no underscore, while later
                // ones start with "_", the same leading underscore carried by the labels set in
                // the checkbox cases below.
                if (chkBlind.isChecked()) {
                    // physicallyHandicapped holds the label of the most recently ticked box, as
                    // assigned in the checkbox cases.
                    physicallyHandicappedDetailsArrayList.add(physicallyHandicapped);
                } else {
                    physicallyHandicappedDetailsArrayList.add("00");
                }
                if (chkHearingDis.isChecked()) {
                    physicallyHandicappedDetailsArrayList.add(physicallyHandicapped);
                } else {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }
                if (chkOrthoImp.isChecked()) {
                    physicallyHandicappedDetailsArrayList.add(physicallyHandicapped);
                } else {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }
                if (chkPhyHandicapped.isChecked()) {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }
                if (chkMentalDis.isChecked()) {
                    physicallyHandicappedDetailsArrayList.add(physicallyHandicapped);
                } else {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }


                // Fields are checked in this order and only the first failure is flagged or
                // toasted. addApplStudentDetails runs only when every branch passes. An empty
                // first name, last name, email or mobile number gets the warning border with no
                // toast.
                if (studFirstName.getText().toString().equalsIgnoreCase("")) {
                    studFirstName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (studLastName.getText().toString().equalsIgnoreCase("")) {
                    studLastName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (edtMotherName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter mother name", Toast.LENGTH_LONG)
                            .show();
                    edtMotherName
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtMarksheetName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Name as it appears on Xth/ XIIth Marksheet/ Graduate Marksheet",
                            Toast.LENGTH_LONG).show();
                    edtMarksheetName
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtEmail.getText().toString().equalsIgnoreCase("")) {
                    edtEmail.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (edtPlaceOfBirth.getText().toString().equalsIgnoreCase("") && placeOfBirthCls) {

                    Toast.makeText(getApplicationContext(), "Please enter Place of birth", Toast.LENGTH_LONG)
                            .show();
                    edtPlaceOfBirth
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && (edtHouseNo.getText().toString().equalsIgnoreCase(""))) {
                    Toast.makeText(getApplicationContext(), "Please enter House no.", Toast.LENGTH_LONG)
                            .show();
                    edtHouseNo
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtPinCode.getText().toString().equalsIgnoreCase("") || !(edtPinCode.getText().toString().length() >= 6)) {
                    Toast.makeText(getApplicationContext(), "Please enter Pincode", Toast.LENGTH_LONG)
                            .show();
                    edtPinCode
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtPinCode.getText().toString().equalsIgnoreCase("")) {
                    edtPinCode
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtStreetName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Street Name", Toast.LENGTH_LONG)
                            .show();
                    edtStreetName
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtLandMark.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Landmark", Toast.LENGTH_LONG)
                            .show();
                    edtLandMark
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtPostOffice.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Near By Post Office", Toast.LENGTH_LONG)
                            .show();
                    edtPostOffice
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtPermanentAdd.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter Permanent Address", Toast.LENGTH_LONG)
                            .show();
                    edtPermanentAdd
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                }
                else if (edtPerPincode.getText().toString().equalsIgnoreCase("") || !(edtPerPincode.getText().toString().length() >= 6)) {
                    Toast.makeText(getApplicationContext(), "Please enter Permanent Pincode", Toast.LENGTH_LONG)
                            .show();
                    edtPerPincode
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (edtRegiMobNo.getText().toString().equalsIgnoreCase("")) {
                    edtRegiMobNo
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (isAadhaarOptional ? false : (edtAdharCardNo.getText().toString().equalsIgnoreCase("") && edtAdharCardNo
                        .getText().length() < 12)) {
                    Toast.makeText(getApplicationContext(), "Please enter Adhar Card No.", Toast.LENGTH_LONG)
                            .show();
                    edtAdharCardNo
                            .setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                } else if (isBloodGroupOptional ? false : bloodgroup.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please enter Blood group", Toast.LENGTH_LONG)
                            .show();
                    Toast.makeText(getApplicationContext(), "Please select Blood group", Toast.LENGTH_LONG)
                            .show();
                } else if (mariitalStatusCls && maritalStatus.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Please select Marital status", Toast.LENGTH_LONG)
                            .show();
                } else if (Gender1.equalsIgnoreCase("")) {

                    Toast.makeText(getApplicationContext(), "Please select Gender", Toast.LENGTH_LONG)
                            .show();

                } else if (motherToung.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please select MotherToung", Toast.LENGTH_LONG)
                            .show();
                } else if ((nationality.equalsIgnoreCase("0"))) {
                    Toast.makeText(getApplicationContext(), "Please select Nationality", Toast.LENGTH_LONG)
                            .show();
                } else if (CurCountry.equalsIgnoreCase("0") || PerCountry.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Please select Country", Toast.LENGTH_LONG)
                            .show();
                } else if (PerrState.equalsIgnoreCase("0") || CurState.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Please select State", Toast.LENGTH_LONG)
                            .show();
                } else if (CurCityId.equalsIgnoreCase("0") || perCityId.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Please select City", Toast.LENGTH_LONG)
                            .show();
                } else if ((allowCastDetails && cast.equalsIgnoreCase("Select"))) {
                    Toast.makeText(getApplicationContext(), "Please select Cast", Toast.LENGTH_LONG)
                            .show();
                } else if (admi_quota_name.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please select Admission Quota Type",
                            Toast.LENGTH_LONG).show();
                } else if (reserve_cat.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(), "Please select Reserve Category", Toast.LENGTH_LONG)
                            .show();
                } else if (imageStatus.equalsIgnoreCase("false") && isProfileImage) {
                    Toast.makeText(getApplicationContext(), "Please Upload profile picture to continue. ",
                            Toast.LENGTH_LONG).show();
                } else if (signatureStatus.equalsIgnoreCase("false") && allowSignature) {
                    Toast.makeText(getApplicationContext(), "Please Upload Signature picture to continue. ",
                            Toast.LENGTH_LONG).show();
                } else {
                    addApplStudentDetails();
                }

                break;

            case R.id.txtPermanentAdd:
                // The other-info header follows the permanent section's visibility.
                if (permanentAddLayout.getVisibility() == View.VISIBLE) {
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    permanentAddLayout.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.permanentAddLable:
                if (permanentAddLayout.getVisibility() == View.VISIBLE) {
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    permanentAddLayout.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.txtReference1:
                // The reference sections act as an accordion: toggling one always closes the
                // other.
                if (referenceLayout1.getVisibility() == View.VISIBLE) {
                    referenceLayout1.setVisibility(View.GONE);
                } else {
                    referenceLayout1.setVisibility(View.VISIBLE);
                }
                referenceLayout2.setVisibility(View.GONE);
                break;

            case R.id.txtReference2:
                if (referenceLayout2.getVisibility() == View.VISIBLE) {
                    referenceLayout2.setVisibility(View.GONE);
                } else {
                    referenceLayout2.setVisibility(View.VISIBLE);
                }
                referenceLayout1.setVisibility(View.GONE);
                break;

            case R.id.txtResidenceAddr:
                // Collapsing the residence section also collapses the permanent section and hides
                // both following headers. Expanding it reveals only the permanent header, and
                // other info stays hidden until the permanent section opens.
                if (residenceAddLayout.getVisibility() == View.VISIBLE) {
                    residenceAddLayout.setVisibility(View.GONE);
                    permanentAddLable.setVisibility(View.GONE);
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    residenceAddLayout.setVisibility(View.VISIBLE);
                    permanentAddLable.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.GONE);
                }
                break;

            case R.id.residenceAddLable:
                if (residenceAddLayout.getVisibility() == View.VISIBLE) {
                    residenceAddLayout.setVisibility(View.GONE);
                    permanentAddLable.setVisibility(View.GONE);
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    residenceAddLayout.setVisibility(View.VISIBLE);
                    permanentAddLable.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.GONE);
                }
                break;

            // rbYes shows or hides the disability checkboxes. rbNo hides them and sets
            // physicallyHandicapped to "No", which a checkbox case overwrites if a box is ticked
            // later.
            case R.id.rbYes:
                if (rbYes.isChecked()) {
                    phyHandiLayout.setVisibility(View.VISIBLE);
                } else {
                    phyHandiLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.rbNo:
                if (rbNo.isChecked()) {
                    phyHandiLayout.setVisibility(View.GONE);
                    physicallyHandicapped = "No";
                }
                break;
            case R.id.rbSonYes:
                if (rbSonYes.isChecked()) {
                    savesonOfStaff = true;
                }
                break;

            case R.id.rbSonNo:
                if (rbSonNo.isChecked()) {
                    savesonOfStaff = false;
                }
                break;

            case R.id.rbNursngYes:
                if (rbNursngYes.isChecked()) {
                    noursingCouncilDetailLayout.setVisibility(View.VISIBLE);
                    saveNursngCounsil = true;
                    // getStateList runs every time Yes is clicked while it is checked.
                    getStateList();
                }
                break;

            case R.id.rbNursngNo:
                if (rbNursngNo.isChecked()) {
                    noursingCouncilDetailLayout.setVisibility(View.GONE);
                    saveNursngCounsil = false;
                }
                break;

            case R.id.rbNunYes:
                if (rbNunYes.isChecked()) {
                    SaveIsOnlyForReligiousRadioBtn = true;
                } else {
                    SaveIsOnlyForReligiousRadioBtn = false;
                }

                break;

            case R.id.rbNunNo:
                if (rbNunNo.isChecked()) {
                    SaveIsOnlyForReligiousRadioBtn = false;
                }
                break;

            case R.id.rbMarathi:
                mediumOFCourse = "Marathi";
                break;

            case R.id.rbEnglish:
                mediumOFCourse = "English";
                break;

            case R.id.radioBtnMale:
                if (radioBtnMale.isChecked()) {

                    Gender1 = "Male";
                }

                break;

            case R.id.radioBtnFemale:
                if (radioBtnFemale.isChecked()) {

                    Gender1 = "Female";
                }

                break;

            case R.id.radioBtnTransG:
                if (radioBtnTransG.isChecked()) {
                    Gender1 = "Transgender";
                }
                break;


            case R.id.chkIagree:
                if (chkIagree.isChecked()) {
                    sameAsAboveFlag = true;
                    // sameAsAboveFlag follows the tick. setCSCFlag is only ever set to true in
                    // this handler.
                    setCSCFlag = true;
                    Log.e("perStateIdSize=>", "" + spnPerStateIdList.size());
                    Log.e("perCountryIdSize=>", "" + spnPerCountryIdList.size());
                    Log.e("perCityIdSize=>", "" + spnPerCityIdList.size());

                    // Copy the residence address into the permanent address fields
                    try {
                        String resiAddress = edtResiAddress.getText().toString();
                        String resiPinCode = edtPinCode.getText().toString();
                        String resiExit_city = edtDestrict.getText().toString();
                        String resiExit_State = edtTaluka.getText().toString();

                        for (int i = 0; i < spnPerCountryIdList.size(); i++) {
                            String s = spnCountryIdList.get(spnCountry.getSelectedItemPosition()).toString();
                            Log.e("sameCountryId=>", "" + s);
                            if (s.equalsIgnoreCase(String.valueOf(spnPerCountryIdList.get(i)))) {
                                // setAdapter resets the selection, so setSelection(i) has to come
                                // after it. The adapter is rebound for every matching id.
                                spnPerCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item,
                                        spnPerCountryList);
                                spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                                spnPerCountry.setAdapter(spnPerCountryAdapter);
                                spnPerCountry.setSelection(i);
                                Log.e("sameCountry=>", "" + i);
                            }
                        }

                        // State is matched by id in the same way as country. If no id matches, the
                        // permanent state spinner keeps its current adapter and selection.
                        for (int i = 0; i < spnPerStateIdList.size(); i++) {
                            String s = spnStateIdList.get(spnState.getSelectedItemPosition()).toString();
                            Log.e("state_id=>", "" + s);
                            if (s.equalsIgnoreCase(String.valueOf(spnPerStateIdList.get(i)))) {
                                spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item,
                                        spnPerStateList);
                                spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                                spnPerState.setAdapter(spnPerStateAdapter);
                                spnPerState.setSelection(i);
                                spnPerStateAdapter.notifyDataSetChanged();
                                Log.e("sameState=>", "" + i);
                            }
                        }


                        // City is matched by id in the same way. An unmatched city leaves the
                        // permanent city spinner unchanged.
                        for (int i = 0; i < spnPerCityIdList.size(); i++) {
                            String s = spnCityIdList.get(spnCity.getSelectedItemPosition()).toString();
                            Log.e("sameCity_id=>", "" + s);
                            if (s.equalsIgnoreCase(String.valueOf(spnPerCityIdList.get(i)))) {
                                spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item,
                                        spnPerCityList);
                                spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                                spnPerCity.setAdapter(spnPerCityAdapter);
                                spnPerCity.setSelection(i);
                                Log.e("sameCity=>", "" + i);
                            }
                        }

                        edtPermanentAdd.setText(resiAddress);
                        // The original KeyListener is stored in the view's tag. With a null
                        // listener the permanent address field no longer accepts typed input.
                        edtPermanentAdd.setTag(edtPermanentAdd.getKeyListener());
                        edtPermanentAdd.setKeyListener(null);
                        edtPerPincode.setText(resiPinCode);
                        edtPerDistrict.setText(resiExit_city);
                        edtPerTaluka.setText(resiExit_State);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Unticking clears the copied text and moves the permanent spinners back to
                    // their first entry.
                    sameAsAboveFlag = false;
                    edtPermanentAdd.setText("");
                    edtPerPincode.setText("");
                    edtPerDistrict.setText("");
                    edtPerTaluka.setText("");
                    spnPerCountry.setSelection(0);
                    spnPerState.setSelection(0);
                    spnPerCity.setSelection(0);

                }
                break;

            case R.id.edtDob:
                // Get Current Date
                c = Calendar.getInstance();
                // Calendar.MONTH is zero-based, as DatePickerDialog expects: March gives 2, and
                // the picker opens on today's date.
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                // Each date field has its own listener: fromDateSetListener for edtDob, and 1 to 4
                // for general nursing, midwifery, specialization and BSc.
                fromDatePickerDialog = new DatePickerDialog(ApplicantStudentPersonalInfoForCollege.this,
                        R.style.DatePickerStyle, fromDateSetListener, year, month, date);
                fromDatePickerDialog.show();
                break;
            case R.id.edtGenNurDate:
                // Get Current Date
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(ApplicantStudentPersonalInfoForCollege.this,
                        R.style.DatePickerStyle, fromDateSetListener1, year, month, date);
                fromDatePickerDialog.show();
                break;
            case R.id.edtMidwiferDate:
                // Get Current Date
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(ApplicantStudentPersonalInfoForCollege.this,
                        R.style.DatePickerStyle, fromDateSetListener2, year, month, date);
                fromDatePickerDialog.show();
                break;
            case R.id.edtSpecializationDate:
                // Get Current Date
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(ApplicantStudentPersonalInfoForCollege.this,
                        R.style.DatePickerStyle, fromDateSetListener3, year, month, date);
                fromDatePickerDialog.show();
                break;
            case R.id.edtBscDate:
                // Get Current Date
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(ApplicantStudentPersonalInfoForCollege.this,
                        R.style.DatePickerStyle, fromDateSetListener4, year, month, date);
                fromDatePickerDialog.show();
                break;

            case R.id.chkBlind:
                if (chkBlind.isChecked()) {
                    physicallyHandicapped = "Blind";
                }
                break;
            case R.id.chkHearingDis:
                if (chkHearingDis.isChecked()) {

                    physicallyHandicapped = "_Hearing disability";
                }
                break;
            case R.id.chkOrthoImp:
                if (chkOrthoImp.isChecked()) {
                    physicallyHandicapped = "_Ortho-Impaired";
                }
                break;
            case R.id.chkMentalDis:
                if (chkMentalDis.isChecked()) {

                    physicallyHandicapped = "_Mental Disability";
                }
                break;

            case R.id.chkPhyHandicapped:
                if (chkPhyHandicapped.isChecked()) {
                    physicallyHandicapped = "_Physically Handicapped";
                }
                break;

            case R.id.btnUploadProfilePic:
                // uploadImgFor records which image the chooser is picking before it opens.
                uploadImgFor = "profile_pic";
                showFileChooser();
                break;

            case R.id.btnUploadSignature:
                uploadImgFor = "signature";
                showFileChooser();
                break;

            case R.id.cancelImg:
                deleteSignatureImg();
                break;

            case R.id.btnPrevious:
                Intent prev = new Intent(ApplicantStudentPersonalInfoForCollege.this,
                        ApplicationFormInstructionForClgActivity.class);
                // The current screen is not finished, so this form stays on the back stack under
                // the instructions screen.
                startActivity(prev);
                break;

            default:
                break;
        }
    }
}
