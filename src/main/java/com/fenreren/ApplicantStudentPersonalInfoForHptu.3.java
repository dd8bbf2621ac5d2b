package com.fenreren;

import android.app.Activity;
import android.content.Context;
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
 * Personal-information form for an applicant student. The activity itself is the click listener
 * for every button, checkbox, radio button, reference label and date field wired below. All of
 * them reach the same onClick, which has to tell them apart by the view it receives.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener{
	
	//Dropdown Field
	Spinner spnBloodGroup,fspnWaiverCategoy;
	Button  btnUploadProfilePic,btnUploadSignature,btnSave, btnPrevious;
	EditText edtMarksheetName,edtAge,edtEmail,edtMotherName,edtDob,edtDteAppId,edtDteStateMeritNo,edtDteIndiaMeritNo,edtResiAddress,edtSubCast,
	edtPinCode,edtDestrict,edtTaluka,edtVillage,edtPermanentAdd,edtPerPincode,edtPerDistrict,edtPerTaluka,edtAdharCardNo,edtKnownLang,edtPlaceOfBirth
	,edtHouseNo,edtStreetName,edtLandMark,edtLocality,edtPostOffice,edtRegiMobNo,edtRefName1,edtRefOccupation1,edtRefAddress1,edtRefPin1,edtRefLandLine1,
	edtRefMob1,edtRefEmail1,edtRefName2,edtRefOccupation2,edtRefAddress2,edtRefPin2,edtRefLandLine2,edtRefMob2,edtRefEmail2,edtProfAssoci,
	edtGenNursing,edtGenNurDate,edtMidwifer,edtMidwiferDate,edtSpecialization,edtSpecializationDate,edtBsc,edtBscDate;
	String hpAdmisQuota,emailId,maritalStatus,imgUrl,signatureUrl,ArmyOrExserviceman;
	LinearLayout residenceAddLayout,residenceAddLable,
	permanentAddLable,permanentAddLayout,otherInfoLayout,otherInfoLable;
	CheckBox chkIagree,chkMentalDis,chkHearingDis,chkBlind,chkOrthoImp,chkPhyHandicapped;
	LinearLayout phyHandiLayout,categoryLayout,defenceLayout,maritalStatusLayout,admissionQuotaLayout,addressSplitLayout,mediumOfCourseLayout,referenceLayout1,
	referenceLayout2,referenceLayout,professionalAssociationLayout,dteDetailsLayout,
	casteLayout,phychallengedLayout,noursingCouncilRegLayout,sonDaughterLayout,religiousNunLayout,noursingCouncilDetailLayout,
	hptuOtherInfoLayout,hptuOtherInfoLable;
	ImageView signatureImg,cancelImg;
	boolean placeOfBirthCls;
	SharedPreferences pref;
	List<String> physicallyHandicappedDetailsArrayList,fspnWaiverCategoyList;
	List fspnWaiverCategoyIdList;
	ArrayAdapter<String> fspnWaiverCategoyListAdapter;
	Map<String,String> fspnWaiverCategoyListMap;
	RadioButton radioBtnMale,radioBtnFemale,radioBtnTransG,rbYes,rbNo,rbMarathi,rbEnglish,rbNursngYes,rbNursngNo,rbSonYes,rbSonNo,rbNunYes,rbNunNo,
	rbBetiYes,rbBetiNo,rbEconimicalyWeakYes,rbEconimicalyWeakNo,rbHimachalDomiYes,rbHimachalDomiNO,rbKashmiriYes,rbKashmiriNo,rbHpSubCatYes,rbHpSubCatNo,
	rbHpDefenceYes,rbHpDefenceNo,rbBackwardYes,rbBackwardNo,rbtutionFeeYes,rbtutionFeeNo;
	
	/**
	 * Builds the whole form. It finds the views, hides the optional sections and seeds each
	 * dynamic dropdown with a "Select" entry. It then loads the stored profile and signature
	 * images and attaches the field watchers.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call below; until then those calls
		// return null.
		setContentView(R.layout.applicant_student_personal_info_for_college);
		
		// getActionBar() returns null when the activity theme has no action bar, so these four
		// calls rely on the theme providing one.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setTitle("Personal Information");
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		txtotherInfo=(TextView)findViewById(R.id.txtotherInfo);
		txtAdharCard=(TextView)findViewById(R.id.txtAdharCard);
		txtPlaceOfBirth=(TextView)findViewById(R.id.txtPlaceOfBirth);
		txtResidenceAddr=(TextView)findViewById(R.id.txtResidenceAddr);
		txtPermanentAdd=(TextView)findViewById(R.id.txtPermanentAdd);
		txtPerTaluka=(TextView)findViewById(R.id.txtPerTaluka);
		txtTaluka=(TextView)findViewById(R.id.txtTaluka);
		txtBloodGrp=(TextView)findViewById(R.id.txtBloodGrp);
		txtDomicileState=(TextView)findViewById(R.id.txtDomicileState);
		txtReference1 =(TextView)findViewById(R.id.txtReference1);
		// The underline flag is OR-ed into the existing paint flags so flags already set stay on.
		// Taps on the underlined label go to onClick.
		txtReference1.setPaintFlags(txtReference1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txtReference1.setOnClickListener(this);
		txtReference2 =(TextView)findViewById(R.id.txtReference2);
		txtReference2.setPaintFlags(txtReference2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		txtReference2.setOnClickListener(this);
		
		//Button		
		btnUploadProfilePic=(Button)findViewById(R.id.btnUploadProfilePic);
		btnUploadProfilePic.setOnClickListener(this);
		btnUploadSignature=(Button)findViewById(R.id.btnUploadSignature);
		btnUploadSignature.setOnClickListener(this);
		btnSave=(Button)findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);
		btnPrevious=(Button)findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(this);
		//CheckBox
		chkIagree=(CheckBox)findViewById(R.id.chkIagree);
		chkIagree.setOnClickListener(this);
		chkMentalDis=(CheckBox)findViewById(R.id.chkMentalDis);
		chkMentalDis.setOnClickListener(this);
		chkHearingDis=(CheckBox)findViewById(R.id.chkHearingDis);
		chkHearingDis.setOnClickListener(this);
		chkBlind=(CheckBox)findViewById(R.id.chkBlind);
		chkBlind.setOnClickListener(this);
		chkOrthoImp=(CheckBox)findViewById(R.id.chkOrthoImp);
		chkOrthoImp.setOnClickListener(this);
		chkPhyHandicapped=(CheckBox)findViewById(R.id.chkPhyHandicapped);
		chkPhyHandicapped.setOnClickListener(this);
		// SpinnerDropdown
		spnBloodGroup=(Spinner)findViewById(R.id.spnBloodGroup);
		spnMotherTongue=(Spinner)findViewById(R.id.spnMotherTongue);
		spnCountry=(Spinner)findViewById(R.id.spnCountry);
		spnState=(Spinner)findViewById(R.id.spnState);
		spnCity=(Spinner)findViewById(R.id.spnCity);
		spnPerCountry=(Spinner)findViewById(R.id.spnPerCountry);
		spnPerState=(Spinner)findViewById(R.id.spnPerState);
		spnPerCity=(Spinner)findViewById(R.id.spnPerCity);
		spnDomicile=(Spinner)findViewById(R.id.spnDomicile);
		spnNationality=(Spinner)findViewById(R.id.spnNationality);
		spnCaste=(Spinner)findViewById(R.id.spnCaste);
		spnReligion=(Spinner)findViewById(R.id.spnReligion);
		spnAdmiQuota=(Spinner)findViewById(R.id.spnAdmiQuota);
		spnReserveCategory=(Spinner)findViewById(R.id.spnReserveCategory);
		spnSports=(Spinner)findViewById(R.id.spnSports);
		spnDefence=(Spinner)findViewById(R.id.spnDefence);
		spnMaritalStatus=(Spinner)findViewById(R.id.spnMaritalStatus);
		spnCategory=(Spinner)findViewById(R.id.spnCategory);
		spnGenNursing=(Spinner)findViewById(R.id.spnGenNursing);
		spnMidwifer=(Spinner)findViewById(R.id.spnMidwifer);
		spnSpecialization=(Spinner)findViewById(R.id.spnSpecialization);
		spnBsc=(Spinner)findViewById(R.id.spnBsc);
		spnDefenceCode=(Spinner)findViewById(R.id.spnDefenceCode);
		spnWeighatageeCode=(Spinner)findViewById(R.id.spnWeighatageeCode);
		fspnWaiverCategoy=(Spinner)findViewById(R.id.fspnWaiverCategoy);
		spnHpQuota=(Spinner)findViewById(R.id.spnHpQuota);
		// RadioButton
		radioBtnMale=(RadioButton)findViewById(R.id.radioBtnMale);
		radioBtnMale.setOnClickListener(this);
		radioBtnFemale=(RadioButton)findViewById(R.id.radioBtnFemale);
		radioBtnFemale.setOnClickListener(this);
		radioBtnTransG=(RadioButton)findViewById(R.id.radioBtnTransG);
		radioBtnTransG.setOnClickListener(this);
		
		rbYes=(RadioButton)findViewById(R.id.rbYes);
		rbYes.setOnClickListener(this);
		rbNo=(RadioButton)findViewById(R.id.rbNo);
		rbNo.setOnClickListener(this);
		rbMarathi=(RadioButton)findViewById(R.id.rbMarathi);
		rbMarathi.setOnClickListener(this);
		rbEnglish=(RadioButton)findViewById(R.id.rbEnglish);
		rbEnglish.setOnClickListener(this);
		rbNursngYes=(RadioButton)findViewById(R.id.rbNursngYes);
		rbNursngYes.setOnClickListener(this);
		rbNursngNo=(RadioButton)findViewById(R.id.rbNursngNo);
		rbNursngNo.setOnClickListener(this);
		rbSonYes=(RadioButton)findViewById(R.id.rbSonYes);
		rbSonYes.setOnClickListener(this);
		rbSonNo=(RadioButton)findViewById(R.id.rbSonNo);
		rbSonNo.setOnClickListener(this);
		rbNunYes=(RadioButton)findViewById(R.id.rbNunYes);
		rbNunYes.setOnClickListener(this);
		rbNunNo=(RadioButton)findViewById(R.id.rbNunNo);
		rbNunNo.setOnClickListener(this);
		rbBetiYes=(RadioButton)findViewById(R.id.rbBetiYes);
		rbBetiYes.setOnClickListener(this);
		rbBetiNo=(RadioButton)findViewById(R.id.rbBetiNo);
		rbBetiNo.setOnClickListener(this);
		rbEconimicalyWeakYes=(RadioButton)findViewById(R.id.rbEconimicalyWeakYes);
		rbEconimicalyWeakYes.setOnClickListener(this);
		rbEconimicalyWeakNo=(RadioButton)findViewById(R.id.rbEconimicalyWeakNo);
		rbEconimicalyWeakNo.setOnClickListener(this);
		rbHimachalDomiYes=(RadioButton)findViewById(R.id.rbHimachalDomiYes);
		rbHimachalDomiYes.setOnClickListener(this);
		rbHimachalDomiNO=(RadioButton)findViewById(R.id.rbHimachalDomiNO);
		rbHimachalDomiNO.setOnClickListener(this);
		rbKashmiriYes=(RadioButton)findViewById(R.id.rbKashmiriYes);
		rbKashmiriYes.setOnClickListener(this);
		rbKashmiriNo=(RadioButton)findViewById(R.id.rbKashmiriNo);
		rbKashmiriNo.setOnClickListener(this);
		rbHpSubCatYes=(RadioButton)findViewById(R.id.rbHpSubCatYes);
		rbHpSubCatYes.setOnClickListener(this);
		rbHpSubCatNo=(RadioButton)findViewById(R.id.rbHpSubCatNo);
		rbHpSubCatNo.setOnClickListener(this);
		rbHpDefenceYes=(RadioButton)findViewById(R.id.rbHpDefenceYes);
		rbHpDefenceYes.setOnClickListener(this);
		rbHpDefenceNo=(RadioButton)findViewById(R.id.rbHpDefenceNo);
		rbHpDefenceNo.setOnClickListener(this);
		rbBackwardYes=(RadioButton)findViewById(R.id.rbBackwardYes);
		rbBackwardYes.setOnClickListener(this);
		rbBackwardNo=(RadioButton)findViewById(R.id.rbBackwardNo);
		rbBackwardNo.setOnClickListener(this);
		rbBackwardNo=(RadioButton)findViewById(R.id.rbBackwardNo);
		rbBackwardNo.setOnClickListener(this);
		
		rbtutionFeeYes=(RadioButton)findViewById(R.id.rbtutionFeeYes);
		rbtutionFeeYes.setOnClickListener(this);
		rbtutionFeeNo=(RadioButton)findViewById(R.id.rbtutionFeeNo);
		rbtutionFeeNo.setOnClickListener(this);
		
		// ImageView
		userProfilePicture1=(ImageView)findViewById(R.id.userProfilePicture1);
		
		//EditText
		studFirstName=(EditText)findViewById(R.id.studFirstName);
		studFirstName.setTag(studFirstName.getKeyListener());
		studFirstName.setTag(null);
		studMiddleName=(EditText)findViewById(R.id.studMiddleName);
		studLastName=(EditText)findViewById(R.id.studLastName);
		edtMarksheetName=(EditText)findViewById(R.id.edtMarksheetName);
		edtEmail=(EditText)findViewById(R.id.edtEmail);
		edtMotherName=(EditText)findViewById(R.id.edtMotherName);
		edtDob=(EditText)findViewById(R.id.edtDob);
		// Taps on the date-of-birth field go to onClick, like the four certificate date fields
		// further down.
		edtDob.setOnClickListener(this);
		edtDteAppId=(EditText)findViewById(R.id.edtDteAppId);
		
		edtDteStateMeritNo=(EditText)findViewById(R.id.edtDteStateMeritNo);
		edtDteIndiaMeritNo=(EditText)findViewById(R.id.edtDteIndiaMeritNo);
		edtResiAddress=(EditText)findViewById(R.id.edtResiAddress);
		edtPinCode=(EditText)findViewById(R.id.edtPinCode);
		// Taps on the pin code also reach onClick. The pin code lookup itself is started by the
		// text watcher further down.
		edtPinCode.setOnClickListener(this);
		edtDestrict=(EditText)findViewById(R.id.edtDestrict);
		edtTaluka=(EditText)findViewById(R.id.edtTaluka);
		edtVillage=(EditText)findViewById(R.id.edtVillage);
		edtPermanentAdd=(EditText)findViewById(R.id.edtPermanentAdd);
		edtPerPincode=(EditText)findViewById(R.id.edtPerPincode);
		edtPerDistrict=(EditText)findViewById(R.id.edtPerDistrict);
		edtPerTaluka=(EditText)findViewById(R.id.edtPerTaluka);
		edtAdharCardNo=(EditText)findViewById(R.id.edtAdharCardNo);
		edtSubCast=(EditText)findViewById(R.id.edtSubCast);
		edtKnownLang=(EditText)findViewById(R.id.edtKnownLang);

		edtPlaceOfBirth=(EditText)findViewById(R.id.edtPlaceOfBirth);
		if(placeOfBirthCls){
			txtPlaceOfBirth.setText(R.string.place_of_birth_mandit);
		}
		else{
			txtPlaceOfBirth.setText(R.string.place_of_birth);
		}
		edtHouseNo=(EditText)findViewById(R.id.edtHouseNo);
		edtStreetName=(EditText)findViewById(R.id.edtStreetName);
		edtLandMark=(EditText)findViewById(R.id.edtLandMark);
		edtLocality=(EditText)findViewById(R.id.edtLocality);
		edtPostOffice=(EditText)findViewById(R.id.edtPostOffice);
		edtRefName1=(EditText)findViewById(R.id.edtRefName1);
		edtRefName2=(EditText)findViewById(R.id.edtRefName2);
		edtRefOccupation1=(EditText)findViewById(R.id.edtRefOccupation1);
		edtRefOccupation2=(EditText)findViewById(R.id.edtRefOccupation2);
		edtRefAddress1=(EditText)findViewById(R.id.edtRefAddress1);
		edtRefAddress2=(EditText)findViewById(R.id.edtRefAddress2);
		edtRefPin1=(EditText)findViewById(R.id.edtRefPin1);
		edtRefPin2=(EditText)findViewById(R.id.edtRefPin2);
		edtRefLandLine1=(EditText)findViewById(R.id.edtRefLandLine1);
		edtRefLandLine2=(EditText)findViewById(R.id.edtRefLandLine2);
		edtRefMob1=(EditText)findViewById(R.id.edtRefMob1);
		edtRefMob2=(EditText)findViewById(R.id.edtRefMob2);
		edtRefEmail1=(EditText)findViewById(R.id.edtRefEmail1);
		edtRefEmail2=(EditText)findViewById(R.id.edtRefEmail2);
		edtProfAssoci=(EditText)findViewById(R.id.edtProfAssoci);
		edtGenNursing=(EditText)findViewById(R.id.edtGenNursing);
		edtGenNurDate=(EditText)findViewById(R.id.edtGenNurDate);
		edtGenNurDate.setOnClickListener(this);
		edtMidwifer=(EditText)findViewById(R.id.edtMidwifer);
		edtMidwiferDate=(EditText)findViewById(R.id.edtMidwiferDate);
		edtMidwiferDate.setOnClickListener(this);
		edtSpecialization=(EditText)findViewById(R.id.edtSpecialization);
		edtSpecializationDate=(EditText)findViewById(R.id.edtSpecializationDate);
		edtSpecializationDate.setOnClickListener(this);
		edtBsc=(EditText)findViewById(R.id.edtBsc);
		edtBscDate=(EditText)findViewById(R.id.edtBscDate);
		edtBscDate.setOnClickListener(this);
		// Read-only fields keep their key listener in the tag
		edtAge=(EditText)findViewById(R.id.edtAge);
		// The tag has to be read before the key listener is cleared. Reversing these two lines
		// would store null, and the original listener could not be put back. A null key listener
		// blocks typing, but the text can still be set from code.
		edtAge.setTag(edtAge.getKeyListener());
		edtAge.setKeyListener(null);
		edtRegiMobNo=(EditText)findViewById(R.id.edtRegiMobNo);
		edtRegiMobNo.setTag(edtRegiMobNo.getKeyListener());
		edtRegiMobNo.setKeyListener(null);
		// The email field gets the same read-only treatment, so its text changes only from code.
		edtEmail.setTag(edtEmail.getKeyListener());
		edtEmail.setKeyListener(null);
		studFirstName.setTag(studFirstName.getKeyListener());
		studFirstName.setKeyListener(null);
		// Layout Enable and Disable
		residenceAddLayout=(LinearLayout)findViewById(R.id.residenceAddLayout);
		residenceAddLable=(LinearLayout)findViewById(R.id.residenceAddLable);
		permanentAddLable=(LinearLayout)findViewById(R.id.permanentAddLable);
		permanentAddLayout=(LinearLayout)findViewById(R.id.permanentAddLayout);
		otherInfoLayout=(LinearLayout)findViewById(R.id.otherInfoLayout);
		otherInfoLable=(LinearLayout)findViewById(R.id.otherInfoLable);
		phyHandiLayout=(LinearLayout)findViewById(R.id.phyHandiLayout);
		// Every optional section starts hidden; GONE also frees its space, unlike INVISIBLE.
		// Within onCreate only hptuOtherInfoLayout is shown again, by the HP quota dropdown. The
		// others stay hidden when onCreate ends.
		phyHandiLayout.setVisibility(View.GONE);
		sportsLayout=(LinearLayout)findViewById(R.id.sportsLayout);
		sportsLayout.setVisibility(View.GONE);
		defenceLayout=(LinearLayout)findViewById(R.id.defenceLayout);
		defenceLayout.setVisibility(View.GONE);
		maritalStatusLayout=(LinearLayout)findViewById(R.id.maritalStatusLayout);
		maritalStatusLayout.setVisibility(View.GONE);
		phychallengedLayout=(LinearLayout)findViewById(R.id.phychallengedLayout);
		phychallengedLayout.setVisibility(View.GONE);
		admissionQuotaLayout=(LinearLayout)findViewById(R.id.admissionQuotaLayout);
		admissionQuotaLayout.setVisibility(View.GONE);
		addressSplitLayout=(LinearLayout)findViewById(R.id.addressSplitLayout);
		addressSplitLayout.setVisibility(View.GONE);
		mediumOfCourseLayout=(LinearLayout)findViewById(R.id.mediumOfCourseLayout);
		mediumOfCourseLayout.setVisibility(View.GONE);
		referenceLayout=(LinearLayout)findViewById(R.id.referenceLayout);
		referenceLayout.setVisibility(View.GONE);
		referenceLayout1=(LinearLayout)findViewById(R.id.referenceLayout1);
		referenceLayout1.setVisibility(View.GONE);
		referenceLayout2=(LinearLayout)findViewById(R.id.referenceLayout2);
		referenceLayout2.setVisibility(View.GONE);
		professionalAssociationLayout=(LinearLayout)findViewById(R.id.professionalAssociationLayout);
		professionalAssociationLayout.setVisibility(View.GONE);
		stmtOfPurposeLayout=(LinearLayout)findViewById(R.id.stmtOfPurposeLayout);
		stmtOfPurposeLayout.setVisibility(View.GONE);
		dteDetailsLayout=(LinearLayout)findViewById(R.id.dteDetailsLayout);
		dteDetailsLayout.setVisibility(View.GONE);
		casteLayout=(LinearLayout)findViewById(R.id.casteLayout);
		casteLayout.setVisibility(View.GONE);
		subCastLayout=(LinearLayout)findViewById(R.id.subCastLayout);
		subCastLayout.setVisibility(View.GONE);
		noursingCouncilRegLayout=(LinearLayout)findViewById(R.id.noursingCouncilRegLayout);
		noursingCouncilRegLayout.setVisibility(View.GONE);
		sonDaughterLayout=(LinearLayout)findViewById(R.id.sonDaughterLayout);
		sonDaughterLayout.setVisibility(View.GONE);
		religiousNunLayout=(LinearLayout)findViewById(R.id.religiousNunLayout);
		religiousNunLayout.setVisibility(View.GONE);
		noursingCouncilDetailLayout=(LinearLayout)findViewById(R.id.noursingCouncilDetailLayout);
		noursingCouncilDetailLayout.setVisibility(View.GONE);
		categoryLayout=(LinearLayout)findViewById(R.id.categoryLayout);
		categoryLayout.setVisibility(View.GONE);
		// hptuOtherInfoLable is only looked up here; its visibility stays as the layout defines
		// it.
		hptuOtherInfoLable=(LinearLayout)findViewById(R.id.hptuOtherInfoLable);
		
		weightageCodeDefenceLayout=(LinearLayout)findViewById(R.id.weightageCodeDefenceLayout);
		weightageCodeDefenceLayout.setVisibility(View.GONE);
		weightageCodeBackwardLayout=(LinearLayout)findViewById(R.id.weightageCodeBackwardLayout);
		weightageCodeBackwardLayout.setVisibility(View.GONE);
		tutionFeeYesLayout=(LinearLayout)findViewById(R.id.tutionFeeYesLayout);
		tutionFeeYesLayout.setVisibility(View.GONE);
		hptuOtherInfoLayout=(LinearLayout)findViewById(R.id.hptuOtherInfoLayout);
		hptuOtherInfoLayout.setVisibility(View.GONE);
		
		signatureImg=(ImageView)findViewById(R.id.signatureImg);
		signatureImg.setOnClickListener(this);
		cancelImg=(ImageView)findViewById(R.id.cancelImg);
		cancelImg.setOnClickListener(this);
		// cancelImg starts hidden, and its clicks go to onClick once something shows it.
		cancelImg.setVisibility(View.GONE);
		
		physicallyHandicappedDetailsArrayList=new ArrayList<String>();
		spnReserveCategoryList=new ArrayList<String>();
		spnReserveCategoryMap=new HashMap<String, String>();
		spnReserveCategoryIdList=new ArrayList<String>();
		// Every dynamic dropdown follows this pattern. Position 0 is the "Select" placeholder with
		// id "0". The name list and the id list stay index-aligned, so position n in one matches
		// position n in the other. The map value joins an id and a flag with an underscore: "0" +
		// "_" + "false" gives "0_false". Any entry added later has to go into all three at once,
		// or the positions stop matching.
		spnReserveCategoryIdList.add("0");
		spnReserveCategoryList.add("Select");
		spnReserveCategoryMap.put("Select", "0"+"_"+"false");
		spnReserveCategoryAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnReserveCategoryList);
		spnReserveCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnReserveCategory.setAdapter(spnReserveCategoryAdapter);
		spnCountryList=new ArrayList<String>();
		spnCountryMap=new HashMap<String, String>();
		spnCountryIdList=new ArrayList<String>();
		spnCountryIdList.add("0");
		spnCountryList.add("Select");
		spnCountryMap.put("Select", "0"+"_"+"false");
		spnCountryAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCountryList);
		spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCountry.setAdapter(spnCountryAdapter);
		spnPerCountryList=new ArrayList<String>();
		spnPerCountryMap=new HashMap<String, String>();
		spnPerCountryIdList=new ArrayList<String>();
		spnPerCountryIdList.add("0");
		spnPerCountryList.add("Select");
		spnPerCountryMap.put("Select", "0"+"_"+"false");
		spnPerCountryAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCountryList);
		spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerCountry.setAdapter(spnPerCountryAdapter);
		spnStateList=new ArrayList<String>();
		spnStateMap=new HashMap<String, String>();
		spnStateList.add("Select");
		spnStateMap.put("Select", "0"+"_"+"false");
		spnStateIdList=new ArrayList<String>();
		spnStateIdMap=new HashMap<String, String>();
		spnStateIdList.add("0");
		spnStateIdMap.put("Select", "0"+"_"+"false");
		spnStateAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
		spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnState.setAdapter(spnStateAdapter);
		spnDomicileList=new ArrayList<String>();
		spnDomicileMap=new HashMap<String, String>();
		spnDomicileList.add("Select");
		spnDomicileMap.put("Select", "0"+"_"+"false");
		spnDomicileIdList=new ArrayList<String>();
		spnDomicileIdMap=new HashMap<String, String>();
		spnDomicileIdList.add("0");
		spnDomicileIdMap.put("Select", "0"+"_"+"false");
		spnDomicileListAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
		spnDomicileListAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnDomicile.setAdapter(spnDomicileListAdapter);
		spnPerStateList=new ArrayList<String>();
		spnPerStateMap=new HashMap<String, String>();
		spnPerStateList.add("Select");
		spnPerStateMap.put("Select", "0"+"_"+"false");
		spnPerStateIdList=new ArrayList<String>();
		spnPerStateIdMap=new HashMap<String, String>();
		spnPerStateIdList.add("0");
		spnPerStateIdMap.put("Select", "0"+"_"+"false");
		spnPerStateAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerStateList);
		spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerState.setAdapter(spnPerStateAdapter);
		spnCityList=new ArrayList<String>();
		spnCityMap=new HashMap<String, String>();
		spnCityIdList=new ArrayList<String>();
		spnCityList.add("Select");
		spnCityIdList.add("0");
		spnCityMap.put("Select", "0"+"_"+"false");
		spnCityAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCityList);
		spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCity.setAdapter(spnCityAdapter);
		spnPerCityList=new ArrayList<String>();
		spnPerCityMap=new HashMap<String, String>();
		spnPerCityIdList=new ArrayList<String>();
		spnPerCityList.add("Select");
		spnPerCityIdList.add("0");
		spnPerCityMap.put("Select", "0"+"_"+"false");
		spnPerCityAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
		spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnPerCity.setAdapter(spnPerCityAdapter);
		spnNationalityList=new ArrayList<String>();
		spnNationalityMap=new HashMap<String, String>();
		spnNationalityList.add("Select");
		spnNationalityMap.put("Select", "0"+"_"+"false");
		spnNationalityAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnNationalityList);
		spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnNationality.setAdapter(spnNationalityAdapter);
		spnAdmiQuotaList=new ArrayList<String>();
		spnAdmiQuotaIdList=new ArrayList<String>();
		spnAdmiQuotaNameList=new ArrayList<String>();
		// The admission-quota map is keyed by the Integer position, not by the display name, so
		// position 0 maps to "0_false".
		spnAdmiQuotaMap=new HashMap<Integer, String>();
		spnAdmiQuotaIdList.add("0");
		spnAdmiQuotaNameList.add("Select");
		spnAdmiQuotaMap.put(0,"0"+"_"+"false");
		spmAdmissionQuotaAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaNameList);
		spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);
		//Religion
		spnReligionList=new ArrayList<String>();
		spnReligionMap=new HashMap<String, String>();
		spnReligionList.add("Select");
		spnReligionMap.put("Select", "0"+"_"+"false");
		spnReligionAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnReligionList);
		spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnReligion.setAdapter(spnReligionAdapter);
		// Caste
		spnCasteList=new ArrayList<String>();
		spnCasteMap=new HashMap<String, String>();
		spnCasteList.add("Select");
		spnCasteMap.put("Select", "0"+"_"+"false");
		spnCasteAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCasteList);
		spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCaste.setAdapter(spnCasteAdapter);
		//Category
		spnCategoryList=new ArrayList<String>();
		spnCategoryMap=new HashMap<String, String>();
		spnCategoryList.add("Select");
		spnCategoryMap.put("Select", "0"+"_"+"false");
		spnCategoryAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
		spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnReserveCategory.setAdapter(spnCategoryAdapter);
		//Category 
		spnCategoryMap=new HashMap<String, String>();
		spnCategoryList.add("Select");
		spnCategoryMap.put("Select", "0"+"_"+"false");
		spnCategoryAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
		spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnCategory.setAdapter(spnCategoryAdapter);
		
		//Admission Qouta
		spnAdmiQuotaMap=new HashMap<Integer, String>();
		spnAdmiQuotaList=new ArrayList<String>();
		spnAdmiQuotaList.add("Select");
		spnAdmiQuotaIdList = new ArrayList<String>();
		spnAdmiQuotaIdList.add("0");
		spnAdmiQuotaMap.put(0,"0"+"_"+"false");
		spmAdmissionQuotaAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaList);
		spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);
		//General NUrsing
		spnGenNursingListMap=new HashMap<String, String>();
		spnGenNursingList=new ArrayList<String>();
		spnGenNursingList.add("Select");
		spnGenNursingIdList = new ArrayList<String>();
		spnGenNursingIdList.add("0");
		// These maps are keyed by the id string "0", not by the "Select" label used in the maps
		// above. Lookups into them have to use the id.
		spnGenNursingListMap.put("0","0"+"_"+"false");
		spnGenNursingAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnGenNursingList);
		spnGenNursingAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnGenNursing.setAdapter(spnGenNursingAdapter);
		//Midwifer
		spnMidwiferListMap=new HashMap<String, String>();
		spnMidwiferList=new ArrayList<String>();
		spnMidwiferList.add("Select");
		spnMidwiferIdList = new ArrayList<String>();
		spnMidwiferIdList.add("0");
		spnMidwiferListMap.put("0","0"+"_"+"false");
		spnMidwiferAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnMidwiferList);
		spnMidwiferAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnMidwifer.setAdapter(spnMidwiferAdapter);
		//Specialisation
		spnSpecializationListMap=new HashMap<String, String>();
		spnSpecializationList=new ArrayList<String>();
		spnSpecializationList.add("Select");
		spnSpecializationIdList = new ArrayList<String>();
		spnSpecializationIdList.add("0");
		spnSpecializationListMap.put("0","0"+"_"+"false");
		spnSpecializationAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnSpecializationList);
		spnSpecializationAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnSpecialization.setAdapter(spnSpecializationAdapter);
		//BSC
		spnBscListMap=new HashMap<String, String>();
		spnBscList=new ArrayList<String>();
		spnBscList.add("Select");
		spnBscIdList = new ArrayList<String>();
		spnBscIdList.add("0");
		spnBscListMap.put("0","0"+"_"+"false");
		spnBscListAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnBscList);
		spnBscListAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnBsc.setAdapter(spnBscListAdapter);
		//DefenceCode
		spnDefenceCodeMap=new HashMap<String, String>();
		spnDefenceCodeList=new ArrayList<String>();
		spnDefenceCodeList.add("Select");
		spnDefenceCodeIdList = new ArrayList<String>();
		spnDefenceCodeIdList.add("0");
		spnDefenceCodeMap.put("0","0"+"_"+"false");
		spnDefenceCodeAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnDefenceCodeList);
		spnDefenceCodeAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnDefenceCode.setAdapter(spnDefenceCodeAdapter);
		//WeighatageeCode
		spnWeighatageeCodeMap=new HashMap<String, String>();
		spnWeighatageeCodeList=new ArrayList<String>();
		spnWeighatageeCodeList.add("Select");
		spnWeighatageeCodeIdList = new ArrayList<String>();
		spnWeighatageeCodeIdList.add("0");
		spnWeighatageeCodeMap.put("0","0"+"_"+"false");
		spnWeighatageeCodeAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnWeighatageeCodeList);
		spnWeighatageeCodeAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnWeighatageeCode.setAdapter(spnWeighatageeCodeAdapter);
		//Waiver Category 
		fspnWaiverCategoyListMap=new HashMap<String,String>();
		fspnWaiverCategoyList=new ArrayList<String>();
		fspnWaiverCategoyList.add("Select");
		fspnWaiverCategoyIdList = new ArrayList<String>();
		fspnWaiverCategoyIdList.add("0");
		fspnWaiverCategoyListMap.put("0","0"+"_"+"false");
		fspnWaiverCategoyListAdapter=new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, fspnWaiverCategoyList);
		fspnWaiverCategoyListAdapter.setDropDownViewResource(R.layout.dropdown_item);
		fspnWaiverCategoy.setAdapter(fspnWaiverCategoyListAdapter);
		
		// Blood Group
		ArrayAdapter<String> arrayAdapter58=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,bloodGroupArray);
		arrayAdapter58.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnBloodGroup.setAdapter(arrayAdapter58);
		
		//motherTongu
		ArrayAdapter<String> arrayAdapter57=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,motherTongueArray);
		arrayAdapter57.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnMotherTongue.setAdapter(arrayAdapter57);

		//sports
		ArrayAdapter<String> arrayAdapter56=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,sportsArray);
		arrayAdapter56.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnSports.setAdapter(arrayAdapter56);
		// Android calls onItemSelected once after the first layout for the initial selection, then
		// only when the position changes. So sports gets its first value without any user action,
		// and picking the same entry again does not call this. A label other than the four matched
		// leaves sports at its previous value.
		spnSports.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// getSelectedItem() returns the adapter's entry, so the comparisons below work on
				// the displayed label text.
				String sportsCls=spnSports.getSelectedItem().toString();
				Log.e("sports1==>",""+sportsCls);
				if(sportsCls.equalsIgnoreCase("State")){
					sports="state";
				}
				else if(sportsCls.equalsIgnoreCase("National")){
					sports="national";
				}
				else if(sportsCls.equalsIgnoreCase("International")){
					sports="international";
				}
				else if(sportsCls.equalsIgnoreCase("Not Applicable")){
					sports="Not Applicable";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		//Defence
		ArrayAdapter<String> arrayAdapter55=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,defenceArray);
		arrayAdapter55.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnDefence.setAdapter(arrayAdapter55);
		spnDefence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String ArmyOrExservicemanCls=spnDefence.getSelectedItem().toString();
				Log.e("ArmyOrExserviceman==>",""+ArmyOrExservicemanCls);
				// "Defence" is stored as "Army" and "Ex-Serviceman" as "Exserviceman". The stored
				// value differs from the label, so the array entry and this mapping have to change
				// together.
				if(ArmyOrExservicemanCls.equalsIgnoreCase("Defence")){
					ArmyOrExserviceman="Army";
				}
				else if(ArmyOrExservicemanCls.equalsIgnoreCase("Ex-Serviceman")){
					ArmyOrExserviceman="Exserviceman";
				}
				else if(ArmyOrExservicemanCls.equalsIgnoreCase("Not Applicable")){
					ArmyOrExserviceman="Not Applicable";
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		//Marital Status
		ArrayAdapter<String> arrayAdapter54=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,maritalStatusArray);
		arrayAdapter54.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnMaritalStatus.setAdapter(arrayAdapter54);
		spnMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				String mStatus=spnMaritalStatus.getSelectedItem().toString();
				Log.e("mStatus=>",""+mStatus);
				// "Select" is stored as "0", standing for no choice. The other matched labels are
				// stored unchanged, and an unmatched label keeps the previous maritalStatus.
				if(mStatus.equalsIgnoreCase("Select")){
					maritalStatus="0";
				}
				else if(mStatus.equalsIgnoreCase("Single")){
					maritalStatus="Single";
				}
				else if(mStatus.equalsIgnoreCase("Married")){
					maritalStatus="Married";
				}
				else if(mStatus.equalsIgnoreCase("Separated")){
					maritalStatus="Separated";
				}
				else if(mStatus.equalsIgnoreCase("Divorced")){
					maritalStatus="Divorced";
				}
				else if(mStatus.equalsIgnoreCase("Widowed")){
					maritalStatus="Widowed";
				}
				Log.e("save maritalStatus=",""+maritalStatus);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		//Hp Quota
		ArrayAdapter<String> hpQuotaArray=new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,hpQuotaArr);
		hpQuotaArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnHpQuota.setAdapter(hpQuotaArray);
		spnHpQuota.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The raw label is kept in hpAdmisQuota, and the comparison ignores case. Every
				// other entry, including the placeholder, hides the extra HP section again. That
				// only changes visibility; the fields inside keep what was typed.
				hpAdmisQuota=spnHpQuota.getSelectedItem().toString();
				if(hpAdmisQuota.equalsIgnoreCase("HP State Quota")){
					hptuOtherInfoLayout.setVisibility(View.VISIBLE);
				}
				else{
					hptuOtherInfoLayout.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		// Profile Picture Show from server
		pref = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		pref.getString("base_url", "");
		// Email id
		pref = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		// Missing keys come back as "", so emailId, imgUrl and studentId are empty strings, not
		// null, when nothing was stored.
		emailId=pref.getString("alternate_emailId", "");
		Log.e("emailid=>",""+emailId);
		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		imgUrl=sharedPreferences.getString("base_url", "");
		Log.e("Appli imgUrl=",""+imgUrl);
		String newImgUrl=imgUrl+"?time=?"+System.currentTimeMillis();
		Log.e("newImgUrl=>",""+newImgUrl);
		String studentId=sharedPreferences.getString("studentId", "");
		Log.e("STUDENTID==>",""+studentId);
		
		url=imgUrl+"/api/getApplStudentProfileImage.htm?type=profile&studentId="+studentId;
		Log.e("ProfilePicUrl========>",""+url);
		// Picasso loads off the main thread and sets the bitmap when it arrives. It caches by URL,
		// and this URL stays the same for a given base_url and studentId, so an image already in
		// memory can be shown again.
		Picasso.with(getApplicationContext()).load(url).into(userProfilePicture1);
		
		
		// Date.toString() gives the day name, month, day, time, zone and year separated by spaces.
		// Only the spaces become %20, so the colons in the time stay as they are. The value
		// changes every second, which makes each signature URL differ from the one before.
		String newDate=String.valueOf(new Date()).replaceAll(" ", "%20");
		Log.e("newDate=>",""+newDate);
		signatureUrl=imgUrl+"/api/getStudentSignatureImage.htm?studentId="+studentId+"&date="+newDate;
		Log.e("ProfilePicUrl========>",""+signatureUrl);
		// Because of the date parameter, Picasso's URL-keyed cache cannot hand back a signature
		// image loaded under an earlier URL.
		Picasso.with(getApplicationContext()).load(signatureUrl).into(signatureImg);
		
		
		
		// Reset the field border once text is entered
		studFirstName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Only the normal border is set here. Emptying the field again does not bring back
				// any other background, since these watchers never set one.
				if (!studFirstName.getText().toString().equalsIgnoreCase("")) {
					studFirstName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		studLastName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!studLastName.getText().toString().equalsIgnoreCase("")) {
					studLastName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtMarksheetName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtMarksheetName.getText().toString().equalsIgnoreCase("")) {
					edtMarksheetName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtEmail.getText().toString().equalsIgnoreCase("")) {
					edtEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtMotherName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (!edtMotherName.getText().toString().equalsIgnoreCase("")) {
					edtMotherName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtDob.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtDob.getText().toString().equalsIgnoreCase("")) {
					edtDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtResiAddress.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtResiAddress.getText().toString().equalsIgnoreCase("")) {
					edtResiAddress.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtPinCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtPinCode.getText().toString().equalsIgnoreCase("")) {
					edtPinCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					// The lookup fires once the length reaches 6 and again on every later change
					// while it stays at 6 or more. With "12345" nothing happens. A sixth digit
					// calls it once, and a seventh character calls it again.
					int pincodeLength=edtPinCode.getText().toString().length();
					Log.e("pincodeLength=>",""+pincodeLength);
					// pincodeFlag is set before the call so the lookup knows the residence block
					// asked for it. The permanent pin watcher writes the same field, so whichever
					// pin code changed last decides the target.
					pincodeFlag="resiPincode";
					if(pincodeLength>=6){
						getPincodeCountryList();
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtHouseNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtHouseNo.getText().toString().equalsIgnoreCase("")) {
					edtHouseNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtHouseNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtHouseNo.getText().toString().equalsIgnoreCase("")) {
					edtHouseNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtStreetName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtStreetName.getText().toString().equalsIgnoreCase("")) {
					edtStreetName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtLandMark.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtLandMark.getText().toString().equalsIgnoreCase("")) {
					edtLandMark.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtLocality.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtLocality.getText().toString().equalsIgnoreCase("")) {
					edtLocality.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtPostOffice.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtPostOffice.getText().toString().equalsIgnoreCase("")) {
					edtPostOffice.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));

				}

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtAdharCardNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtAdharCardNo.getText().toString().equalsIgnoreCase("")) {
					edtAdharCardNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtRegiMobNo.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtRegiMobNo.getText().toString().equalsIgnoreCase("")) {
					edtRegiMobNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtPermanentAdd.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtPermanentAdd.getText().toString().equalsIgnoreCase("")) {
					edtPermanentAdd.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});	
		edtPerPincode.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtPerPincode.getText().toString().equalsIgnoreCase("")) {
					edtPerPincode.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					pincodeFlag="permanentPincode";
					// No lookup starts from this field while sameAsAboveFlag is true, although
					// pincodeFlag is still set to "permanentPincode" above.
					if(edtPerPincode.getText().toString().length()>=6 && !sameAsAboveFlag){
						getPincodeCountryList();
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// This runs last, after every view, list and adapter above has been assigned. Moving it
		// earlier could make it reach fields that are still null.
		getInstiCourseStrOFStud();
	}
	
}
