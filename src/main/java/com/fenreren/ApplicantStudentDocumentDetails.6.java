package com.fenreren;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that lists admission documents as cards inside documnetNameLayout, one card per
 * position in the parallel lists below.
 */
public class ApplicantStudentDocumentDetails extends Activity implements OnClickListener{

	LinearLayout documnetNameLayout;

	/**
	 * Parallel lists: entry i of each belongs to the i-th card, so they must grow and shrink
	 * together.
	 */
	List<String> DocumentCategoryIdList = new ArrayList<String>();
	List<String> admissionDocumentIdList = new ArrayList<String>();
	List<String> DocNameList = new ArrayList<String>();
	List<String> DocDescList = new ArrayList<String>();
	List<String> isCompulsoryList = new ArrayList<String>();
	/**
	 * Static, so these two lists are shared by every instance of this Activity and keep their
	 * entries after it finishes. Each index matches a card position.
	 */
	static List<String> DocumentNameList = new ArrayList<String>();
	static List<String> removeDocIdList = new ArrayList<String>();

	String tempDocumentCategoryId,admissionDocId1;
	int tempPosition;
	String name,documentId,extension,xeroxStatus;
	String originalAdmissionDocumentId,originalAdmissionDocumentName,applicantstudentId,instituteCourseStrengthId,DocumentCategoryId;
	List<String> isDocUploadedList = new ArrayList<String>();
	String isDocUploaded = "false";
	/**
	 * Set by an upload click. While true, onPostExecute rebuilds one card in place instead of
	 * appending new ones.
	 */
	boolean uploadedFlag = false;

	/**
	 * m is the position of the next card built in append mode. doc_name_index is the position
	 * chosen by the last upload click.
	 */
	int m=0,doc_name_index=0;
	/**
	 * Keyed by document name as held in DocNameList.
	 */
	Map<String,String> documentMap = new HashMap<String,String>();




	/**
	 * Applies the server's uploaded-document list to the parallel lists and builds or rebuilds the
	 * matching cards.
	 */
	public class GetUploadedAdmissionDocumentAsyncCall extends AsyncTask<String[], String, String> {

		ProgressDialog progress;

		@Override
		protected String doInBackground(String[]... params) {
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Dismiss first, so the early return on bad data below cannot leave the dialog on
			// screen.
			if (progress != null) {
				progress.hide();
				progress.dismiss();
				progress = null;
			}

			// Parse once only to validate. A result that is not a JSON object shows the connection
			// toast and returns before any list or card is touched.
			try {
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				return;
			}
			try {
				JSONObject resultJson = new JSONObject(result);
				boolean is_error = resultJson.getBoolean("isError");
				if (!is_error) {
					JSONArray uploadedDocListJsonArray = resultJson.getJSONArray("uploadedDocList");
					// An empty uploadedDocList adds no cards and leaves m unchanged.
					if (uploadedDocListJsonArray.length() > 0) {

						for (int i = 0; i < uploadedDocListJsonArray.length(); i++) {
							JSONObject resultObj = (JSONObject) uploadedDocListJsonArray.get(i);

							xeroxStatus = resultObj.has("xeroxStatus") ? resultObj.getString("xeroxStatus") :"";

							// Only "true" statuses are stored, so isDocUploadedList.size() counts
							// uploaded entries and is not indexed by position.
							if(xeroxStatus.equalsIgnoreCase("true")){
								isDocUploadedList.add(xeroxStatus);
							}							

							originalAdmissionDocumentId = resultObj.has("originalAdmissionDocumentId") ? resultObj.getString("originalAdmissionDocumentId") :"";

							originalAdmissionDocumentName = resultObj.has("originalAdmissionDocumentName") ? resultObj.getString("originalAdmissionDocumentName") :"";

							applicantstudentId = resultObj.has("applicantstudentId") ? resultObj.getString("applicantstudentId") :"";

							instituteCourseStrengthId = resultObj.has("instituteCourseStrengthId") ? resultObj.getString("instituteCourseStrengthId") :"";

							DocumentCategoryId = resultObj.has("DocumentCategoryId") ? resultObj.getString("DocumentCategoryId") :"";

							DocumentCategoryIdList.add(DocumentCategoryId);

							JSONArray docJArray = resultObj.getJSONArray("docJArray");

							if(docJArray.length()>0){
								isDocUploaded = "";
								isDocUploaded = "true";
								for (int j = 0; j < docJArray.length(); j++) {
									JSONObject resultObj1 = (JSONObject) docJArray.get(j);

									name = resultObj1.has("name") ? resultObj1.getString("name") :"";

									documentId = resultObj1.has("documentId") ? resultObj1.getString("documentId") :"";

									extension = resultObj1.has("extension") ? resultObj1.getString("extension") :"";

									// After an upload click the response describes the document
									// just uploaded. Its file therefore overwrites slot
									// tempPosition instead of appending, which would shift every
									// later index.
									if(uploadedFlag){
										DocumentNameList.set(tempPosition, name);
										removeDocIdList.set(tempPosition, documentId);
									}else{
										// Each file appends one entry. These lists stay aligned
										// with card index m only while each document carries at
										// most one file.
										DocumentNameList.add(name);
										removeDocIdList.add(documentId);
									}
								}
							}else{
								// No files still appends an empty placeholder, so the slot count
								// keeps matching the card count. The empty name later shows the
								// upload button.
								isDocUploaded = "";
								DocumentNameList.add("");
								removeDocIdList.add("");
								isDocUploaded = "false";
							}

							if(uploadedFlag){
								// Replace the card of the document that was just uploaded
								if(documentMap.containsKey(DocNameList.get(doc_name_index))){
									// The stored value is taken as "prefix@@status", e.g.
									// "x@@false" becomes "x@@true". If the value has no "@@", s[0]
									// is the whole value and the status is appended after a new
									// separator.
									String []s = documentMap.get(DocNameList.get(doc_name_index)).split("@@");
									String s1 = s[0]+"@@"+isDocUploaded;
									documentMap.put(DocNameList.get(doc_name_index), s1);
									System.out.println(documentMap);
								}
								
								LinearLayout docLayout = new LinearLayout(ApplicantStudentDocumentDetails.this);
								LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

								LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
								lp1.setMargins(5, 10, 5, 5);

								docLayout.setOrientation(LinearLayout.VERTICAL);
								LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
								lp.setMargins(10, 20, 10, 10);
								docLayout.setLayoutParams(lp);
								docLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.linear_layout_border));
								docLayout.setPadding(5, 5, 5, 5);

								LinearLayout docSrNo = new LinearLayout(ApplicantStudentDocumentDetails.this);
								docSrNo.setOrientation(LinearLayout.HORIZONTAL);
								docSrNo.setWeightSum(1);
								docSrNo.setLayoutParams(lp1);

								LinearLayout docName = new LinearLayout(ApplicantStudentDocumentDetails.this);
								docName.setOrientation(LinearLayout.HORIZONTAL);
								docName.setWeightSum(1);
								docName.setLayoutParams(lp1);

								LinearLayout docDesc = new LinearLayout(ApplicantStudentDocumentDetails.this);
								docDesc.setOrientation(LinearLayout.HORIZONTAL);
								docDesc.setWeightSum(1);
								docDesc.setLayoutParams(lp1);

								
								LinearLayout uploadedDocNameLayout = new LinearLayout(ApplicantStudentDocumentDetails.this);
								uploadedDocNameLayout.setOrientation(LinearLayout.VERTICAL);
								LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
								lp3.setMargins(0, 10, 0, 0);
								uploadedDocNameLayout.setLayoutParams(lp1);
								uploadedDocNameLayout.setVisibility(View.GONE);


								LinearLayout uploadedDocName = new LinearLayout(ApplicantStudentDocumentDetails.this);
								uploadedDocName.setOrientation(LinearLayout.HORIZONTAL);
								uploadedDocName.setWeightSum(1);
								uploadedDocName.setLayoutParams(lp1);

								
								TextView txtSrNo = new TextView(ApplicantStudentDocumentDetails.this);
								TextView txtSrNoValue = new TextView(ApplicantStudentDocumentDetails.this);

								TextView txtDocName = new TextView(ApplicantStudentDocumentDetails.this);
								TextView txtDocNameValue = new TextView(ApplicantStudentDocumentDetails.this);

								TextView txtDocDsc = new TextView(ApplicantStudentDocumentDetails.this);
								TextView txtDocDscValue = new TextView(ApplicantStudentDocumentDetails.this);

								TextView uploadDoc = new TextView(ApplicantStudentDocumentDetails.this);
								TextView txtAttachedDoc = new TextView(ApplicantStudentDocumentDetails.this);
								TextView fileSize = new TextView(ApplicantStudentDocumentDetails.this);
								Button btnUploadDoc = new Button(ApplicantStudentDocumentDetails.this);
								btnUploadDoc.setVisibility(View.GONE);
								final String doc_name = DocNameList.get(tempPosition);
								Log.e("doc_name1=", "" + doc_name);

								final String doc_desc = DocDescList.get(tempPosition);
								Log.e("doc_desc1=", "" + doc_name);

								final String uploaded_doc_name = DocumentNameList.get(tempPosition);
								Log.e("uploaded_doc_name1=", "" + uploaded_doc_name);


								// The old card is removed and the rebuilt one is inserted at the
								// same index, so tempPosition must match the card's index in
								// documnetNameLayout.
								documnetNameLayout.removeViewAt(tempPosition);


								LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
								// Both children are MATCH_PARENT, so LinearLayout shares out
								// negative leftover space. In a row of width W, the 0.7 child ends
								// at 0.3W and the 0.3 child at 0.7W.
								lp4.weight = 0.7f;

								txtSrNo.setLayoutParams(lp4);
								txtSrNo.setTextSize(12);
								txtSrNo.setText("Sr No.");

								LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
								lp5.weight = 0.3f;

								txtSrNoValue.setLayoutParams(lp5);
								txtSrNoValue.setTextSize(12);
								// The serial number is 1-based: position 0 shows "1".
								txtSrNoValue.setText(""+(tempPosition+1));

								docSrNo.addView(txtSrNo);
								docSrNo.addView(txtSrNoValue);

								if(isCompulsoryList.get(doc_name_index).equalsIgnoreCase("true")){
									txtDocName.setLayoutParams(lp4);
									txtDocName.setTextSize(12);
									txtDocName.setText(R.string.uploaded_doc_name);
								}else{
									txtDocName.setLayoutParams(lp4);
									txtDocName.setTextSize(12);
									txtDocName.setText("Document Name");
								}


								txtDocNameValue.setLayoutParams(lp5);
								txtDocNameValue.setTextSize(12);
								txtDocNameValue.setText(doc_name);


								docName.addView(txtDocName);
								docName.addView(txtDocNameValue);

								txtDocDsc.setLayoutParams(lp4);
								txtDocDsc.setTextSize(12);
								txtDocDsc.setText("Description");

								txtDocDscValue.setLayoutParams(lp5);
								txtDocDscValue.setTextSize(12);
								txtDocDscValue.setText(doc_desc);

								docDesc.addView(txtDocDsc);
								docDesc.addView(txtDocDscValue);

								// An empty name means nothing is attached, so show the upload
								// button and hide the attachment row. Otherwise do the reverse.
								if(uploaded_doc_name.equalsIgnoreCase("")){
									btnUploadDoc.setVisibility(View.VISIBLE);
									uploadedDocNameLayout.setVisibility(View.GONE);
								}else{
									btnUploadDoc.setVisibility(View.GONE);
									uploadedDocNameLayout.setVisibility(View.VISIBLE);
								}


								uploadDoc.setTextSize(12);
								uploadDoc.setText("Attachment");

								txtAttachedDoc.setLayoutParams(lp5);
								txtAttachedDoc.setTextSize(12);
								txtAttachedDoc.setText(uploaded_doc_name);
								txtAttachedDoc.setTextColor(getResources().getColor(R.color.blue));
								// Adds the underline flag to the description's paint flags, so the
								// attachment name reads as a link.
								txtAttachedDoc.setPaintFlags(txtDocDscValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

								ImageView imgRemove = new ImageView(ApplicantStudentDocumentDetails.this);
								imgRemove.setLayoutParams(lp4);
								imgRemove.setImageDrawable(getResources().getDrawable(R.drawable.img_cancel));
								// The view id doubles as the list position. The remove handler
								// reads it back with getId() to index removeDocIdList and
								// DocumentNameList, so it must equal the card's index.
								imgRemove.setId(doc_name_index);
								Log.e("imgId=>", ""+doc_name_index);


								imgRemove.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										uploadedDocNameLayout.setVisibility(View.GONE);
										txtAttachedDoc.setText("");
										btnUploadDoc.setVisibility(View.VISIBLE);
										int remove_position = v.getId();									
										Log.e("remove_position=>", ""+remove_position);

										// Read the server id before blanking the entry below. In
										// the other order the request would carry an empty docId.
										String remove_doc_id = removeDocIdList.get(remove_position);

										removeDocIdList.set(remove_position, "");
										DocumentNameList.set(remove_position, "");
										SharedPreferences mPreferences = getSharedPreferences("authDetails", 0);
										RemoveDocumentAsyncCall removeDocumentAsyncCall = new RemoveDocumentAsyncCall();
										String urlPair[] = { mPreferences.getString("base_url", "")+ "/api/removeUploadedDocumentById1.htm","POST", "true", "true" };

										String c = "authToken";
										String d = "docId";
										String valueArr[] = {mPreferences.getString("authToken",""), remove_doc_id };
										String keyArr[] = { c, d };
										Log.e("removeDocId=>", ""+remove_doc_id);
										// The thread pool executor keeps this request from queuing
										// behind other AsyncTasks on the default serial executor.
										removeDocumentAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlPair,keyArr, valueArr);
									}
								});

								uploadedDocName.addView(txtAttachedDoc);
								uploadedDocName.addView(imgRemove);
								uploadedDocNameLayout.addView(uploadDoc);
								uploadedDocNameLayout.addView(uploadedDocName);



								fileSize.setText(R.string.doc_size);
								fileSize.setTextSize(12);
								fileSize.setGravity(Gravity.RIGHT);

								LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
								lp2.setMargins(5, 5, 5, 5);
								btnUploadDoc.setLayoutParams(lp2);
								btnUploadDoc.setTextSize(12);
								btnUploadDoc.setPadding(10, 10, 10, 10);
								btnUploadDoc.setTextColor(getResources().getColor(R.color.white));
								btnUploadDoc.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundcorner));
								btnUploadDoc.setText("Upload Document");					
								btnUploadDoc.setId(doc_name_index);
								btnUploadDoc.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										// Record this position's ids and switch to replace mode
										// before opening the chooser, so the next response
										// rebuilds this card instead of adding one.
										int position = v.getId();
										tempDocumentCategoryId = DocumentCategoryIdList.get(position);
										admissionDocId1 = admissionDocumentIdList.get(position);
										Log.e("admissionDocId12=>", admissionDocId1+"");
										uploadedFlag = true;

										doc_name_index = position;
										showFileChooser(position);
									}
								});

								docLayout.addView(docSrNo);
								docLayout.addView(docName);
								docLayout.addView(docDesc);
								docLayout.addView(uploadedDocNameLayout);
								docLayout.addView(fileSize);
								docLayout.addView(btnUploadDoc);
								
								// Insert rather than append, so the rebuilt card keeps its place
								// and its serial number.
								documnetNameLayout.addView(docLayout,tempPosition);
								
							}else{
								// Here the status is concatenated straight onto the stored value,
								// e.g. "x@@" becomes "x@@true". The replace path above depends on
								// that "@@" separator being present.
								if(documentMap.containsKey(DocNameList.get(m))){
									documentMap.put(DocNameList.get(m), documentMap.get(DocNameList.get(m))+isDocUploaded);
								}						

								LinearLayout docLayout = new LinearLayout(ApplicantStudentDocumentDetails.this);
								LinearLayout.LayoutParams lp0 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
								LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
								lp1.setMargins(5, 10, 5, 5);

								docLayout.setOrientation(LinearLayout.VERTICAL);
								LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
								lp.setMargins(10, 20, 10, 10);
								docLayout.setLayoutParams(lp);
								docLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.linear_layout_border));
								docLayout.setPadding(5, 5, 5, 5);

								LinearLayout docSrNo = new LinearLayout(ApplicantStudentDocumentDetails.this);
								docSrNo.setOrientation(LinearLayout.HORIZONTAL);
								docSrNo.setWeightSum(1);
								docSrNo.setLayoutParams(lp1);

								LinearLayout docName = new LinearLayout(ApplicantStudentDocumentDetails.this);
								docName.setOrientation(LinearLayout.HORIZONTAL);
								docName.setWeightSum(1);
								docName.setLayoutParams(lp1);

								LinearLayout docDesc = new LinearLayout(ApplicantStudentDocumentDetails.this);
								docDesc.setOrientation(LinearLayout.HORIZONTAL);
								docDesc.setWeightSum(1);
								docDesc.setLayoutParams(lp1);

								LinearLayout uploadedDocNameLayout = new LinearLayout(ApplicantStudentDocumentDetails.this);
								uploadedDocNameLayout.setOrientation(LinearLayout.VERTICAL);
								LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
								lp3.setMargins(0, 10, 0, 0);
								uploadedDocNameLayout.setLayoutParams(lp1);
								uploadedDocNameLayout.setVisibility(View.GONE);


								LinearLayout uploadedDocName = new LinearLayout(ApplicantStudentDocumentDetails.this);
								uploadedDocName.setOrientation(LinearLayout.HORIZONTAL);
								uploadedDocName.setWeightSum(1);
								uploadedDocName.setLayoutParams(lp1);

								TextView txtSrNo = new TextView(ApplicantStudentDocumentDetails.this);
								TextView txtSrNoValue = new TextView(ApplicantStudentDocumentDetails.this);

								TextView txtDocName = new TextView(ApplicantStudentDocumentDetails.this);
								TextView txtDocNameValue = new TextView(ApplicantStudentDocumentDetails.this);

								TextView txtDocDsc = new TextView(ApplicantStudentDocumentDetails.this);
								TextView txtDocDscValue = new TextView(ApplicantStudentDocumentDetails.this);

								TextView uploadDoc = new TextView(ApplicantStudentDocumentDetails.this);
								TextView txtAttachedDoc = new TextView(ApplicantStudentDocumentDetails.this);
								TextView fileSize = new TextView(ApplicantStudentDocumentDetails.this);
								Button btnUploadDoc = new Button(ApplicantStudentDocumentDetails.this);
								btnUploadDoc.setVisibility(View.GONE);
								final String doc_name = DocNameList.get(m);
								Log.e("doc_name=", "" + doc_name);

								final String doc_desc = DocDescList.get(m);
								Log.e("doc_desc=", "" + doc_name);

								final String uploaded_doc_name = DocumentNameList.get(m);
								Log.e("uploaded_doc_name=", "" + uploaded_doc_name);

								LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
								lp4.weight = 0.7f;

								txtSrNo.setLayoutParams(lp4);
								txtSrNo.setTextSize(12);
								txtSrNo.setText("Sr No.");

								LinearLayout.LayoutParams lp5 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
								lp5.weight = 0.3f;

								txtSrNoValue.setLayoutParams(lp5);
								txtSrNoValue.setTextSize(12);
								txtSrNoValue.setText(""+(m+1));

								docSrNo.addView(txtSrNo);
								docSrNo.addView(txtSrNoValue);

								if(isCompulsoryList.get(m).equalsIgnoreCase("true")){
									txtDocName.setLayoutParams(lp4);
									txtDocName.setTextSize(12);
									txtDocName.setText(R.string.uploaded_doc_name);
								}else{
									txtDocName.setLayoutParams(lp4);
									txtDocName.setTextSize(12);
									txtDocName.setText("Document Name");
								}


								txtDocNameValue.setLayoutParams(lp5);
								txtDocNameValue.setTextSize(12);
								txtDocNameValue.setText(doc_name);


								docName.addView(txtDocName);
								docName.addView(txtDocNameValue);

								txtDocDsc.setLayoutParams(lp4);
								txtDocDsc.setTextSize(12);
								txtDocDsc.setText("Description");

								txtDocDscValue.setLayoutParams(lp5);
								txtDocDscValue.setTextSize(12);
								txtDocDscValue.setText(doc_desc);

								docDesc.addView(txtDocDsc);
								docDesc.addView(txtDocDscValue);

								// Captured by the download listener at build time. A later change
								// to this slot in DocumentNameList does not change what this card
								// downloads.
								final String finalUploaded_doc_name = uploaded_doc_name;
								if(finalUploaded_doc_name.equalsIgnoreCase("")){
									btnUploadDoc.setVisibility(View.VISIBLE);
									uploadedDocNameLayout.setVisibility(View.GONE);
								}else{
									btnUploadDoc.setVisibility(View.GONE);
									uploadedDocNameLayout.setVisibility(View.VISIBLE);
								}


								uploadDoc.setTextSize(12);
								uploadDoc.setText("Attachment");

								txtAttachedDoc.setLayoutParams(lp5);
								txtAttachedDoc.setTextSize(12);
								txtAttachedDoc.setText(finalUploaded_doc_name);
								txtAttachedDoc.setTextColor(getResources().getColor(R.color.blue));
								txtAttachedDoc.setPaintFlags(txtDocDscValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

								txtAttachedDoc.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										Log.e("in downloading document", "downloading document");
										SharedPreferences mPreferences = getSharedPreferences("authDetails", 0);
										DownloadManager downloadManager = (DownloadManager) getSystemService(getApplicationContext().DOWNLOAD_SERVICE);
										// The stored name is appended to base_url, so it must be a
										// path relative to that URL.
										Uri uri = Uri.parse(mPreferences.getString("base_url", "")+finalUploaded_doc_name);
										DownloadManager.Request request = new DownloadManager.Request(uri);
										request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
										.setTitle(finalUploaded_doc_name); // Title of the Download Notification
										downloadManager.enqueue(request); // enqueue puts the download request in the queue.
										Toast.makeText(getApplicationContext(), "Downloading File: "+finalUploaded_doc_name, Toast.LENGTH_LONG).show();
									}
								});

								ImageView imgRemove = new ImageView(ApplicantStudentDocumentDetails.this);
								imgRemove.setLayoutParams(lp4);
								imgRemove.setImageDrawable(getResources().getDrawable(R.drawable.img_cancel));
								// Same rule as above: m is this card's position, and both click
								// handlers read it back as the index into the parallel lists.
								imgRemove.setId(m);
								Log.e("imgId=>", ""+m);


								imgRemove.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										uploadedDocNameLayout.setVisibility(View.GONE);
										txtAttachedDoc.setText("");
										btnUploadDoc.setVisibility(View.VISIBLE);
										int remove_position = v.getId();									
										Log.e("remove_position=>", ""+remove_position);

										// Take the id first, then clear both lists so the slot
										// reads as "not uploaded" for the next response and for
										// any later upload.
										String remove_doc_id = removeDocIdList.get(remove_position);

										removeDocIdList.set(remove_position, "");
										DocumentNameList.set(remove_position, "");

										SharedPreferences mPreferences = getSharedPreferences("authDetails", 0);
										RemoveDocumentAsyncCall removeDocumentAsyncCall = new RemoveDocumentAsyncCall();
										String urlPair[] = { mPreferences.getString("base_url", "")
										+ "/api/removeUploadedDocumentById1.htm", "POST", "true",
										"true" };

										String c = "authToken";
										String d = "docId";
										String valueArr[] = {mPreferences.getString("authToken",""), remove_doc_id };
										String keyArr[] = { c, d };
										Log.e("removeDocId=>", ""+remove_doc_id);
										removeDocumentAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, urlPair,keyArr, valueArr);
									}
								});

								uploadedDocName.addView(txtAttachedDoc);
								uploadedDocName.addView(imgRemove);
								uploadedDocNameLayout.addView(uploadDoc);
								uploadedDocNameLayout.addView(uploadedDocName);

								fileSize.setText(R.string.doc_size);
								fileSize.setTextSize(12);
								fileSize.setGravity(Gravity.RIGHT);

								// The fixed height of 100 is in pixels, because LayoutParams takes
								// raw pixel sizes.
								LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,100);
								lp2.setMargins(5, 30, 5, 10);
								btnUploadDoc.setLayoutParams(lp2);
								btnUploadDoc.setTextSize(12);
								btnUploadDoc.setTextColor(getResources().getColor(R.color.white));
								btnUploadDoc.setBackgroundDrawable(getResources().getDrawable(R.drawable.roundcorner));
								btnUploadDoc.setText("Upload Document");					
								btnUploadDoc.setId(m);
								btnUploadDoc.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										// Same as the replace card: store the ids for this
										// position and set uploadedFlag before the chooser opens.
										int position = v.getId();
										tempDocumentCategoryId = DocumentCategoryIdList.get(position);
										admissionDocId1 = admissionDocumentIdList.get(position);
										Log.e("admissionDocId12=>", admissionDocId1+"");
										uploadedFlag = true;

										doc_name_index = position;
										showFileChooser(position);
									}
								});

								docLayout.addView(docSrNo);
								docLayout.addView(docName);
								docLayout.addView(docDesc);
								docLayout.addView(uploadedDocNameLayout);
								docLayout.addView(btnUploadDoc);
								docLayout.addView(fileSize);
								documnetNameLayout.addView(docLayout);
								// Only the append path advances m. The replace path rebuilds an
								// existing slot and leaves it unchanged.
								m++;
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		}
	}

}
