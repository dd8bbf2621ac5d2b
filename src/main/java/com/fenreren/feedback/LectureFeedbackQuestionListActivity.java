/*
 * Loads a list of feedback questions from the server for one attended session and posts the
 * student's ratings and remark back. The "feedbackType" extra picks the flow: "1" uses the lecture
 * endpoints keyed by subjectwiseBatchStudentAttendanceId, and "2" uses the clinical endpoints
 * keyed by clinicalRotationStudentAttendanceId plus deptId. Each load task fills the shared
 * feedbackQuestionList and binds it to a FeedbackQuestionListAdapter. The submit button later
 * reads that same list to build the "questionId_rating" pairs. A successful save, or Up or Back,
 * reopens LectureWiseFeedbackActivity and finishes this screen.
 */
package com.fenreren.feedback;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.HttpClient;
import com.fenreren.R;
import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.FeedbackQuestionListAdapter;
import com.fenreren.model.FeedbackQuestion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LectureFeedbackQuestionListActivity extends Activity {
	ListView list;
	TextView txtFeedbackRemark,txtWarning;
	/**
	 * Stays null until a load task gets a non-error JSON reply, so submit does nothing before
	 * then. Each successful load replaces it with a new list whose ratings all start at "0".
	 */
	List<FeedbackQuestion> feedbackQuestionList;
	StudentAccountDetails studentAccountDetails;
	LinearLayout layoutMsg;
	LinearLayout layoutFeedbackQuestion;
	/**
	 * Raw extra with no default, so it can be null. Every comparison uses
	 * "1".equalsIgnoreCase(...), which is simply false for null, so no load starts and submit does
	 * nothing.
	 */
	String feedbackType;
	SharedPreferences pref;
	LinearLayout feedbackLayout;
	/**
	 * Not used on this screen; it is handed back to LectureWiseFeedbackActivity only after a
	 * successful save.
	 */
	String dropDownSelectionId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lecture_feedback_question_list);
		
		this.txtWarning = (TextView) findViewById(R.id.txtWarning);
		txtWarning.setText("");
		this.layoutMsg = (LinearLayout) findViewById(R.id.layoutMsg);
		layoutMsg.setVisibility(View.GONE);
		feedbackLayout = (LinearLayout) findViewById(R.id.layoutFeedbackQuestion);
		
		Intent intent = getIntent();
		
		// Each id falls back to "0" when its extra is absent, so a request always sends a value
		// for that field.
		String subjectwiseBatchStudentAttendanceId = "0";
		String clinicalRotationStudentAttendanceId = "0";
		String deptId = "0";
		if (intent.hasExtra("subjectwiseBatchStudentAttendanceId")) {
			subjectwiseBatchStudentAttendanceId = intent
		                	.getStringExtra("subjectwiseBatchStudentAttendanceId");
    	}
		
		if (intent.hasExtra("clinicalRotationStudentAttendanceId")) {
			clinicalRotationStudentAttendanceId = intent
		                	.getStringExtra("clinicalRotationStudentAttendanceId");
    	}
		
		if (intent.hasExtra("deptId")) {
			deptId = intent
		                	.getStringExtra("deptId");
    	}
		
		this.feedbackType = intent.getStringExtra("feedbackType");
		if (intent.hasExtra("dropDownSelectionId")) {
			this.dropDownSelectionId = intent
			.getStringExtra("dropDownSelectionId");
		} else {
			this.dropDownSelectionId = "0";
		}
		
		try {
		  getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));  	  
	    } catch(NullPointerException ex) {
	    	
	    }
		getActionBar().setDisplayShowHomeEnabled(true);
		// Maps "1", "2" and "3" to their titles; any other value, including null, leaves the title
		// empty.
		getActionBar().setTitle(
				"1".equalsIgnoreCase(feedbackType) ? "Lecture wise feedback"
						: "2".equalsIgnoreCase(feedbackType) ? "Day wise feedback"
								: "3".equalsIgnoreCase(feedbackType) ? "Adhoc session feedback"
										: "");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		this.txtFeedbackRemark = (TextView) findViewById(R.id.txtFeedbackRemark);
		
		// Only types "1" and "2" start a load. Type "3" gets a title but no question list, and its
		// submit branch is missing, so the button has no effect for it.
		if ("1".equalsIgnoreCase(feedbackType)) {
			getStudentFeedbackQuestionList(subjectwiseBatchStudentAttendanceId);
		} else if ("2".equalsIgnoreCase(feedbackType)) {
			getClinicalStudentFeedbackQuestionList(clinicalRotationStudentAttendanceId,deptId);
		}
		
		// Final copies so the anonymous click listener can capture the ids chosen above.
		final String subjectwiseAttendanceId = subjectwiseBatchStudentAttendanceId;
		final String clinicalAttendanceId = clinicalRotationStudentAttendanceId;
		Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				List<String> ratings = new ArrayList<String>();
				// Guards against a tap before any load has succeeded. After a load that returned
				// an empty array the list is empty but not null, so submit goes ahead with an
				// empty rating string.
				if (feedbackQuestionList == null) {
					return;
				}
				// Each entry is id and rating joined by an underscore, e.g. question "12" rated
				// "4" gives "12_4". The save methods later join the entries with commas, e.g.
				// "12_4,15_0".
				for (FeedbackQuestion feedbackQuestion:feedbackQuestionList) {
					ratings.add(feedbackQuestion.getQuestionId() + "_"
							+ feedbackQuestion.getRating());
				}
				if ("1".equalsIgnoreCase(feedbackType)) {
					// The remark must hold more than whitespace. The check trims it, but the save
					// methods send the untrimmed text.
					if (!txtFeedbackRemark.getText().toString().trim().isEmpty()) {
						saveFeedbackQuestionRatings(ratings, subjectwiseAttendanceId);	
					} else {
						txtWarning.setText("Please enter remark..!!");
					}
				} else if ("2".equalsIgnoreCase(feedbackType)) {
					if (!txtFeedbackRemark.getText().toString().trim().isEmpty()) {
						saveClinicalBatchFeedbackQuestionRatings(ratings,clinicalAttendanceId);
					} else {
						txtWarning.setText("Please enter remark..!!");
					}
					
				}
			}
		});
		
		studentAccountDetails = new StudentAccountDetails();
	    // The "authDetails" preferences are also where every request reads base_url and authToken
	    // from.
	    pref = getSharedPreferences("authDetails", 0);
		
		@SuppressWarnings("deprecation")
		ImageView imageView = new ImageView(getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        // Puts the account image into the action bar; tapping it, below, opens an account-details
        // dialog built from the same preferences.
        studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imageView);
        studentAccountDetails.getAccountDetails(pref);
        
        
        imageView.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				    AlertDialog.Builder builder = new AlertDialog.Builder(LectureFeedbackQuestionListActivity.this);
					LayoutInflater li = getLayoutInflater();
					studentAccountDetails.viewAccountDetails(pref,li,builder);
					
			  }
		});
        
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any items, so the only action bar action is Up, handled
		// below.
		return true;
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {

		if(item.getItemId() == android.R.id.home){
			Intent intent = new Intent(LectureFeedbackQuestionListActivity.this,LectureWiseFeedbackActivity.class)
			.putExtra("feedbackType", feedbackType);
    		// setFlags replaces the whole flag set, so after the next line the intent carries only
    		// FLAG_ACTIVITY_REORDER_TO_FRONT.
    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    		startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
			finish();
		}
		

		return super.onOptionsItemSelected(item);
	}
	
	 @Override
    public void onBackPressed() {		
		// Back behaves the same as Up: it returns to the list screen with feedbackType but without
		// dropDownSelectionId.
		Intent intent = new Intent(LectureFeedbackQuestionListActivity.this,LectureWiseFeedbackActivity.class)
		.putExtra("feedbackType", feedbackType);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
		finish();		
    	super.onBackPressed();
    } 
	
	 /**
	  * Starts the lecture question load; results arrive in
	  * StudentFeedbackQuestionListAsyncCall.onPostExecute on the UI thread.
	  */
	 public void getStudentFeedbackQuestionList(String subjectwiseBatchStudentAttendanceId) {
			
			try {

				SharedPreferences pref = getSharedPreferences("authDetails", 0);
				StudentFeedbackQuestionListAsyncCall studentFeedbackQuestionListAsyncCall = new StudentFeedbackQuestionListAsyncCall();
				
				// An absent base_url yields a path-only string, which the request still receives
				// as its URL.
				String url = pref.getString("base_url","")
		                + "/api/getStudentFeedbackQuestionList.htm";
				
				// HttpClient.generateRequest gets three arrays: the URL and method with two flag
				// strings, then the parameter names, then their values. Names and values are
				// paired by index, so both arrays must keep the same order and length.
				String []arr1 = { url,"POST","true","true" };
				String []arr2 = { "authToken","subjectwiseBatchStudentAttendanceId"};
				String []arr3 = {pref.getString("authToken",""),  subjectwiseBatchStudentAttendanceId };
		
				// THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
				// queueing behind them on the serial executor.
				studentFeedbackQuestionListAsyncCall.executeOnExecutor(
				        AsyncTask.THREAD_POOL_EXECUTOR, arr1, arr2, arr3);
				
			    } catch (Exception ex) {
			    ex.printStackTrace();
			    Toast.makeText(getApplicationContext(),
			            ex.getMessage(),
			            Toast.LENGTH_LONG).show();
			   }
		
		}
	 
	 /**
	  * Runs the question request off the UI thread and, on a valid reply, replaces
	  * feedbackQuestionList and binds it to the list view.
	  */
	 public class StudentFeedbackQuestionListAsyncCall extends AsyncTask<String[], String, String>
		 {
			ProgressDialog progress;
			@Override
			protected void onPreExecute() {
				progress = new ProgressDialog(LectureFeedbackQuestionListActivity.this);
			    progress.setMessage("Please wait...");
			    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			    progress.show();
			}
			
			@Override
			protected String doInBackground(String[]... data) {
				
				HttpClient httpClient = new HttpClient();
			    String responseText = httpClient.generateRequest(data);
		
			    return responseText;
				
			}
			
			@Override
		    protected void onProgressUpdate(String... values) {
		        super.onProgressUpdate(values);
		       }
			
			@Override
			protected void onPostExecute(String responseText) {
				// The spinner is both hidden and dismissed, then the field is cleared so the
				// dialog is not reused.
				progress.hide();
				
				if (progress != null) {
			        progress.dismiss();
			        progress = null;
			        }
                // A first parse only checks that the reply is JSON. A null or non-JSON reply shows
                // the parser's message in a toast and stops before any view changes.
                try {

					@SuppressWarnings("unused")
					JSONObject jsonObject = new JSONObject(responseText);
					

				} catch (Exception ex) {
					try {
						ex.printStackTrace();
						Toast.makeText(getApplicationContext(),
							                       ex.getMessage(),
						                Toast.LENGTH_LONG).show(); 

					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				}

				try {

					JSONObject jsonObject = new JSONObject(responseText);
                    // getBoolean throws when isError is missing or not a boolean. That throw lands
                    // in the outer catch, which only logs it.
                    String isError = jsonObject.getBoolean("isError")+"";
					
					if ("false".equals(isError)) {
						// The old list is discarded before parsing, so a reply whose items fail to
						// parse leaves a partly filled list that is never bound to the view.
						feedbackQuestionList = new ArrayList<FeedbackQuestion>();
						JSONArray questionListArr = jsonObject.getJSONArray("questionList");
						if (questionListArr.length()>0) {
							// With at least one question the form is shown and the "no questions"
							// message hidden; an empty array does the reverse.
							feedbackLayout.setVisibility(View.VISIBLE);
							layoutMsg.setVisibility(View.GONE);
							for (int i = 0; i < questionListArr.length(); i++) {
								JSONObject questionObj = questionListArr.getJSONObject(i);
								
								// Ids and texts are read with get(...).toString(), so numeric ids
								// become their decimal strings. Every rating starts at "0" until
								// the adapter's rows change it.
								feedbackQuestionList.add(new FeedbackQuestion()
								.setQuestionId(questionObj.get("lectureFeedbackQuestionsId").toString())
								.setQuestion(questionObj.get("lectureFeedbackQuestions").toString())
								.setRating("0"));
								
							}
							
							// The adapter receives the same list object that submit later reads,
							// so ratings set through the rows reach the request.
							FeedbackQuestionListAdapter fbqAdapter = new FeedbackQuestionListAdapter(LectureFeedbackQuestionListActivity.this, feedbackQuestionList);
							list = (ListView) findViewById(R.id.list);
					        list.setAdapter(fbqAdapter);
					        // The click listener is empty; row clicks have no effect.
					        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
								}
							});
					        
						} else {
							layoutMsg.setVisibility(View.VISIBLE);
							feedbackLayout.setVisibility(View.GONE);
						}
						
					
				   } else {
					// On isError true, the server's errorMessage is shown and the view state is
					// left as it was.
					Toast.makeText(getApplicationContext(),
						jsonObject.get("errorMessage").toString(),
						Toast.LENGTH_LONG).show();
						return;
				    }
					
				} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}
	 
	 /**
	  * Sends the lecture ratings and remark. The reply is handled in
	  * SaveFeedbackQuestionRatingAsyncCall, which on success reopens the list screen.
	  */
	 public void saveFeedbackQuestionRatings(List<String> ratings,String subjectwiseBatchStudentAttendanceId) {
		try {

			SharedPreferences pref = getSharedPreferences("authDetails", 0);
			SaveFeedbackQuestionRatingAsyncCall saveFeedbackQuestionRatingAsyncCall = new SaveFeedbackQuestionRatingAsyncCall();
			
			String url = pref.getString("base_url","")
			+ "/api/saveFeedbackQuestionRatings.htm";
			
			String []arr1 = { url,"POST","true","true" };
			String []arr2 = { "authToken","subjectwiseBatchStudentAttendanceId","questionRatingArray","feedbackRemark"};
			// Same name/value pairing as the load: ratings are comma-joined into
			// questionRatingArray and the remark is sent as typed.
			String []arr3 = {pref.getString("authToken",""),  
					subjectwiseBatchStudentAttendanceId,
					TextUtils.join(",", ratings),
					this.txtFeedbackRemark.getText().toString()};
	
			saveFeedbackQuestionRatingAsyncCall.executeOnExecutor(
			        AsyncTask.THREAD_POOL_EXECUTOR, arr1, arr2, arr3);
			
		    } catch (Exception ex) {
		    ex.printStackTrace();
		    Toast.makeText(getApplicationContext(),
		            ex.getMessage(),
		            Toast.LENGTH_LONG).show();
		   }
	
	}
	 
	 /**
	  * Posts the lecture ratings. On success it shows a confirmation whose dismissal, by tap or
	  * after the delay, navigates away.
	  */
	 public class SaveFeedbackQuestionRatingAsyncCall extends AsyncTask<String[], String, String>
	 {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LectureFeedbackQuestionListActivity.this);
		    progress.setMessage("Please wait...");
		    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		    progress.show();
		}
		
		@Override
		protected String doInBackground(String[]... data) {
			
			HttpClient httpClient = new HttpClient();
		    String responseText = httpClient.generateRequest(data);
	
		    return responseText;
			
		}
		
		@Override
	    protected void onProgressUpdate(String... values) {
	        super.onProgressUpdate(values);
	       }
		
		@Override
		protected void onPostExecute(String responseText) {
			// Same spinner teardown and JSON probe as the load task; an invalid reply shows only a
			// toast and keeps the form filled in.
			progress.hide();
			
			if (progress != null) {
		        progress.dismiss();
		        progress = null;
		        }
            try {

				@SuppressWarnings("unused")
				JSONObject jsonObject = new JSONObject(responseText);
				

			} catch (Exception ex) {
				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
						                       ex.getMessage(),
					                Toast.LENGTH_LONG).show(); 

				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}

			try {

				JSONObject jsonObject = new JSONObject(responseText);
				String isError = jsonObject.getBoolean("isError")+"";
				
				if ("false".equals(isError)) {
					
					AlertDialog.Builder builder = new AlertDialog.Builder(LectureFeedbackQuestionListActivity.this);
				    builder.setMessage("Feedback submitted successfully..!!");
				    builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});	
					// The dialog is final so both the Ok button path and the delayed Runnable
					// dismiss this same instance, and both reach the one dismiss listener.
					final AlertDialog dialog=builder.create();
					// After a successful save, the list screen is restarted with both feedbackType
					// and dropDownSelectionId once the confirmation closes. Up and Back pass only
					// feedbackType.
					dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface d) {
							Intent intent = new Intent(LectureFeedbackQuestionListActivity.this,LectureWiseFeedbackActivity.class)
							.putExtra("feedbackType", feedbackType)
							.putExtra("dropDownSelectionId", dropDownSelectionId);
							startActivity(intent);
							finish();
						}
					});
					dialog.show();
					
					// Close the confirmation automatically after three seconds
					new Handler().postDelayed(new Runnable() {
						@Override public void run() {
								dialog.dismiss();	
						}
					}, 3000);
					
				   } else {
					Toast.makeText(getApplicationContext(),
						jsonObject.get("errorMessage").toString(),
						Toast.LENGTH_LONG).show();
						return;
				    }
					
				} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	 }
	 
	 // Sizes the list to the total height of all its rows
	 public static void setListViewHeightBasedOnChildren(ListView listView) {
		    // With no adapter the list height is left unchanged.
		    ListAdapter listAdapter = listView.getAdapter();
		    if (listAdapter == null)
		        return;

		    // Children are measured at the list's current width but with an UNSPECIFIED mode, so
		    // each row reports the height it wants, unconstrained.
		    int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
		            View.MeasureSpec.UNSPECIFIED);
		    int totalHeight = 0;
		    View view = null;
		    for (int i = 0; i < listAdapter.getCount(); i++) {
		        // The previous row view is passed back as convertView, so a recycling adapter can
		        // measure every row with a single view.
		        view = listAdapter.getView(i, view, listView);
		        // Layout params are set only on the first view, because later iterations may reuse
		        // that same instance.
		        if (i == 0)
		            view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth,
		                    ViewGroup.LayoutParams.WRAP_CONTENT));
		        view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
		        totalHeight += view.getMeasuredHeight();
		    }

		    ViewGroup.LayoutParams params = listView.getLayoutParams();
		    // Adds one divider between each pair of rows, e.g. three rows of 100 px with a 2 px
		    // divider give 300 + 2 * 2 = 304 px.
		    params.height = totalHeight
		            + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		    listView.setLayoutParams(params);
		}
	 
	 /**
	  * Loads the clinical questions. The deptId extra arrives here as instituteCourseId and is
	  * sent under that name.
	  */
	 public void getClinicalStudentFeedbackQuestionList(String clinicalRotationStudentAttendanceId,String instituteCourseId) {
			
			try {

				SharedPreferences pref = getSharedPreferences("authDetails", 0);
				ClinicalStudentFeedbackQuestionListAsyncCall clinicalStudentFeedbackQuestionListAsyncCall = new ClinicalStudentFeedbackQuestionListAsyncCall();
				
				String url = pref.getString("base_url","")
		                + "/api/getStudentFeedbackQuestionListbyInstitute.htm";
				
				String []arr1 = { url,"POST","true","true" };
				// Three names matched by index to the three values below.
				String []arr2 = { "authToken","clinicalRotationStudentAttendanceId","instituteCourseId"};
				String []arr3 = {pref.getString("authToken",""),  
						clinicalRotationStudentAttendanceId,
						instituteCourseId
						};
		
				clinicalStudentFeedbackQuestionListAsyncCall.executeOnExecutor(
				        AsyncTask.THREAD_POOL_EXECUTOR, arr1, arr2, arr3);
				
			    } catch (Exception ex) {
			    ex.printStackTrace();
			    Toast.makeText(getApplicationContext(),
			            ex.getMessage(),
			            Toast.LENGTH_LONG).show();
			   }
		
		}
	 
	 /**
	  * Same flow as StudentFeedbackQuestionListAsyncCall, against the clinical endpoint.
	  */
	 public class ClinicalStudentFeedbackQuestionListAsyncCall extends AsyncTask<String[], String, String>
	 {
			ProgressDialog progress;
			@Override
			protected void onPreExecute() {
				progress = new ProgressDialog(LectureFeedbackQuestionListActivity.this);
			    progress.setMessage("Please wait...");
			    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			    progress.show();
			}
			
			@Override
			protected String doInBackground(String[]... data) {
				
				HttpClient httpClient = new HttpClient();
			    String responseText = httpClient.generateRequest(data);
		
			    return responseText;
				
			}
			
			@Override
		    protected void onProgressUpdate(String... values) {
		        super.onProgressUpdate(values);
		       }
			
			@Override
			protected void onPostExecute(String responseText) {
				progress.hide();
				
				if (progress != null) {
			        progress.dismiss();
			        progress = null;
			        }
               try {

					@SuppressWarnings("unused")
					JSONObject jsonObject = new JSONObject(responseText);
					

				} catch (Exception ex) {
					try {
						ex.printStackTrace();
						Toast.makeText(getApplicationContext(),
							                       ex.getMessage(),
						                Toast.LENGTH_LONG).show(); 

					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				}

				try {

					JSONObject jsonObject = new JSONObject(responseText);
                    String isError = jsonObject.getBoolean("isError")+"";
					
					if ("false".equals(isError)) {
						feedbackQuestionList = new ArrayList<FeedbackQuestion>();
						JSONArray questionListArr = jsonObject.getJSONArray("questionList");
						if (questionListArr.length()>0) {
							layoutMsg.setVisibility(View.GONE);
							feedbackLayout.setVisibility(View.VISIBLE);
							for (int i = 0; i < questionListArr.length(); i++) {
								JSONObject questionObj = questionListArr.getJSONObject(i);
								
								feedbackQuestionList.add(new FeedbackQuestion()
								.setQuestionId(questionObj.get("lectureFeedbackQuestionsId").toString())
								.setQuestion(questionObj.get("lectureFeedbackQuestions").toString())
								.setRating("0"));
								
							}
							
							FeedbackQuestionListAdapter fbqAdapter = new FeedbackQuestionListAdapter(LectureFeedbackQuestionListActivity.this, feedbackQuestionList);
							list = (ListView) findViewById(R.id.list);
					        list.setAdapter(fbqAdapter);
					        // Only this clinical path resizes the list to the full height of its
					        // rows, and only when at least one row exists.
					        setListViewHeightBasedOnChildren(list);
					        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
								}
							});
						} else {
							// Unlike the lecture path, an empty reply shows the message but leaves
							// the question layout's visibility unchanged.
							layoutMsg.setVisibility(View.VISIBLE);
						}
					
				   } else {
					Toast.makeText(getApplicationContext(),
						jsonObject.get("errorMessage").toString(),
						Toast.LENGTH_LONG).show();
						return;
				    }
					
				} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	 }
	 
	 /**
	  * Posts the clinical ratings; success navigates away at once rather than through a dialog.
	  */
	 public class SaveClinicalBatchFeedbackQuestionRatingAsyncCall extends AsyncTask<String[], String, String>
	 {
		ProgressDialog progress;
		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(LectureFeedbackQuestionListActivity.this);
		    progress.setMessage("Please wait...");
		    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		    progress.show();
		}
		
		@Override
		protected String doInBackground(String[]... data) {
			
			HttpClient httpClient = new HttpClient();
		    String responseText = httpClient.generateRequest(data);
	
		    return responseText;
			
		}
		
		@Override
	    protected void onProgressUpdate(String... values) {
	        super.onProgressUpdate(values);
	       }
		
		@Override
		protected void onPostExecute(String responseText) {
			progress.hide();
			
			if (progress != null) {
		        progress.dismiss();
		        progress = null;
		        }
            try {

				@SuppressWarnings("unused")
				JSONObject jsonObject = new JSONObject(responseText);
				

			} catch (Exception ex) {
				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
						                       ex.getMessage(),
					                Toast.LENGTH_LONG).show(); 

				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}

			try {

				JSONObject jsonObject = new JSONObject(responseText);
				String isError = jsonObject.getBoolean("isError")+"";
				
				if ("false".equals(isError)) {
					
					// A toast is used instead of a dialog, so the activity can start the list
					// screen and finish right away; the toast uses the application context and
					// outlives this activity.
					Toast.makeText(getApplicationContext(),"Feedback submitted successfully",Toast.LENGTH_LONG).show();
					Intent intent = new Intent(LectureFeedbackQuestionListActivity.this,LectureWiseFeedbackActivity.class)
					.putExtra("feedbackType", feedbackType)
					.putExtra("dropDownSelectionId", dropDownSelectionId);
					startActivity(intent);
					finish();
					
				   } else {
					Toast.makeText(getApplicationContext(),
						jsonObject.get("errorMessage").toString(),
						Toast.LENGTH_LONG).show();
						return;
				    }
					
				} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	 }
	 
	 /**
	  * Clinical counterpart of saveFeedbackQuestionRatings; it differs in its endpoint and in
	  * sending clinicalRotationStudentAttendanceId in place of the subject-wise id.
	  */
	 public void saveClinicalBatchFeedbackQuestionRatings(List<String> ratings,String clinicalRotationStudentAttendanceId) {
			try {

				SharedPreferences pref = getSharedPreferences("authDetails", 0);
				SaveClinicalBatchFeedbackQuestionRatingAsyncCall feedbackQuestionRatingAsyncCall = new SaveClinicalBatchFeedbackQuestionRatingAsyncCall();
				
				String url = pref.getString("base_url","")
				+ "/api/saveFeedbackQuestionRatingsClinical.htm";
				
				String []arr1 = { url,"POST","true","true" };
				// The remark is read from the field when the request is built, so edits made after
				// this call are not sent.
				String []arr2 = { "authToken","clinicalRotationStudentAttendanceId","questionRatingArray","feedbackRemark"};
				String []arr3 = {pref.getString("authToken",""),  
						clinicalRotationStudentAttendanceId,
						TextUtils.join(",", ratings),
						this.txtFeedbackRemark.getText().toString()};
		
				feedbackQuestionRatingAsyncCall.executeOnExecutor(
				        AsyncTask.THREAD_POOL_EXECUTOR, arr1, arr2, arr3);
				
			    } catch (Exception ex) {
			    ex.printStackTrace();
			    Toast.makeText(getApplicationContext(),
			            ex.getMessage(),
			            Toast.LENGTH_LONG).show();
			   }
		
		}
	
}
