/*
 * Shows and fills a student's "other information" screen: doctor details, a yes/no allergy
 * question, a medical-info section, spinners for blood group and disabilities, and a table of
 * documents to upload. When the view is created, the fragment posts the stored auth token to a
 * profile endpoint. Its response fills the doctor fields and then triggers a document-list
 * request, whose response builds the document table. Each table row has an upload button that
 * opens a system file picker, and the picked file's path is kept in filePath. Every request reads
 * base_url and authToken from the "authDetails" preferences and runs HttpClient.generateRequest on
 * the thread-pool executor.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.util.PathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for both radio buttons and the medical-info label. View references and values are
 * kept in fields so the async callbacks can reach them, and those callbacks deliver onPostExecute
 * on the main thread.
 */
public class OtherInfo extends Fragment implements OnClickListener,OnCheckedChangeListener{
	
	/**
	 * The first four doctor fields are filled from the profile response. DrMiddleName and
	 * otherChallenges are bound but never written by this code.
	 */
	EditText DrFirstName,DrMiddleName,DrLastName,DrAddress,DrMobNo,otherChallenges;
	
	Button btnUploadDoc;
	
	/**
	 * Request code that onActivityResult checks so it only reacts to the picker started by
	 * showFileChooser.
	 */
	private static final int PICK_FILE_REQUEST = 1;
	
	/**
	 * Absolute path of the last file that was picked and opened, set only in onActivityResult. It
	 * is null until a pick succeeds.
	 */
	String filePath;
	
	/**
	 * Overwritten on each pass of the document-list loop, so after the loop it holds the last
	 * document's name.
	 */
	public String documentName;
	
	/**
	 * Set from the "name" field of the uploaded-document response.
	 */
	private String  uploadedDocName = null;
	
	RadioButton rbnYes, rbnNo;
	
	RadioGroup radioGroup;
	
	TextView txtAllergy,txtMedInfo;
	
	LinearLayout medInfoLayout;
	
	GradientDrawable border;
	
	TextView textView;
	
	/**
	 * headingList supplies the header cells for the document table, one cell per entry.
	 */
	List<String> headingList,attachmentFileNameList;
	
	TableLayout tblDocuments;
	
	Spinner spnBloodGroup,spnPhyDisablity,spnLearingDisablity;
	
	/**
	 * Items for spnBloodGroup. Position 0 ("A+") is selected by default because the list has no
	 * placeholder entry.
	 */
	String[] bloodGroupArray={"A+","A-","B+","B-","AB+","AB-","O+","O-"};
	/**
	 * Items for spnPhyDisablity. The leading "Select" entry is the initial selection at position
	 * 0.
	 */
	String[] physicalDisabilityDetailsArray={"Select","DYSLEXIA","DYSGRAPHIA","DYSCALCULLIA","ADHD","AUTISM","OTHERS"};
	String[] learningDisabilityArray={"Select","VISUAL IMPAIRMENT","HEARING IMPAIRMENT","POLIO","DIFFICULTY IN MOBILITY (LIMBS/JOINTS)","OTHERS"};
	/**
	 * Four headings, one for each cell that DocumentsListAsyncCall adds per row: serial number,
	 * name, upload button and file path.
	 */
	String[] documentsTblHeading={"Sr No.","Document Name","Upload","Uploaded Document Name"};
	
	/**
	 * Inflates and binds the form and sets its starting state: allergy text hidden, "No" checked,
	 * medical-info layout hidden. It then starts the profile request and returns the view
	 * immediately. The data arrives later in OtherInformationAsyncCall.onPostExecute.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view1 = inflater.inflate(R.layout.fragment_other_info, container, false);
		
		DrFirstName=(EditText)view1.findViewById(R.id.DrFirstName);
		DrMiddleName=(EditText)view1.findViewById(R.id.DrMiddleName);
		DrLastName=(EditText)view1.findViewById(R.id.DrLastName);
		DrAddress=(EditText)view1.findViewById(R.id.DrAddress);
		DrMobNo=(EditText)view1.findViewById(R.id.DrMobNo);
		otherChallenges=(EditText)view1.findViewById(R.id.otherChallenges);
		
		txtAllergy=(TextView)view1.findViewById(R.id.txtAllergy);
		// Starts hidden to match the default "No" answer set below.
		txtAllergy.setVisibility(View.GONE);
		txtMedInfo=(TextView)view1.findViewById(R.id.txtMedInfo);
		txtMedInfo.setVisibility(View.VISIBLE);
		txtMedInfo.setOnClickListener(this);
		
		medInfoLayout=(LinearLayout)view1.findViewById(R.id.medInfoLayout);
		// Stays hidden until a tap on txtMedInfo reaches the listener that onClick installs.
		medInfoLayout.setVisibility(View.GONE);
		
		rbnYes= (RadioButton) view1.findViewById(R.id.rbnYes);
		rbnNo= (RadioButton) view1.findViewById(R.id.rbnNo);
		// The default answer is "No", which keeps the allergy text hidden until "Yes" is clicked.
		rbnNo.setChecked(true);
		// Click listeners, not the checked-change listener, drive the allergy text, because
		// onCheckedChanged has no body.
		rbnYes.setOnClickListener(this);
		rbnNo.setOnClickListener(this);
		radioGroup = (RadioGroup) view1.findViewById(R.id.radioGroup);
		radioGroup.setOnCheckedChangeListener(this);
		
		tblDocuments = (TableLayout) view1.findViewById(R.id.tblDocuments);
		
		spnLearingDisablity=(Spinner)view1.findViewById(R.id.spnLearingDisablity);
		spnPhyDisablity=(Spinner)view1.findViewById(R.id.spnPhyDisablity);
		spnBloodGroup=(Spinner)view1.findViewById(R.id.spnBloodGroup);
		
		// Copies the array into an ArrayList. Arrays.asList alone returns a fixed-size list backed
		// by the array.
		headingList=new ArrayList(Arrays.asList(documentsTblHeading));
		attachmentFileNameList=new ArrayList();
		
		// Each spinner gets its own adapter over its array, using the custom item layout for the
		// closed spinner.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),R.layout.custom_spinner_layout,bloodGroupArray);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnBloodGroup.setAdapter(adapter);
		
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(),R.layout.custom_spinner_layout,physicalDisabilityDetailsArray);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnPhyDisablity.setAdapter(adapter1);
		
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(),R.layout.custom_spinner_layout,learningDisabilityArray);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnLearingDisablity.setAdapter(adapter2);
		
		// Shared preferences holding base_url and authToken. They are read again by every request
		// method here.
		SharedPreferences Data = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		
		OtherInformationAsyncCall asyncCall = new OtherInformationAsyncCall();
		String url = Data.getString("base_url","")+"/api/getStudentAllProfileInfoForSchool.htm";
		String isPostCallNeedingData = "true";
		// Flags are passed as strings because generateRequest takes only String arrays.
		String isPostCall = "true";

        // request descriptor, parameter names, parameter values
        String[] data0 = new String[]{
                url,
                "POST",
                isPostCallNeedingData,
                isPostCall
        };

        // Parameter names. Index i here pairs with index i of data2.
        String[] data1 = new String[]{
                "authToken"
        };

        String[] data2 = new String[]{
                Data.getString("authToken","")
        };


        // The thread-pool executor lets this task run alongside the other AsyncTasks instead of
        // queueing on the default serial executor.
        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{data0,data1,data2});
        
		return view1;
	}

	/**
	 * Registered on the radio group but has no body. The allergy visibility is updated in onClick
	 * instead.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) { }
		
	/**
	 * Radio click listeners fire after the check state changes, so rbnYes.isChecked() reflects the
	 * new answer. Every call also replaces txtMedInfo's listener with one that shows
	 * medInfoLayout. As a result, the first tap on txtMedInfo only installs that listener, and
	 * later taps reveal the section.
	 */
	@Override
	public void onClick(View v) {
		
		if(rbnYes.isChecked()){
			txtAllergy.setVisibility(View.VISIBLE);
		}else{
			txtAllergy.setVisibility(View.GONE);
		}
		
		txtMedInfo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				medInfoLayout.setVisibility(View.VISIBLE);
			}
		});
		
	}
	
	/**
	 * Builds one row of bold header cells, one inflated cell per headingList entry. It inserts the
	 * row at index 0 so it sits above any document rows. DocumentsListAsyncCall calls it before
	 * adding rows at positions i+1.
	 */
	public void addMonthHeading() {
		TableRow tr = new TableRow(getContext());
		tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (String colValue : headingList) {
			View view = inflater.inflate(R.layout.qr_complaint_history_heading, null);
			TextView txtDate = (TextView) view.findViewById(R.id.txtData);
			txtDate.setText(colValue);
			txtDate.setPadding(10, 2, 10, 2);
			txtDate.setTypeface(txtDate.getTypeface(), Typeface.BOLD);

			tr.addView(view);
		}

		// Index 0 keeps the heading on top even if rows were already present.
		tblDocuments.addView(tr, 0);

	}
	
	/**
	 * Posts the auth token to the document-list endpoint. DocumentsListAsyncCall builds the table
	 * from the response.
	 */
	public void documentsList() 
	{
		SharedPreferences Data = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		
		DocumentsListAsyncCall asyncCall = new DocumentsListAsyncCall();
		String url = Data.getString("base_url","")+"/api/getSchoolOriginalDocumentListByStudentId.htm";
		String isPostCallNeedingData = "true";
		String isPostCall = "true";

        String[] data0 = new String[]{
                url,
                "POST",
                isPostCallNeedingData,
                isPostCall
        };

        String[] data1 = new String[]{
                "authToken"
        };

        String[] data2 = new String[]{
                Data.getString("authToken","")
        };

        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{data0,data1,data2});
        
	}
	
	/**
	 * Posts authToken and a "fileData" value, both read from the "authDetails" preferences when
	 * this is called. The response goes to UploadeFileAsyncCall.
	 */
	public void uploadFile() 
	{
		SharedPreferences Data = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		
		UploadeFileAsyncCall asyncCall = new UploadeFileAsyncCall();
		String url = Data.getString("base_url","")+"/api/uploadDocumentApplicantStudent.htm";
		String isPostCallNeedingData = "true";
		String isPostCall = "true";

        String[] data0 = new String[]{
                url,
                "POST",
                isPostCallNeedingData,
                isPostCall
        };

        String[] data1 = new String[]{
                "authToken","fileData"
        };

        String[] data2 = new String[]{
                Data.getString("authToken",""),Data.getString("fileData","")
        };

        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{data0,data1,data2});
        
	}
	
/**
 * Posts the given original admission document id together with the auth token. The response is
 * handled by UploadedDocumentAsyncCall.
 */
public void uploadedDoc(String getAdmissionDocId) 
{
		
		SharedPreferences Data = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		
		UploadedDocumentAsyncCall asyncCall = new UploadedDocumentAsyncCall();
		String url = Data.getString("base_url","")+"/api/getUploadedDocumentByOriginalAdmissionDocumentId.htm";
		String isPostCallNeedingData = "true";
		String isPostCall = "true";

        String[] data0 = new String[]{
                url,
                "POST",
                isPostCallNeedingData,
                isPostCall
        };

        String[] data1 = new String[]{
                "authToken","originalAdmissionDocumentId"
        };

        String[] data2 = new String[]{
                Data.getString("authToken",""),getAdmissionDocId
        };

        asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{data0,data1,data2});
		
	}
	
	/**
	 * doInBackground performs the request off the main thread. onPostExecute runs on the main
	 * thread, which allows it to set text on the form's views.
	 */
	public class OtherInformationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient client = new HttpClient();
            // params holds three arrays: request descriptor, parameter names and parameter values.
            String result = client.generateRequest(params);

            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {

            try {
                // Expects a top-level JSON array. A body that is not an array throws
                // JSONException, which is printed, leaving the fields unchanged and requesting no
                // documents.
                JSONArray arr=new JSONArray(s);
                // Each element overwrites the same fields, so the last one wins. For example, with
                // two elements the second element's doctor is shown and documentsList runs twice.
                for(int i=0;i<arr.length();i++)
                {
                    JSONObject obj1=arr.getJSONObject(i);
                    // The has() checks turn missing keys into empty text, because getString throws
                    // on an absent key.
                    DrFirstName.setText(obj1.has("doctorFirstName")?obj1.getString("doctorFirstName"):"");
                    DrLastName.setText(obj1.has("doctorLastName")?obj1.getString("doctorLastName"):"");
                    DrAddress.setText(obj1.has("doctorAddress")?obj1.getString("doctorAddress"):"");
                    DrMobNo.setText(obj1.has("doctorNo")?obj1.getString("doctorNo"):"");

                    // The document list is requested only from here, once for each profile
                    // element. An empty array therefore produces no document table.
                    documentsList();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
	
	/**
	 * Turns the document-list response into table rows under a heading row.
	 */
	public class DocumentsListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient client = new HttpClient();
            String result = client.generateRequest(params);

            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                // getBoolean throws if "isError" is missing or not boolean-like. The catch below
                // then skips building the table.
                boolean status = jsonObject.getBoolean("isError");
                if(status==false)
                {
                    JSONArray docArr = jsonObject.getJSONArray("documentInfo");
                    // The heading goes in first so each document row, inserted at i+1, lands below
                    // it.
                    addMonthHeading();

                    for(int i=0;i<docArr.length();i++)
                    {

                        // The anonymous click listener below uses docObj, so it stays bound to
                        // this row's entry.
                        JSONObject docObj=(JSONObject) docArr.get(i);
                        // get throws JSONException when "documentName" is absent, and the catch
                        // then stops adding the remaining rows.
                        documentName=docObj.get("documentName").toString();



                        TableRow row = new TableRow(getContext());

                        textView = new TextView(getContext());

                        // setBackground exists only from API 16. Older versions use
                        // setBackgroundDrawable.
                        if (Build.VERSION.SDK_INT < 16) {
                            textView.setBackgroundDrawable(border);
                        }
                        else {
                            textView.setBackground(border);
                        }


                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(8, 8, 8, 8);
                        textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                        // Serial numbers are one-based: the entry at i = 0 shows "1".
                        String IndexValue=String.valueOf(i+1);
                        textView.setText(IndexValue);
                        row.addView(textView);

                        textView = new TextView(getContext());

                        if (Build.VERSION.SDK_INT < 16) {
                            textView.setBackgroundDrawable(border);
                        }
                        else {
                            textView.setBackground(border);
                        }


                        textView.setGravity(Gravity.LEFT);
                        textView.setPadding(8, 8, 8, 8);
                        textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                        textView.setText(documentName);
                        row.addView(textView);

                        // The field is reassigned for every row and ends up holding the last
                        // button. Each button still keeps its own listener.
                        btnUploadDoc = new Button(getContext());
                        btnUploadDoc.setText("Upload file");
                        btnUploadDoc.setTypeface(Typeface.SANS_SERIF);
                        btnUploadDoc.setBackgroundColor(Color.WHITE);
                        btnUploadDoc.setTextColor(Color.BLUE);
                        btnUploadDoc.setGravity(Gravity.CENTER_HORIZONTAL);
                        btnUploadDoc.setTextSize(14);
                        btnUploadDoc.setPadding(8,8,8,8);
                        btnUploadDoc.setPaintFlags(btnUploadDoc.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG);
                        // Fixed 60 by 60 pixel cell inside the table row.
                        btnUploadDoc.setLayoutParams(new TableRow.LayoutParams(60, 60));
                        // Reads this row's "originalAdmissionDocumentId" before opening the
                        // picker. If that key is missing, get throws and the picker is not opened.
                        btnUploadDoc.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    docObj.get("originalAdmissionDocumentId").toString();
                                    showFileChooser();
                                }

                                catch (JSONException e) {	e.printStackTrace();}
                            }
                        });
                        row.addView(btnUploadDoc);

                        textView = new TextView(getContext());

                        if (Build.VERSION.SDK_INT < 16) {
                            textView.setBackgroundDrawable(border);
                        }
                        else {
                            textView.setBackground(border);
                        }


                        textView.setGravity(Gravity.CENTER);
                        textView.setPadding(8, 8, 8, 8);
                        textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                        // Shows filePath as it stands when the row is built. onActivityResult does
                        // not update existing rows.
                        textView.setText(filePath);
                        row.addView(textView);

                        // row 0 holds the heading
                        tblDocuments.addView(row,i+1);
                    }

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
	
	/**
	 * Parses the response as a JSON object and adds text cells showing its "name" value to a new
	 * table row.
	 */
	public class UploadedDocumentAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient client = new HttpClient();
            String result = client.generateRequest(params);

            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {

            try {
                JSONObject jsonObject = new JSONObject(s);
                
                    TableRow row = new TableRow(getContext());
                    tblDocuments = (TableLayout) row.findViewById(R.id.tblDocuments);
                    
                    
                    for(int i=0;i<jsonObject.length();i++)
                    {

                        // getString throws if "name" is missing, and the catch below then ends the
                        // loop.
                        uploadedDocName=jsonObject.getString("name");



                        
                        TextView textView = new TextView(getContext());

                        if (Build.VERSION.SDK_INT < 16) {
                            textView.setBackgroundDrawable(border);
                        }
                        else {
                            textView.setBackground(border);
                        }


                        textView.setGravity(Gravity.LEFT);
                        textView.setPadding(8, 8, 8, 8);
                        textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                        textView.setText(uploadedDocName);
                        row.addView(textView);

                        tblDocuments.addView(row,i+1);
                    }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
	
	
	private void showFileChooser() {
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * Acts only on this fragment's picker request with RESULT_OK, so cancelled picks are ignored.
     * It resolves the returned URI to a filesystem path through PathUtil and records that path
     * once the file opens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == PICK_FILE_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri selectedFileUri = data.getData();
            String path=null;
            File file=null;

            try {
                // A URISyntaxException is swallowed and leaves path null, which leads to the
                // settings branch below.
                path = PathUtil.getPath(getContext(),selectedFileUri);
                Log.e("absolutePath","=================" + path);
            }catch (URISyntaxException uriEcx){
            }
            if (path != null) {

                file=new File(path);
                FileInputStream inputStream = null;
                try {
                    // Opening the stream confirms the file can be read. On failure the toast is
                    // shown and the method returns, so filePath keeps its previous value.
                    inputStream = new FileInputStream(file);

                }catch (Exception fnf){
                    Toast.makeText(getContext(),"Can't read file or file not found",Toast.LENGTH_SHORT ).show();
                    return;
                }
                // Set only after the open succeeds.
                filePath=path;
            }
            else {
                // When no path can be resolved, opens this app's details screen in system settings
                // and asks the user to grant permission.
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getActivity().getPackageName(), null));
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(getContext(),"Please allow the app permission",Toast.LENGTH_LONG ).show();

            }

        }

    }

    /**
     * Runs the upload request in the background using the same three-array request format as the
     * other tasks.
     */
    public class UploadeFileAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {

           HttpClient client = new HttpClient();
            String result = client.generateRequest(params);

            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {

            try {
                // Any exception from parsing, JSON or otherwise, is printed by the catch and not
                // shown to the user.
                JSONArray jsonArr = new JSONArray(s);
                for(int i=0;i<jsonArr.length();i++)
                {
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
