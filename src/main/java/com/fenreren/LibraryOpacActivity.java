/*
 * Runs the library catalogue (OPAC) search screen. It loads the libraries the signed-in student
 * can search, then lets them run one of two searches. A regular search is a single text with a
 * field type and a match filter. A boolean search is a set of rows, each a field plus a text,
 * joined by AND/OR. onCreate wires the views and starts getExistingLibraryList, whose callback
 * fills the library spinner and then calls fetchMemberLibrary, which sets libraryMemberId.
 * Listeners and the async callbacks write shared fields that the two search buttons read later,
 * when they pass them to the result screens as Intent extras.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is the click listener for every view bound in onCreate, so one onClick switches on
 * the view id. The dynamically built delete icons use their own anonymous listeners instead.
 */
public class LibraryOpacActivity extends Activity implements View.OnClickListener{
	
	TextView txtSetting,txtSelectedLib,txtDefineSearchCriteria,txtAdvSearch,txtFilterName,txtRegSearchWarning;
	ImageView advanceSearch,libSetting;
	Button btnCloseOpacSetting,btnSearch,btnSearchCriteria;
	RadioButton rbExactWord,rbFirstWord,rbLastWord,rbContainsWord,rbRegularSearch,rbBooleanSearch;
	/**
	 * Display labels for the search-type spinner; its listener maps each label by text, not
	 * position, to the key sent as searchByTypeName.
	 */
	String[] serachByTypeList;
	RadioGroup radioGroup;
	LinearLayout settingsLayout,advSearchLayout,booleanSearchLayout,regularSearchLayout,criteriaLayout,layoutSetting,searchCriteriaLayout;
	EditText edtSearch;
	Spinner spnLibraries,spnBoolean;
	Spinner spnTypes;
	/**
	 * Goes up by one for each boolean-search row added and down by one for each row deleted, so it
	 * tracks how many rows are currently live.
	 */
	int defineSearchCount=0;
	/**
	 * sel_library_id comes from the first library in the fetched list or from the library spinner,
	 * sel_filter_name from the match radio buttons, and libraryMemberId from the member fetch; all
	 * stay null until those events happen.
	 */
	String sel_library_id,sel_filter_name,searchByTypeName,memberCardId,memberBarcodePrefix,status,filterName,libraryName,libraryId,Id,searchByTypeName1,libraryName1,libraryMemberId,booleanValue,booleanValue1;
	/**
	 * libraryNameList and libraryIdList are parallel, so index i in both describes the same
	 * library and the spinner position picks from both.
	 */
	List<String> libraryNameList = new ArrayList<String>();
	List<String> libraryIdList = new ArrayList<String>();
	/**
	 * Holds the association ids of every fetched library in one flat list, not grouped per
	 * library; the whole list is sent with both kinds of search.
	 */
	List<String> libraryAssocIdList = new ArrayList<String>();
	ArrayAdapter<String> spnLibrarirsAdapter;
	ArrayAdapter<String> spnCriteriaAdapter;
	ArrayAdapter<String> spnBooleanAdapter;
	String[] spnSearchCriteriaList,spnBooleanList;
	/**
	 * Zero means the next added row is built as a first row with no AND/OR spinner; anything else
	 * means the row gets a joining spinner. It resets to zero when the last row is deleted.
	 */
	int criteriaFlag=0;
	int searchCriteriaFlag=0;
	/**
	 * spnID, delImgId and edtSearchId are assigned to each new row's views and all go up together
	 * after every row, so the three kinds of view share the same id values 0, 1, 2 and so on.
	 */
	int spnID=0;
	int delImgId=0;
	int edtSearchId=0;
	String searchCriteriaType,searchCriteriaType1;
	
	/**
	 * Counts library-spinner selection events; the first one, fired when the adapter is attached,
	 * skips the change-library confirmation.
	 */
	int libraryClickFlag=0;
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	/**
	 * Points at the most recently built row only; each row's delete listener keeps its own
	 * captured reference because this field is overwritten by later rows.
	 */
	LinearLayout finalLayout=null;
	LinearLayout spinnerLayout=null;
	/**
	 * Always the edit text of the last row added. The boolean submit checks only this one for
	 * emptiness; it is never null there, because the submit button becomes visible only after a
	 * row has been built.
	 */
	EditText edtSearchCriteria=null;
	
	/**
	 * Keeps the row order: allEds[i] and allSpinners[i] belong to row i, and
	 * allBooleanSpinners[i-1] holds the AND/OR joining row i to the row before it. For example,
	 * three rows give two boolean spinners.
	 */
	List<EditText>allEds = new ArrayList<EditText>();
	List<Spinner>allSpinners = new ArrayList<Spinner>();
	List<Spinner>allBooleanSpinners = new ArrayList<Spinner>();
	
	/**
	 * Records the value of defineSearchCount at each row add, one string per add.
	 */
	List<String>defineSearchCountList = new ArrayList<String>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_library_opac_options);
		
		// Gives the action bar the theme colour and enables up navigation, which
		// onOptionsItemSelected handles as android.R.id.home.
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("OPAC");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		studentAccountDetails = new StudentAccountDetails();
		// The "authDetails" preferences supply base_url, authToken and studentId for the two
		// network requests.
		pref = getSharedPreferences("authDetails", 0);
		
		ImageView accountImageView = new ImageView(getActionBar().getThemedContext());
        accountImageView.setScaleType(ImageView.ScaleType.CENTER);
        // The account image is built with the action bar's themed context and handed to
        // StudentAccountDetails together with the preferences.
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), accountImageView);
        
        studentAccountDetails.getAccountDetails(pref);
		
		//when clicks on account image then show the details of the student
		accountImageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alertDailog = new AlertDialog.Builder(LibraryOpacActivity.this);
				
				LayoutInflater mInflater = LibraryOpacActivity.this.getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, mInflater, alertDailog);
				
			}
		});
		
		// Starts with only the regular search area showing; settings, advanced options, boolean
		// search, criteria rows and the criteria submit button are hidden until the matching
		// control is clicked.
		txtRegSearchWarning=(TextView)findViewById(R.id.txtRegSearchWarning);
		txtRegSearchWarning.setVisibility(View.GONE);
		txtAdvSearch=(TextView)findViewById(R.id.txtAdvSearch);
		txtAdvSearch.setOnClickListener(this);
		txtSetting=(TextView)findViewById(R.id.txtSetting);
		txtSetting.setOnClickListener(this);
		libSetting=(ImageView)findViewById(R.id.libSetting);
		libSetting.setOnClickListener(this);
		advanceSearch=(ImageView)findViewById(R.id.advanceSearch);
		advanceSearch.setOnClickListener(this);
		rbBooleanSearch=(RadioButton)findViewById(R.id.rbBooleanSearch);
		rbBooleanSearch.setOnClickListener(this);
		rbRegularSearch=(RadioButton)findViewById(R.id.rbRegularSearch);
		rbRegularSearch.setOnClickListener(this);
		// Regular search is the default mode, matching the regular search layout that stays
		// visible.
		rbRegularSearch.setChecked(true);
		regularSearchLayout=(LinearLayout)findViewById(R.id.regularSearchLayout);
		settingsLayout=(LinearLayout)findViewById(R.id.settingsLayout); 
		settingsLayout.setVisibility(View.GONE);
		advSearchLayout=(LinearLayout)findViewById(R.id.advSearchLayout);
		advSearchLayout.setVisibility(View.GONE);
		layoutSetting=(LinearLayout)findViewById(R.id.layoutSetting);
		radioGroup=(RadioGroup)findViewById(R.id.radioGroup);
		searchCriteriaLayout=(LinearLayout)findViewById(R.id.searchCriteriaLayout);
		searchCriteriaLayout.setOnClickListener(this);
		booleanSearchLayout=(LinearLayout)findViewById(R.id.booleanSearchLayout);
		booleanSearchLayout.setVisibility(View.GONE);
		criteriaLayout=(LinearLayout)findViewById(R.id.criteriaLayout);
		criteriaLayout.setVisibility(View.GONE);
		layoutSetting.setOnClickListener(this);
		edtSearch=(EditText)findViewById(R.id.edtSearch);
		rbExactWord=(RadioButton)findViewById(R.id.rbExactWord);
		rbExactWord.setOnClickListener(this);
		rbFirstWord=(RadioButton)findViewById(R.id.rbFirstWord);
		rbFirstWord.setOnClickListener(this);
		rbLastWord=(RadioButton)findViewById(R.id.rbLastWord);
		rbLastWord.setOnClickListener(this);
		rbContainsWord=(RadioButton)findViewById(R.id.rbContainsWord);
		rbContainsWord.setOnClickListener(this);
		// Contains Word is checked by default, so the check below always runs and sel_filter_name
		// starts as "4" even if the user never touches the filters.
		rbContainsWord.setChecked(true);
		txtFilterName=(TextView)findViewById(R.id.txtFilterName);
		txtSelectedLib=(TextView)findViewById(R.id.txtSelectedLib);
		btnSearchCriteria=(Button)findViewById(R.id.btnSearchCriteria);
		btnSearchCriteria.setOnClickListener(this);
		btnSearchCriteria.setVisibility(View.GONE);
		txtDefineSearchCriteria=(TextView)findViewById(R.id.txtDefineSearchCriteria);
		txtDefineSearchCriteria.setOnClickListener(this);
		
		btnCloseOpacSetting=(Button)findViewById(R.id.btnCloseOpacSetting);
		btnCloseOpacSetting.setOnClickListener(this);
		btnSearch=(Button)findViewById(R.id.btnSearch);
		btnSearch.setOnClickListener(this);
		spnLibraries=(Spinner)findViewById(R.id.spnLibraries);
		spnTypes=(Spinner)findViewById(R.id.spnTypes);
		// The boolean criteria list leaves out "All", "Accession No." and "Accession Barcode", so
		// those fields exist only in regular search.
		serachByTypeList=new String[]{"All","Title","Subject","Author","Publisher","Keyword","Accession No.","Accession Barcode","ISBN No."};
		spnSearchCriteriaList=new String[]{"Title","Subject","Author","Publisher","Keyword","ISBN No."};
		spnBooleanList=new String[]{"AND","OR"};
		
		//text is changed then hide warning message
		edtSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence text, int start, int before, int count) {
				if(!edtSearch.getText().toString().isEmpty()){
					txtRegSearchWarning.setText("");
					txtRegSearchWarning.setVisibility(View.GONE);
					edtSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence text, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				
			}
		});
		
		
		if (rbContainsWord.isChecked()) {
			filterName= "Contains Word(Default)";
			sel_filter_name="4";
			txtFilterName.setText("Contains Word(Default)");
		}
		// The library adapter starts on an empty list; FetchExistingLibrariesAsyncCall later
		// replaces both the list and the adapter once the server answers.
		libraryNameList = new ArrayList<String>();
		libraryIdList=new ArrayList<String>();
		spnLibrarirsAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, libraryNameList);
		spnLibrarirsAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnLibraries.setAdapter(spnLibrarirsAdapter);
		
		ArrayAdapter<String> spnTypesAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout, serachByTypeList);
		spnTypesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnTypes.setAdapter(spnTypesAdapter);
		
		// These two adapters are built once and shared by every dynamically added criteria spinner
		// and AND/OR spinner.
		spnCriteriaAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout, spnSearchCriteriaList);
		spnCriteriaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spnBooleanAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.custom_spinner_layout, spnBooleanList);
		spnBooleanAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// Spinners normally report their initial position once laid out, which sets
		// searchByTypeName to "all" without user input; if this call never happens,
		// searchByTypeName stays null when sent.
		spnTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {			
				searchByTypeName1 = spnTypes.getSelectedItem().toString();
				if (searchByTypeName1.equalsIgnoreCase("All")) {
					searchByTypeName="all";
				}else if(searchByTypeName1.equalsIgnoreCase("Title")){
					searchByTypeName="title";
				}else if(searchByTypeName1.equalsIgnoreCase("Subject")){
					searchByTypeName="subject";
				}else if(searchByTypeName1.equalsIgnoreCase("Author")){
					searchByTypeName="author";
				}else if(searchByTypeName1.equalsIgnoreCase("Publisher")){
					// The label "Publisher" is sent as "publication", and the accession and ISBN
					// labels as "accnNo", "barcode" and "IsbnNo", so the label text is never
					// passed through directly.
					searchByTypeName="publication";
				}else if(searchByTypeName1.equalsIgnoreCase("Keyword")){
					searchByTypeName="keyword";
				}else if(searchByTypeName1.equalsIgnoreCase("Accession No.")){
					searchByTypeName="accnNo";
				}else if(searchByTypeName1.equalsIgnoreCase("Accession Barcode")){
					searchByTypeName="barcode";
				}else if(searchByTypeName1.equalsIgnoreCase("ISBN No.")){
					searchByTypeName="IsbnNo";
				}
				// Chooses the hint from the mapped key; for example, choosing "Author" gives the
				// hint "Type something to search author".
				if(searchByTypeName.equalsIgnoreCase("All")){
					edtSearch.setHint("Type something to search Book/Magazines/Author/Publisher");
				}else{
					edtSearch.setHint("Type something to search "+searchByTypeName);
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		// Starts the chain of network calls: the library list response in turn triggers the
		// member-library request.
		getExistingLibraryList();
	}
	
	// getting existing library list 
	public void getExistingLibraryList(){
		SharedPreferences mPref = getSharedPreferences("authDetails", 0);
		FetchExistingLibrariesAsyncCall result = new FetchExistingLibrariesAsyncCall();
		String[] request1 = new String[]{mPref.getString("base_url","")+"/api/fetchExistingLibraryAssocLists.htm","POST","true","true"};
		String[] params1 = new String[]{"authToken"};
		String[] values1 = new String[]{mPref.getString("authToken","")};
		// Runs on the thread-pool executor so this request need not wait behind other AsyncTasks
		// queued on the serial executor.
		result.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[][]{request1,params1,values1});
	}
	
	//getting library member details of the student
	public void fetchMemberLibrary(){
		SharedPreferences mPref= getSharedPreferences("authDetails",0);
		FetchMemberLibraryAsyncCall result = new FetchMemberLibraryAsyncCall();
		String[] request1 = new String[]{mPref.getString("base_url","")+"/api/fetchMemberLibrary.htm","POST","true","true"};
		String[] params1 = new String[]{"authToken","studentId"};
		// The values array lines up by index with params1, so authToken goes with "authToken" and
		// studentId with "studentId".
		String[] values1 = new String[]{mPref.getString("authToken",""),mPref.getString("studentId","")};
		result.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[][]{request1,params1,values1});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Toggles the library settings panel and collapses the advanced, boolean and criteria
		// panels, so only one panel is open at a time.
		case R.id.txtSetting:
			if(settingsLayout.getVisibility()==View.VISIBLE){
				settingsLayout.setVisibility(View.GONE);
			}else{
				settingsLayout.setVisibility(View.VISIBLE);
			}
			advSearchLayout.setVisibility(View.GONE);
			booleanSearchLayout.setVisibility(View.GONE);
			criteriaLayout.setVisibility(View.GONE);
			break;
		// advanceSearch and txtAdvSearch behave the same: each toggles the advanced panel and
		// closes settings.
		case R.id.advanceSearch:
			if(advSearchLayout.getVisibility()==View.VISIBLE){
				advSearchLayout.setVisibility(View.GONE);
			}else{
				advSearchLayout.setVisibility(View.VISIBLE);
			}
			settingsLayout.setVisibility(View.GONE);
			break;
		case R.id.rbRegularSearch:
			if (rbRegularSearch.isChecked()) {
				regularSearchLayout.setVisibility(View.VISIBLE);
				booleanSearchLayout.setVisibility(View.GONE);
				settingsLayout.setVisibility(View.GONE);
				criteriaLayout.setVisibility(View.GONE);
			}
			break;
		// Switching to boolean search hides the criteria submit button until a row is added again;
		// rows already built in criteriaLayout are kept.
		case R.id.rbBooleanSearch:
			if (rbBooleanSearch.isChecked()) {
				regularSearchLayout.setVisibility(View.GONE);
				settingsLayout.setVisibility(View.GONE);
				booleanSearchLayout.setVisibility(View.VISIBLE);
				btnSearchCriteria.setVisibility(View.GONE);
			}
			break;
		case R.id.btnCloseOpacSetting:
			settingsLayout.setVisibility(View.GONE);
			break;
		case R.id.txtAdvSearch:
			if(advSearchLayout.getVisibility()==View.VISIBLE){
				advSearchLayout.setVisibility(View.GONE);
			}else{
				advSearchLayout.setVisibility(View.VISIBLE);
			}
			settingsLayout.setVisibility(View.GONE);
			break;
		// Each filter radio button sets a display name and the filter code passed on unchanged as
		// the sel_filter_name extra to the regular search screen.
		case R.id.rbFirstWord:
			if(rbFirstWord.isChecked()){
				filterName="First Word";
				sel_filter_name="2";
				txtFilterName.setText(filterName);
			}
			break;
		case R.id.rbExactWord:
			if(rbExactWord.isChecked()){
				filterName="Exact Word";
				sel_filter_name="1";
				txtFilterName.setText(filterName);
			}
			break;
		case R.id.rbLastWord:
			if(rbLastWord.isChecked()){
				filterName="Last Word";
				sel_filter_name="23";
				txtFilterName.setText(filterName);
			}
			break;
		// Unlike the other filters there is no isChecked test here; clicking a radio button checks
		// it, so the result is the same.
		case R.id.rbContainsWord:
			filterName="Contains Word(Default)";
			sel_filter_name="4";
			txtFilterName.setText(filterName);
			break;
		// Besides toggling the panel, this reloads the library list from the server, which
		// replaces the lists and the spinner adapter each time.
		case R.id.libSetting:
			if(settingsLayout.getVisibility()==View.VISIBLE){
				settingsLayout.setVisibility(View.GONE);
			}else{
				settingsLayout.setVisibility(View.VISIBLE);
			}
			advSearchLayout.setVisibility(View.GONE);
			booleanSearchLayout.setVisibility(View.GONE);
			criteriaLayout.setVisibility(View.GONE);
			getExistingLibraryList();
			break;
		// Adds one criteria row. The first row holds a criteria spinner above an edit text; later
		// rows also get an AND/OR spinner beside the criteria spinner. Each row has a delete icon
		// to its right.
		case R.id.txtDefineSearchCriteria:
			criteriaLayout.setVisibility(View.VISIBLE);
			btnSearchCriteria.setVisibility(View.VISIBLE);
			defineSearchCountList.add(String.valueOf(defineSearchCount));
			if (criteriaFlag == 0) {
				
				finalLayout = new LinearLayout(this);
				finalLayout.setOrientation(LinearLayout.HORIZONTAL);
				finalLayout.setWeightSum(1);
				
				//Linear Layout of the spinner and EditText
				LinearLayout.LayoutParams finalLayoutParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
				finalLayout.setLayoutParams(finalLayoutParam);
				
				//Linear Layout of the one spinner and one EditText
				final LinearLayout searchLayout = new LinearLayout(this);
				searchLayout.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams searchLayoutPrams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				searchLayout.setLayoutParams(searchLayoutPrams);
				searchLayoutPrams.weight = 0.2f;
				searchLayout.setLayoutParams(searchLayoutPrams);
				// Row views take the current counter values as ids; the counters are bumped
				// together after the row is built.
				searchLayout.setId(spnID);
				
				//Delete Image of every row of the Linear layout
				final ImageView deleteImage = new ImageView(this);
				deleteImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_delete));
				LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				deleteParams.weight = 0.8f;
				// The 80 is in pixels and pushes the delete icon down beside the edit text rather
				// than the spinner.
				deleteParams.topMargin=80;
				deleteImage.setLayoutParams(deleteParams);
				deleteImage.setId(delImgId);
				
				final Spinner spnSearchCriteria = new Spinner(LibraryOpacActivity.this);
				edtSearchCriteria = new EditText(LibraryOpacActivity.this);
				
				//Params of spinner
				LinearLayout.LayoutParams spnSearchCriteriaParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				spnSearchCriteria.setLayoutParams(spnSearchCriteriaParam);
				spnSearchCriteria.setAdapter(spnCriteriaAdapter);			
				// Adding the spinner and edit text at the same moment keeps the two lists aligned
				// by row index, which both the delete handler and the submit loop rely on.
				allSpinners.add(spnSearchCriteria);
				allEds.add(edtSearchCriteria);
				
				//Params of EditText
				LinearLayout.LayoutParams edtSearchCriteriaParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				edtSearchCriteria.setLayoutParams(edtSearchCriteriaParam);
				edtSearchCriteria.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				edtSearchCriteria.setMaxHeight(100);
				edtSearchCriteria.setTextSize(14);
				edtSearchCriteria.setId(edtSearchId);
				edtSearchCriteria.setPadding(10, 10, 10, 10);
				
								
				// Writes the shared fields searchCriteriaType and searchCriteriaType1, so the last
				// spinner changed in any row wins. The submit branch does not read them; it maps
				// each row's spinner again.
				spnSearchCriteria.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						searchCriteriaType = spnSearchCriteria.getSelectedItem().toString();
						Log.e("searchCriteriaType=>",""+searchCriteriaType);
						if (searchCriteriaType.equalsIgnoreCase("Title")) {
							searchCriteriaType1=" libTitle.TITLE";
						}else if(searchCriteriaType.equalsIgnoreCase("Subject")){
							searchCriteriaType1=" subject.SUBJECT_NAME";
						}else if(searchCriteriaType.equalsIgnoreCase("Author")){
							searchCriteriaType1=" authors.AUTHOR_NAME";
						}else if(searchCriteriaType.equalsIgnoreCase("Publisher")){
							searchCriteriaType1=" publication.NAME";
						}else if(searchCriteriaType.equalsIgnoreCase("Keyword")){
							searchCriteriaType1=" libTitle.KEYWORD";
						}else if(searchCriteriaType.equalsIgnoreCase("ISBN No.")){
							searchCriteriaType1=" libTitle.ISBN_NO";
						}
						Log.e("searchCriteriaType1=>",""+searchCriteriaType1);
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
				
				searchLayout.addView(spnSearchCriteria);
				searchLayout.addView(edtSearchCriteria);	
				
				//add every row for linear layout
				finalLayout.addView(searchLayout);
				finalLayout.addView(deleteImage);
				
				// the row this delete image belongs to
				final LinearLayout currentRowLayout = finalLayout;
				
				//Delete Image Click
				deleteImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Finds the row's position by the identity of its criteria spinner, then
						// removes the same index from the edit-text and spinner lists. For rows A,
						// B, C with joiners [bB, bC], deleting B (index 1) removes bB, leaving
						// spinners [A, C] and joiners [bC].
						defineSearchCount--;
						int edtIndex = allSpinners.indexOf(spnSearchCriteria);
						if (edtIndex >= 0 && edtIndex < allEds.size()) {
							allEds.remove(edtIndex);
						}
						int spinnerIndex = edtIndex;
						if (spinnerIndex >= 0 && spinnerIndex < allSpinners.size()) {
							allSpinners.remove(spinnerIndex);
						}
						if (edtIndex > 0) {
							int rowIndex = edtIndex;
							if (rowIndex-1 < allBooleanSpinners.size()) {
								allBooleanSpinners.remove(rowIndex-1);
							}
						} else if (edtIndex == 0 && !allBooleanSpinners.isEmpty()) {
							allBooleanSpinners.remove(0);
						}
						// Empties the row's views; the emptied row container itself stays in
						// criteriaLayout.
						currentRowLayout.removeAllViews();
						// Once no rows are left, the next add builds a first-style row without an
						// AND/OR spinner.
						if (allEds.size()==0) {
							criteriaFlag=0;
						}else if(allSpinners.size()==0){
							criteriaFlag=0;
						}
					}
				});
				
				criteriaFlag++;
			} else {
				
				// Later rows share the first row's layout plus a horizontal strip holding the
				// AND/OR spinner and the criteria spinner.
				searchCriteriaFlag++;
				
				finalLayout = new LinearLayout(this);
				finalLayout.setOrientation(LinearLayout.HORIZONTAL);
				finalLayout.setWeightSum(1);
				
				//Linear Layout of finalLayout
				LinearLayout.LayoutParams finalLayoutParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);				
				finalLayout.setLayoutParams(finalLayoutParam);
				
				spinnerLayout = new LinearLayout(this);
				spinnerLayout.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams spinnerLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
				spinnerLayoutParams.setMargins(10, 0, 5, 0);
				spinnerLayout.setLayoutParams(spinnerLayoutParams);
				
				//Linear Layout of the one spinner and one EditText
				final LinearLayout searchLayout = new LinearLayout(this);
				searchLayout.setOrientation(LinearLayout.VERTICAL);
				LinearLayout.LayoutParams searchLayoutPrams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				searchLayout.setLayoutParams(searchLayoutPrams);
				searchLayoutPrams.weight = 0.2f;
				searchLayout.setLayoutParams(searchLayoutPrams);
				searchLayout.setId(spnID);
				
				//Delete Image of every row of the Linear layout
				final ImageView deleteImage = new ImageView(this);
				deleteImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_action_delete));
				LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				deleteParams.weight = 0.8f;
				deleteParams.topMargin=80;
				deleteImage.setLayoutParams(deleteParams);
				deleteImage.setId(delImgId);
			
				final Spinner spnSearchCriteria = new Spinner(LibraryOpacActivity.this);
				edtSearchCriteria = new EditText(LibraryOpacActivity.this);				
				spnBoolean = new Spinner(this);
				
				//Params of spinner
				LinearLayout.LayoutParams spnBooleanParam = new LinearLayout.LayoutParams(200,LayoutParams.WRAP_CONTENT);
				spnBoolean.setLayoutParams(spnBooleanParam);
				spnBoolean.setAdapter(spnBooleanAdapter);
				// Added only for non-first rows, which is why joiner index i-1 lines up with row
				// i.
				allBooleanSpinners.add(spnBoolean);
				
				LinearLayout.LayoutParams spnSearchCriteriaParam = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				spnSearchCriteria.setLayoutParams(spnSearchCriteriaParam);
				spnSearchCriteria.setAdapter(spnCriteriaAdapter);
				allSpinners.add(spnSearchCriteria);
				
				//Params of EditText
				LinearLayout.LayoutParams edtSearchCriteriaParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				allEds.add(edtSearchCriteria);
				edtSearchCriteria.setLayoutParams(edtSearchCriteriaParam);
				edtSearchCriteria.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				edtSearchCriteria.setMaxHeight(100);
				edtSearchCriteria.setTextSize(14);
				edtSearchCriteria.setId(edtSearchId);
				
							
				spnSearchCriteria.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						searchCriteriaType = spnSearchCriteria.getSelectedItem().toString();
						Log.e("searchCriteriaType=>",""+searchCriteriaType);
						if (searchCriteriaType.equalsIgnoreCase("Title")) {
							searchCriteriaType1=" libTitle.TITLE";
						}else if(searchCriteriaType.equalsIgnoreCase("Subject")){
							searchCriteriaType1=" subject.SUBJECT_NAME";
						}else if(searchCriteriaType.equalsIgnoreCase("Author")){
							searchCriteriaType1=" authors.AUTHOR_NAME";
						}else if(searchCriteriaType.equalsIgnoreCase("Publisher")){
							searchCriteriaType1=" publication.NAME";
						}else if(searchCriteriaType.equalsIgnoreCase("Keyword")){
							searchCriteriaType1=" libTitle.KEYWORD";
						}else if(searchCriteriaType.equalsIgnoreCase("ISBN No.")){
							searchCriteriaType1=" libTitle.ISBN_NO";
						}
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						
					}
				});
				
				//Boolean Spinner Listener
				
				spnBoolean.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
							int position, long id) {
						booleanValue1=spnBoolean.getSelectedItem().toString();
						if (booleanValue1.equalsIgnoreCase("AND")) {
							booleanValue=" AND ";
						}else if(booleanValue1.equalsIgnoreCase("OR")){
							booleanValue=" OR ";
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}
				});
				
				// The AND/OR spinner comes first, so on screen each later row reads as the joiner
				// followed by the field.
				spinnerLayout.addView(spnBoolean);
				spinnerLayout.addView(spnSearchCriteria);
				
				searchLayout.addView(spinnerLayout);
				searchLayout.addView(edtSearchCriteria);		
				
				//add every row for linear layout
				finalLayout.addView(searchLayout);
				finalLayout.addView(deleteImage);
				
				// the row this delete image belongs to
				final LinearLayout currentRowLayout = finalLayout;
				
				deleteImage.setOnClickListener(new View.OnClickListener() {			
					@Override
					public void onClick(View v) {
						defineSearchCount--;
						int edtIndex = allSpinners.indexOf(spnSearchCriteria);
						if (edtIndex >= 0 && edtIndex < allEds.size()) {
							allEds.remove(edtIndex);
						}
						int spinnerIndex = edtIndex;
						if (spinnerIndex >= 0 && spinnerIndex < allSpinners.size()) {
							allSpinners.remove(spinnerIndex);
						}
						if (edtIndex > 0) {
							int rowIndex = edtIndex;
							if (rowIndex-1 < allBooleanSpinners.size()) {
								allBooleanSpinners.remove(rowIndex-1);
							}
						} else if (edtIndex == 0 && !allBooleanSpinners.isEmpty()) {
							allBooleanSpinners.remove(0);
						}
						currentRowLayout.removeAllViews();
						if (allEds.size()==0) {
							criteriaFlag=0;
						}else if(allSpinners.size()==0){
							criteriaFlag=0;
						}
					}
				});	
			}
			// The counters and the append run for both kinds of row; a new row always goes to the
			// bottom of criteriaLayout.
			spnID++;
			delImgId++;
			edtSearchId++;
			criteriaLayout.addView(finalLayout);
			defineSearchCount++;
			break;
		// Builds one WHERE-style string from all rows in order. For example, Title "java" and then
		// AND Author "o'neil" gives " libTitle.TITLE LIKE REPLACE('%java%',' ','%') AND
		// authors.AUTHOR_NAME LIKE REPLACE('%o''neil%',' ','%')".
		case R.id.btnSearchCriteria:
			String searchString=""; 
			String searchTexts[] = new String[allEds.size()];
			String searchCriteriaTypes[] = new String[allSpinners.size()];
			String booleanValues[] = new String[allBooleanSpinners.size()];
			// Only the latest row's edit text is checked; if it is empty, it gets the warning
			// border and nothing is sent, while empty earlier rows still go into the string.
			if(edtSearchCriteria.getText().toString().equalsIgnoreCase("") ){
				edtSearchCriteria.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));				
			}else{	
				edtSearchCriteria.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));	
				for (int i = 0; i < allEds.size(); i++) {
					// All six criteria labels are covered by the mapping below, so this stays null
					// only if a label outside the adapter were selected.
					String searchCriteriaType2=null;
					if (i>0) {						
						// The joiner is taken as the spinner's label text, "AND" or "OR", padded
						// with spaces on both sides.
						booleanValues[i-1]=allBooleanSpinners.get(i-1).getSelectedItem().toString();	
						searchString+=" "+booleanValues[i-1]+" ";
						String selectedCriteriaType=allSpinners.get(i).getSelectedItem().toString();
						if (selectedCriteriaType.equalsIgnoreCase("Title")) {
							searchCriteriaType2=" libTitle.TITLE";
						}else if(selectedCriteriaType.equalsIgnoreCase("Subject")){
							searchCriteriaType2=" subject.SUBJECT_NAME";
						}else if(selectedCriteriaType.equalsIgnoreCase("Author")){
							searchCriteriaType2=" authors.AUTHOR_NAME";
						}else if(selectedCriteriaType.equalsIgnoreCase("Publisher")){
							searchCriteriaType2=" publication.NAME";
						}else if(selectedCriteriaType.equalsIgnoreCase("Keyword")){
							searchCriteriaType2=" libTitle.KEYWORD";
						}else if(selectedCriteriaType.equalsIgnoreCase("ISBN No.")){
							searchCriteriaType2=" libTitle.ISBN_NO";
						}
						// quotes are doubled so the text stays inside the SQL string literal
						searchString+=searchCriteriaType2+" LIKE REPLACE('%"+allEds.get(i).getText().toString().replace("'", "''")+"%',' ','%')";
					}else{
						searchCriteriaTypes[i] = allSpinners.get(i).getSelectedItem().toString();
						searchTexts[i] = allEds.get(i).getText().toString();
						String selectedCriteriaType=allSpinners.get(i).getSelectedItem().toString();
						if (selectedCriteriaType.equalsIgnoreCase("Title")) {
							searchCriteriaType2=" libTitle.TITLE";
						}else if(selectedCriteriaType.equalsIgnoreCase("Subject")){
							searchCriteriaType2=" subject.SUBJECT_NAME";
						}else if(selectedCriteriaType.equalsIgnoreCase("Author")){
							searchCriteriaType2=" authors.AUTHOR_NAME";
						}else if(selectedCriteriaType.equalsIgnoreCase("Publisher")){
							searchCriteriaType2=" publication.NAME";
						}else if(selectedCriteriaType.equalsIgnoreCase("Keyword")){
							searchCriteriaType2=" libTitle.KEYWORD";
						}else if(selectedCriteriaType.equalsIgnoreCase("ISBN No.")){
							searchCriteriaType2=" libTitle.ISBN_NO";
						}
						// quotes are doubled so the text stays inside the SQL string literal
						searchString+=searchCriteriaType2+" LIKE REPLACE('%"+allEds.get(i).getText().toString().replace("'", "''")+"%',' ','%')";
					}
				}	
				
				// sel_library_id and libraryMemberId are null if the network calls have not
				// finished yet; searchByTypeName comes from the regular-search spinner, not from
				// the rows.
				Intent intent = new Intent(LibraryOpacActivity.this,BooleanSearchActivity.class);
				intent.putExtra("searchString", searchString);
				// The cast holds because libraryAssocIdList is only ever assigned new ArrayList
				// instances.
				intent.putStringArrayListExtra("libraryAssocIdList",(ArrayList<String>) libraryAssocIdList);
				intent.putExtra("sel_library_id", sel_library_id);
				intent.putExtra("libraryMemberId", libraryMemberId);
				intent.putExtra("searchByTypeName", searchByTypeName);
				startActivity(intent);
				
			}		
			break;
		// A regular search needs non-empty text; whitespace alone counts as text. On empty input
		// it shows the warning and red border, which the text watcher clears once typing starts.
		case R.id.btnSearch:
			if (!edtSearch.getText().toString().equalsIgnoreCase("")) {
				txtRegSearchWarning.setText("");
				txtRegSearchWarning.setVisibility(View.GONE);
				// Passes the library, association ids, type key, filter code, raw text and member
				// id to the regular result screen; the text is sent unchanged, with no SQL built
				// here.
				Intent intent = new Intent(LibraryOpacActivity.this,AdvanceRegularSearchActivity.class);
				intent.putExtra("sel_library_id",sel_library_id);
				intent.putStringArrayListExtra("libraryAssocIdList",(ArrayList<String>) libraryAssocIdList);
				intent.putExtra("searchByTypeName", searchByTypeName);
				intent.putExtra("sel_filter_name",sel_filter_name);
				intent.putExtra("searchString", edtSearch.getText().toString());
				intent.putExtra("libraryMemberId",libraryMemberId);
				startActivity(intent);
				
			}else{
				txtRegSearchWarning.setVisibility(View.VISIBLE);
				txtRegSearchWarning.setText("Enter text to search...!!");
				edtSearch.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.library_new_arrival_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case android.R.id.home:
			// Up navigation goes to BookIssuedActivity, not to the previous screen, and slides it
			// in from the left.
			Intent intent = new Intent(LibraryOpacActivity.this, BookIssuedActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); 
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);   
			break;
		case R.id.menu_new_arrivals:
			// The new arrivals menu item opens LibraryNewArrivalActivity on top of this screen.
			Intent newArrivalIntent = new Intent(LibraryOpacActivity.this,LibraryNewArrivalActivity.class);
			startActivity(newArrivalIntent);
			break;
		default:
		}
		// Both handled items still fall through to the superclass, so its return value is what the
		// menu system sees.
		return super.onOptionsItemSelected(item);
	}
	
	//Async Call for Member Library
	public class FetchMemberLibraryAsyncCall extends AsyncTask<String[], String, String>{

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected String doInBackground(String[]... params) {
			// The three arrays from fetchMemberLibrary arrive as params, and generateRequest's
			// string result becomes the input of onPostExecute.
			HttpClient result = new HttpClient();
			
			return result.generateRequest(params);
		}
	
		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		/**
		 * Each list entry overwrites the member fields, so with several entries the last one wins;
		 * missing keys become "". Any parse failure, including a null result, is caught and
		 * printed, leaving the fields as they were.
		 */
		@Override
		protected void onPostExecute(String result) {			
			try{		
				JSONObject jsonResult = new JSONObject(result);
				boolean isError=jsonResult.getBoolean("isError");
				if (!isError) {
					JSONArray LibMemberIdDetailsList = jsonResult.getJSONArray("LibMemberIdDetailsList");
					if (LibMemberIdDetailsList.length()>0) {
						for (int i = 0; i < LibMemberIdDetailsList.length(); i++) {
							JSONObject jsonObject = LibMemberIdDetailsList.getJSONObject(i);
							libraryMemberId=jsonObject.has("libraryMemberId")?jsonObject.getString("libraryMemberId"):"";
							memberCardId = jsonObject.has("memberCardId")?jsonObject.getString("memberCardId"):"";
							memberBarcodePrefix = jsonObject.has("memberBarcodePrefix")?jsonObject.getString("memberBarcodePrefix"):"";
							status = jsonObject.has("status")?jsonObject.getString("status"):"";
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	
	//Async call for Existing Library
	public class FetchExistingLibrariesAsyncCall extends AsyncTask<String[], String, String>{

		@Override
		protected void onPreExecute() {
			
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient result = new HttpClient();
			
			return result.generateRequest(params);
		}
		
		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// A response with isError true changes nothing and does not start the member fetch.
			try{		
				JSONObject jsonResult = new JSONObject(result);
				boolean isError=jsonResult.getBoolean("isError");
				if (!isError) {
					JSONArray LibraryDetailsList = jsonResult.getJSONArray("AllLibraryDetailsList");
					// The lists are replaced only when the server returns at least one library; an
					// empty list keeps the previous data and adapter.
					if (LibraryDetailsList.length()>0) {
						libraryNameList=new ArrayList<String>();
						libraryIdList=new ArrayList<String>();
						libraryAssocIdList=new ArrayList<String>();
						for (int i = 0; i < LibraryDetailsList.length(); i++) {
							JSONObject jsonObject = LibraryDetailsList.getJSONObject(i);
							libraryName = jsonObject.has("libraryName")?jsonObject.getString("libraryName"):"";
							libraryId = jsonObject.has("libraryId")?jsonObject.getString("libraryId"):"";							
							libraryNameList.add(libraryName);
							libraryIdList.add(libraryId);
							// Every library must carry libraryAssocArray; if one lacks it,
							// getJSONArray throws, the catch ends processing with the lists only
							// partly filled, and fetchMemberLibrary is not called.
							JSONArray libraryAssocArray = jsonObject.getJSONArray("libraryAssocArray");
							for (int j= 0; j < libraryAssocArray.length(); j++) {
								JSONObject assocObject = libraryAssocArray.getJSONObject(j);
								Id = assocObject.has("Id")?assocObject.getString("Id"):"";
								libraryAssocIdList.add(Id);
							}
							// The first library becomes the default selection, so sel_library_id
							// is set even if the user never opens the spinner.
							if (i==0) {
								libraryName1= jsonObject.has("libraryName")?jsonObject.getString("libraryName"):"";
								sel_library_id = jsonObject.has("libraryId")?jsonObject.getString("libraryId"):"";
								txtSelectedLib.setText(libraryName1);
							}
						}
						
						// A new adapter is needed because the lists were replaced by new objects,
						// and the old adapter still holds the previous lists.
						spnLibrarirsAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, libraryNameList);
						spnLibrarirsAdapter.setDropDownViewResource(R.layout.dropdown_item);
						spnLibraries.setAdapter(spnLibrarirsAdapter);
						
						spnLibraries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

							@Override
							public void onItemSelected(AdapterView<?> parent,
									View view, int position, long id) {
								
								// The spinner position indexes both parallel lists; the selection
								// is applied before the confirmation dialog, and both dialog
								// buttons only dismiss it.
								libraryName1=libraryNameList.get(spnLibraries.getSelectedItemPosition());
								sel_library_id=libraryIdList.get(spnLibraries.getSelectedItemPosition()).toString();
								txtSelectedLib.setText(libraryName1);
								
								if (libraryClickFlag!=0) {
									AlertDialog.Builder builder = new AlertDialog.Builder(LibraryOpacActivity.this);
									builder.setMessage("Are You Sure You Want To Change Library?");
									builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int which) {
											dialog.dismiss();
										}
									});
									builder.show();
								}
								libraryClickFlag++;
							}

							@Override
							public void onNothingSelected(AdapterView<?> parent) {

							}
						});
					}
					// The member fetch runs after any non-error response, even when no libraries
					// came back.
					fetchMemberLibrary();
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
