package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Allows user to enter his/her academic details related to Standard 12th or
 * diploma. Percentages are calculated as (marks obtained / out of marks) * 100.
 */
public class ApplicantStudentTwelthInfo extends Activity implements
		View.OnClickListener {

	String emailId;
	SharedPreferences pref;

	/**
	 * This holds the full current year, not two digits. The year-of-passing list counts back from
	 * it.
	 */
	int lastTwoDigits = Calendar.getInstance().get(Calendar.YEAR);

	EditText edtTotMarks, edtOutOf, edtPercentage, edtEngOutOf, edtEngTot,
			edtPhyOutOf, edtPhyTot, edtMathOutOf, edtMathTot, edtDipPercentage;

	EditText edtCheOutOf, edtCheTot, edtBioOutOf, edtBioTot, edtPointer, edtClsTotMarks, edtClsOutOf, edtClsPercentage,
			edtOtherLang, edtSeatNo, edtGrade;

	EditText edtRollNo, edtSchoolName, edtPlace, edtDiplomaTotMarks,
			edtMarksObtained, edtCalPercentage, edtPcmPercentage, edtPcbPercentage;

	EditText edtDuration, edtBranchType, edtOtherUni;
	TextView edt12OtherBoardName;
	TextView txtwarning, txtEngwarning, txtPhywarning, txtChemwarning,
			txtMathwarning, txtBiowarning, txtStdXIIwarning, txtClswarning,
			txtYrWaring, txtCalPercentage;

	RadioButton rbSPPU, rbOtherUni, rbStdXII, rbDiploma, rbPointerSys,
			rbPercentSys, rbGradeSys, rbComplet, rbPursin, rbPercentageSys,
			rbPursing, rbCompleted, rbDipPursing, rbDipCompleted;

	/**
	 * Each flag is copied from the same-named Intent extra in onCreate. It is false when that
	 * extra is absent.
	 */
	boolean parentActivityOpnFlag, gaurdianActivityOpnFlag,
			familyActivityOpnFlag, sscActivityOpnFlag, hscActivityOpnFlag,
			graduationActivityOpnFlag, medicalActivityOpnFlag,
			examActivityOpnFlag, docActivityOpnFlag, subChoiceActivityOpnFlag,
			paymentActivityOpnFlag;

	LinearLayout diplomaLayout, hscDiplomaLayout, std12Layout, bioLayout,
			mathLayout, pcmbMarksLayout, dipPercentSysLayout,
			dipPointerSysLayout, pursingLayout, uniTypeLayout, qualifyingStatusLayout,
			otherUniLayout, gradeLayout, percentageLayout;
	Button btnSave, btnPrevious;

	Spinner spnDiplomaState, spnDiplomaBoard, spnDipYrOfPassing,
			spnDipBranchName, spnDiplomaIn, spnState, spnAdmYear,
			spnYrOfPassing, spnBoard, spnStream;
	/**
	 * "Select" is always index 0, with years following newest first.
	 */
	List<String> yearOfPassing = new ArrayList<String>();
	List spnDiplomaBoardIdList, spnDiplomaInIdList, spnDipBranchNameIdList;

	List<String> spnDiplomaBoardList, spnDiplomaInList, spnDipBranchNameList;
	/**
	 * Each map takes a display name to "id_flag" text. The "Select" placeholder maps to "0_false".
	 */
	Map<String, String> spnDiplomaBoardMap, spnDiplomaInMap,
			spnDipBranchNameMap;
	ArrayAdapter<String> spnDiplomaInAdapter, spnDipBranchNameAdapter;
	String boardName;
	/**
	 * Index 0 is the placeholder, which the board listener turns into boardName "0".
	 */
	String[] boardArray = { "select", "MAHARASHTRA STATE BOARD", "CBSE",
			"ICSE", "NATIONAL OPEN SCHOOL", "OTHER" };

	String nextActivityName = "";
	String prevActivityName = "";

	ArrayList<String> prevActivityList = new ArrayList<String>();

	/**
	 * Deprecation is suppressed for setBackgroundDrawable and Resources.getDrawable, which the
	 * watchers use. This binds every view and hides the conditional sections. It wires live
	 * percentage watchers and spinners, then reads navigation state from the launching Intent.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_stud_twelth_details);

		// getActionBar() returns null when the theme has no action bar, so this screen's theme
		// must provide one.
		ColorDrawable colorDrawable = new ColorDrawable(Color
				.parseColor("#0063B0"));
		getActionBar().setBackgroundDrawable(colorDrawable);

		getActionBar().setDisplayShowHomeEnabled(true);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		getActionBar().setTitle("Std XII");

		txtCalPercentage = (TextView) findViewById(R.id.txtCalPercentage);
		SpannableString ss = new SpannableString(
				getString(R.string.messageWithSpannableLink));

		// The last 20 characters of the message open the CGPA conversion page
		ClickableSpan clickableSpan = new ClickableSpan() {
			@Override
			public void onClick(View textView) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://www.icbse.com/cgpa/")));
			}
		};

		// The span covers the last 20 characters of messageWithSpannableLink, so that string must
		// be at least 20 characters long or setSpan throws IndexOutOfBoundsException.
		ss.setSpan(clickableSpan, ss.length() - 20, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		txtCalPercentage.setText(ss, TextView.BufferType.SPANNABLE);
		// Without LinkMovementMethod the ClickableSpan receives no taps.
		txtCalPercentage.setMovementMethod(LinkMovementMethod.getInstance());

		txtClswarning = (TextView) findViewById(R.id.txtClswarning);
		txtClswarning.setVisibility(View.GONE);

		txtYrWaring = (TextView) findViewById(R.id.txtYrWaring);
		txtYrWaring.setVisibility(View.GONE);
		
		edt12OtherBoardName = (TextView) findViewById(R.id.edt12OtherBoardName);
		edt12OtherBoardName.setVisibility(View.GONE);

		txtwarning = (TextView) findViewById(R.id.txtwarning);
		txtwarning.setVisibility(View.GONE);

		txtEngwarning = (TextView) findViewById(R.id.txtEngwarning);
		txtEngwarning.setVisibility(View.GONE);

		txtPhywarning = (TextView) findViewById(R.id.txtPhywarning);
		txtPhywarning.setVisibility(View.GONE);

		txtChemwarning = (TextView) findViewById(R.id.txtChemwarning);
		txtChemwarning.setVisibility(View.GONE);

		txtMathwarning = (TextView) findViewById(R.id.txtMathwarning);
		txtMathwarning.setVisibility(View.GONE);

		txtBiowarning = (TextView) findViewById(R.id.txtBiowarning);
		txtBiowarning.setVisibility(View.GONE);

		txtStdXIIwarning = (TextView) findViewById(R.id.txtStdXIIwarning);
		txtStdXIIwarning.setVisibility(View.GONE);

		btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);

		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(this);

		std12Layout = (LinearLayout) findViewById(R.id.std12Layout);
		std12Layout.setVisibility(View.GONE);

		pursingLayout = (LinearLayout) findViewById(R.id.pursingLayout);
		pursingLayout.setVisibility(View.GONE);

		percentageLayout = (LinearLayout) findViewById(R.id.percentageLayout);
		percentageLayout.setVisibility(View.GONE);

		gradeLayout = (LinearLayout) findViewById(R.id.gradeLayout);
		gradeLayout.setVisibility(View.GONE);

		hscDiplomaLayout = (LinearLayout) findViewById(R.id.hscDiplomaLayout);
		uniTypeLayout = (LinearLayout) findViewById(R.id.uniTypeLayout);

		diplomaLayout = (LinearLayout) findViewById(R.id.diplomaLayout);
		diplomaLayout.setVisibility(View.GONE);

		dipPercentSysLayout = (LinearLayout) findViewById(R.id.dipPercentSysLayout);
		dipPercentSysLayout.setVisibility(View.GONE);

		dipPointerSysLayout = (LinearLayout) findViewById(R.id.dipPointerSysLayout);
		dipPointerSysLayout.setVisibility(View.GONE);

		pcmbMarksLayout = (LinearLayout) findViewById(R.id.pcmbMarksLayout);
		pcmbMarksLayout.setVisibility(View.GONE);
		
		qualifyingStatusLayout = (LinearLayout) findViewById(R.id.qualifyingStatusLayout);
		qualifyingStatusLayout.setVisibility(View.GONE);
		
		otherUniLayout = (LinearLayout) findViewById(R.id.otherUniLayout);
		otherUniLayout.setVisibility(View.GONE);

		bioLayout = (LinearLayout) findViewById(R.id.bioLayout);

		mathLayout = (LinearLayout) findViewById(R.id.mathLayout);

		spnDiplomaIn = (Spinner) findViewById(R.id.spnDiplomaIn);
		spnState = (Spinner) findViewById(R.id.spnState);
		spnDipBranchName = (Spinner) findViewById(R.id.spnDipBranchName);
		spnAdmYear = (Spinner) findViewById(R.id.spnAdmYear);
		spnYrOfPassing = (Spinner) findViewById(R.id.spnYrOfPassing);
		spnBoard = (Spinner) findViewById(R.id.spnBoard);
		spnStream = (Spinner) findViewById(R.id.spnStream);
		spnDiplomaBoard = (Spinner) findViewById(R.id.spnDiplomaBoard);

		spnDiplomaState = (Spinner) findViewById(R.id.spnDiplomaState);
		spnDipYrOfPassing = (Spinner) findViewById(R.id.spnDipYrOfPassing);

		rbPursing = (RadioButton) findViewById(R.id.rbPursing);
		rbPursing.setOnClickListener(this);

		rbCompleted = (RadioButton) findViewById(R.id.rbCompleted);
		rbCompleted.setOnClickListener(this);

		rbDipCompleted = (RadioButton) findViewById(R.id.rbDipCompleted);
		rbDipCompleted.setOnClickListener(this);

		rbDipPursing = (RadioButton) findViewById(R.id.rbDipPursing);
		rbDipPursing.setOnClickListener(this);

		rbPercentSys = (RadioButton) findViewById(R.id.rbPercentSys);
		rbPercentSys.setOnClickListener(this);

		rbPointerSys = (RadioButton) findViewById(R.id.rbPointerSys);
		rbPointerSys.setOnClickListener(this);

		rbComplet = (RadioButton) findViewById(R.id.rbComplet);
		rbComplet.setOnClickListener(this);
		// Completed starts checked, so a qualifying status is selected before the user touches
		// either option.
		rbComplet.setChecked(true);

		rbPursin = (RadioButton) findViewById(R.id.rbPursin);
		rbPursin.setOnClickListener(this);

		rbPercentageSys = (RadioButton) findViewById(R.id.rbPercentageSys);
		rbPercentageSys.setOnClickListener(this);

		rbGradeSys = (RadioButton) findViewById(R.id.rbGradeSys);
		rbGradeSys.setOnClickListener(this);

		rbStdXII = (RadioButton) findViewById(R.id.rbStdXII);
		rbStdXII.setOnClickListener(this);

		rbDiploma = (RadioButton) findViewById(R.id.rbDiploma);
		rbDiploma.setOnClickListener(this);
		
		rbSPPU = (RadioButton) findViewById(R.id.rbSPPU);
		rbSPPU.setOnClickListener(this);

		rbOtherUni = (RadioButton) findViewById(R.id.rbOtherUni);
		rbOtherUni.setOnClickListener(this);

		edtBranchType = (EditText) findViewById(R.id.edtBranchType);
		edtBranchType.setTag(edtBranchType.getKeyListener());
		edtBranchType.setTag(null);

		edtDuration = (EditText) findViewById(R.id.edtDuration);
		edtSeatNo = (EditText) findViewById(R.id.edtSeatNo);
		edtMarksObtained = (EditText) findViewById(R.id.edtMarksObtained);
		edtMarksObtained.setOnClickListener(this);

		edtDiplomaTotMarks = (EditText) findViewById(R.id.edtDiplomaTotMarks);
		edtDiplomaTotMarks.setOnClickListener(this);

		edtDipPercentage = (EditText) findViewById(R.id.edtDipPercentage);
		edtDipPercentage.setOnClickListener(this);
		edtDipPercentage.setTag(edtDipPercentage.getKeyListener());
		edtDipPercentage.setTag(null);

		edtGrade = (EditText) findViewById(R.id.edtDipGrade);

		edtTotMarks = (EditText) findViewById(R.id.edtTotMarks);
		edtTotMarks.setOnClickListener(this);
		edtOutOf = (EditText) findViewById(R.id.edtOutOf);
		edtOutOf.setOnClickListener(this);

		edtPercentage = (EditText) findViewById(R.id.edtPercentage);
		edtPercentage.setOnClickListener(this);
		edtPointer = (EditText) findViewById(R.id.edtPointer);

		edtCalPercentage = (EditText) findViewById(R.id.edtCalPercentage);
		edtCalPercentage.setTag(edtCalPercentage.getKeyListener());
		edtCalPercentage.setTag(null);

		edtRollNo = (EditText) findViewById(R.id.edtRollNo);
		edtSchoolName = (EditText) findViewById(R.id.edtSchoolName);
		edtPlace = (EditText) findViewById(R.id.edtPlace);

		edtEngTot = (EditText) findViewById(R.id.edtEngTot);
		edtEngTot.setOnClickListener(this);
		edtEngOutOf = (EditText) findViewById(R.id.edtEngOutOf);
		edtEngOutOf.setOnClickListener(this);
		edtPhyTot = (EditText) findViewById(R.id.edtPhyTot);
		edtPhyTot.setOnClickListener(this);

		edtPhyOutOf = (EditText) findViewById(R.id.edtPhyOutOf);
		edtPhyOutOf.setOnClickListener(this);

		edtMathTot = (EditText) findViewById(R.id.edtMathTot);
		edtMathTot.setOnClickListener(this);

		edtMathOutOf = (EditText) findViewById(R.id.edtMathOutOf);
		edtMathOutOf.setOnClickListener(this);

		edtCheTot = (EditText) findViewById(R.id.edtCheTot);
		edtCheTot.setOnClickListener(this);

		edtCheOutOf = (EditText) findViewById(R.id.edtCheOutOf);
		edtCheOutOf.setOnClickListener(this);

		edtBioTot = (EditText) findViewById(R.id.edtBioTot);
		edtBioTot.setOnClickListener(this);

		edtBioOutOf = (EditText) findViewById(R.id.edtBioOutOf);
		edtBioOutOf.setOnClickListener(this);

		edtPcmPercentage = (EditText) findViewById(R.id.edtPcmPercentage);
		edtPcmPercentage.setOnClickListener(this);
		edtPcmPercentage.setTag(edtPcmPercentage.getKeyListener());
		edtPcmPercentage.setTag(null);

		edtPcbPercentage = (EditText) findViewById(R.id.edtPcbPercentage);
		edtPcbPercentage.setOnClickListener(this);
		edtPcbPercentage.setTag(edtPcbPercentage.getKeyListener());
		edtPcbPercentage.setTag(null);

		edtClsTotMarks = (EditText) findViewById(R.id.edtClsTotMarks);
		edtClsOutOf = (EditText) findViewById(R.id.edtClsOutOf);
		edtClsPercentage = (EditText) findViewById(R.id.edtClsPercentage);
		edtClsPercentage.setOnClickListener(this);
		edtClsPercentage.setTag(edtClsPercentage.getKeyListener());
		edtClsPercentage.setTag(null);

		edtOtherLang = (EditText) findViewById(R.id.edtOtherLang);
		edtOtherLang.setTag(edtOtherLang.getKeyListener());
		edtOtherLang.setTag(null);
		
		edtOtherUni = (EditText) findViewById(R.id.edtOtherUni);
		edtOtherUni.setVisibility(View.GONE);

		/*********************
		 * Standard XII current percentage calculation
		 *******************************/
		edtTotMarks.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// This swaps in the worksheet_edittext_border drawable once the field has text.
				// Clearing the field leaves whatever background it already has.
				if(!edtTotMarks.getText().toString().equalsIgnoreCase("")){
					edtTotMarks.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
				
				// Nothing is computed until both fields have text. Until then the percentage field
				// keeps whatever it last showed.
				if (edtTotMarks.getText().toString().equalsIgnoreCase("")
						|| edtOutOf.getText().toString()
								.equalsIgnoreCase("")) {
					
				}else{
					
					// The out-of field gets the same border as soon as both values are present,
					// even though only the total changed.
					edtOutOf.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.worksheet_edittext_border));
					
					
					// Both fields must hold whole numbers here. Text such as "72.5" or a value
					// beyond int range makes Integer.valueOf throw NumberFormatException.
					int perOne = Integer.valueOf(edtTotMarks
							.getText().toString());
					int perTwo = Integer.valueOf(edtOutOf
							.getText().toString());
					// Marks above the out-of value show the warning and force the percentage to
					// "0" rather than a value over 100. Equal values pass, so 500 of 500 gives
					// "100.00".
					if (perTwo < perOne) {
						txtStdXIIwarning.setVisibility(View.VISIBLE);
						edtPercentage.setText("0");
					} else if (!edtTotMarks.getText().toString()
							.equalsIgnoreCase("")
							|| !edtOutOf.getText().toString()
									.equalsIgnoreCase("")) {
						txtStdXIIwarning.setVisibility(View.GONE);
						float total = Float
								.parseFloat(edtTotMarks.getText().toString());
						
						float outOf = Float
								.parseFloat(edtOutOf.getText().toString());
						
						// The percentage is marks over out-of times 100. For example, 412 of 500
						// gives 82.4, shown as "82.40". A zero divisor can only reach this line as
						// 0 out of 0, because any other total above a zero out-of takes the
						// warning branch. That case divides 0 by 0 and yields NaN.
						Double percentage = (((double) total / outOf) * 100);
						Log.e("percentage=>", "" + percentage);
						// "##.00" always prints two decimals, puts no leading zero before values
						// below 1, and does not cap integer digits. So 0.5 prints as ".50" and 100
						// prints as "100.00". The default locale's decimal separator is used, so
						// some locales show "82,40".
						DecimalFormat decim = new DecimalFormat("##.00");
						String arg = decim.format(percentage);
						Log.e("percentage1=>", "" + arg);
						edtPercentage.setText(arg);
					}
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

		// This repeats the edtTotMarks calculation, so the percentage refreshes whichever of the
		// two fields is edited last.
		edtOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				if(!edtOutOf.getText().toString().equalsIgnoreCase("")){
					edtOutOf.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}

				if (edtTotMarks.getText().toString().equalsIgnoreCase("")
						|| edtOutOf.getText().toString()
								.equalsIgnoreCase("")) {
					
				}else{
					
					edtOutOf.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.worksheet_edittext_border));
					
				int perOne = Integer.valueOf(edtTotMarks
						.getText().toString());
				int perTwo = Integer.valueOf(edtOutOf
						.getText().toString());
				// The rule is the same as in the edtTotMarks watcher: a total above the out-of
				// shows the warning and sets the percentage to "0".
				if (perTwo < perOne) {
					txtStdXIIwarning.setVisibility(View.VISIBLE);
					edtPercentage.setText("0");
				} else if (!edtTotMarks.getText().toString()
						.equalsIgnoreCase("")
						|| !edtOutOf.getText().toString()
								.equalsIgnoreCase("")) {
					txtStdXIIwarning.setVisibility(View.GONE);
					float total = Float
							.parseFloat(edtTotMarks.getText().toString());
					float outOf = Float
							.parseFloat(edtOutOf.getText().toString());
					Double percentage = (((double) total / outOf) * 100);
					Log.e("percentage=>", "" + percentage);
					DecimalFormat decim = new DecimalFormat("##.00");
					String arg = decim.format(percentage);
					Log.e("percentage1=>", "" + arg);
					edtPercentage.setText(arg);
				}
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

		edtClsTotMarks.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				// This runs in beforeTextChanged, so it sees the text as it was before the edit.
				// Typing the first character into an empty field leaves the border unchanged until
				// the next change.
				if(!edtClsTotMarks.getText().toString().equalsIgnoreCase("")){
					edtClsTotMarks.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}  
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		/******************************************************* Diploma **************************************************************************/

		edtMarksObtained.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtMarksObtained.getText().toString()
						.equalsIgnoreCase("")) {
					edtMarksObtained.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}

				if (edtMarksObtained.getText().toString().equalsIgnoreCase("")
						|| edtDiplomaTotMarks.getText().toString()
								.equalsIgnoreCase("")) {

				}else{
					
					edtDiplomaTotMarks.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.worksheet_edittext_border));
					
				
				int perOne = Integer.valueOf(edtMarksObtained
						.getText().toString());
				int perTwo = Integer.valueOf(edtDiplomaTotMarks
						.getText().toString());
				// Diploma marks follow the Std XII rule: obtained above total shows txtwarning and
				// sets edtDipPercentage to "0" instead of computing.
				if (perTwo < perOne) {
					txtwarning.setVisibility(View.VISIBLE);
					edtDipPercentage.setText("0");
				} else if (!edtMarksObtained.getText().toString()
						.equalsIgnoreCase("")
						|| !edtDiplomaTotMarks.getText().toString()
								.equalsIgnoreCase("")) {
					txtwarning.setVisibility(View.GONE);
					float total = Float
							.parseFloat(edtMarksObtained.getText().toString());
					
					float outOf = Float.parseFloat(edtDiplomaTotMarks
							.getText().toString());
					
					// For example, 1650 obtained of 2000 gives 82.5, shown as "82.50". The only
					// zero-divisor case that arrives here is 0 of 0, which yields NaN.
					Double percentage = (((double) total / outOf) * 100);
					Log.e("percentage=>", "" + percentage);
					DecimalFormat decim = new DecimalFormat("##.00");
					String arg = decim.format(percentage);
					Log.e("percentage1=>", "" + arg);
					edtDipPercentage.setText(arg);
				}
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

		// This repeats the edtMarksObtained calculation, so the diploma percentage refreshes
		// whichever field changes last.
		edtDiplomaTotMarks.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtDiplomaTotMarks.getText().toString()
						.equalsIgnoreCase("")) {
					edtDiplomaTotMarks.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}

				if (edtMarksObtained.getText().toString().equalsIgnoreCase("")
						|| edtDiplomaTotMarks.getText().toString()
								.equalsIgnoreCase("")) {

				}else{
					
					edtDiplomaTotMarks.setBackgroundDrawable(getResources()
							.getDrawable(
									R.drawable.worksheet_edittext_border));
					
					
					int perOne = Integer.valueOf(edtMarksObtained
							.getText().toString());
					int perTwo = Integer.valueOf(edtDiplomaTotMarks
							.getText().toString());
					if (perTwo < perOne) {
						txtwarning.setVisibility(View.VISIBLE);
						edtDipPercentage.setText("0");
					} else if (!edtMarksObtained.getText().toString()
							.equalsIgnoreCase("")
							|| !edtDiplomaTotMarks.getText().toString()
									.equalsIgnoreCase("")) {
						txtwarning.setVisibility(View.GONE);
						float total = Float
								.parseFloat(edtMarksObtained.getText()
										.toString());
						float outOf = Float.parseFloat(edtDiplomaTotMarks
								.getText().toString());
						Double percentage = (((double) total / outOf) * 100);
						Log.e("percentage=>", "" + percentage);
						DecimalFormat decim = new DecimalFormat("##.00");
						String arg = decim.format(percentage);
						Log.e("percentage1=>", "" + arg);
						edtDipPercentage.setText(arg);
					}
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

		/*************** PCM / PCB subject marks ****************/

		edtEngOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The English fields only get the border update. English marks take no part in the
				// PCM or PCB results.
				if (!edtEngOutOf.getText().toString().equalsIgnoreCase("")) {
					edtEngOutOf.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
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

		edtEngTot.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!edtEngTot.getText().toString().equalsIgnoreCase("")) {
					edtEngTot.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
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

		edtPhyOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtPhyOutOf.getText().toString().equalsIgnoreCase("")){
					edtPhyOutOf.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));

					// Edits to Physics compute PCB and PCM only when all eight subject fields are
					// filled, Biology and Mathematics included. The Mathematics and Biology
					// watchers each need only the six fields of their own group.
					if (edtPhyTot.getText().toString().equalsIgnoreCase("")
							|| edtPhyOutOf.getText().toString()
									.equalsIgnoreCase("")) {

					} else {

						int perOne = Integer
								.valueOf(edtPhyTot.getText().toString());
						int perTwo = Integer.valueOf(edtPhyOutOf.getText()
								.toString());
						// The subject warning only toggles visibility. Unlike the overall
						// percentage, the group percentages below are still computed when a
						// subject's marks exceed its out-of.
						if (perTwo < perOne) {
							txtPhywarning.setVisibility(View.VISIBLE);
						} else
							txtPhywarning.setVisibility(View.GONE);

						if (edtPhyTot.getText().toString().equalsIgnoreCase("")
								|| edtPhyOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathOutOf.getText().toString()
										.equalsIgnoreCase("")) {

						} else {

							// PCB sums the three obtained marks and divides by the sum of the
							// three out-of values, not by averaging subject percentages. For
							// example, (70+65+80)/(100+100+100)*100 = 71.666..., shown as "71.67".
							float phypcbTotal = Integer.parseInt(edtPhyTot
									.getText().toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtBioTot.getText()
											.toString());

							float phypcbOutof = Integer.parseInt(edtPhyOutOf
									.getText().toString())
									+ Integer.parseInt(edtCheOutOf.getText()
											.toString())
									+ Integer.parseInt(edtBioOutOf.getText()
											.toString());

							// The result is NaN only when all three out-of values sum to 0. A
							// positive total over a zero out-of sum gives Infinity.
							Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

							Log.e("phypcbTotal=>", "" + phypcbTotal);
							Log.e("phypcbOutof=>", "" + phypcbOutof);

							NumberFormat formatter = new DecimalFormat("##.00");
							String phychebioPercentage = formatter.format(battery);
							Log.e("phypcbpercentage1=>", "" + phychebioPercentage);
							edtPcbPercentage.setText(phychebioPercentage);

							// PCM uses Mathematics in place of Biology. For example,
							// (70+65+90)/300*100 gives "75.00".
							float phypcmTotal = Integer.parseInt(edtPhyTot
									.getText().toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtMathTot.getText()
											.toString());

							float phypcmOutof = Integer.parseInt(edtPhyOutOf
									.getText().toString())
									+ Integer.parseInt(edtCheOutOf.getText()
											.toString())
									+ Integer.parseInt(edtMathOutOf.getText()
											.toString());

							Double phypcm = (((double) phypcmTotal / phypcmOutof) * 100);

							Log.e("phypcMTotal=>", "" + phypcmTotal);
							Log.e("phypcMOutof=>", "" + phypcmOutof);

							String phychePercentage = formatter.format(phypcm);
							Log.e("phypcMpercentage1=>", "" + phychePercentage);
							edtPcmPercentage.setText(phychePercentage);
						}
					}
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

		edtPhyTot.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtPhyTot.getText().toString().equalsIgnoreCase("")){
					edtPhyTot.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}

				// This is the same rule as the edtPhyOutOf watcher: the warning compares Physics
				// alone, and both group results wait for all eight fields.
				if (edtPhyTot.getText().toString().equalsIgnoreCase("")
						|| edtPhyOutOf.getText().toString()
								.equalsIgnoreCase("")) {

				} else {

					int perOne = Integer
							.valueOf(edtPhyTot.getText().toString());
					int perTwo = Integer.valueOf(edtPhyOutOf.getText()
							.toString());
					if (perTwo < perOne) {
						txtPhywarning.setVisibility(View.VISIBLE);
					} else
						txtPhywarning.setVisibility(View.GONE);

					if (edtPhyTot.getText().toString().equalsIgnoreCase("")
							|| edtPhyOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtCheTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtCheOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtBioTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtBioOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtMathTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtMathOutOf.getText().toString()
									.equalsIgnoreCase("")) {

					} else {

						float phypcbTotal = Integer.parseInt(edtPhyTot.getText()
								.toString())
								+ Integer.parseInt(edtCheTot.getText().toString())
								+ Integer.parseInt(edtBioTot.getText().toString());

						float phypcbOutof = Integer.parseInt(edtPhyOutOf.getText()
								.toString())
								+ Integer.parseInt(edtCheOutOf.getText()
										.toString())
								+ Integer.parseInt(edtBioOutOf.getText()
										.toString());

						Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

						Log.e("phypcbTotal=>", "" + phypcbTotal);
						Log.e("phypcbOutof=>", "" + phypcbOutof);

						NumberFormat formatter = new DecimalFormat("##.00");
						String phychebioPercentage = formatter.format(battery);
						Log.e("phyoutpcbpercentage1=>", "" + phychebioPercentage);
						edtPcbPercentage.setText(phychebioPercentage);

						float phypcmTotal = Integer.parseInt(edtPhyTot
								.getText().toString())
								+ Integer.parseInt(edtCheTot.getText()
										.toString())
								+ Integer.parseInt(edtMathTot.getText()
										.toString());

						float phypcmOutof = Integer.parseInt(edtPhyOutOf.getText()
								.toString())
								+ Integer.parseInt(edtCheOutOf.getText()
										.toString())
								+ Integer.parseInt(edtMathOutOf.getText()
										.toString());

						Double phypcm = (((double) phypcmTotal / phypcmOutof) * 100);

						Log.e("phypcMTotal=>", "" + phypcmTotal);
						Log.e("phypcMOutof=>", "" + phypcmOutof);

						String phychePercentage = formatter.format(phypcm);
						Log.e("phypcMpercentage1=>", "" + phychePercentage);
						edtPcmPercentage.setText(phychePercentage);
					}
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

		edtCheOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtCheOutOf.getText().toString().equalsIgnoreCase("")){
					edtCheOutOf.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));

					// The outer check already guarantees edtCheOutOf has text, so only an empty
					// edtCheTot skips the work here.
					if (edtCheOutOf.getText().toString().equalsIgnoreCase("")
							|| edtCheTot.getText().toString()
									.equalsIgnoreCase("")) {

					} else {

						int perOne = Integer
								.valueOf(edtCheTot.getText().toString());
						int perTwo = Integer.valueOf(edtCheOutOf.getText()
								.toString());
						if (perTwo < perOne) {
							txtChemwarning.setVisibility(View.VISIBLE);
						} else
							txtChemwarning.setVisibility(View.GONE);

						// Like the Physics watchers, Chemistry edits refresh PCB and PCM only once
						// all eight subject fields have text.
						if (edtPhyTot.getText().toString().equalsIgnoreCase("")
								|| edtPhyOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathOutOf.getText().toString()
										.equalsIgnoreCase("")) {

						} else {

							float phypcbTotal = Integer.parseInt(edtPhyTot
									.getText().toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtBioTot.getText()
											.toString());

							float phypcbOutof = Integer.parseInt(edtPhyOutOf.getText()
									.toString())
									+ Integer.parseInt(edtCheOutOf.getText()
											.toString())
									+ Integer.parseInt(edtBioOutOf.getText()
											.toString());

							Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

							Log.e("chepcbTotal=>", "" + phypcbTotal);
							Log.e("chhepcbOutof=>", "" + phypcbOutof);

							NumberFormat formatter = new DecimalFormat("##.00");
							String phychebioPercentage = formatter.format(battery);
							Log.e("chepcbpercentage1=>", "" + phychebioPercentage);
							edtPcbPercentage.setText(phychebioPercentage);

							float phypcmTotal = Integer.parseInt(edtPhyTot
									.getText().toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtMathTot.getText()
											.toString());

							float phypcmOutof = Integer.parseInt(edtPhyOutOf.getText()
									.toString())
									+ Integer.parseInt(edtCheOutOf.getText()
											.toString())
									+ Integer.parseInt(edtMathOutOf.getText()
											.toString());

							Double phypcm = (((double) phypcmTotal / phypcmOutof) * 100);

							Log.e("chepcMTotal=>", "" + phypcmTotal);
							Log.e("chepcMOutof=>", "" + phypcmOutof);

							String phychePercentage = formatter.format(phypcm);
							Log.e("chepcMpercentage1=>", "" + phychePercentage);
							edtPcmPercentage.setText(phychePercentage);
						}
					}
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

		edtCheTot.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtCheTot.getText().toString().equalsIgnoreCase("")){
					edtCheTot.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}
				
				// Edits to Chemistry marks mirror the edtCheOutOf watcher. The Chemistry warning
				// is independent of the group calculation below it.
				if (edtCheOutOf.getText().toString().equalsIgnoreCase("")
						|| edtCheTot.getText().toString()
								.equalsIgnoreCase("")) {

				} else {

					int perOne = Integer
							.valueOf(edtCheTot.getText().toString());
					int perTwo = Integer.valueOf(edtCheOutOf.getText()
							.toString());
					if (perTwo < perOne) {
						txtChemwarning.setVisibility(View.VISIBLE);
					} else
						txtChemwarning.setVisibility(View.GONE);

					if (edtPhyTot.getText().toString().equalsIgnoreCase("")
							|| edtPhyOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtCheTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtCheOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtBioTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtBioOutOf.getText().toString()
									.equalsIgnoreCase("")
							|| edtMathTot.getText().toString()
									.equalsIgnoreCase("")
							|| edtMathOutOf.getText().toString()
									.equalsIgnoreCase("")) {

					} else {

						float phypcbTotal = Integer.parseInt(edtPhyTot
								.getText().toString())
								+ Integer.parseInt(edtCheTot.getText()
										.toString())
								+ Integer.parseInt(edtBioTot.getText()
										.toString());

						float phypcbOutof = Integer.parseInt(edtPhyOutOf
								.getText().toString())
								+ Integer.parseInt(edtCheOutOf.getText()
										.toString())
								+ Integer.parseInt(edtBioOutOf.getText()
										.toString());

						Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

						Log.e("chepcbTotal=>", "" + phypcbTotal);
						Log.e("chhepcbOutof=>", "" + phypcbOutof);

						NumberFormat formatter = new DecimalFormat("##.00");
						String phychebioPercentage = formatter.format(battery);
						Log.e("chepcbpercentage1=>", "" + phychebioPercentage);
						edtPcbPercentage.setText(phychebioPercentage);

						float phypcmTotal = Integer.parseInt(edtPhyTot
								.getText().toString())
								+ Integer.parseInt(edtCheTot.getText()
										.toString())
								+ Integer.parseInt(edtMathTot.getText()
										.toString());

						float phypcmOutof = Integer.parseInt(edtPhyOutOf
								.getText().toString())
								+ Integer.parseInt(edtCheOutOf.getText()
										.toString())
								+ Integer.parseInt(edtMathOutOf.getText()
										.toString());

						Double phypcm = (((double) phypcmTotal / phypcmOutof) * 100);

						Log.e("chepcMTotal=>", "" + phypcmTotal);
						Log.e("chepcMOutof=>", "" + phypcmOutof);

						String phychePercentage = formatter
								.format(phypcm);
						Log.e("chepcmpercentage1=>", "" + phychePercentage);
						edtPcmPercentage.setText(phychePercentage);
					}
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

		edtMathOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtMathOutOf.getText().toString().equalsIgnoreCase("")){
					edtMathOutOf.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
					
					// After the outer check only edtMathTot can be empty here. An empty
					// Mathematics mark resets PCM to "0".
					if (edtMathOutOf.getText().toString().equalsIgnoreCase("")
							|| edtMathTot.getText().toString()
									.equalsIgnoreCase("")) {
						edtPcmPercentage.setText("0");
					} else {
						// Only the exact text "0" matches, so "00" goes on to parsing. A zero in
						// either Mathematics field sets PCM to "0" without any parse.
						if (edtMathTot.getText().toString()
								.equalsIgnoreCase("0")
								|| edtMathOutOf.getText().toString()
										.equalsIgnoreCase("0")) {
							edtPcmPercentage.setText(0 + "");
						} else {

							int perOne = Integer.valueOf(edtMathTot.getText()
									.toString());
							int perTwo = Integer.valueOf(edtMathOutOf.getText()
									.toString());
							if (perTwo < perOne) {
								txtMathwarning.setVisibility(View.VISIBLE);
							} else
								txtMathwarning.setVisibility(View.GONE);

							// Biology fields are not required here, so PCM updates from
							// Mathematics edits even when the Biology section is left blank.
							if (edtPhyTot.getText().toString()
									.equalsIgnoreCase("")
									|| edtPhyOutOf.getText().toString()
											.equalsIgnoreCase("")
									|| edtCheTot.getText().toString()
											.equalsIgnoreCase("")
									|| edtCheOutOf.getText().toString()
											.equalsIgnoreCase("")
									|| edtMathTot.getText().toString()
											.equalsIgnoreCase("")
									|| edtMathOutOf.getText().toString()
											.equalsIgnoreCase("")) {

							} else {

								float phypcmTotal = Integer
										.parseInt(edtPhyTot.getText()
												.toString())
										+ Integer.parseInt(edtCheTot.getText()
												.toString())
										+ Integer.parseInt(edtMathTot.getText()
												.toString());

								float phypcmOutof = Integer
										.parseInt(edtPhyOutOf.getText()
												.toString())
										+ Integer.parseInt(edtCheOutOf
												.getText().toString())
										+ Integer.parseInt(edtMathOutOf
												.getText().toString());

								Double battery = (((double) phypcmTotal / phypcmOutof) * 100);

								Log.e("mathpcmTotal=>", "" + phypcmTotal);
								Log.e("mathpcmOutof=>", "" + phypcmOutof);

								DecimalFormat decim = new DecimalFormat("##.00");
								String arg1 = decim.format(battery);
								Log.e("mathpcmpercentage1=>", "" + arg1);
								edtPcmPercentage.setText(arg1);
							}
						}

					}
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

		edtMathTot.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if(!edtMathTot.getText().toString().equalsIgnoreCase("")){
					edtMathTot.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}
					
				// Emptying either Mathematics field resets PCM to "0", overwriting any value the
				// Physics or Chemistry watchers computed.
				if (edtMathOutOf.getText().toString().equalsIgnoreCase("") || edtMathTot.getText().toString().equalsIgnoreCase("")) {
					edtPcmPercentage.setText("0");
				}else{
					
					if(edtMathTot.getText().toString().equalsIgnoreCase("0") || edtMathOutOf.getText().toString().equalsIgnoreCase("0")){
						edtPcmPercentage.setText(0+"");
					}else{

				  int perOne = Integer.valueOf(edtMathTot
						.getText().toString());
				  int perTwo = Integer.valueOf(edtMathOutOf.getText()
						.toString());
			     	if (perTwo < perOne) {
					txtMathwarning.setVisibility(View.VISIBLE);
				} else
					txtMathwarning.setVisibility(View.GONE);
			     	
						if (edtPhyTot.getText().toString()
								.equalsIgnoreCase("")
								|| edtPhyOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtMathOutOf.getText().toString()
										.equalsIgnoreCase("")) {

						} else {

							float phypcmTotal = Integer
									.parseInt(edtPhyTot.getText()
											.toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtMathTot.getText()
											.toString());

							float phypcmOutof = Integer
									.parseInt(edtPhyOutOf.getText()
											.toString())
									+ Integer.parseInt(edtCheOutOf
											.getText().toString())
									+ Integer.parseInt(edtMathOutOf
											.getText().toString());

							Double battery = (((double) phypcmTotal / phypcmOutof) * 100);

							Log.e("mathpcMTotal=>", "" + phypcmTotal);
							Log.e("mathpcMOutof=>", "" + phypcmOutof);

							DecimalFormat decim = new DecimalFormat("##.00");
							String arg1 = decim.format(battery);
							Log.e("mathpcMpercentage1=>", "" + arg1);
							edtPcmPercentage.setText(arg1);
						}
					}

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

		edtBioOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (!edtBioOutOf.getText().toString().equalsIgnoreCase("")) {
					edtBioOutOf.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
					
					// After the outer check only edtBioTot can be empty here. An empty Biology
					// mark resets PCB to "0".
					if (edtBioOutOf.getText().toString().equalsIgnoreCase("")
							|| edtBioTot.getText().toString().equalsIgnoreCase("")) {
						edtPcbPercentage.setText("0");
					} else {
						// A zero in either Biology field sets PCB to "0" without parsing. Only the
						// exact text "0" matches.
						if (edtBioTot.getText().toString()
								.equalsIgnoreCase("0")
								|| edtBioOutOf.getText().toString()
										.equalsIgnoreCase("0")) {
							edtPcbPercentage.setText("0");
						} else {

							int perOne = Integer.valueOf(edtBioTot.getText()
									.toString());
							int perTwo = Integer.valueOf(edtBioOutOf.getText()
									.toString());
							if (perTwo < perOne) {
								txtBiowarning.setVisibility(View.VISIBLE);
							} else
								txtBiowarning.setVisibility(View.GONE);

							// Mathematics fields are not required here, so PCB updates from
							// Biology edits without any Mathematics marks.
							if (edtPhyTot.getText().toString()
									.equalsIgnoreCase("")
									|| edtPhyOutOf.getText().toString()
											.equalsIgnoreCase("")
									|| edtCheTot.getText().toString()
											.equalsIgnoreCase("")
									|| edtCheOutOf.getText().toString()
											.equalsIgnoreCase("")
									|| edtBioTot.getText().toString()
											.equalsIgnoreCase("")
									|| edtBioOutOf.getText().toString()
											.equalsIgnoreCase("")) {

							} else {

								float phypcbTotal = Integer
										.parseInt(edtPhyTot.getText()
												.toString())
										+ Integer.parseInt(edtCheTot.getText()
												.toString())
										+ Integer.parseInt(edtBioTot.getText()
												.toString());

								float phypcbOutof = Integer
										.parseInt(edtPhyOutOf.getText()
												.toString())
										+ Integer.parseInt(edtCheOutOf
												.getText().toString())
										+ Integer.parseInt(edtBioOutOf
												.getText().toString());

								Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

								Log.e("biopcbTotal=>", "" + phypcbTotal);
								Log.e("biopcbOutof=>", "" + phypcbOutof);

								DecimalFormat decim = new DecimalFormat("##.00");
								String arg1 = decim.format(battery);
								Log.e("biopcbpercentage1=>", "" + arg1);
								edtPcbPercentage.setText(arg1);
							}
						}

					}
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

		edtBioTot.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if(!edtBioTot.getText().toString().equalsIgnoreCase("")){
					edtBioTot.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.worksheet_edittext_border));
				}
					
				// Emptying either Biology field resets PCB to "0", overwriting any value computed
				// elsewhere.
				if (edtBioOutOf.getText().toString().equalsIgnoreCase("")
						|| edtBioTot.getText().toString().equalsIgnoreCase("")) {
					edtPcbPercentage.setText("0");
				} else {
					if (edtBioTot.getText().toString()
							.equalsIgnoreCase("0")
							|| edtBioOutOf.getText().toString()
									.equalsIgnoreCase("0")) {
						edtPcbPercentage.setText("0");
					} else {

						int perOne = Integer.valueOf(edtBioTot.getText()
								.toString());
						int perTwo = Integer.valueOf(edtBioOutOf.getText()
								.toString());
						if (perTwo < perOne) {
							txtBiowarning.setVisibility(View.VISIBLE);
						} else
							txtBiowarning.setVisibility(View.GONE);

						if (edtPhyTot.getText().toString()
								.equalsIgnoreCase("")
								|| edtPhyOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtCheOutOf.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioTot.getText().toString()
										.equalsIgnoreCase("")
								|| edtBioOutOf.getText().toString()
										.equalsIgnoreCase("")) {

						} else {

							float phypcbTotal = Integer
									.parseInt(edtPhyTot.getText()
											.toString())
									+ Integer.parseInt(edtCheTot.getText()
											.toString())
									+ Integer.parseInt(edtBioTot.getText()
											.toString());

							float phypcbOutof = Integer
									.parseInt(edtPhyOutOf.getText()
											.toString())
									+ Integer.parseInt(edtCheOutOf
											.getText().toString())
									+ Integer.parseInt(edtBioOutOf
											.getText().toString());

							Double battery = (((double) phypcbTotal / phypcbOutof) * 100);

							Log.e("biopcbTotal=>", "" + phypcbTotal);
							Log.e("biopcbOutof=>", "" + phypcbOutof);

							DecimalFormat decim = new DecimalFormat("##.00");
							String arg1 = decim.format(battery);
							Log.e("biopcbpercentage1=>", "" + arg1);
							edtPcbPercentage.setText(arg1);
						}
					}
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

		// The roll number field only gets the border update once it has text. No other check runs
		// here.
		edtRollNo.addTextChangedListener(new TextWatcher() { 

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) { 
				if (!edtRollNo.getText().toString().equalsIgnoreCase("")) {
					edtRollNo.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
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

		edtPlace.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (!edtPlace.getText().toString().equalsIgnoreCase("")) {
					edtPlace.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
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

		/**************** Spinner Setup ******************/

		ArrayAdapter boardAdapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.custom_spinner_layout, boardArray);
		boardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnBoard.setAdapter(boardAdapter);
		spnBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				String sp = spnBoard.getSelectedItem().toString();
				Log.e("boardName==>", "" + sp);

				// Spinner reports its initial selection too, so boardName starts as "0" from the
				// placeholder. The comparison ignores case, so the lower-case "select" entry in
				// boardArray matches.
				if (sp.equalsIgnoreCase("Select")) {
					boardName = "0";
				} else if (sp.equalsIgnoreCase("MAHARASHTRA STATE BOARD")) {
					boardName = "MAHARASHTRA STATE BOARD";
				} else if (sp.equalsIgnoreCase("CBSE")) {
					boardName = "CBSE";
				} else if (sp.equalsIgnoreCase("ICSE")) {
					boardName = "ICSE";
				} else if (sp.equalsIgnoreCase("NATIONAL OPEN SCHOOL")) {
					boardName = "NATIONAL OPEN SCHOOL";
				} else if (sp.equalsIgnoreCase("OTHER")) {
					boardName = "OTHER";
					// Only "OTHER" makes the free-text board name field visible.
					edt12OtherBoardName.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		yearOfPassing.add("Select");

		// Current year and the 52 years before it
		for (int i = lastTwoDigits; i >= (lastTwoDigits - 52); i--) {
			yearOfPassing.add(i + "");
		}

		// The same yearOfPassing list backs this spinner, the diploma spinner and the
		// admission-year spinner. Any change to the list shows in all three.
		ArrayAdapter stdYrOfPassing = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.custom_spinner_layout, yearOfPassing);
		stdYrOfPassing.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnYrOfPassing.setAdapter(stdYrOfPassing);
		spnYrOfPassing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// This runs for every selection, including the initial "Select" one reported when
				// the adapter is set.
				yearOfPassingValidation();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		ArrayAdapter diplomaYrOfPassing = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.custom_spinner_layout, yearOfPassing);
		diplomaYrOfPassing.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnDipYrOfPassing.setAdapter(diplomaYrOfPassing);

		ArrayAdapter admYrOfPassing = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.custom_spinner_layout, yearOfPassing);
		admYrOfPassing.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnAdmYear.setAdapter(admYrOfPassing);

		spnDiplomaBoardList = new ArrayList<String>();
		spnDiplomaBoardMap = new HashMap<String, String>();
		spnDiplomaBoardIdList = new ArrayList<String>();

		// Index 0 of each diploma list is the "Select" placeholder, with id "0" and map value
		// "0_false". The name list, id list and map are filled together, so one position or name
		// resolves to the same entry in each.
		spnDiplomaBoardList.add("Select");
		spnDiplomaBoardIdList.add("0");
		spnDiplomaBoardMap.put("Select", "0" + "_" + "false");

		spnDiplomaInList = new ArrayList<String>();
		spnDiplomaInMap = new HashMap<String, String>();
		spnDiplomaInIdList = new ArrayList<String>();

		spnDiplomaInList.add("Select");
		spnDiplomaInIdList.add("0");
		spnDiplomaInMap.put("Select", "0" + "_" + "false");

		spnDiplomaInAdapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.spinner_item,
				spnDiplomaInList);
		
		spnDiplomaInAdapter
				.setDropDownViewResource(R.layout.dropdown_item);
		spnDiplomaIn.setAdapter(spnDiplomaInAdapter);

		spnDipBranchNameList = new ArrayList<String>();
		spnDipBranchNameMap = new HashMap<String, String>();
		spnDipBranchNameIdList = new ArrayList<String>();

		spnDipBranchNameList.add("Select");
		spnDipBranchNameIdList.add("0");
		spnDipBranchNameMap.put("Select", "0" + "_" + "false");

		spnDipBranchNameAdapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.spinner_item,
				spnDipBranchNameList);
		spnDipBranchNameAdapter
				.setDropDownViewResource(R.layout.dropdown_item);
		spnDipBranchName.setAdapter(spnDipBranchNameAdapter);

		// Mode 0 is MODE_PRIVATE. A missing "alternate_emailId" leaves emailId as "".
		pref = getApplicationContext().getSharedPreferences("authDetails", 0);
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", emailId+"");
		
		Intent nextIntent = getIntent();

		// getStringExtra returns null for a missing extra, which replaces the "" defaults on both
		// fields.
		nextActivityName = nextIntent.getStringExtra("nextActivityName");
		prevActivityName = nextIntent.getStringExtra("prevActivityName");

		// getExtras() returns null when the launching Intent has no extras, so the caller must
		// supply a Bundle. Any flag missing from it reads as false.
		parentActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"parentActivityOpnFlag");
		gaurdianActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"gaurdianActivityOpnFlag");
		familyActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"familyActivityOpnFlag");
		sscActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"sscActivityOpnFlag");
		hscActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"hscActivityOpnFlag");
		graduationActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"graduationActivityOpnFlag");
		medicalActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"medicalActivityOpnFlag");
		examActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"examActivityOpnFlag");
		docActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"docActivityOpnFlag");
		subChoiceActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"subChoiceActivityOpnFlag");
		paymentActivityOpnFlag = nextIntent.getExtras().getBoolean(
				"paymentActivityOpnFlag");
		
		// A missing extra leaves prevActivityList null, replacing the empty list from its
		// declaration.
		prevActivityList  = (ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");

		Log.e("nextActivityName=", "" + nextActivityName);
		Log.e("prevActivityName=", "" + prevActivityName);
		
		// These calls come last, after every view, adapter, preference value and Intent value
		// above has been assigned.
		getHomeUniversity();
		getInstiCourseStrOFStud();
	}

}
