package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This screen takes entrance exam details as one step in a multi-screen flow. The intent carries
 * the next and previous screen names, one flag per step and the list of earlier steps.
 */
public class FinalEnteranceExamDetailsActivity extends Activity implements View.OnClickListener{
	Button btnAddDetails, btnSaveDetails,btnCancelDetails,btnSave,btnPrevious;
	TableLayout tblExamDetails;
	Spinner spnExamName;
	ListView examDetailsListview;
	TextView txtOurClgExam;
	EditText edtOutOf, edtScore, edtPercentage, edtApplicationNo, edtRollNo,
	edtCatQualiTot, edtCatQualiOutOf,edtNormalizedScore, edtRank,edtGrade,edtPercent;
	
	String nextActivityName = "", prevActivityName = "", emailId;
	/**
	 * These flags are copied from the incoming intent, one per step of the flow.
	 */
	boolean parentActivityOpnFlag, gaurdianActivityOpnFlag, familyActivityOpnFlag,
	sscActivityOpnFlag, hscActivityOpnFlag, graduationActivityOpnFlag,
	medicalActivityOpnFlag, examActivityOpnFlag, docActivityOpnFlag, subChoiceActivityOpnFlag,
	paymentActivityOpnFlag;
	
	
	ArrayList<String> prevActivityList = new ArrayList<String>();
	ArrayAdapter<String> spnExamNameAdapter;
	
	SharedPreferences pref;
	
	List<String> spnExamNameList;
	List spnExamNameIdList;
	Map<String,String> spnExamNameIdListMap;
	
	
	LinearLayout entrExamListLayout,examDetailsLayout,checkboxLayout,buttonLayout,testDetailLayout,ourCloogeExamLayout,
	gradeLayout,percentageLayout,subSpecializationLayout,categoryQualifiLayout,naomalizesScoreLayout,percentileLayout,
	scoreLayout,rankLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entrance_exam_details_activity);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Entrance Exam Detail");
		
		pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 means MODE_PRIVATE
		// This is empty when no alternate email was stored under authDetails.
		emailId = pref.getString("alternate_emailId", "");
		Log.e("emailid=>", "" + emailId);
		
		spnExamName=(Spinner)findViewById(R.id.spnExamName);
		examDetailsListview=(ListView)findViewById(R.id.examDetailsListview);
		txtOurClgExam=(TextView)findViewById(R.id.txtOurClgExam);
		tblExamDetails=(TableLayout)findViewById(R.id.tblExamDetails);   
		// The details table starts hidden, the same as the sections below.
		tblExamDetails.setVisibility(View.GONE);
		
		btnAddDetails=(Button)findViewById(R.id.btnAddDetails);
		btnAddDetails.setOnClickListener(this);
		
		btnSaveDetails = (Button) findViewById(R.id.btnSaveDetails);
		btnSaveDetails.setOnClickListener(this);
		
		btnSave=(Button)findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);
		
		btnPrevious=(Button)findViewById(R.id.btnPrevious);
		btnPrevious.setOnClickListener(this);
		
		btnCancelDetails = (Button) findViewById(R.id.btnCancelDetails);
		btnCancelDetails.setOnClickListener(this);
		
		// Every section starts hidden. Nothing in onCreate shows any of them again.
		entrExamListLayout=(LinearLayout)findViewById(R.id.entrExamListLayout);
		entrExamListLayout.setVisibility(View.GONE);
		
		
		examDetailsLayout=(LinearLayout)findViewById(R.id.examDetailsLayout);
		examDetailsLayout.setVisibility(View.GONE);
		
		checkboxLayout=(LinearLayout)findViewById(R.id.checkboxLayout);
		checkboxLayout.setVisibility(View.GONE);
		
		testDetailLayout=(LinearLayout)findViewById(R.id.testDetailLayout);
		testDetailLayout.setVisibility(View.GONE);
		
		ourCloogeExamLayout=(LinearLayout)findViewById(R.id.ourCloogeExamLayout);
		ourCloogeExamLayout.setVisibility(View.GONE);
		
		buttonLayout=(LinearLayout)findViewById(R.id.buttonLayout);
		buttonLayout.setVisibility(View.GONE);
		
		gradeLayout=(LinearLayout)findViewById(R.id.gradeLayout);
		gradeLayout.setVisibility(View.GONE);
		
		percentageLayout=(LinearLayout)findViewById(R.id.percentageLayout);
		percentageLayout.setVisibility(View.GONE);
		
		subSpecializationLayout=(LinearLayout)findViewById(R.id.subSpecializationLayout);
		subSpecializationLayout.setVisibility(View.GONE);
		
		categoryQualifiLayout=(LinearLayout)findViewById(R.id.categoryQualifiLayout);
		categoryQualifiLayout.setVisibility(View.GONE);
		
		naomalizesScoreLayout=(LinearLayout)findViewById(R.id.naomalizesScoreLayout);
		naomalizesScoreLayout.setVisibility(View.GONE);
		
		percentileLayout=(LinearLayout)findViewById(R.id.percentileLayout);
		percentileLayout.setVisibility(View.GONE);
		
		rankLayout=(LinearLayout)findViewById(R.id.rankLayout);
		rankLayout.setVisibility(View.GONE);
		
		scoreLayout = (LinearLayout) findViewById(R.id.scoreLayout);
		scoreLayout.setVisibility(View.GONE);
		
		edtOutOf = (EditText) findViewById(R.id.edtOutOf);
		edtOutOf.setTag(edtOutOf.getKeyListener());
		edtOutOf.setTag(null);
		
		/* edit box */

		edtApplicationNo = (EditText) findViewById(R.id.edtApplicationNo);
		edtRollNo = (EditText) findViewById(R.id.edtRollNo);
		edtPercent=(EditText)findViewById(R.id.edtPercent);
		edtScore = (EditText) findViewById(R.id.edtScore);
		// The score field gets both a click listener (this activity) and the text watcher below.
		edtScore.setOnClickListener(this);
		edtGrade=(EditText)findViewById(R.id.edtGrade);
		edtPercentage = (EditText) findViewById(R.id.edtPercentage);
		edtCatQualiTot = (EditText) findViewById(R.id.edtCatQualiTot);
		edtCatQualiOutOf = (EditText) findViewById(R.id.edtCatQualiOutOf);

		edtNormalizedScore = (EditText) findViewById(R.id.edtNormalizedScore);
		edtNormalizedScore.setTag(edtNormalizedScore.getKeyListener());
		edtNormalizedScore.setTag(null);

		edtRank = (EditText) findViewById(R.id.edtRank);
		
		// The placeholder "Select" sits first in both the display list and the id list, so index 0
		// means nothing chosen and the two lists stay aligned by position. The map is keyed by
		// display name, so a repeated exam name would overwrite the earlier entry.
		spnExamNameIdList = new ArrayList<String>();
		spnExamNameIdList.add("0");
		spnExamNameIdListMap=new HashMap<String,String>();
		spnExamNameIdListMap.put("Select","0_false");
		spnExamNameList =new ArrayList<String>();
		spnExamNameList.add("Select");
		
		// The adapter wraps spnExamNameList, so names added to that list appear in the spinner
		// once the adapter is told the data changed.
		spnExamNameAdapter = new ArrayAdapter<String>(getApplicationContext(),
				R.layout.spinner_item, spnExamNameList);
		spnExamNameAdapter.setDropDownViewResource(R.layout.dropdown_item);
		// attaching data adapter to spinner
		spnExamName.setAdapter(spnExamNameAdapter);

		
		edtCatQualiTot.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    // Any non-empty text restores the normal border, replacing any highlight set
		    // elsewhere. Emptying the field again does not bring the highlight back.
		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtCatQualiTot.getText().toString().equalsIgnoreCase("")) {
					edtCatQualiTot.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtCatQualiOutOf.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	// The total-versus-out-of check fires only from this field and only once both
		    	// fields hold text. Editing the total afterwards resets only that field's border
		    	// and does not re-run the comparison.
		    	if (!edtCatQualiTot.getText().toString().equalsIgnoreCase("")&&!edtCatQualiOutOf.getText().toString().equalsIgnoreCase("")) {
					edtCatQualiOutOf.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
					int totScore=Integer.valueOf(edtCatQualiTot.getText().toString());
					int outOf=Integer.valueOf(edtCatQualiOutOf.getText().toString());
					final String OutOf=edtCatQualiOutOf.getText().toString();
					// A total above the out-of value only shows a dialog. For example, a total of
					// 120 against 100 warns, while 100 against 100 passes. The entered text stays,
					// and this field's border has already been reset above.
					if (totScore > outOf) {
						AlertDialog.Builder alert=new AlertDialog.Builder(FinalEnteranceExamDetailsActivity.this);
						alert.setMessage("Please enter valid Total Score (below"+OutOf+" marks)");
						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								
							}
						});
						alert.show();
					} 
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtApplicationNo.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtApplicationNo.getText().toString().equalsIgnoreCase("")) {
					edtApplicationNo.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtRollNo.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtRollNo.getText().toString().equalsIgnoreCase("")) {
					edtRollNo.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtPercent.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtPercent.getText().toString().equalsIgnoreCase("")) {
					edtPercent.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtScore.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    // Nothing is checked until both the score and the out-of field hold text. Clearing
		    // either one leaves the last border state in place.
		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtScore.getText().toString().equalsIgnoreCase("")&&!edtOutOf.getText().toString().equalsIgnoreCase("")) {
					int score=Integer.valueOf(edtScore.getText().toString());
					int outOf=Integer.valueOf(edtOutOf.getText().toString());
					// An over-range score, such as 85 out of 80, only shows the dialog and leaves
					// the border unchanged. Only an in-range score, such as 80 out of 80, gets the
					// normal border back.
					if (score > outOf) {
						
						AlertDialog.Builder alert=new AlertDialog.Builder(FinalEnteranceExamDetailsActivity.this);
						alert.setMessage("The entered score is Invalid!");
						alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						alert.show();
						
						
					} else {
						if(!edtScore.getText().toString().equalsIgnoreCase("")){
							edtScore.setBackgroundDrawable(getResources().getDrawable(
								R.drawable.worksheet_edittext_border));
						}
					}
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtPercentage.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtPercentage.getText().toString().equalsIgnoreCase("")) {
					edtPercentage.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		edtRank.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		    }

		    public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	if (!edtRank.getText().toString().equalsIgnoreCase("")) {
					edtRank.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.worksheet_edittext_border));
				}
		    }

		    public void afterTextChanged(Editable s) {
		    }
		});
		
		// data from previous activity
		Intent iin = getIntent();

		// Navigation names come from the caller and may be null when not supplied. The logs below
		// print them through string concatenation, so a missing name shows as "null".
		nextActivityName = iin.getStringExtra("nextActivityName");
		prevActivityName = iin.getStringExtra("prevActivityName");

		// Each flag reads as false when its key is absent from the incoming extras, so a missing
		// key acts the same as a step that was never opened.
		parentActivityOpnFlag = iin.getExtras().getBoolean(
				"parentActivityOpnFlag");
		gaurdianActivityOpnFlag = iin.getExtras().getBoolean(
				"gaurdianActivityOpnFlag");
		familyActivityOpnFlag = iin.getExtras().getBoolean(
				"familyActivityOpnFlag");
		sscActivityOpnFlag = iin.getExtras().getBoolean("sscActivityOpnFlag");
		hscActivityOpnFlag = iin.getExtras().getBoolean("hscActivityOpnFlag");
		graduationActivityOpnFlag = iin.getExtras().getBoolean(
				"graduationActivityOpnFlag");
		medicalActivityOpnFlag = iin.getExtras().getBoolean(
				"medicalActivityOpnFlag");
		examActivityOpnFlag = iin.getExtras()
				.getBoolean("examActivityOpnFlag");
		docActivityOpnFlag = iin.getExtras().getBoolean("docActivityOpnFlag");
		subChoiceActivityOpnFlag = iin.getExtras().getBoolean(
				"subChoiceActivityOpnFlag");
		paymentActivityOpnFlag = iin.getExtras().getBoolean(
				"paymentActivityOpnFlag");

		// The list of earlier steps comes from the intent, replacing the empty list set at
		// declaration.
		prevActivityList = (ArrayList<String>) getIntent()
				.getSerializableExtra("prevActivityList");

		Log.e("nextActivityName=", "" + nextActivityName);
		Log.e("prevActivityName=", "" + prevActivityName);
		
		// This runs last, after every view, adapter and intent value above has been assigned.
		getInstiCourseStrOFStud();
	}

}
