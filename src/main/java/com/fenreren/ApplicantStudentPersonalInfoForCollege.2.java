package com.fenreren;

import android.app.ActionBar;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Personal-information form for an applicant student. Every button, checkbox, radio button and
 * date field registered below sends its clicks to this activity's onClick.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {
	/**
	 * When true, the place-of-birth label uses the mandatory-marked string.
	 */
	boolean placeOfBirthCls;
	Button btnUploadSignature, btnUploadProfilePic, btnSave, btnPrevious;
	ArrayAdapter<String> spmAdmissionQuotaAdapter, spnCityAdapter, spnCountryAdapter, spnCategoryAdapter, spnCasteAdapter, spnBscListAdapter;
	LinearLayout permanentAddLayout, defenceLayout, addressSplitLayout, referenceLayout2, mediumOfCourseLayout, phychallengedLayout, dteDetailsLayout, noursingCouncilDetailLayout, religiousNunLayout,
			sonDaughterLayout, noursingCouncilRegLayout, categoryLayout, otherInfoLable, otherInfoLayout, permanentAddLable, residenceAddLable, residenceAddLayout, referenceLayout,
			admissionQuotaLayout, phyHandiLayout, maritalStatusLayout, casteLayout, referenceLayout1, professionalAssociationLayout;
	CheckBox chkIagree, chkMentalDis, chkHearingDis, chkBlind, chkOrthoImp, chkPhyHandicapped;
	Spinner spnBloodGroup, spnAdmiQuota, spnCountry, spnCity, spnCategory, spnBsc, spnCaste;
	EditText edtMarksheetName, edtAge, edtEmail, edtRegiMobNo, edtMotherName, edtDob, edtDteAppId, edtDteStateMeritNo;
	EditText edtDteIndiaMeritNo, edtResiAddress, edtPinCode, edtDestrict, edtTaluka, edtVillage, edtPermanentAdd, edtPerPincode, edtPerDistrict, edtPerTaluka;
	EditText edtAdharCardNo, edtSubCast, edtKnownLang, edtPlaceOfBirth, edtHouseNo, edtStreetName, edtLandMark, edtLocality, edtPostOffice, edtRefName1, edtRefName2, edtRefOccupation1, edtRefOccupation2;
	EditText edtRefAddress1, edtRefAddress2, edtRefPin1, edtRefPin2, edtRefLandLine1, edtRefLandLine2, edtRefMob1, edtRefMob2, edtRefEmail1, edtRefEmail2, edtProfAssoci, edtGenNursing, edtGenNurDate;
	EditText edtMidwifer, edtMidwiferDate, edtSpecialization, edtSpecializationDate, edtBsc, edtBscDate;
	ImageView signatureImg, cancelImg;
	SharedPreferences pref;
	String imgUrl;
	String sports;
	String ArmyOrExserviceman;
	String maritalStatus;
	String signatureUrl;
	String emailId;
	RadioButton radioBtnMale, radioBtnFemale, radioBtnTransG, rbYes, rbNo, rbMarathi, rbEnglish, rbNursngYes, rbNursngNo, rbSonYes, rbSonNo, rbNunYes, rbNunNo;
	List<String> spnAdmiQuotaNameList, spnAdmiQuotaList, spnCityList, spnCasteList, spnBscList;
	List spnCategoryList;
	List<String> spnAdmiQuotaIdList;
	List spnCityIdList, spnBscIdList;
	List<String> physicallyHandicappedDetailsArrayList;
	/**
	 * Keyed by spinner position. The other maps are keyed by a name or an id string.
	 */
	Map<Integer, String> spnAdmiQuotaMap;
	Map<String, String> spnCityMap, spnCasteMap, spnBscListMap, spnCategoryMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, otherwise each lookup returns
		// null.
		this.setContentView(R.layout.applicant_student_personal_info);
		// getActionBar returns null under a theme without an action bar, and the calls that follow
		// would then fail.
		ActionBar mActionBar = getActionBar();
		ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#0063B0"));
		mActionBar.setBackgroundDrawable(colorDrawable);
		mActionBar.setTitle("Personal Information");

		mActionBar.setDisplayShowHomeEnabled(true);
		mActionBar.setDisplayHomeAsUpEnabled(true);

		txtotherInfo = (TextView) findViewById(R.id.txtotherInfo);
		txtAdharCard = (TextView) findViewById(R.id.txtAdharCard);
		txtPlaceOfBirth = (TextView) findViewById(R.id.txtPlaceOfBirth);

		txtResidenceAddr = (TextView) findViewById(R.id.txtResidenceAddr);
		txtPermanentAdd = (TextView) findViewById(R.id.txtPermanentAdd);
		txtPerTaluka = (TextView) findViewById(R.id.txtPerTaluka);
		txtTaluka = (TextView) findViewById(R.id.txtTaluka);
		txtBloodGrp = (TextView) findViewById(R.id.txtBloodGrp);
		txtDomicileState = (TextView) findViewById(R.id.txtDomicileState);

		txtReference1 = (TextView) findViewById(R.id.txtReference1);
		// The underline only makes the reference labels look clickable; their clicks go to
		// onClick.
		txtReference1.setPaintFlags(txtReference1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txtReference1.setOnClickListener(this);

		txtReference2 = (TextView) findViewById(R.id.txtReference2);
		txtReference2.setPaintFlags(txtReference2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txtReference2.setOnClickListener(this);

		btnUploadProfilePic = (Button) findViewById(R.id.btnUploadProfilePic);
		btnUploadProfilePic.setOnClickListener(this);

		btnUploadSignature = (Button) findViewById(R.id.btnUploadSignature);
		btnUploadSignature.setOnClickListener(this);

		btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);

		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(this);

		chkIagree = (CheckBox) findViewById(R.id.chkIagree);
		chkIagree.setOnClickListener(this);

		chkMentalDis = (CheckBox) findViewById(R.id.chkMentalDis);
		chkMentalDis.setOnClickListener(this);

		chkHearingDis = (CheckBox) findViewById(R.id.chkHearingDis);
		chkHearingDis.setOnClickListener(this);

		chkBlind = (CheckBox) findViewById(R.id.chkBlind);
		chkBlind.setOnClickListener(this);

		chkOrthoImp = (CheckBox) findViewById(R.id.chkOrthoImp);
		chkOrthoImp.setOnClickListener(this);

		chkPhyHandicapped = (CheckBox) findViewById(R.id.chkPhyHandicapped);
		chkPhyHandicapped.setOnClickListener(this);

		spnBloodGroup = (Spinner) findViewById(R.id.spnBloodGroup);
		spnMotherTongue = (Spinner) findViewById(R.id.spnMotherTongue);
		spnCountry = (Spinner) findViewById(R.id.spnCountry);
		spnState = (Spinner) findViewById(R.id.spnState);
		spnCity = (Spinner) findViewById(R.id.spnCity);
		spnPerCountry = (Spinner) findViewById(R.id.spnPerCountry);
		spnPerState = (Spinner) findViewById(R.id.spnPerState);
		spnPerCity = (Spinner) findViewById(R.id.spnPerCity);
		spnDomicile = (Spinner) findViewById(R.id.spnDomicile);
		spnNationality = (Spinner) findViewById(R.id.spnNationality);
		spnCaste = (Spinner) findViewById(R.id.spnCaste);
		spnReligion = (Spinner) findViewById(R.id.spnReligion);
		spnAdmiQuota = (Spinner) findViewById(R.id.spnAdmiQuota);
		spnReserveCategory = (Spinner) findViewById(R.id.spnReserveCategory);
		spnSports = (Spinner) findViewById(R.id.spnSports);
		spnDefence = (Spinner) findViewById(R.id.spnDefence);
		spnMaritalStatus = (Spinner) findViewById(R.id.spnMaritalStatus);
		spnCategory = (Spinner) findViewById(R.id.spnCategory);
		spnGenNursing = (Spinner) findViewById(R.id.spnGenNursing);
		spnMidwifer = (Spinner) findViewById(R.id.spnMidwifer);
		spnSpecialization = (Spinner) findViewById(R.id.spnSpecialization);
		spnBsc = (Spinner) findViewById(R.id.spnBsc);

		radioBtnMale = (RadioButton) findViewById(R.id.radioBtnMale);
		radioBtnMale.setOnClickListener(this);
		radioBtnFemale = (RadioButton) findViewById(R.id.radioBtnFemale);
		radioBtnFemale.setOnClickListener(this);
		radioBtnTransG = (RadioButton) findViewById(R.id.radioBtnTransG);
		radioBtnTransG.setOnClickListener(this);

		rbYes = (RadioButton) findViewById(R.id.rbYes);
		rbYes.setOnClickListener(this);
		rbNo = (RadioButton) findViewById(R.id.rbNo);
		rbNo.setOnClickListener(this);

		rbMarathi = (RadioButton) findViewById(R.id.rbMarathi);
		rbMarathi.setOnClickListener(this);
		rbEnglish = (RadioButton) findViewById(R.id.rbEnglish);
		rbEnglish.setOnClickListener(this);

		rbNursngYes = (RadioButton) findViewById(R.id.rbNursngYes);
		rbNursngYes.setOnClickListener(this);
		rbNursngNo = (RadioButton) findViewById(R.id.rbNursngNo);
		rbNursngNo.setOnClickListener(this);

		rbSonYes = (RadioButton) findViewById(R.id.rbSonYes);
		rbSonYes.setOnClickListener(this);
		rbSonNo = (RadioButton) findViewById(R.id.rbSonNo);
		rbSonNo.setOnClickListener(this);

		rbNunYes = (RadioButton) findViewById(R.id.rbNunYes);
		rbNunYes.setOnClickListener(this);
		rbNunNo = (RadioButton) findViewById(R.id.rbNunNo);
		rbNunNo.setOnClickListener(this);

		userProfilePicture1 = (ImageView) findViewById(R.id.userProfilePicture1);

		studFirstName = (EditText) findViewById(R.id.studFirstName);
		// Unlike the read-only fields further down, no key listener is removed here and the tag
		// ends up null, so the first name stays editable.
		studFirstName.setTag(studFirstName.getKeyListener());
		studFirstName.setTag(null);

		studMiddleName = (EditText) findViewById(R.id.studMiddleName);
		studLastName = (EditText) findViewById(R.id.studLastName);
		edtMarksheetName = (EditText) findViewById(R.id.edtMarksheetName);
		edtEmail = (EditText) findViewById(R.id.edtEmail);
		edtMotherName = (EditText) findViewById(R.id.edtMotherName);

		edtDob = (EditText) findViewById(R.id.edtDob);
		// The date fields take clicks instead of typing. onClick is expected to fill them, which
		// in turn fires their text watchers.
		edtDob.setOnClickListener(this);

		edtDteAppId = (EditText) findViewById(R.id.edtDteAppId);
		edtDteStateMeritNo = (EditText) findViewById(R.id.edtDteStateMeritNo);
		edtDteIndiaMeritNo = (EditText) findViewById(R.id.edtDteIndiaMeritNo);
		edtResiAddress = (EditText) findViewById(R.id.edtResiAddress);
		edtPinCode = (EditText) findViewById(R.id.edtPinCode);
		edtPinCode.setOnClickListener(this);
		edtDestrict = (EditText) findViewById(R.id.edtDestrict);
		edtTaluka = (EditText) findViewById(R.id.edtTaluka);
		edtVillage = (EditText) findViewById(R.id.edtVillage);
		edtPermanentAdd = (EditText) findViewById(R.id.edtPermanentAdd);
		edtPerPincode = (EditText) findViewById(R.id.edtPerPincode);
		edtPerDistrict = (EditText) findViewById(R.id.edtPerDistrict);
		edtPerTaluka = (EditText) findViewById(R.id.edtPerTaluka);
		edtAdharCardNo = (EditText) findViewById(R.id.edtAdharCardNo);
		edtSubCast = (EditText) findViewById(R.id.edtSubCast);
		edtKnownLang = (EditText) findViewById(R.id.edtKnownLang);

		edtPlaceOfBirth = (EditText) findViewById(R.id.edtPlaceOfBirth);
		// The label switches to the mandatory-marked text when placeOfBirthCls is true. It is read
		// here before anything in onCreate assigns it, so a fresh field, which is false, gives the
		// plain label.
		if (placeOfBirthCls) {
			txtPlaceOfBirth.setText(R.string.place_of_birth_mandit);
		} else {
			txtPlaceOfBirth.setText(R.string.place_of_birth);
		}

		edtHouseNo = (EditText) findViewById(R.id.edtHouseNo);
		edtStreetName = (EditText) findViewById(R.id.edtStreetName);
		edtLandMark = (EditText) findViewById(R.id.edtLandMark);
		edtLocality = (EditText) findViewById(R.id.edtLocality);
		edtPostOffice = (EditText) findViewById(R.id.edtPostOffice);

		edtRefName1 = (EditText) findViewById(R.id.edtRefName1);
		edtRefName2 = (EditText) findViewById(R.id.edtRefName2);
		edtRefOccupation1 = (EditText) findViewById(R.id.edtRefOccupation1);
		edtRefOccupation2 = (EditText) findViewById(R.id.edtRefOccupation2);
		edtRefAddress1 = (EditText) findViewById(R.id.edtRefAddress1);
		edtRefAddress2 = (EditText) findViewById(R.id.edtRefAddress2);
		edtRefPin1 = (EditText) findViewById(R.id.edtRefPin1);
		edtRefPin2 = (EditText) findViewById(R.id.edtRefPin2);
		edtRefLandLine1 = (EditText) findViewById(R.id.edtRefLandLine1);
		edtRefLandLine2 = (EditText) findViewById(R.id.edtRefLandLine2);
		edtRefMob1 = (EditText) findViewById(R.id.edtRefMob1);
		edtRefMob2 = (EditText) findViewById(R.id.edtRefMob2);
		edtRefEmail1 = (EditText) findViewById(R.id.edtRefEmail1);
		edtRefEmail2 = (EditText) findViewById(R.id.edtRefEmail2);
		edtProfAssoci = (EditText) findViewById(R.id.edtProfAssoci);

		edtGenNursing = (EditText) findViewById(R.id.edtGenNursing);
		edtGenNurDate = (EditText) findViewById(R.id.edtGenNurDate);
		edtGenNurDate.setOnClickListener(this);
		edtMidwifer = (EditText) findViewById(R.id.edtMidwifer);
		edtMidwiferDate = (EditText) findViewById(R.id.edtMidwiferDate);
		edtMidwiferDate.setOnClickListener(this);
		edtSpecialization = (EditText) findViewById(R.id.edtSpecialization);
		edtSpecializationDate = (EditText) findViewById(R.id.edtSpecializationDate);
		edtSpecializationDate.setOnClickListener(this);
		edtBsc = (EditText) findViewById(R.id.edtBsc);
		edtBscDate = (EditText) findViewById(R.id.edtBscDate);
		edtBscDate.setOnClickListener(this);

		// read-only fields: the key listener is kept in the tag and removed
		edtAge = (EditText) findViewById(R.id.edtAge);
		// The tag holds the original key listener. Passing it back to setKeyListener makes the
		// field editable again, so keep the tag intact while the field is locked.
		edtAge.setTag(edtAge.getKeyListener());
		edtAge.setKeyListener(null);
		edtRegiMobNo = (EditText) findViewById(R.id.edtRegiMobNo);
		edtRegiMobNo.setTag(edtRegiMobNo.getKeyListener());
		edtRegiMobNo.setKeyListener(null);

		// The email field is locked too, but its text watcher below still fires when code sets its
		// text.
		edtEmail.setTag(edtEmail.getKeyListener());
		edtEmail.setKeyListener(null);

		residenceAddLayout = (LinearLayout) findViewById(R.id.residenceAddLayout);
		residenceAddLable = (LinearLayout) findViewById(R.id.residenceAddLable);
		permanentAddLable = (LinearLayout) findViewById(R.id.permanentAddLable);
		permanentAddLayout = (LinearLayout) findViewById(R.id.permanentAddLayout);
		otherInfoLayout = (LinearLayout) findViewById(R.id.otherInfoLayout);
		otherInfoLable = (LinearLayout) findViewById(R.id.otherInfoLable);

		phyHandiLayout = (LinearLayout) findViewById(R.id.phyHandiLayout);
		// Each optional section starts GONE and takes no layout space until it is made visible.
		phyHandiLayout.setVisibility(View.GONE);

		sportsLayout = (LinearLayout) findViewById(R.id.sportsLayout);
		sportsLayout.setVisibility(View.GONE);

		defenceLayout = (LinearLayout) findViewById(R.id.defenceLayout);
		defenceLayout.setVisibility(View.GONE);

		maritalStatusLayout = (LinearLayout) findViewById(R.id.maritalStatusLayout);
		maritalStatusLayout.setVisibility(View.GONE);

		phychallengedLayout = (LinearLayout) findViewById(R.id.phychallengedLayout);
		phychallengedLayout.setVisibility(View.GONE);

		admissionQuotaLayout = (LinearLayout) findViewById(R.id.admissionQuotaLayout);
		admissionQuotaLayout.setVisibility(View.GONE);

		addressSplitLayout = (LinearLayout) findViewById(R.id.addressSplitLayout);
		addressSplitLayout.setVisibility(View.GONE);

		mediumOfCourseLayout = (LinearLayout) findViewById(R.id.mediumOfCourseLayout);
		mediumOfCourseLayout.setVisibility(View.GONE);

		referenceLayout = (LinearLayout) findViewById(R.id.referenceLayout);
		referenceLayout.setVisibility(View.GONE);

		referenceLayout1 = (LinearLayout) findViewById(R.id.referenceLayout1);
		referenceLayout1.setVisibility(View.GONE);

		referenceLayout2 = (LinearLayout) findViewById(R.id.referenceLayout2);
		referenceLayout2.setVisibility(View.GONE);

		professionalAssociationLayout = (LinearLayout) findViewById(R.id.professionalAssociationLayout);
		professionalAssociationLayout.setVisibility(View.GONE);

		stmtOfPurposeLayout = (LinearLayout) findViewById(R.id.stmtOfPurposeLayout);
		stmtOfPurposeLayout.setVisibility(View.GONE);

		dteDetailsLayout = (LinearLayout) findViewById(R.id.dteDetailsLayout);
		dteDetailsLayout.setVisibility(View.GONE);

		casteLayout = (LinearLayout) findViewById(R.id.casteLayout);
		casteLayout.setVisibility(View.GONE);

		subCastLayout = (LinearLayout) findViewById(R.id.subCastLayout);
		subCastLayout.setVisibility(View.GONE);

		noursingCouncilRegLayout = (LinearLayout) findViewById(R.id.noursingCouncilRegLayout);
		noursingCouncilRegLayout.setVisibility(View.GONE);

		sonDaughterLayout = (LinearLayout) findViewById(R.id.sonDaughterLayout);
		sonDaughterLayout.setVisibility(View.GONE);

		religiousNunLayout = (LinearLayout) findViewById(R.id.religiousNunLayout);
		religiousNunLayout.setVisibility(View.GONE);

		noursingCouncilDetailLayout = (LinearLayout) findViewById(R.id.noursingCouncilDetailLayout);
		noursingCouncilDetailLayout.setVisibility(View.GONE);

		categoryLayout = (LinearLayout) findViewById(R.id.categoryLayout);
		categoryLayout.setVisibility(View.GONE);

		signatureImg = (ImageView) findViewById(R.id.signatureImg);
		signatureImg.setOnClickListener(this);

		cancelImg = (ImageView) findViewById(R.id.cancelImg);
		cancelImg.setOnClickListener(this);
		// The cancel icon starts hidden, independent of whether a signature image loads.
		cancelImg.setVisibility(View.GONE);

		physicallyHandicappedDetailsArrayList = new ArrayList<String>();

		spnReserveCategoryList = new ArrayList<String>();
		spnReserveCategoryMap = new HashMap<String, String>();
		spnReserveCategoryIdList = new ArrayList<String>();
		// Every lookup spinner starts with a "Select" entry at position 0, id "0", and map value
		// "0_false" in the form id_flag. The name list and id list must stay index-aligned so that
		// position i in one matches position i in the other.
		spnReserveCategoryIdList.add("0");
		spnReserveCategoryList.add("Select");
		spnReserveCategoryMap.put("Select", "0" + "_" + "false");

		spnReserveCategoryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnReserveCategoryList);
		spnReserveCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnReserveCategory.setAdapter(spnReserveCategoryAdapter);

		spnCountryList = new ArrayList<String>();
		spnCountryMap = new HashMap<String, String>();
		spnCountryIdList = new ArrayList<String>();
		spnCountryIdList.add("0");
		spnCountryList.add("Select");
		spnCountryMap.put("Select", "0" + "_" + "false");
		spnCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCountryList);
		spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCountry.setAdapter(spnCountryAdapter);

		spnPerCountryList = new ArrayList<String>();
		spnPerCountryMap = new HashMap<String, String>();
		spnPerCountryIdList = new ArrayList<String>();
		spnPerCountryIdList.add("0");
		spnPerCountryList.add("Select");
		spnPerCountryMap.put("Select", "0" + "_" + "false");
		spnPerCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCountryList);
		spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerCountry.setAdapter(spnPerCountryAdapter);

		spnStateList = new ArrayList<String>();
		spnStateMap = new HashMap<String, String>();
		spnStateList.add("Select");
		spnStateMap.put("Select", "0" + "_" + "false");

		spnStateIdList = new ArrayList<String>();
		spnStateIdMap = new HashMap<String, String>();
		spnStateIdList.add("0");
		spnStateIdMap.put("Select", "0" + "_" + "false");

		spnStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
		spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnState.setAdapter(spnStateAdapter);

		spnDomicileList = new ArrayList<String>();
		spnDomicileMap = new HashMap<String, String>();
		spnDomicileList.add("Select");
		spnDomicileMap.put("Select", "0" + "_" + "false");

		spnDomicileIdList = new ArrayList<String>();
		spnDomicileIdMap = new HashMap<String, String>();
		spnDomicileIdList.add("0");
		spnDomicileIdMap.put("Select", "0" + "_" + "false");

		// the domicile spinner shows the state list
		spnDomicileListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
		// spnStateList is shared with spnState. Entries added for states appear here too once this
		// adapter is notified, while spnDomicileList and spnDomicileMap are not displayed.
		spnDomicileListAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnDomicile.setAdapter(spnDomicileListAdapter);

		spnPerStateList = new ArrayList<String>();
		spnPerStateMap = new HashMap<String, String>();
		spnPerStateList.add("Select");
		spnPerStateMap.put("Select", "0" + "_" + "false");

		spnPerStateIdList = new ArrayList<String>();
		spnPerStateIdMap = new HashMap<String, String>();
		spnPerStateIdList.add("0");
		spnPerStateIdMap.put("Select", "0" + "_" + "false");

		spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerStateList);
		spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerState.setAdapter(spnPerStateAdapter);

		spnCityList = new ArrayList<String>();
		spnCityMap = new HashMap<String, String>();
		spnCityIdList = new ArrayList<String>();
		spnCityList.add("Select");
		spnCityIdList.add("0");
		spnCityMap.put("Select", "0" + "_" + "false");

		spnCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCityList);
		spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCity.setAdapter(spnCityAdapter);

		spnPerCityList = new ArrayList<String>();
		spnPerCityMap = new HashMap<String, String>();
		spnPerCityIdList = new ArrayList<String>();
		spnPerCityList.add("Select");
		spnPerCityIdList.add("0");
		spnPerCityMap.put("Select", "0" + "_" + "false");

		spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
		spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerCity.setAdapter(spnPerCityAdapter);

		spnNationalityList = new ArrayList<String>();
		spnNationalityMap = new HashMap<String, String>();
		spnNationalityList.add("Select");
		spnNationalityMap.put("Select", "0" + "_" + "false");

		spnNationalityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnNationalityList);
		spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnNationality.setAdapter(spnNationalityAdapter);

		spnAdmiQuotaList = new ArrayList<String>();
		spnAdmiQuotaIdList = new ArrayList<String>();
		spnAdmiQuotaNameList = new ArrayList<String>();
		spnAdmiQuotaMap = new HashMap<Integer, String>();
		spnAdmiQuotaIdList.add("0");
		spnAdmiQuotaNameList.add("Select");
		// The quota map is keyed by Integer position rather than by display name like the other
		// maps.
		spnAdmiQuotaMap.put(0, "0" + "_" + "false");
		spmAdmissionQuotaAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaNameList);
		spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);

		spnReligionList = new ArrayList<String>();
		spnReligionMap = new HashMap<String, String>();
		spnReligionList.add("Select");
		spnReligionMap.put("Select", "0" + "_" + "false");

		spnReligionAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnReligionList);
		spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnReligion.setAdapter(spnReligionAdapter);

		spnCasteList = new ArrayList<String>();
		spnCasteMap = new HashMap<String, String>();
		spnCasteList.add("Select");
		spnCasteMap.put("Select", "0" + "_" + "false");

		spnCasteAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCasteList);
		spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCaste.setAdapter(spnCasteAdapter);

		spnCategoryList = new ArrayList<String>();
		spnCategoryMap = new HashMap<String, String>();
		spnCategoryList.add("Select");
		spnCategoryMap.put("Select", "0" + "_" + "false");
		spnCategoryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
		spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		// From here spnReserveCategory displays spnCategoryList, replacing the adapter set a few
		// lines above. The reserve-category list and map still exist but are no longer what this
		// spinner shows.
		spnReserveCategory.setAdapter(spnCategoryAdapter);

		// spnCategoryList is not recreated here, so spnCategory shares the same list object that
		// was just given to spnReserveCategory. Any later edit to the list shows up in both
		// spinners.
		spnCategoryMap = new HashMap<String, String>();
		spnCategoryList.add("Select");
		spnCategoryMap.put("Select", "0" + "_" + "false");
		spnCategoryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
		spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCategory.setAdapter(spnCategoryAdapter);

		// From here the quota spinner shows spnAdmiQuotaList, not spnAdmiQuotaNameList. The list,
		// id list and map are all replaced, so any earlier references to them no longer match what
		// is displayed.
		spnAdmiQuotaMap = new HashMap<Integer, String>();
		spnAdmiQuotaList = new ArrayList<String>();
		spnAdmiQuotaList.add("Select");
		spnAdmiQuotaIdList = new ArrayList<String>();
		spnAdmiQuotaIdList.add("0");
		spnAdmiQuotaMap.put(0, "0" + "_" + "false");
		spmAdmissionQuotaAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaList);
		spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);

		spnGenNursingListMap = new HashMap<String, String>();
		spnGenNursingList = new ArrayList<String>();
		spnGenNursingList.add("Select");
		spnGenNursingIdList = new ArrayList<String>();
		spnGenNursingIdList.add("0");
		// The nursing, midwifery, specialization and BSc maps are keyed by the id "0", not by the
		// display name "Select" as the earlier maps are.
		spnGenNursingListMap.put("0", "0" + "_" + "false");
		spnGenNursingAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnGenNursingList);
		spnGenNursingAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnGenNursing.setAdapter(spnGenNursingAdapter);

		spnMidwiferListMap = new HashMap<String, String>();
		spnMidwiferList = new ArrayList<String>();
		spnMidwiferList.add("Select");
		spnMidwiferIdList = new ArrayList<String>();
		spnMidwiferIdList.add("0");
		spnMidwiferListMap.put("0", "0" + "_" + "false");
		spnMidwiferAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnMidwiferList);
		spnMidwiferAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnMidwifer.setAdapter(spnMidwiferAdapter);

		spnSpecializationListMap = new HashMap<String, String>();
		spnSpecializationList = new ArrayList<String>();
		spnSpecializationList.add("Select");
		spnSpecializationIdList = new ArrayList<String>();
		spnSpecializationIdList.add("0");
		spnSpecializationListMap.put("0", "0" + "_" + "false");
		spnSpecializationAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnSpecializationList);
		spnSpecializationAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnSpecialization.setAdapter(spnSpecializationAdapter);

		spnBscListMap = new HashMap<String, String>();
		spnBscList = new ArrayList<String>();
		spnBscList.add("Select");
		spnBscIdList = new ArrayList();
		spnBscIdList.add("0");
		spnBscListMap.put("0", "0" + "_" + "false");
		spnBscListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnBscList);
		spnBscListAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnBsc.setAdapter(spnBscListAdapter);

		ArrayAdapter bloodGroupAdapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, bloodGroupArray);
		bloodGroupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnBloodGroup.setAdapter(bloodGroupAdapter);

		ArrayAdapter motherTongueAdapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, motherTongueArray);
		motherTongueAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnMotherTongue.setAdapter(motherTongueAdapter);

		ArrayAdapter sportsAdapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, sportsArray);
		sportsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnSports.setAdapter(sportsAdapter);

		spnSports.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				String sports1 = spnSports.getSelectedItem().toString();
				Log.e("sports1==>", "" + sports1);
				if (sports1.equalsIgnoreCase("State")) {
					sports = "state";
				} else if (sports1.equalsIgnoreCase("National")) {
					sports = "national";
				} else if (sports1.equalsIgnoreCase("International")) {
					sports = "international";
				} else if (sports1.equalsIgnoreCase("Not Applicable")) {
					sports = "Not Applicable";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		ArrayAdapter defenceAdapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, defenceArray);
		defenceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnDefence.setAdapter(defenceAdapter);

		spnDefence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				String ArmyOrExArmy = spnDefence.getSelectedItem().toString();
				Log.e("ArmyOrExserviceman==>", "" + ArmyOrExArmy);
				if (ArmyOrExArmy.equalsIgnoreCase("Defence")) {
					// The display text "Defence" is stored as "Army". Unmatched entries leave
					// ArmyOrExserviceman at its previous value.
					ArmyOrExserviceman = "Army";
				} else if (ArmyOrExArmy.equalsIgnoreCase("Ex-Serviceman")) {
					ArmyOrExserviceman = "Exserviceman";
				} else if (ArmyOrExArmy.equalsIgnoreCase("Not Applicable")) {
					ArmyOrExserviceman = "Not Applicable";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		ArrayAdapter maritalStatusAdapter = new ArrayAdapter(getApplicationContext(), R.layout.custom_spinner_layout, maritalStatusArray);
		maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnMaritalStatus.setAdapter(maritalStatusAdapter);

		spnMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				String mStatus = spnMaritalStatus.getSelectedItem().toString();

				Log.e("mStatus=>", "" + mStatus);
				if (mStatus.equalsIgnoreCase("Select")) {
					// The "Select" entry is stored as "0", the same placeholder id the lookup
					// spinners use. Unmatched text keeps the previous value.
					maritalStatus = "0";
				} else if (mStatus.equalsIgnoreCase("Single")) {
					maritalStatus = "Single";
				} else if (mStatus.equalsIgnoreCase("Married")) {
					maritalStatus = "Married";
				} else if (mStatus.equalsIgnoreCase("Separated")) {
					maritalStatus = "Separated";
				} else if (mStatus.equalsIgnoreCase("Divorced")) {
					maritalStatus = "Divorced";
				} else if (mStatus.equalsIgnoreCase("Widowed")) {
					maritalStatus = "Widowed";
				}
				Log.e("save maritalStatus=", "" + maritalStatus);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		// If no base URL was stored, imgUrl is empty and the image URLs below become bare paths
		// starting with "/api/".
		imgUrl = pref.getString("base_url", "");

		pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode

		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", "" + emailId);

		// This local pref shadows the field of the same name for the rest of onCreate. All three
		// reads use the same "authDetails" file in private mode.
		SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
		imgUrl = pref.getString("base_url", "");
		Log.e("Appli imgUrl=", "" + imgUrl);
		String newImgUrl = imgUrl + "?time=?" + System.currentTimeMillis();
		Log.e("newImgUrl=>", "" + newImgUrl);
		SharedPreferences pref1 = getApplicationContext().getSharedPreferences("authDetails", 0);
		String studentId = pref1.getString("studentId", "");
		Log.e("STUDENTID==>", "" + studentId);
		// This profile URL has no changing parameter, so Picasso may serve a cached image after a
		// new upload. If studentId was never stored, the query ends in "studentId=" with nothing
		// after it.
		url = imgUrl + "/api/getApplStudentProfileImage.htm?type=profile&studentId=" + studentId;
		Log.e("ProfilePicUrl========>", "" + url);
		Picasso.with(getApplicationContext()).load(url).into(userProfilePicture1);
		Date newDate = new Date();
		String newDate1 = String.valueOf(newDate);
		newDate1 = newDate1.replaceAll(" ", "%20");
		Log.e("newDate=>", "" + newDate1);

		// Date.toString changes every second, so this URL is different on each creation and
		// Picasso's URL-keyed cache cannot serve a stale signature. Only spaces are encoded; the
		// other characters of the date string go into the query as they are.
		signatureUrl = imgUrl + "/api/getStudentSignatureImage.htm?studentId=" + studentId + "&date=" + newDate1;

		Log.e("ProfilePicUrl========>", "" + signatureUrl);
		Picasso.with(getApplicationContext()).load(signatureUrl).into(signatureImg);

		studFirstName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!studFirstName.getText().toString().equalsIgnoreCase("")) {
					studFirstName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		studLastName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!studLastName.getText().toString().equalsIgnoreCase("")) {
					studLastName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtMarksheetName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtMarksheetName.getText().toString().equalsIgnoreCase("")) {
					edtMarksheetName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtEmail.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtEmail.getText().toString().equalsIgnoreCase("")) {
					edtEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtMotherName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtMotherName.getText().toString().equalsIgnoreCase("")) {
					edtMotherName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtDob.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtDob.getText().toString().equalsIgnoreCase("")) {
					edtDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtResiAddress.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtResiAddress.getText().toString().equalsIgnoreCase("")) {
					edtResiAddress.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtPinCode.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtPinCode.getText().toString().equalsIgnoreCase("")) {
					edtPinCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					Log.e("pincodeLength=>", "" + edtPinCode.getText().toString().length());
					// pincodeFlag is shared by both pin code watchers and is set just before
					// getPincodeCountryList. Whichever field changed last decides which address
					// the result is for, so keep the flag assignment ahead of the call.
					pincodeFlag = "resiPincode";
					// The lookup fires on every change that leaves six or more characters,
					// including deletions. Typing a seventh digit, or deleting back to exactly
					// six, calls getPincodeCountryList again.
					if (edtPinCode.getText().toString().length() >= 6) {
						getPincodeCountryList();
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtHouseNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtHouseNo.getText().toString().equalsIgnoreCase("")) {
					edtHouseNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		// edtHouseNo now has two watchers. Both run on every change and set the same border.
		edtHouseNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtHouseNo.getText().toString().equalsIgnoreCase("")) {
					edtHouseNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtStreetName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtStreetName.getText().toString().equalsIgnoreCase("")) {
					edtStreetName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtLandMark.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtLandMark.getText().toString().equalsIgnoreCase("")) {
					edtLandMark.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtLocality.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtLocality.getText().toString().equalsIgnoreCase("")) {
					edtLocality.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtPostOffice.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtPostOffice.getText().toString().equalsIgnoreCase("")) {
					edtPostOffice.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtAdharCardNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtAdharCardNo.getText().toString().equalsIgnoreCase("")) {
					edtAdharCardNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtRegiMobNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtRegiMobNo.getText().toString().equalsIgnoreCase("")) {
					edtRegiMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtPermanentAdd.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtPermanentAdd.getText().toString().equalsIgnoreCase("")) {
					edtPermanentAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		edtPerPincode.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int start, int before, int count) {
				if (!edtPerPincode.getText().toString().equalsIgnoreCase("")) {
					edtPerPincode.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					pincodeFlag = "permanentPincode";
					// A lookup runs only while sameAsAboveFlag is false. pincodeFlag is still set
					// to "permanentPincode" on every non-empty change, even when the lookup is
					// skipped.
					if (edtPerPincode.getText().toString().length() >= 6 && sameAsAboveFlag == false) {
						getPincodeCountryList();

					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});

		// This call comes last, after every list, map and adapter above has been created.
		getInstiCourseStrOFStud();

	}

}
