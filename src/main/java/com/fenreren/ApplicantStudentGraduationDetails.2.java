package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Graduation details screen. It derives percentages from marks, warns when obtained marks exceed
 * the total, and reads navigation flags from the launching intent.
 */
public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener  {
	
	LinearLayout prnLayout,yrOfPassLayout,rbPercentGradeLayout,clsTotalLayout,clsOutOfLayout,clsPercentage,
	admissionYrLAyout,uniTypeLayout,clsMarksLayout,gradeSysLayout,percentSysLayout,durationLayout;
	EditText edtPercentage,edtGrade,edtDuration,edtEquiPercentage,edtEquiGrade,edtClsPercentage,edtDegreeType,
	edtMarksObtained,edtOutOf,edtPrnNo,edtNameOfClg,edtOtherUni,edtPrinciSub,edtClsOutOf;
	TextView txtMarksWarning,txtClsMrksWarning;
	Spinner spnUniversity,spnStream,spnDegreeName,spnYrOfPass,spnAdmisYr;
	/**
	 * Only yearOfPassing is created here. The other three lists are created in onCreate before the
	 * placeholders are added.
	 */
	List <String> spnUniversityList ,spnStreamList,spnDegreeNameList,yearOfPassing = new ArrayList<String>();
	Map <String,String> spnUniversityMap,spnDegreeNameMap;
	Map<Integer,String> spnStreamMap;
	RadioButton rbHomeUniName,rbOtherUni;
	RadioButton rbMarkPercent,rbMarkGrade,rbCompleted,rbPursing;
	Button btnSave;
	int lastTwoDigits;
	List spnUniversityIdList,spnStreamIdList,spnDegreeNameIdList;
	String pgPercentGradeFlag, emailId;
	SharedPreferences pref;
	boolean parentActivityOpnFlag,gaurdianActivityOpnFlag,familyActivityOpnFlag,sscActivityOpnFlag,hscActivityOpnFlag,
	graduationActivityOpnFlag,medicalActivityOpnFlag,examActivityOpnFlag,docActivityOpnFlag,subChoiceActivityOpnFlag,
	paymentActivityOpnFlag;

    ArrayList<String> prevActivityList= new ArrayList<String>();
    String nextActivityName="";
    String prevActivityName="";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.applicant_stud_graduation_details);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
		getActionBar().setTitle("Graduation");
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);  

		Calendar cal=Calendar.getInstance();
		// Despite the field name, this holds the full four-digit year returned by Calendar.YEAR,
		// and the year list below counts down from it.
		lastTwoDigits = cal.get(Calendar.YEAR);

		pref =getApplicationContext().getSharedPreferences("authDetails", android.content.Context.MODE_PRIVATE);
		// An empty string is stored when no alternate email has been saved under "authDetails".
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", ""+emailId);

		rbMarkPercent = (RadioButton) findViewById(R.id.rbMarkPercent);
		rbMarkPercent.setOnClickListener(this);
		rbMarkGrade = (RadioButton) findViewById(R.id.rbMarkGrade);
		rbMarkGrade.setOnClickListener(this);
		rbCompleted = (RadioButton) findViewById(R.id.rbCompleted);
		rbCompleted.setOnClickListener(this);
		rbPursing = (RadioButton) findViewById(R.id.rbPursing);
		rbPursing.setOnClickListener(this);
		rbHomeUniName = (RadioButton) findViewById(R.id.rbHomeUniName);
		rbHomeUniName.setOnClickListener(this);
		rbOtherUni = (RadioButton) findViewById(R.id.rbOtherUni);
		rbOtherUni.setOnClickListener(this);

		txtClsMrksWarning = (TextView) findViewById(R.id.txtClsMrksWarning);
		txtClsMrksWarning.setVisibility(View.GONE);
		txtMarksWarning = (TextView) findViewById(R.id.txtMarksWarning);
		txtMarksWarning.setVisibility(View.GONE);

		percentSysLayout = (LinearLayout) findViewById(R.id.percentSysLayout);
		percentSysLayout.setVisibility(View.GONE);
		gradeSysLayout = (LinearLayout) findViewById(R.id.gradeSysLayout);
		gradeSysLayout.setVisibility(View.GONE);
		durationLayout = (LinearLayout) findViewById(R.id.durationLayout);
		admissionYrLAyout = (LinearLayout) findViewById(R.id.admissionYrLAyout);
		yrOfPassLayout = (LinearLayout) findViewById(R.id.yrOfPassLayout);
		prnLayout = (LinearLayout) findViewById(R.id.prnLayout);
		rbPercentGradeLayout = (LinearLayout) findViewById(R.id.rbPercentGradeLayout);
		clsTotalLayout = (LinearLayout) findViewById(R.id.clsTotalLayout);
		clsOutOfLayout = (LinearLayout) findViewById(R.id.clsOutOfLayout);
		clsPercentage = (LinearLayout) findViewById(R.id.clsPercentage);

		uniTypeLayout = (LinearLayout) findViewById(R.id.uniTypeLayout);
		// These start hidden: university type, class marks and the other-university field. The
		// remaining layouts keep their XML visibility.
		uniTypeLayout.setVisibility(View.GONE);
		clsMarksLayout = (LinearLayout) findViewById(R.id.clsMarksLayout);
		clsMarksLayout.setVisibility(View.GONE);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);

		// Percent mode is checked here, so the check below always passes. The screen opens with
		// percentSysLayout visible and gradeSysLayout hidden.
		rbMarkPercent.setChecked(true);
		if (rbMarkPercent.isChecked())
		{
			pgPercentGradeFlag = "percent";
			percentSysLayout.setVisibility(View.VISIBLE);
		}

		spnUniversity = (Spinner) findViewById(R.id.spnUniversity);
		spnStream = (Spinner) findViewById(R.id.spnStream);
		spnDegreeName = (Spinner) findViewById(R.id.spnDegreeName);


		spnAdmisYr = (Spinner) findViewById(R.id.spnAdmisYr);
		spnYrOfPass = (Spinner) findViewById(R.id.spnYrOfPass);

		edtNameOfClg = (EditText) findViewById(R.id.edtNameOfClg);

		edtDegreeType = (EditText) findViewById(R.id.edtDegreeType);

		edtDuration = (EditText) findViewById(R.id.edtDuration);

		edtPrnNo = (EditText) findViewById(R.id.edtPrnNo);


		edtMarksObtained  = (EditText) findViewById(R.id.edtMarksObtained);
		edtOutOf = (EditText) findViewById(R.id.edtOutOf);
		edtPercentage = (EditText) findViewById(R.id.edtPercentage);
		edtGrade = (EditText) findViewById(R.id.edtGrade);
		edtEquiPercentage = (EditText) findViewById(R.id.edtEquiPercentage);
		edtEquiGrade = (EditText) findViewById(R.id.edtEquiGrade);
		edtPrinciSub = (EditText) findViewById(R.id.edtPrinciSub);
		edtClsOutOf = (EditText) findViewById(R.id.edtClsOutOf);
		edtClsPercentage = (EditText) findViewById(R.id.edtClsPercentage);
		edtOtherUni = (EditText) findViewById(R.id.edtOtherUni);
		edtOtherUni.setVisibility(View.GONE);

		spnUniversityList = new ArrayList<String>();
		spnUniversityMap = new HashMap<String,String>();
		spnUniversityIdList = new ArrayList();

		spnUniversityList.add("Select");
		spnUniversityIdList.add("0");
		// Index 0 of every spinner list is the "Select" placeholder with id "0". Its map value
		// concatenates to "0_false". Real entries must be appended after it so positions in the
		// name and id lists stay aligned.
		spnUniversityMap.put("Select", "0"+"_"+""+false);

		spnStreamList = new ArrayList<String>();
		spnStreamMap = new HashMap<Integer,String>();
		spnStreamIdList = new ArrayList();

		spnStreamList.add("Select");
		spnStreamIdList.add("0");
		// Unlike the university and degree maps, the stream map is keyed by Integer, so its
		// placeholder is stored under 0 rather than "Select".
		spnStreamMap.put(0, "0"+"_"+""+false);

		spnDegreeNameList = new ArrayList<String>();
		spnDegreeNameMap = new HashMap<String,String>();
		spnDegreeNameIdList = new ArrayList();

		spnDegreeNameList.add("Select");
		spnDegreeNameIdList.add("0");
		spnDegreeNameMap.put("Select", "0"+"_"+""+false);

		// Current year and the 52 years before it
		yearOfPassing.add("Select");
		// The bound is inclusive, so the list holds "Select" plus 53 years: index 1 is the current
		// year and index 53 is 52 years earlier.
		for (int i = lastTwoDigits; i >= lastTwoDigits-52; i--) 
		{
			yearOfPassing.add(""+i);
		}


		// Both year spinners use separate adapters over the same yearOfPassing list. A change to
		// that list affects both spinners.
		ArrayAdapter<String> yearOfPassingArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,yearOfPassing); 
		yearOfPassingArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnYrOfPass.setAdapter(yearOfPassingArrayAdapter);

		ArrayAdapter<String> admisionYearOfPassingArrayAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout,yearOfPassing); 
		admisionYearOfPassingArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnAdmisYr.setAdapter(admisionYearOfPassingArrayAdapter);

		spnYrOfPass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) 
			{
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) 
			{
			}
		});

		spnAdmisYr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) 
			{
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) 
			{
			}
		});



		edtOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// The border is reset only while the field has text, so clearing it leaves the
				// border unchanged. The comparison runs only when both fields are filled.
				if(!edtOutOf.getText().toString().equalsIgnoreCase(""))
				{
					edtOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					if(!edtOutOf.getText().toString().equalsIgnoreCase("") && !edtMarksObtained.getText().toString().equalsIgnoreCase(""))
					{
						int marksObtained=Integer.valueOf(edtMarksObtained.getText().toString());
						int outOfMarks=Integer.valueOf(edtOutOf.getText().toString());
						
						// Only strictly greater obtained marks trigger the warning. Equal values
						// count as valid.
						if(outOfMarks<marksObtained)
						{
							txtMarksWarning.setVisibility(View.VISIBLE);
						}
						else
						{
							txtMarksWarning.setVisibility(View.GONE);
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

		edtClsOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if(!edtClsOutOf.getText().toString().equalsIgnoreCase(""))
				{
					edtClsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					if(!edtClsOutOf.getText().toString().equalsIgnoreCase("") && !edtPrinciSub.getText().toString().equalsIgnoreCase(""))
					{
						int marksObtained=Integer.valueOf(edtPrinciSub.getText().toString());
						int outOfMarks=Integer.valueOf(edtClsOutOf.getText().toString());
						if(outOfMarks<marksObtained)
						{
							txtClsMrksWarning.setVisibility(View.VISIBLE);
						}
						else
						{
							txtClsMrksWarning.setVisibility(View.GONE);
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

		edtMarksObtained.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtMarksObtained.getText().toString().equalsIgnoreCase(""))
				{
					edtMarksObtained.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
				if(!edtMarksObtained.getText().toString().equalsIgnoreCase("") && !edtOutOf.getText().toString().equalsIgnoreCase(""))
				{
					int marksObtained=Integer.valueOf(edtMarksObtained.getText().toString());
					int outOfMarks=Integer.valueOf(edtOutOf.getText().toString());
					if(outOfMarks<marksObtained)
					{
						txtMarksWarning.setVisibility(View.VISIBLE);
						// When obtained exceeds the total, the percentage is forced to "0" rather
						// than computed. The warning stays until the numbers are consistent again.
						edtPercentage.setText("0");
					}
					else
					{
						if(!edtMarksObtained.getText().toString().equalsIgnoreCase("") && !edtOutOf.getText().toString().equalsIgnoreCase(""))
						{
							txtMarksWarning.setVisibility(View.GONE);
							float fmarksObt = Float.parseFloat(edtMarksObtained.getText().toString());
							float foutof = Float.parseFloat(edtOutOf.getText().toString());
							// Marks are cast to double before dividing, so 450 of 600 gives 75.0
							// and is shown as "75.00". Equal marks and total are accepted and give
							// "100.00".
							double percentage = (((double) fmarksObt/foutof)* 100.0);
							Log.e("percentage=>", ""+percentage);
							// "##.00" always prints two decimals, does not cap the integer part,
							// and omits a leading zero, so 3 of 600 (0.5) shows as ".50".
							// DecimalFormat rounds half-even by default.
							DecimalFormat value = new DecimalFormat("##.00");
							String newpercentage =value.format(percentage);
							Log.e("percentage1=>", ""+newpercentage);
							edtPercentage.setText(newpercentage);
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

		// Second watcher on edtOutOf. Watchers run in the order they were added, so the one above
		// only toggles the warning and this one also writes edtPercentage. Removing either changes
		// what a single edit updates.
		edtOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtOutOf.getText().toString().equalsIgnoreCase(""))
				{
					edtOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
				if(!edtMarksObtained.getText().toString().equalsIgnoreCase("") && !edtOutOf.getText().toString().equalsIgnoreCase(""))
				{
					int marksObtained=Integer.valueOf(edtMarksObtained.getText().toString());
					int outOfMarks=Integer.valueOf(edtOutOf.getText().toString());
					if(outOfMarks<marksObtained)
					{
						txtMarksWarning.setVisibility(View.VISIBLE);
						edtPercentage.setText("0");
					}
					else if(!edtMarksObtained.getText().toString().equalsIgnoreCase("") && !edtOutOf.getText().toString().equalsIgnoreCase(""))
					{
						txtMarksWarning.setVisibility(View.GONE);
						float fmarksObt = Float.parseFloat(edtMarksObtained.getText().toString());
						float foutof = Float.parseFloat(edtOutOf.getText().toString());
						double percentage = (((double) fmarksObt/foutof)* 100.0);
						Log.e("percentage=>", ""+percentage);
						DecimalFormat value = new DecimalFormat("##.00");
						String newpercentage =value.format(percentage);
						Log.e("percentage1=>", ""+newpercentage);
						edtPercentage.setText(newpercentage);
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
		edtPrinciSub.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtPrinciSub.getText().toString().equalsIgnoreCase(""))
				{
					edtPrinciSub.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
				if(!edtPrinciSub.getText().toString().equalsIgnoreCase("") && !edtClsOutOf.getText().toString().equalsIgnoreCase(""))
				{
					// The principal-subject watchers mirror the overall marks pair but write
					// edtClsPercentage and toggle txtClsMrksWarning.
					int marksObtained=Integer.valueOf(edtPrinciSub.getText().toString());
					int outOfMarks=Integer.valueOf(edtClsOutOf.getText().toString());
					if(outOfMarks<marksObtained)
					{
						txtClsMrksWarning.setVisibility(View.VISIBLE);
						edtClsPercentage.setText("0");
					}
					else if(!edtPrinciSub.getText().toString().equalsIgnoreCase("") && !edtClsOutOf.getText().toString().equalsIgnoreCase(""))
					{ 
						txtClsMrksWarning.setVisibility(View.GONE);
						float fmarksObt = Float.parseFloat(edtPrinciSub.getText().toString());
						float foutof = Float.parseFloat(edtClsOutOf.getText().toString());
						double percentage = (((double) fmarksObt/foutof)* 100.0);
						Log.e("percentage=>", ""+percentage);
						DecimalFormat value = new DecimalFormat("##.00");
						String newpercentage =value.format(percentage);
						Log.e("percentage1=>", ""+newpercentage);
						edtClsPercentage.setText(newpercentage);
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
		// Second watcher on edtClsOutOf. Like the edtOutOf pair, both run on each change and only
		// this one writes edtClsPercentage.
		edtClsOutOf.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if(!edtClsOutOf.getText().toString().equalsIgnoreCase(""))
				{
					edtClsOutOf.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
				if(!edtPrinciSub.getText().toString().equalsIgnoreCase("") && !edtClsOutOf.getText().toString().equalsIgnoreCase(""))
				{
					int marksObtained=Integer.valueOf(edtPrinciSub.getText().toString());
					int outOfMarks=Integer.valueOf(edtClsOutOf.getText().toString());
					if(outOfMarks<marksObtained)
					{
						txtClsMrksWarning.setVisibility(View.VISIBLE);
						edtClsPercentage.setText("0");
					}
					else if(!edtPrinciSub.getText().toString().equalsIgnoreCase("") && !edtClsOutOf.getText().toString().equalsIgnoreCase(""))
					{ 
						txtClsMrksWarning.setVisibility(View.GONE);
						float fmarksObt = Float.parseFloat(edtPrinciSub.getText().toString());
						float foutof = Float.parseFloat(edtClsOutOf.getText().toString());
						double percentage = (((double) fmarksObt/foutof)* 100.0);
						Log.e("percentage=>", ""+percentage);
						DecimalFormat value = new DecimalFormat("##.00");
						String newpercentage =value.format(percentage);
						Log.e("percentage1=>", ""+newpercentage);
						edtClsPercentage.setText(newpercentage);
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


		Intent intent=getIntent();
        // These are null when the extra is absent. The logs below print "null" in that case.
        nextActivityName= intent.getStringExtra("nextActivityName");
        prevActivityName= intent.getStringExtra("prevActivityName");
        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle. Any flag absent from it reads as false.
        parentActivityOpnFlag=intent.getExtras ().getBoolean ( "parentActivityOpnFlag" );
        gaurdianActivityOpnFlag=intent.getExtras ().getBoolean ( "gaurdianActivityOpnFlag" );
        familyActivityOpnFlag=intent.getExtras ().getBoolean ( "familyActivityOpnFlag" );
        sscActivityOpnFlag=intent.getExtras ().getBoolean ( "sscActivityOpnFlag" );
        hscActivityOpnFlag=intent.getExtras ().getBoolean ( "hscActivityOpnFlag" );
        graduationActivityOpnFlag=intent.getExtras ().getBoolean ( "graduationActivityOpnFlag" );
        medicalActivityOpnFlag=intent.getExtras ().getBoolean ( "medicalActivityOpnFlag" );
        examActivityOpnFlag=intent.getExtras ().getBoolean ( "examActivityOpnFlag" );
        docActivityOpnFlag=intent.getExtras ().getBoolean ( "docActivityOpnFlag" );
        subChoiceActivityOpnFlag=intent.getExtras ().getBoolean ( "subChoiceActivityOpnFlag" );
        paymentActivityOpnFlag=intent.getExtras ().getBoolean ( "paymentActivityOpnFlag" );
        // Replaces the empty list created at declaration. The result is null if the extra is
        // missing.
        prevActivityList= (ArrayList<String>) getIntent().getSerializableExtra("prevActivityList");

        Log.e("nextActivityName=",""+nextActivityName);
        Log.e("prevActivityName=",""+prevActivityName);

        // Called last, after every view, spinner list and intent value above has been assigned.
        getInstiCourseStrOFStud();

    }

	}
