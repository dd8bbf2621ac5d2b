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
 * Personal details step of the application form. One click listener handles navigation, Save with
 * its validation, the "same as above" address copy, gender and radio-button flags, date pickers,
 * image uploads and the folding of the form sections.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements
        View.OnClickListener {

    EditText studFirstName, studLastName, edtMotherName, edtMarksheetName,
            edtEmail, edtPlaceOfBirth, edtHouseNo, edtStreetName, edtLandMark,
            edtPostOffice, edtResiAddress, edtPinCode, edtPermanentAdd,
            edtRegiMobNo, edtAdharCardNo, edtBscDate, edtBsc, edtGenNursing,
            edtGenNurDate, edtMidwifer, edtMidwiferDate, edtSpecialization,
            edtSpecializationDate, edtPerPincode, edtPerDistrict, edtPerTaluka,
            edtDestrict, edtTaluka;
    Spinner spnCategory, spnNationality,
            spnCity, spnState, spnCountry, spnMotherTongue, spnBloodGroup,
            spnReligion, spnCaste, spnSpecialization, spnGenNursing,
            spnMidwifer, spnBsc, spnDomicile, spnAdmiQuota,
            spnReserveCategory, spnMaritalStatus, spnPerCity, spnPerState,
            spnPerCountry;

    Button btnSave;
    Calendar c;
    private int year;
    private int month;
    private int date;
    DatePickerDialog fromDatePickerDialog;

    List<String> spnStateIdList, spnGenNursingList,
            spnAdmiQuotaNameList, spnAdmiQuotaIdList, spnReserveCategoryList;
    List spnCastNameList, spnCasIdFinList, spnNatIdFinList, spnRegIdFinList,
            spnCountryIdList, spnDomicileIdList, spnCityIdList,
            spnGenNursingIdList, spnMidwiferIdList, spnBscIdList,
            spnSpecializationIdList, spnReserveCategoryIdList;

    List spnPerCountryIdList;
    List<String> spnPerCountryList, spnPerStateIdList, spnPerStateList;

    ArrayAdapter<String> spnPerCountryAdapter, spnPerStateAdapter, spnPerCityAdapter;
    List spnPerCityIdList;
    List<String> spnPerCityList;
    List spnCategoryIdList;
    CheckBox chkPhyHandicapped, chkBlind, chkHearingDis, chkOrthoImp,
            chkMentalDis, chkIagree;

    RadioButton radioBtnMale, radioBtnFemale, radioBtnTransG, rbYes, rbNo,
            rbBetiYes, rbBetiNo, rbSonYes, rbSonNo, rbNunYes, rbNunNo;

    LinearLayout phyHandiLayout, otherInfoLayout, referenceLayout1,
            referenceLayout2, tutionFeeYesLayout;
    LinearLayout residenceAddLayout, otherInfoLable, permanentAddLable,
            permanentAddLayout, weightageCodeBackwardLayout;

    List<String> physicallyHandicappedDetailsArrayList;

    String cast, casteId, CurCountry, PerCountry,
            CurState, PerrState, maritalStatus, domicile,
            motherToung, Gender1, mediumOFCourse;

    String signatureStatus;
    boolean allowSignature, allowCastDetails, isProfileImage,
            isShowNursingCouncil, isBloodGroupOptional, isAadhaarOptional,
            isAllowAdmissionQuota;


    String physicallyHandicapped, CurCityId, perCityId;

    boolean savesonOfStaff, SaveIsOnlyForReligiousRadioBtn;

    String SaveSpecializationRN, saveGeneralNursingRN, saveMidwiferyRN;
    String SaveSpecializationdate,
            saveBscRN, saveGeneralNursingdate, saveMidwiferydate,
            saveBscDate;

    boolean mariitalStatusCls, placeOfBirthCls, allowAddressSplit;

    String uploadImgFor;
    boolean setCSCFlag = false;

    /**
     * Shared click handler for every clickable view on this screen. Views with unlisted ids fall
     * through to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnPrevious:

                // Starts the instructions screen without finishing this one, so this screen stays
                // on the back stack.
                startActivity(new Intent(ApplicantStudentPersonalInfoForHptu.this,
                        ApplicationFormInstructionForClgActivity.class));

                break;

            case R.id.btnSave:

                // Each spinner has a parallel id list that is read by the selected position, so an
                // id list must stay the same length and order as its spinner's items. An id of "0"
                // means no real choice was made, and the checks further down reject it.
                nationality = spnNatIdFinList.get(spnNationality
                        .getSelectedItemPosition()).toString();
                Log.e("save nationality", nationality + "");

                motherToung = spnMotherTongue.getSelectedItem().toString();
                Log.e("save motherToung==", motherToung + "");

                // When caste details are off, the caste id becomes "0" and the name becomes
                // "Select". The later caste check is also gated on allowCastDetails, so this
                // "Select" never blocks saving.
                if (allowCastDetails) {
                    casteId = spnCasIdFinList.get(spnCaste
                            .getSelectedItemPosition()).toString();
                    Log.e("save casteId==>", casteId + "");
                } else if (!allowCastDetails) {
                    casteId = "0";
                    Log.e("save casteId==>", casteId + "");
                }
                if (allowCastDetails) {
                    cast = spnCastNameList.get(spnCaste
                            .getSelectedItemPosition()).toString();
                    Log.e("save casteName==>", cast + "");
                } else if (!allowCastDetails) {
                    cast = "Select";
                    Log.e("save casteName==>", cast + "");
                }


                // Category and the admission quota fields exclude each other. With the quota on,
                // category is forced to "0"; with it off, the quota and reserve names become ""
                // and their ids "0". The "" names are what let the later "Select" checks pass.
                if (!isAllowAdmissionQuota) {
                    category = spnCategoryIdList.get(
                            spnCategory.getSelectedItemPosition()).toString();
                    Log.e("category==>", category + "");
                } else {
                    category = "0";
                }

                religion = spnRegIdFinList.get(
                        spnReligion.getSelectedItemPosition()).toString();
                Log.e("save religion==", religion + "");

                CurCityId = spnCityIdList.get(
                        spnCity.getSelectedItemPosition()).toString();
                Log.e("save CurCity==", CurCityId + "");

                perCityId = spnPerCityIdList.get(
                        spnPerCity.getSelectedItemPosition()).toString();
                Log.e("save PerCity==", perCityId + "");

                CurState = spnStateIdList.get(
                        spnState.getSelectedItemPosition()).toString();
                Log.e("save Curstate==", CurState + "");

                PerrState = spnPerStateIdList.get(
                        spnPerState.getSelectedItemPosition()).toString();
                Log.e("save Perstate==", PerrState + "");

                CurCountry = spnCountryIdList.get(
                        spnCountry.getSelectedItemPosition()).toString();
                Log.e("save CurCountry==", CurCountry + "");

                PerCountry = spnPerCountryIdList.get(
                        spnPerCountry.getSelectedItemPosition()).toString();
                Log.e("save PerCountry==", PerCountry + "");


                domicile = spnDomicileIdList.get(
                        spnDomicile.getSelectedItemPosition()).toString();


                Log.e("save domicile==", domicile + "");

                // The name and the id of the quota come from two lists read at the same spinner
                // position, so both lists must line up with the spinner's items.
                if (isAllowAdmissionQuota) {
                    admi_quota_name = spnAdmiQuotaNameList.get(
                            spnAdmiQuota.getSelectedItemPosition()).toString();
                    Log.e("save_admiquotaname==", admi_quota_name + "");
                } else {
                    admi_quota_name = "";
                    Log.e("save_admiquotaname==", admi_quota_name + "");
                }

                if (isAllowAdmissionQuota) {
                    admi_quota_name_id = spnAdmiQuotaIdList.get(
                            spnAdmiQuota.getSelectedItemPosition()).toString();
                    Log.e("save_admiquota_id==", admi_quota_name_id + "");
                } else {
                    admi_quota_name_id = "0";
                    Log.e("save_admiquota_id==", admi_quota_name_id + "");
                }

                if (isAllowAdmissionQuota) {
                    reserve_cat = spnReserveCategoryList.get(
                            spnReserveCategory.getSelectedItemPosition()).toString();
                    Log.e("save_reserve_cat==", reserve_cat + "");
                } else {
                    reserve_cat = "";
                }
                if (isAllowAdmissionQuota) {
                    save_reserve_cat = spnReserveCategoryIdList.get(
                            spnReserveCategory.getSelectedItemPosition()).toString();
                    Log.e("save_reserve_cat_id==", save_reserve_cat + "");
                } else {
                    save_reserve_cat = "0";
                }

                Log.e("maritalSts",
                        spnMaritalStatus.getSelectedItem().toString() + "");

                String BlGrp = spnBloodGroup.getSelectedItem().toString();
                Log.e("BlGrp", BlGrp + "");

                // With the nursing council section hidden, every registration number and date is
                // sent as "" and every state combo as "0". The spinners and fields of that section
                // are not read at all.
                if (isShowNursingCouncil) {
                    saveBscDate = edtBscDate.getText().toString();
                    Log.e("bscDate=>", saveBscDate + "");

                    saveBscStateCombo = spnBscIdList.get(
                            spnBsc.getSelectedItemPosition()).toString();
                    Log.e("saveBscStateCombo=>", saveBscStateCombo + "");

                    saveBscRN = edtBsc.getText().toString();
                    Log.e("saveBscRN=>", saveBscRN + "");

                    saveGeneralNursingRN = edtGenNursing.getText().toString();
                    Log.e("saveGeneralNursingRN", saveGeneralNursingRN + "");

                    saveGeneralNursingStateCombo = spnGenNursingIdList.get(
                            spnGenNursing.getSelectedItemPosition()).toString();
                    Log.e("saveGenNursingCombo", saveGeneralNursingStateCombo + "");

                    Log.e("saveGenNursingCombo1", spnGenNursingList.get(
                            spnGenNursing.getSelectedItemPosition()).toString() + "");

                    saveGeneralNursingdate = edtGenNurDate.getText().toString();
                    Log.e("saveGeneralNursingdate", saveGeneralNursingdate + "");

                    saveMidwiferyRN = edtMidwifer.getText().toString();
                    Log.e("saveMidwiferyRN", saveMidwiferyRN + "");

                    saveMidwiferydate = edtMidwiferDate.getText().toString();
                    Log.e("saveMidwiferydate", saveMidwiferydate + "");

                    saveMidwiferyStateCombo = spnMidwiferIdList.get(
                            spnMidwifer.getSelectedItemPosition()).toString();
                    Log.e("saveMidwiferyStateCombo", saveMidwiferyStateCombo + "");

                    SaveSpecializationRN = edtSpecialization.getText().toString();
                    Log.e("SaveSpecializationRN", SaveSpecializationRN + "");

                    SaveSpecializationStateCombo = spnSpecializationIdList.get(
                            spnSpecialization.getSelectedItemPosition()).toString();
                    Log.e("saveSpecialState=", SaveSpecializationStateCombo + "");

                    SaveSpecializationdate = edtSpecializationDate
                            .getText().toString();
                    Log.e("SaveSpecializationdate=>", SaveSpecializationdate + "");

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

                if (mariitalStatusCls) {
                    maritalStatus = maritalStatus;
                    Log.e("maritalStatus=>", maritalStatus + "");
                } else if (!mariitalStatusCls) {
                    maritalStatus = "0";
                }

                // One token is added per disability checkbox, in a fixed order: blind, hearing,
                // ortho, physical, mental. An unchecked box adds a placeholder. The first
                // placeholder is "00" and the later ones are "_00", which matches the labels
                // below, where only "Blind" has no leading underscore.
                if (chkBlind.isChecked()) {
                    // A checked box adds whatever physicallyHandicapped holds now. That value is
                    // set by the checkbox clicks further down.
                    physicallyHandicappedDetailsArrayList
                            .add(physicallyHandicapped);
                } else {
                    physicallyHandicappedDetailsArrayList.add("00");
                }

                if (chkHearingDis.isChecked()) {
                    physicallyHandicappedDetailsArrayList
                            .add(physicallyHandicapped);
                } else {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }

                if (chkOrthoImp.isChecked()) {
                    physicallyHandicappedDetailsArrayList
                            .add(physicallyHandicapped);
                } else {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }

                // This box adds a token only when it is checked and nothing when it is not, so the
                // token count depends on its state.
                if (chkPhyHandicapped.isChecked()) {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }

                if (chkMentalDis.isChecked()) {
                    physicallyHandicappedDetailsArrayList
                            .add(physicallyHandicapped);
                } else {
                    physicallyHandicappedDetailsArrayList.add("_00");
                }

                // This else-if chain stops at the first failing check, so only one field is
                // flagged or toasted per press of Save, and the order below sets which problem the
                // user sees first. addApplStudentDetails() runs only when every check passes.
                if (studFirstName.getText().toString().equalsIgnoreCase("")) {
                    studFirstName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (studLastName.getText().toString()
                        .equalsIgnoreCase("")) {
                    studLastName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (edtMotherName.getText().toString()
                        .equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter mother name", Toast.LENGTH_LONG)
                            .show();
                    edtMotherName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (edtMarksheetName.getText().toString()
                        .equalsIgnoreCase("")) {
                    Toast.makeText(
                            getApplicationContext(),
                            "Please enter Name as it appears on Xth/ XIIth Marksheet/ Graduate Marksheet",
                            Toast.LENGTH_LONG).show();
                    edtMarksheetName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (edtEmail.getText().toString().equalsIgnoreCase("")) {
                    edtEmail.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.warning_edittext_border));

                } else if (edtPlaceOfBirth.getText().toString()
                        .equalsIgnoreCase("")
                        && placeOfBirthCls) {

                    Toast.makeText(getApplicationContext(),
                            "Please enter Place of birth", Toast.LENGTH_LONG)
                            .show();
                    edtPlaceOfBirth.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (allowAddressSplit && edtHouseNo.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter House no.", Toast.LENGTH_LONG).show();
                    edtHouseNo.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.warning_edittext_border));
                } else if (edtPinCode.getText().toString()
                        .equalsIgnoreCase("")
                        || edtPinCode.getText().toString().length() < 6) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Pincode", Toast.LENGTH_LONG).show();
                    edtPinCode.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.warning_edittext_border));
                } else if (edtPinCode.getText().toString().equalsIgnoreCase("")) {
                    edtPinCode.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtStreetName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Street Name", Toast.LENGTH_LONG).show();
                    edtStreetName.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtLandMark.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Landmark", Toast.LENGTH_LONG).show();
                    edtLandMark.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (allowAddressSplit && edtPostOffice.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Near By Post Office", Toast.LENGTH_LONG)
                            .show();
                    edtPostOffice.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (edtPermanentAdd.getText().toString()
                        .equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Permanent Address",
                            Toast.LENGTH_LONG).show();


                    edtPermanentAdd.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (edtPerPincode.getText().toString()
                        .equalsIgnoreCase("")
                        || edtPerPincode.getText().toString().length() < 6) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Permanent Pincode",
                            Toast.LENGTH_LONG).show();
                    edtPerPincode.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (edtRegiMobNo.getText().toString()
                        .equalsIgnoreCase("")) {
                    edtRegiMobNo.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));
                } else if (!isAadhaarOptional && (edtAdharCardNo.getText().toString()
                        .equalsIgnoreCase("") || edtAdharCardNo.getText().length() < 12)) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Adhar Card No.", Toast.LENGTH_LONG)
                            .show();
                    edtAdharCardNo.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.warning_edittext_border));

                } else if (!isBloodGroupOptional
                        && BlGrp.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(),
                            "Please enter Blood group", Toast.LENGTH_LONG).show();
                    Toast.makeText(getApplicationContext(),
                            "Please select Blood group", Toast.LENGTH_LONG)
                            .show();

                } else if (mariitalStatusCls
                        && maritalStatus.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select Marital status", Toast.LENGTH_LONG)
                            .show();
                } else if (Gender1.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select Gender", Toast.LENGTH_LONG).show();
                } else if (motherToung.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select MotherToung", Toast.LENGTH_LONG)
                            .show();
                } else if (nationality.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select Nationality", Toast.LENGTH_LONG)
                            .show();

                } else if (CurCountry.equalsIgnoreCase("0") ||
                        PerCountry.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select Country", Toast.LENGTH_LONG).show();
                } else if (PerrState.equalsIgnoreCase("0") || CurState.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select State", Toast.LENGTH_LONG).show();
                } else if (CurCityId.equalsIgnoreCase("0") || perCityId.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(),
                            "Please select City", Toast.LENGTH_LONG).show();
                } else if (allowCastDetails && cast.equalsIgnoreCase("Select")) {
                    Toast.makeText(getApplicationContext(),"Please select Cast", Toast.LENGTH_LONG).show();
                } else if (admi_quota_name.equalsIgnoreCase("Select")) {

                    Toast.makeText(getApplicationContext(),
                            "Please select Admission Quota Type",
                            Toast.LENGTH_LONG).show();
                } else if (reserve_cat.equalsIgnoreCase("Select")) {

                    Toast.makeText(getApplicationContext(),
                            "Please select Reserve Category", Toast.LENGTH_LONG)
                            .show();
                } else if (imageStatus.equalsIgnoreCase("false")
                        && isProfileImage) {
                    Toast.makeText(getApplicationContext(),
                            "Please Upload profile picture to continue. ",
                            Toast.LENGTH_LONG).show();

                } else if (signatureStatus.equalsIgnoreCase("false")
                        && allowSignature) {
                    Toast.makeText(getApplicationContext(),
                            "Please Upload Signature picture to continue. ",
                            Toast.LENGTH_LONG).show();

                } else {
                    addApplStudentDetails();
                }

                break;

            case R.id.chkPhyHandicapped:
                if (chkPhyHandicapped.isChecked()) {
                    physicallyHandicapped = "_Physically Handicapped";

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

            case R.id.chkIagree:

                // "Same as above": copy the residence address into the permanent address
                if (chkIagree.isChecked()) {

                    // Both flags are raised together here. Only sameAsAboveFlag is lowered again
                    // when the box is unchecked.
                    sameAsAboveFlag =true;
                    setCSCFlag = true;
                    Log.e("perStateIdSize=>",spnPerStateIdList.size()+"");
                    Log.e("perCountryIdSize=>",spnPerCountryIdList.size()+"");
                    Log.e("perCityIdSize=>",spnPerCityIdList.size()+"");
                    try {
                        String residence_add = edtResiAddress.getText().toString();
                        String pincode = edtPinCode.getText().toString();
                        String district = edtDestrict.getText().toString();
                        String taluka = edtTaluka.getText().toString();

                        // The loop does not stop at a match. If an id occurs more than once, the
                        // last matching index is the one selected.
                        for (int i = 0; i < spnPerCountryIdList.size(); i++) {

                            String sameCountryId = spnCountryIdList.get(spnCountry
                                    .getSelectedItemPosition()).toString();
                            Log.e("sameCountryId=>", sameCountryId + "");

                            String perCountry_idimp = String.valueOf(spnPerCountryIdList.get(i));
                            if (sameCountryId.equalsIgnoreCase(String.valueOf(spnPerCountryIdList.get(i)))) {
                                // Set selection for the Spinner
                                spnPerCountryAdapter = new ArrayAdapter<String>(
                                        getApplicationContext(),
                                        R.layout.spinner_item,
                                        spnPerCountryList);
                                spnPerCountryAdapter
                                        .setDropDownViewResource(R.layout.dropdown_item);
                                spnPerCountry.setAdapter(spnPerCountryAdapter);
                                spnPerCountry.setSelection(i);
                                Log.e("sameCountry=>", i + "");

                            }

                        } //spn Country for end

                            // The state is matched only after the country. The permanent state
                            // list must already hold the states the user is expected to see here.
                            for (int j = 0; j < spnPerStateIdList.size(); j++) {

                                String country_id = spnStateIdList.get(spnState
                                        .getSelectedItemPosition()).toString();
                                Log.e("state_id=>", country_id + "");

                                String country_id_imp = String.valueOf(spnPerStateIdList.get(j));
                                if (country_id.equalsIgnoreCase(String.valueOf(spnPerStateIdList.get(j)))) {
                                    // Set selection for the Spinner
                                    spnPerStateAdapter = new ArrayAdapter<String>(
                                            getApplicationContext(),
                                            R.layout.spinner_item,
                                            spnPerStateList);
                                    spnPerStateAdapter
                                            .setDropDownViewResource(R.layout.dropdown_item);
                                    spnPerState.setAdapter(spnPerStateAdapter);
                                    spnPerState.setSelection(j);
                                    spnPerStateAdapter.notifyDataSetChanged();
                                    Log.e("sameState=>",j + "");

                                }

                            } //spn State for end

                            for (int k = 0; k < spnPerCityIdList.size(); k++) {

                                String country_id = spnCityIdList.get(spnCity
                                        .getSelectedItemPosition()).toString();
                                Log.e("sameCity_id=>",country_id + "");

                                String country_id_imp = String.valueOf(spnPerCityIdList.get(k));
                                if (country_id.equalsIgnoreCase(String.valueOf(spnPerCityIdList.get(k)))) {
                                    // Set selection for the Spinner
                                    spnPerCityAdapter = new ArrayAdapter<String>(
                                            getApplicationContext(),
                                            R.layout.spinner_item,
                                            spnPerCityList);
                                    spnPerCityAdapter
                                            .setDropDownViewResource(R.layout.dropdown_item);
                                    spnPerCity.setAdapter(spnPerCityAdapter);
                                    spnPerCity.setSelection(k);
                                    Log.e("sameCity=>",k + "");

                                }

                            } //spn City for end

                        // The address, pincode, district and taluka are copied only after all
                        // three spinner loops finish. If any step above throws, the catch below
                        // skips the remaining copies.
                        edtPermanentAdd.setText(residence_add);
                        // The key listener is kept in the view's tag before it is set to null. A
                        // null listener makes the copied permanent address read-only.
                        edtPermanentAdd.setTag(edtPermanentAdd.getKeyListener());
                        edtPermanentAdd.setKeyListener(null);
                        edtPerPincode.setText(pincode);
                        edtPerDistrict.setText(district);
                        edtPerTaluka.setText(taluka);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // Unchecking clears the copied text fields and moves the permanent spinners
                    // back to position 0.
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

                // Every date picker opens on today's date. Calendar.MONTH is zero-based, and
                // DatePickerDialog also takes a zero-based month, so in March 2 is passed
                // unchanged.
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(this,
                        R.style.DatePickerStyle, fromDateSetListener, year, month,
                        date);
                fromDatePickerDialog.show();
                break;

            case R.id.radioBtnMale:

                if (radioBtnMale.isChecked()) {
                    Gender1 = "Male";
                }
                // Male and transgender force the "No" answer for rbBetiNo and stop rbBetiYes from
                // being clicked. Female makes rbBetiYes clickable again but leaves the current
                // choice as it is.
                rbBetiYes.setClickable(false);
                rbBetiNo.setChecked(true);
                break;

            case R.id.radioBtnFemale:

                if (radioBtnFemale.isChecked()) {
                    Gender1 = "Female";
                }
                rbBetiYes.setClickable(true);

                break;

            case R.id.radioBtnTransG:
                if (radioBtnTransG.isChecked()) {
                    Gender1 = "Transgender";
                }
                rbBetiYes.setClickable(false);
                rbBetiNo.setChecked(true);
                break;
            // A single handler both shows and hides here, because it runs on every click of rbYes.
            case R.id.rbYes:
                if (rbYes.isChecked()) {
                    phyHandiLayout.setVisibility(View.VISIBLE);
                } else {
                    phyHandiLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.rbNo:

                // Choosing "No" hides the disability section and sets physicallyHandicapped to
                // "No". Choosing "Yes" only shows the section, and the value then comes from the
                // checkboxes.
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

            // rbNunYes and rbNunNo both write the same flag. Only the last click decides its
            // value.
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

            case R.id.rbEnglish:
                mediumOFCourse = "English";
                break;

            case R.id.rbMarathi:
                mediumOFCourse = "Marathi";
                break;

            // The save button first becomes visible when the other-info section is toggled,
            // through either this label or otherInfoLable.
            case R.id.txtotherInfo:

                btnSave.setVisibility(View.VISIBLE);

                if (otherInfoLayout.getVisibility() == View.VISIBLE) {
                    otherInfoLayout.setVisibility(View.GONE);
                } else {
                    otherInfoLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.edtBscDate:
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);

                // Each date field has its own listener (fromDateSetListener1 to 4), so the chosen
                // date is written to the field that opened the picker.
                fromDatePickerDialog = new DatePickerDialog(this, R.style.DatePickerStyle,
                        fromDateSetListener4, year, month, date);
                fromDatePickerDialog.show();

                break;

            case R.id.edtGenNurDate:
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(this, R.style.DatePickerStyle,
                        fromDateSetListener1, year, month, date);
                fromDatePickerDialog.show();

                break;

            case R.id.edtMidwiferDate:
                // Get Current Date
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(this,
                        R.style.DatePickerStyle, fromDateSetListener2,
                        year, month, date);
                fromDatePickerDialog.show();

                break;

            case R.id.edtSpecializationDate:
                c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                date = c.get(Calendar.DAY_OF_MONTH);
                fromDatePickerDialog = new DatePickerDialog(this,
                        R.style.DatePickerStyle, fromDateSetListener3,
                        year, month, date);
                fromDatePickerDialog.show();
                break;

            case R.id.cancelImg:
                deleteSignatureImg();
                break;

            case R.id.btnUploadSignature:

                // uploadImgFor records which image the chooser is for. It has to be set before
                // showFileChooser() is called.
                uploadImgFor = "signature";

                showFileChooser();

                break;

            case R.id.btnUploadProfilePic:

                uploadImgFor = "profile_pic";
                showFileChooser();

                break;

            // The two reference sections behave as an accordion. Toggling one always hides the
            // other.
            case R.id.txtReference1:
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
            case R.id.rbtutionFeeYes:
                tutionFeeYesLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rbtutionFeeNo:
                tutionFeeYesLayout.setVisibility(View.GONE);
                break;
            // Collapsing the residence section also hides the permanent address and the other-info
            // label. Expanding it shows only the permanent label and leaves the permanent layout
            // closed. txtResidenceAddr below does the same.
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
            case R.id.txtResidenceAddr:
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
            // Opening the permanent address section also shows the other-info label, so the
            // sections are opened in order: residence, then permanent, then other info.
            case R.id.permanentAddLable:
                if (permanentAddLayout.getVisibility() == View.VISIBLE) {
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    permanentAddLayout.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.txtPermanentAdd:
                if (permanentAddLayout.getVisibility() == View.VISIBLE) {
                    permanentAddLayout.setVisibility(View.GONE);
                    otherInfoLable.setVisibility(View.GONE);
                } else {
                    permanentAddLayout.setVisibility(View.VISIBLE);
                    otherInfoLable.setVisibility(View.VISIBLE);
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
            case R.id.rbBackwardYes:
                weightageCodeBackwardLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.rbBackwardNo:
                weightageCodeBackwardLayout.setVisibility(View.GONE);
                break;
            case R.id.rbHpDefenceYes:
                weightageCodeDefenceLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.rbHpDefenceNo:
                weightageCodeDefenceLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }


}
