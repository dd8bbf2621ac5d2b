/*
 * Lets a student choose an office document, pick a template for it and fill in the template's
 * input fields, then posts the request to the server. onCreate loads the document types. Choosing
 * a type starts requests for its templates and its description, and choosing a template starts a
 * request for its user-input fields, which are drawn as table rows. Each request runs as its own
 * AsyncTask on the thread-pool executor with a progress dialog, and its reply is parsed as JSON
 * back on the UI thread. Parallel lists indexed by spinner position, each with a placeholder at
 * index 0 for the "Select" entry, carry the per-type and per-template data that the submit handler
 * reads at the selected positions.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for both the submit and cancel buttons; onClick switches on the view
 * id.
 */
public class DocRequestActivity extends Activity implements View.OnClickListener{
	/**
	 * Per-type values rebuilt from each document-type reply and kept in step with docTypeList, so
	 * spinner position p reads entry p of every list and index 0 is the placeholder for Select.
	 * docTemplateIdList is kept in step with docTypeTempList in the same way.
	 */
	List docTypeIdList,payAmountList,docIsUploadOrNotList,docTemplateIdList,docAccountTypeIdList,allowToEnterCopiesList;
	LinearLayout noOfCopiesLayout;
	SharedPreferences pref;
	EditText edtOfDocReason,edtOfDocDesc,edtNoOfCopies,edtUserInput;
	Spinner spnOfDocName,spnOfDocTemp;
	Button btnSubmit,btnCancel;
	TableLayout tblUserInput;
	/**
	 * Heading cells that addTableHeading draws above the user-input rows; the second string is
	 * only blank spacing.
	 */
	String[] complaintTable={"User Details ","                                  "};
	List<String> headingList;
	List UserInputList,tempStrArrayList;
	/**
	 * userInputId and text hold the input id and current text of the row edited most recently, and
	 * the focus listeners of every row read them. The copies limits and allowToEnterCopies are set
	 * when a document type is selected.
	 */
	String userInputId = null,text = null,minNoOfCopies="0",maxNoOFCopies="0",allowToEnterCopies;
	/**
	 * Both are refreshed on each submit click, from the selected type and from the copies field.
	 */
	String  strMaxDocsNo = "0",strNoOfCopies="0";
	TextView txtMsg,txtUserInput,txtWarning,textView;
	Map<String, String> UserInputMap;
	CheckBox checkBox;
	EditText editText;
	List etList;
	LinearLayout linTableLay;
	ArrayAdapter<String> docTypeAdapter,docTypeTempAdapter;
	List<String> docTypeList,docTypeTempList;
	/**
	 * Map each spinner label to its server id. The selection listeners treat a label that is not a
	 * key, which yields null, as "no real choice".
	 */
	Map<String, String> docTypeListMap,docTypeTempListMap,docTempUserInputListMap;
	List<String> docTempUserInputList;
	StudentAccountDetails studentAccountDetails;
	/**
	 * Minimum and maximum copies per type, aligned like docTypeIdList; each holds 0 where the
	 * reply omits the field.
	 */
	List minDocsNoList,maxDocsList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_doc_request);
		super.onCreate(savedInstanceState);
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Document Request");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		studentAccountDetails=new StudentAccountDetails();
		// authDetails supplies base_url, authToken and studentId to every request in this screen.
		pref = getSharedPreferences("authDetails", MODE_PRIVATE);
		
		ImageView imageView=new ImageView(getActionBar().getThemedContext());
		imageView.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imageView);
		studentAccountDetails.getAccountDetails(pref);
				
		// Tapping the action-bar image opens the account details dialog built from the same
		// preferences.
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder=new AlertDialog.Builder(DocRequestActivity.this);
	        	LayoutInflater inflater=getLayoutInflater();
	        	studentAccountDetails.viewAccountDetails(pref,inflater,builder);		
				
			}
		});
		
		noOfCopiesLayout=(LinearLayout)findViewById(R.id.noOfCopiesLayout);
		// The copies field, price text, pay checkbox and submit button stay hidden until a
		// document type that needs them is selected.
		noOfCopiesLayout.setVisibility(View.GONE);
		edtNoOfCopies=(EditText)findViewById(R.id.edtNoOfCopies);
		txtMsg=(TextView)findViewById(R.id.txtMsg);
		txtMsg.setVisibility(View.GONE);
		checkBox = (CheckBox)findViewById(R.id.checkBox);
		checkBox.setVisibility(View.GONE);
		
		spnOfDocName = (Spinner)findViewById(R.id.spnOfDocName);
		spnOfDocTemp = (Spinner)findViewById(R.id.spnOfDocTemp);
		edtOfDocReason = (EditText)findViewById(R.id.edtOfDocReason);
		edtOfDocDesc = (EditText)findViewById(R.id.edtOfDocDesc);
		btnSubmit = (Button)findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(this);
		btnSubmit.setVisibility(View.GONE);
		btnCancel = (Button)findViewById(R.id.btnCancel);
		btnCancel.setOnClickListener(this);
		linTableLay=(LinearLayout)findViewById(R.id.linTableLay);
		txtWarning=(TextView)findViewById(R.id.txtWarning);
		txtWarning.setText("");
		
		headingList = new ArrayList<String>(Arrays.asList(complaintTable));
		tblUserInput=(TableLayout)findViewById(R.id.tblUserInput);		
		etList = new ArrayList();

		docTypeList=new ArrayList<String>();
		docTypeListMap=new HashMap<String, String>();
		// Before the first reply arrives the spinner offers only Select. No selection listener is
		// attached yet, so its "0_false" map value is never looked up.
		docTypeList.add("Select");
		docTypeListMap.put("Select", "0_"+"false");
		docTypeAdapter = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.spinner_item,docTypeList);
		docTypeAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnOfDocName.setAdapter(docTypeAdapter);
		
		docTypeTempList=new ArrayList<String>();
		docTypeTempListMap=new HashMap<String, String>();
		docTypeTempList.add("Select");
		docTypeTempListMap.put("Select", "0_"+"false");
		// Placeholder at index 0 keeps template ids aligned with template spinner positions from
		// the start.
		docTemplateIdList=new ArrayList<>();
		docTemplateIdList.add(0);
		docTypeTempAdapter = new ArrayAdapter<String>(this.getApplicationContext(), R.layout.spinner_item,docTypeTempList);
		docTypeTempAdapter.setDropDownViewResource(R.layout.dropdown_item);
		spnOfDocTemp.setAdapter(docTypeTempAdapter);
		
		docTempUserInputList=new ArrayList<String>();
		docTempUserInputListMap=new HashMap<String, String>();
				
		// Each of the three watchers restores the normal border once its field holds non-blank
		// text. The reason and copies watchers also clear the warning line; the description
		// watcher leaves it.
		edtOfDocDesc.addTextChangedListener(new TextWatcher() {
		    public void afterTextChanged(Editable s) {           
		    }
		    public void beforeTextChanged(CharSequence s, int start,
		      int count, int after) {
		    }
		    public void onTextChanged(CharSequence s, int start,
		      int before, int count)
		    {                           
		        if(!edtOfDocDesc.getText().toString().trim().isEmpty()){
		        	edtOfDocDesc.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));        	                  	
		        }
		    }
		});
		
		edtOfDocReason.addTextChangedListener(new TextWatcher() {
		    public void afterTextChanged(Editable s) {           
		    }
		    public void beforeTextChanged(CharSequence s, int start,
		      int count, int after) {
		    }
		    public void onTextChanged(CharSequence s, int start,
		      int before, int count)
		    {                           
		        if(!edtOfDocReason.getText().toString().trim().isEmpty()){
		        	edtOfDocReason.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
		        	txtWarning.setText("");
		        }
		    }

		});
				
		
		edtNoOfCopies.addTextChangedListener(new TextWatcher() {
		    public void afterTextChanged(Editable s) {           
		    }
		    public void beforeTextChanged(CharSequence s, int start,
		      int count, int after) {
		    }
		    public void onTextChanged(CharSequence s, int start,
		      int before, int count)
		    {                           
		        if(!edtNoOfCopies.getText().toString().trim().isEmpty()){
		        	edtNoOfCopies.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));        	                  	
		        	txtWarning.setText("");
		        }
		    }

		});
		
		
		// Starts the chain: document types are loaded first, and every later request follows from
		// a spinner selection.
		getDocumentTypeName();
	}
	
	/**
	 * Builds the three arrays that generateRequest receives. configData holds the endpoint URL,
	 * the method and two flags, and inputLabels[i] names inputData[i]. Missing preferences fall
	 * back to a single space rather than null, and any exception while starting the task is only
	 * printed.
	 */
	public void getDocumentTypeName() {		
		try {
			pref = getSharedPreferences("authDetails", MODE_PRIVATE);
			DocumentNameListAsyncCall documentListAsyncCall = new DocumentNameListAsyncCall();		
			String configData[] = { pref.getString("base_url", " ") + "/api/getStudentOfficeDocTypes.htm", "POST", "true", "true" };
			String inputLabels[] = { "authToken","studentId" };
			String inputData[] = {pref.getString("authToken", " "), pref.getString("studentId", " ")};
			
			documentListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, configData, inputLabels, inputData);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Loads the document types for the student and rebuilds the type spinner along with every
	 * per-type list.
	 */
	private class DocumentNameListAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			// The dialog is shown on the UI thread before the request starts and is dismissed when
			// the reply arrives, whether or not that reply parses.
			progress = new ProgressDialog(DocRequestActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... progress)
		{
			super.onProgressUpdate(progress);
		}

		@Override
		protected String doInBackground(String[]... data)
		{
			// Runs off the UI thread; the returned reply string is handed to onPostExecute.
			String cmd = new HttpClient().generateRequest(data);
			return cmd;
		}
		
		@Override
		protected void onPostExecute(String result)
		{
			progress.hide();

			if (progress != null)
			{
				progress.dismiss();
				progress = null;
			}
			try
			{
				// A trial parse separates unreadable replies: the exception message is toasted and
				// the method returns before any list is touched.
				new JSONObject(result);
			}
			catch (Exception e)
			{
				try
				{
					e.printStackTrace();					
					Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
					return;
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
			try
			{
				JSONObject object = new JSONObject(result);			
				// A reply with isError true leaves the spinner and lists as they were. So does a
				// reply missing an expected key, because that exception is only printed.
				if (!object.getBoolean("isError"))
				{
					JSONArray jsonArray=object.getJSONArray("documentType");
					// Every list is rebuilt from scratch with a placeholder at index 0. Example:
					// for types A and B, docTypeList is [Select, A, B] and payAmountList is [0,
					// amountA, amountB].
					docTypeList=new ArrayList<String>();
					docTypeList.add("Select");
					// The new map has no Select key, so looking up position 0 returns null. If two
					// types share a docName, they share one map entry holding the later id, while
					// the positional lists keep both.
					docTypeListMap=new HashMap<String, String>();
					docTypeIdList=new ArrayList<>();
					docTypeIdList.add(0);
					payAmountList=new ArrayList<>();
					payAmountList.add(0);					
					docIsUploadOrNotList=new ArrayList<>();
					docIsUploadOrNotList.add(0);
					docAccountTypeIdList=new ArrayList<>();
					docAccountTypeIdList.add(0);
					allowToEnterCopiesList=new ArrayList<>();
					allowToEnterCopiesList.add("No");
					minDocsNoList=new ArrayList<>();
					minDocsNoList.add(0);
					maxDocsList=new ArrayList<>();
					maxDocsList.add(0);
					for (int i = 0; i < jsonArray.length(); i++)
					{
						JSONObject obj=jsonArray.getJSONObject(i);
						docTypeList.add(obj.get("docName").toString());
						docTypeListMap.put(obj.get("docName").toString(), obj.get("docTypeId").toString());
						// Optional fields default to an empty copies flag and 0 for both limits
						// when the object lacks them.
						String allowToEnterCopies="";
						int maxDocs=0;
						int minDocs=0;
						
			            if (obj.has("allowToEnterCopies"))
			            	allowToEnterCopies=obj.getString("allowToEnterCopies");	            
			            
						if (obj.has("maxDocs"))
							maxDocs=obj.getInt("maxDocs");
						
						if (obj.has("minDocs"))
							minDocs=obj.getInt("minDocs");
											
						// Raw JSON values are stored as returned; later code turns them into
						// strings with toString or String.valueOf.
						docTypeIdList.add(obj.get("docTypeId"));
						payAmountList.add(obj.get("payableAmount"));
						docIsUploadOrNotList.add(obj.get("isDocUpload"));
						docAccountTypeIdList.add(obj.get("officeDocsAccountTypes"));
						allowToEnterCopiesList.add(allowToEnterCopies);
						minDocsNoList.add(minDocs);
						maxDocsList.add(maxDocs);
					}

					docTypeAdapter = new ArrayAdapter<String>(DocRequestActivity.this.getApplicationContext(), R.layout.spinner_item,docTypeList);
					docTypeAdapter.setDropDownViewResource(R.layout.dropdown_item);
					spnOfDocName.setAdapter(docTypeAdapter);
					
					// Any selection, Select included, clears the reason field and unchecks the pay
					// box. A real type then fires the template and description requests, which run
					// side by side, each with its own dialog.
					spnOfDocName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						
						public void onItemSelected(AdapterView<?> parent, View view, final int position,long id) {
							
							 if(!spnOfDocName.getSelectedItem().toString().equalsIgnoreCase("Select")){
							 	txtWarning.setText("");
						    	spnOfDocName.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
							 }
							 edtOfDocReason.setText("");
							 checkBox.setChecked(false);
							 // The id is null for Select, and both null and "0" count as no
							 // document. That case takes the else branch below, which hides the
							 // price text and pay box and blanks the description.
							 String DocName=docTypeListMap.get(docTypeList.get(position));
							 
							 if (DocName != null && !DocName.equalsIgnoreCase("0")){
								 getDocTypeTemplate(DocName);
								 getDocTypeDescription(DocName);
								 
								 // The chosen type's copies limits are kept in fields for the
								 // submit check. When copies are allowed, the field is prefilled
								 // with the minimum; any flag other than Yes (case ignored),
								 // including an absent one, hides the field.
								 allowToEnterCopies=String.valueOf(allowToEnterCopiesList.get(position));
								 Log.e("allowToEnterCopiesList=", ""+allowToEnterCopies);
								 
								 String tmp=String.valueOf(minDocsNoList.get(position));
								 minNoOfCopies=String.valueOf(minDocsNoList.get(position));
								 maxNoOFCopies=String.valueOf(maxDocsList.get(position));
							
								 String docname=spnOfDocName.getSelectedItem().toString();
								 
								 if(allowToEnterCopies.equalsIgnoreCase("Yes")){
									 noOfCopiesLayout.setVisibility(View.VISIBLE);									 
									 edtNoOfCopies.setText(tmp);
								 }else{
									 noOfCopiesLayout.setVisibility(View.GONE);
								 }
								 
								 // Any non-empty amount, "0" included, shows the cost text and the
								 // pay checkbox and hides submit. Only an empty amount shows
								 // submit directly.
								 final String amount=String.valueOf(payAmountList.get(position));
									 if(DocName != null && !DocName.equalsIgnoreCase("0")){
										 if(!amount.isEmpty()){
											 btnSubmit.setVisibility(View.GONE);
											 txtMsg.setVisibility(View.VISIBLE);
											 txtMsg.setText("This Document request will cost you Rs."+ amount);											 
											 checkBox.setVisibility(View.VISIBLE);
											 checkBox.setText(" I am ready to Pay "+ amount +"  Rs for " + docname);
										 }else{
											 btnSubmit.setVisibility(View.VISIBLE);
											 txtMsg.setVisibility(View.GONE);
											 checkBox.setVisibility(View.GONE);
										 }										
									 } 									 								
									 
									 // Submit is only offered once a paid request has been confirmed
									 checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
										 @Override
										 public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
											 // A fresh listener replaces the previous one on each
											 // selection, so it tests the amount of the type
											 // selected at that time.
											 if(amount.isEmpty()){
												 btnSubmit.setVisibility(View.VISIBLE);
												 
											 }else{
												 if (isChecked){
													 btnSubmit.setVisibility(View.VISIBLE);
													 
												 }else{
													 btnSubmit.setVisibility(View.GONE);
														 
												 }	
											 } 
										 }
									 });									 								
								}else{
									// Only the price text and pay box are hidden here; the copies
									// field and submit button keep whatever visibility they had.
									txtMsg.setVisibility(View.GONE);
									checkBox.setVisibility(View.GONE);
									edtOfDocDesc.setText("");									
								}
						}
					    @Override
					    public void onNothingSelected(AdapterView<?> parent) {
					    }
					});
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	
	/**
	 * Asks for the templates available to this student for the given document type id.
	 */
	private void getDocTypeTemplate(String strDocName) {
		try {
			pref = getSharedPreferences("authDetails", MODE_PRIVATE);
			DocumentTypeTempListAsyncCall documentTypeTempListAsyncCall = new DocumentTypeTempListAsyncCall();
			String configData[] = { pref.getString("base_url", " ") + "/api/getDocumentTemplatesForStudent.htm", "POST","true", "true" };
			String inputLabels[] = { "authToken","studentId","documentTypeId" };
			String inputData[] = {pref.getString("authToken", " "), pref.getString("studentId", " "), strDocName};
			
			documentTypeTempListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, configData, inputLabels, inputData);
		} catch (Exception ex) {
			ex.printStackTrace();
		}		
	}
	
	/**
	 * Rebuilds the template spinner for the selected type. Selecting a template then asks for that
	 * template's user-input fields.
	 */
	private class DocumentTypeTempListAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(DocRequestActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... progress)
		{
			super.onProgressUpdate(progress);
		}

		@Override
		protected String doInBackground(String[]... data)
		{
			String cmd = new HttpClient().generateRequest(data);
			return cmd;
		}
		
		@Override
		protected void onPostExecute(String result)
		{
			progress.hide();

			if (progress != null)
			{
				progress.dismiss();
				progress = null;
			}
			try
			{
				new JSONObject(result);
			}
			catch (Exception e)
			{
				try
				{
					e.printStackTrace();					
					// Unlike the type request, an unreadable reply here shows a fixed connection
					// message instead of the exception text.
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
			try
			{
				JSONObject object = new JSONObject(result);			
				if (!object.getBoolean("isError"))
				{
					JSONArray jsonArray = object.getJSONArray("documentTypeTemplate");
					// Same placeholder scheme as the type list: index 0 is Select, with template
					// id 0.
					docTypeTempList=new ArrayList<String>();
					docTypeTempList.add("Select");
					docTypeTempListMap=new HashMap<String, String>();
					docTemplateIdList=new ArrayList<>();
					docTemplateIdList.add(0);
					
					for (int i = 0; i < jsonArray.length(); i++)
					{
						JSONObject obj=jsonArray.getJSONObject(i);
						docTypeTempList.add(obj.get("templateSubject").toString());
						// Templates sharing a subject share one map entry holding the later id.
						docTypeTempListMap.put(obj.get("templateSubject").toString(), obj.get("templateId").toString());
						docTemplateIdList.add(obj.get("templateId"));
					}					
					
					docTypeTempAdapter = new ArrayAdapter<String>(DocRequestActivity.this.getApplicationContext(), R.layout.spinner_item,docTypeTempList);
					docTypeTempAdapter.setDropDownViewResource(R.layout.dropdown_item);
					spnOfDocTemp.setAdapter(docTypeTempAdapter);
					
					spnOfDocTemp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						@Override
						
						public void onItemSelected(AdapterView<?> parent, View view, final int position,long id) {
							
							 if(!spnOfDocTemp.getSelectedItem().toString().equalsIgnoreCase("Select")){
								 txtWarning.setText("");
							     spnOfDocTemp.setBackgroundDrawable(getResources().getDrawable(R.drawable.spinner_background));
							 }
							 
							 // The template id comes from the label map and the type id from the
							 // type spinner's current position, and both must be real ids before
							 // the fields are requested. Example: a template with id 7 under type
							 // id 3 requests inputs for template 7 and document 3.
							 String templateId=docTypeTempListMap.get(docTypeTempList.get(position));
								String DocName=docTypeIdList.get(spnOfDocName.getSelectedItemPosition()).toString();								
								if(templateId != null && !templateId.equalsIgnoreCase("0") && DocName != null && !DocName.equalsIgnoreCase("0")){
									getDocTypeTemplateUserInput(templateId,DocName);								
								}
						}
					    @Override
					    public void onNothingSelected(AdapterView<?> parent) {
					    }
					});
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	
	
	/**
	 * Asks for the description of the given document type; the reply fills the read-only
	 * description check used at submit.
	 */
	private void getDocTypeDescription(String strDocName) {
		try {
			pref = getSharedPreferences("authDetails", MODE_PRIVATE);
			DocTypeDescriptionListAsyncCall docTypeDescriptionListAsyncCall = new DocTypeDescriptionListAsyncCall();
			String configData[] = { pref.getString("base_url", " ") + "/api/getDocDescription.htm", "POST","true", "true" };
			String inputLabels[] = { "authToken","documentTypeId" };
			String inputData[] = {pref.getString("authToken", " "),strDocName};
			
			docTypeDescriptionListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, configData, inputLabels, inputData);
		} catch (Exception ex) {
			ex.printStackTrace();
		}		
	}
	
	/**
	 * Writes the type's description into the description field once the reply arrives.
	 */
	private class DocTypeDescriptionListAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(DocRequestActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... progress)
		{
			super.onProgressUpdate(progress);
		}

		@Override
		protected String doInBackground(String[]... data)
		{
			String cmd = new HttpClient().generateRequest(data);
			return cmd;
		}
		
		@Override
		protected void onPostExecute(String result)
		{
			progress.hide();

			if (progress != null)
			{
				progress.dismiss();
				progress = null;
			}
			try
			{
				new JSONObject(result);
			}
			catch (Exception e)
			{
				try
				{
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
			try
			{
				JSONObject object = new JSONObject(result);			
				if (!object.getBoolean("isError"))
				{
					String desc;
					if (object.has("docDescription"))
						desc=object.get("docDescription").toString();
					else
						desc="";
					
					// An absent or empty description becomes "-", so the non-blank description
					// check at submit still passes for such types.
					if(desc.isEmpty()){
						edtOfDocDesc.setText("-");
					}else{
						edtOfDocDesc.setText(desc);
					}					
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	
	/**
	 * The data order (token, type id, template id) must match the label order, because the two
	 * arrays are paired by index.
	 */
	private void getDocTypeTemplateUserInput(String templateId, String strDocName) {
		try {
			pref = getSharedPreferences("authDetails", MODE_PRIVATE);
			DocTypeTempUserInputListAsyncCall docTypeTempUserInputListAsyncCall = new DocTypeTempUserInputListAsyncCall();
			String configData[] = { pref.getString("base_url", " ") + "/api/getTemplateUserKeyInputDetailsByTemplateAndDocumentIdForStudent.htm", "POST","true", "true" };
			String inputLabels[] = { "authToken","documentTypeId","templateId" };
			String inputData[] = {pref.getString("authToken", " "),strDocName,templateId};
			
			docTypeTempUserInputListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, configData, inputLabels, inputData);
		} catch (Exception ex) {
			ex.printStackTrace();
		}		
	}
	
	/**
	 * Draws one label-and-field row per user input of the chosen template, and records typed
	 * values in UserInputList.
	 */
	private class DocTypeTempUserInputListAsyncCall extends AsyncTask<String[], String, String>
	{
		ProgressDialog progress;
		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(DocRequestActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... progress)
		{
			super.onProgressUpdate(progress);
		}

		@Override
		protected String doInBackground(String[]... data)
		{
			String cmd = new HttpClient().generateRequest(data);
			return cmd;
		}
		
		@Override
		protected void onPostExecute(String result)
		{
			progress.hide();

			if (progress != null)
			{
				progress.dismiss();
				progress = null;
			}
			try
			{
				new JSONObject(result);
			}
			catch (Exception e)
			{
				try
				{
					e.printStackTrace();					
					Toast.makeText(getApplicationContext(),e.getMessage() , Toast.LENGTH_LONG).show();					
					return;
				}
				catch(Exception ex)
				{
					ex.printStackTrace();
				}
			}
			try
			{
				JSONObject object = new JSONObject(result);			
				if (!object.getBoolean("isError"))
				{
					JSONArray jsonArray = object.getJSONArray("templateUserInputDetails");
					
					// An empty field list only hides the table section. Any old rows stay in the
					// table, but submit skips the table while it is hidden, so their values are
					// not sent.
					if (jsonArray.length() > 0){
						// Old rows are removed and the heading is re-added at row 0, which is why
						// field rows are inserted at i+1.
						tblUserInput.removeAllViews();
						userInputId = null;
						addTableHeading();											
						for (int i = 0; i < jsonArray.length(); i++)	{
							final JSONObject obj=(JSONObject)jsonArray.get(i);						
							
							TableRow trStartDate = new TableRow(DocRequestActivity.this);
							// UserInputList is a field reassigned for every row, so after the loop
							// it is the list made for the last row. Each row's focus listener
							// reads the field when it fires, so every row adds to that one list,
							// which is the list submit reads.
							UserInputList = new ArrayList<>();
							tempStrArrayList = new ArrayList<>();
							
							textView = new TextView(DocRequestActivity.this);
							textView.setGravity(Gravity.LEFT);
							textView.setPadding(8,8,8,8);
							textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
							textView.setText(obj.getString("UserInput")+"  :");
							trStartDate.addView(textView);				
			
							// After the loop the editText field refers to the last row's field;
							// the submit handler uses it.
							editText = new EditText(DocRequestActivity.this);        	            
							editText.setGravity(Gravity.LEFT);
				            editText.setFocusable(true);
				            editText.setPadding(8,8,8,8);
				            editText.setTextSize(14);
				            editText.setTypeface(textView.getTypeface(), Typeface.NORMAL);
				            trStartDate.addView(editText);
				            // row 0 holds the heading
				            tblUserInput.addView(trStartDate,i+1);				            								
							
						    // Each change stores this row's input id and its whole current text in
						    // the shared fields. Nothing reaches the list until focus leaves a
						    // field.
						    editText.addTextChangedListener(new TextWatcher(){
	 				            public void afterTextChanged(Editable s)
	 				            {
	 				            	try {	 				            		
	 				            		UserInputMap= new HashMap<String, String>();
										userInputId=obj.getString("templateUserKeyInputId");	 				            		
	 				            		text=s.toString();				            		
									} catch (JSONException e) {									
										e.printStackTrace();
									}	
	 				            }
	 				            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	 				            }
	 				            public void onTextChanged(CharSequence s, int start, int before, int count) {
	 				            }
							});			            					            
				            
				            // On leaving the field, replace any earlier "value-inputId" entry for this input
				            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {			            	
				            	public void onFocusChange(View v, boolean hasFocus) {				            		
				            		if(hasFocus==false){				            			
				            			if(!UserInputList.isEmpty()){
				            				// Walking backwards means removing an index never
				            				// skips the element that follows it.
				            				for(int i=UserInputList.size()-1;i>=0;i--){
				            					if(UserInputList.get(i).toString().endsWith("-"+userInputId)){
				            						UserInputList.remove(i); 
				            					}	
				            				}		            				  
				    				}
				            			// userInputId stays null until some row is edited, so
				            			// leaving a field before any typing adds nothing. Example:
				            			// typing "Ravi" in the row with id 12 and leaving it
				            			// stores "Ravi-12"; editing it to "Ravi K" and leaving
				            			// again replaces that entry with "Ravi K-12".
				            			if(userInputId != null) UserInputList.add(text+"-"+userInputId);
				        				Log.e("List details ", ""+UserInputList);		    			            		        				
				            		}
				            	}
				            });
						}
					linTableLay.setVisibility(View.VISIBLE);
					}else{
					linTableLay.setVisibility(View.GONE);
					}
				}
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}	

	/**
	 * Builds the heading row with one inflated bold cell per headingList string and inserts it at
	 * index 0, above the field rows.
	 */
	public void addTableHeading(){
		TableRow tr=new TableRow(this);
		tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
		LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for(String userInput:headingList){
			View v=inflater.inflate(R.layout.doc_req_user_input, null);
			TextView txtView=(TextView)v.findViewById(R.id.txtData);
			txtView.setText(userInput);
			txtView.setPadding(10, 2, 10, 2);
			txtView.setTypeface(txtView.getTypeface(),Typeface.BOLD);
			tr.addView(v);		
		}
		tblUserInput.addView(tr,0);
	}
		
	@Override
	public void onClick(View view) {
		switch (view.getId()){
		case R.id.btnSubmit:
				String reason=edtOfDocReason.getText().toString();
				Log.e("Reason=", reason);
				// Per-type values are read at the type spinner's current position and the template
				// id at the template spinner's position, relying on the placeholder alignment set
				// up when the replies were parsed.
				String documentType=docTypeIdList.get(spnOfDocName.getSelectedItemPosition()).toString();
				String studentOfficeDocFormatId=docTemplateIdList.get(spnOfDocTemp.getSelectedItemPosition()).toString();
				String payAmount=payAmountList.get(spnOfDocName.getSelectedItemPosition()).toString();
				String accountHeadId=docAccountTypeIdList.get(spnOfDocName.getSelectedItemPosition()).toString();
			
				String strMinDocsNo=minDocsNoList.get(spnOfDocName.getSelectedItemPosition()).toString();
				strMaxDocsNo=maxDocsList.get(spnOfDocName.getSelectedItemPosition()).toString();
				
				// When copies are not allowed all three stay 0, and the range check 0 > 0 || 0 < 0
				// is false. Example with copies allowed, min 1 and max 5: 7 fails because 7 > 5,
				// an empty field gives -1 and fails because -1 < 1, and 3 passes.
				int minDocsNo=0,numOfDoc=0,maxDocNo=0;
				
				if(allowToEnterCopies.equalsIgnoreCase("Yes")){
					strNoOfCopies=edtNoOfCopies.getText().toString();
					minDocsNo=Integer.parseInt(strMinDocsNo);
					// an empty or non-numeric entry falls outside the allowed range
					try {
						numOfDoc=Integer.parseInt(strNoOfCopies);
					} catch (NumberFormatException e) {
						numOfDoc=-1;
					}
					maxDocNo=Integer.parseInt(strMaxDocsNo);
				}
				
				String documentType1=spnOfDocName.getSelectedItem().toString();
				
				// Checks run in this order and only the first failure is shown, with that field
				// given the warning background; the text watchers and spinner listeners restore
				// the normal look later.
				if(documentType1.equalsIgnoreCase("Select")){
					txtWarning.setText("Please enter document name..!!");
					spnOfDocName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
				}else if( edtOfDocDesc.getText().toString().trim().isEmpty()){
					txtWarning.setText("Please enter document description..!!");
					edtOfDocDesc.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				
				}else if(spnOfDocTemp.getSelectedItem().toString().equalsIgnoreCase("Select")){			
					txtWarning.setText("Please enter document template..!!");					
					spnOfDocTemp.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_spinner_background));
				
				}else if(edtOfDocReason.getText().toString().trim().isEmpty()){
					txtWarning.setText("Please enter reason..!!");
					edtOfDocReason.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				
				}else if(numOfDoc >maxDocNo || numOfDoc < minDocsNo){								
					// The message takes the minimum from the field set at selection and the
					// maximum parsed just now; both come from the same list entry.
					txtWarning.setText("Please enter No of Copies between "+minNoOfCopies + " and " + maxDocNo);
					edtNoOfCopies.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				
				}else{					
					List valuesArray = new ArrayList<String>();
				
					if(linTableLay.getVisibility() == View.VISIBLE){
						
						// Clearing focus first fires the focused row's focus-loss listener, so the
						// value typed last is stored in UserInputList before the list is read.
						View focusedView = tblUserInput.findFocus();
						if (focusedView != null) focusedView.clearFocus();
						editText.setFocusable(false);						
						// Entries have the form "value-inputId" and are joined with commas into
						// the valuesArray parameter; an empty list sends an empty string.
						Iterator it = UserInputList.iterator();
						editText.setFocusableInTouchMode(true);
						
						while (it.hasNext()) {
							valuesArray.add(it.next().toString());
							Log.e("Sub list ", ""+valuesArray);
						}							
												
					}					
					
					
					pref = getSharedPreferences("authDetails", MODE_PRIVATE);			
					DocumentReqSubmitAsyncCall documentReqSubmitAsyncCall = new DocumentReqSubmitAsyncCall();
					String configData[] = {pref.getString("base_url", " ") + "/api/saveAlumniStudentDocumentRequest.htm", "POST","true", "true"};
					String inputLabels[] = { "authToken","studentId","documentReason","documentType","studOfficeDocFormatId","documentDetails","payableAmountlable","accountHeadId","valuesArray"};					
					// documentDetails is always sent as "0"; the amount and account head id are
					// those of the selected type.
					String inputData[] = {pref.getString("authToken", " "), pref.getString("studentId", " "), reason, documentType, studentOfficeDocFormatId, "0", payAmount, accountHeadId, TextUtils.join(",", valuesArray)};					
					Log.e("TextUtils Join Data", TextUtils.join(",", valuesArray));
					
					documentReqSubmitAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, configData, inputLabels, inputData);
				}
			break;
		case R.id.btnCancel:
			// With CLEAR_TOP, an existing history screen lower in the task is brought forward and
			// the activities above it are cleared, this one included.
			Intent intent=new Intent(this,DocHistoryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
			
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    case android.R.id.home:
	    	// setFlags after addFlags replaces the whole flag set, so the intent carries only
	    	// REORDER_TO_FRONT. That brings an existing history screen forward before this screen
	    	// finishes with a slide transition.
	    	Intent intent = new Intent(DocRequestActivity.this,DocHistoryActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			finish();
	    }
	    return super.onOptionsItemSelected(item);
	}
	
	 @Override
     public void onBackPressed() {
       // Same navigation as the home button; super.onBackPressed then finishes this screen.
       Intent intent=new Intent(DocRequestActivity.this,DocHistoryActivity.class);
       intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
       intent.setFlags( Intent.FLAG_ACTIVITY_REORDER_TO_FRONT );
	   startActivity(intent);
	   overridePendingTransition( android.R.anim.slide_in_left, android.R.anim.slide_out_right );
       super.onBackPressed();  
	 }
	 
		/**
		 * Posts the completed request. On isError false it toasts the server's sMessage and
		 * returns to the history screen, finishing this one; an error reply leaves the form as it
		 * was for another try.
		 */
		private class DocumentReqSubmitAsyncCall extends AsyncTask<String[], String, String>
		{
			ProgressDialog progress;
			@Override
			protected void onPreExecute()
			{
				progress = new ProgressDialog(DocRequestActivity.this);
				progress.setMessage("Please wait...!!");
				progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progress.show();
			}

			@Override
			protected void onProgressUpdate(String... progress)
			{
				super.onProgressUpdate(progress);
			}

			@Override
			protected String doInBackground(String[]... data)
			{
				String cmd = new HttpClient().generateRequest(data);
				return cmd;
			}
			
			@Override
			protected void onPostExecute(String result)
			{
				progress.hide();

				if (progress != null)
				{
					progress.dismiss();
					progress = null;   				    
				}
				try
				{
					new JSONObject(result);					
				}
				catch (Exception e)
				{
					try
					{
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
						return;						
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
					}
				}
				try
				{
					JSONObject object = new JSONObject(result);			
					if (!object.getBoolean("isError"))
					{
						Toast.makeText(getApplicationContext(), object.getString("sMessage"), Toast.LENGTH_LONG).show();
						Intent intent=new Intent(DocRequestActivity.this,DocHistoryActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();						
					}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
				super.onPostExecute(result);
			}
		}
}
