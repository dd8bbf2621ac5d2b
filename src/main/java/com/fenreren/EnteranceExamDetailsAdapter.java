/*
 * Binds a list of entrance-exam records to table-like rows that show a 1-based serial number, the
 * exam name and the score columns. Home-entrance rows show only the name, with a slot suffix when
 * they have an exam date. Other rows show their scores and a delete icon. Tapping the icon asks
 * for confirmation, then posts the course examination id through HttpClient on a background
 * thread. When the server reports no error, the task restarts FinalEnteranceExamDetailsActivity
 * with the current activity's extras so that the list is reloaded.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import org.json.JSONObject;

/**
 * The context must be an Activity, because after a successful delete it is cast to Activity to
 * copy its intent extras.
 */
public class EnteranceExamDetailsAdapter extends BaseAdapter {

	/**
	 * The list is held by reference rather than copied, so getCount and getView always see the
	 * caller's current contents. The caller has to call notifyDataSetChanged itself after changing
	 * the list.
	 */
	List<EnteranceExam> examDetailsList;
	Context context;
	
	public EnteranceExamDetailsAdapter(Context context,List<EnteranceExam> examDetailsList) {
		this.context=context;
		this.examDetailsList = examDetailsList;
	}

	@Override
	public int getCount() {
		return examDetailsList.size();
	}

	@Override
	public Object getItem(int position) {
		return examDetailsList.get(position);
	}

	/**
	 * EnteranceExam does not override equals, so indexOf matches by identity and normally returns
	 * position itself. If the same instance appeared at positions 1 and 4, both rows would get id
	 * 1, because indexOf returns the first match.
	 */
	@Override
	public long getItemId(int position) {
		return examDetailsList.indexOf(getItem(position));
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public View getView(final int position,   View convertView, ViewGroup parent) {

		ViewHolder holder;
		LayoutInflater li = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Only a freshly inflated row creates a ViewHolder. A recycled row reuses the holder
		// stored in its tag, which saves repeating the findViewById lookups.
		if (convertView == null) {
			convertView = li.inflate(R.layout.activity_entrance_exam_details,
					null);

			holder = new ViewHolder();
			holder.txtSrNo = (TextView) convertView.findViewById(R.id.txtSrNo);
			holder.txtTestName = (TextView) convertView.findViewById(R.id.txtTestName);
			holder.txtScore = (TextView) convertView.findViewById(R.id.txtScore);
			holder.txtPercentage = (TextView) convertView.findViewById(R.id.txtPercentage);
			holder.txtPercentile = (TextView) convertView.findViewById(R.id.txtPercentile);
			holder.txtNormScore = (TextView) convertView.findViewById(R.id.txtNormScore);
			holder.txtRank = (TextView) convertView.findViewById(R.id.txtRank);
			holder.delete1 = (ImageView)convertView.findViewById(R.id.delete);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
			// Recycled rows may come from a branch that made the icon visible, so it is hidden
			// first and then shown again only for records that are not home entrance.
			holder.delete1.setVisibility(View.GONE);
			
			final EnteranceExam enteranceExam = examDetailsList.get(position);

			// For a home-entrance record the score columns are cleared rather than left alone, so
			// that a recycled row does not keep the scores of another record. With name A and date
			// D, the title becomes "A (SLOT: D )".
			if(enteranceExam.getHomeEntrance().equalsIgnoreCase("true")) {
				// no slot shown when the applicant has no exam date
				if(enteranceExam.getApplicantExamDate() == null || enteranceExam.getApplicantExamDate().equalsIgnoreCase(""))
				{
				holder.txtTestName.setText(enteranceExam.getEntranceExamName());
				}
				else
				{
					holder.txtTestName.setText(enteranceExam.getEntranceExamName()+" (SLOT: "+enteranceExam.getApplicantExamDate()+" )");
					
				}
				holder.delete1.setVisibility(View.GONE);
				holder.txtScore.setText("");
				holder.txtPercentage.setText("");
				holder.txtPercentile.setText("");
				holder.txtNormScore.setText("");
				holder.txtRank.setText("");
			}
			else
			{
				holder.txtTestName.setText(enteranceExam.getEntranceExamName());
				holder.delete1.setVisibility(View.VISIBLE);
				holder.txtScore.setText(enteranceExam.getScore());
				holder.txtPercentage.setText(enteranceExam.getPercentage());
				holder.txtPercentile.setText(enteranceExam.getPercentile());
				holder.txtNormScore.setText(enteranceExam.getNormalizedScore());
				holder.txtRank.setText(enteranceExam.getRank());
				
			}
			
			Log.e("Position=>", "" + (position + 1));
			// The serial number is the position plus one, so the first row shows 1.
			holder.txtSrNo.setText("" + (position + 1));
			
			// A new listener is attached on every bind, so the final enteranceExam it captures is
			// always the record that is currently shown in this row, even after the row is
			// recycled.
			holder.delete1.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					 AlertDialog.Builder adb=new AlertDialog.Builder(context);  
			            adb.setMessage("Do you want to delete? ");  
			            adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {  
			  
			                @Override  
			                public void onClick(DialogInterface arg0, int arg1) {  
			                	SharedPreferences prefss = context.getApplicationContext().getSharedPreferences("authDetails", 0);
			                	final DeleteExamNameListAsyncCall deleteExamNameListAsyncCall = new DeleteExamNameListAsyncCall();
								
								Log.e("del_courseexamiid=>", ""+enteranceExam.getCourseExaminationId());
								
								// The request is passed as three rows. The first holds the URL,
								// the HTTP method and two flags whose meaning is up to HttpClient.
								// The second holds the parameter names, and the third holds their
								// values, matched by index, so authToken pairs with the saved
								// token and courseExaminationId pairs with the id of this record.
								deleteExamNameListAsyncCall.executeOnExecutor(
										AsyncTask.THREAD_POOL_EXECUTOR, new String[][] {
											{ prefss.getString("base_url", "")+ "/api/deleteExaminationDetails.htm",
												"POST", "true", "true" },
											{ "authToken", "courseExaminationId" },
											{ prefss.getString("authToken", ""),enteranceExam.getCourseExaminationId()}});
								
			                }  
			            });  
			                adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {  
			                  
			                @Override  
			                public void onClick(DialogInterface arg0, int arg1) {  
			                    
			                    arg0.dismiss(); 
			                }  
			            });  
			            adb.show();
				}
			});
		
			// Rows alternate colors by position: even positions (serials 1, 3 and so on) get
			// background_grey and odd positions get grey. Both branches set the color, so recycled
			// rows never keep the wrong one.
			if (position % 2 == 1) {
				convertView.setBackgroundColor(convertView.getResources()
						.getColor(R.color.grey));

			} else {
				convertView.setBackgroundColor(convertView.getResources()
						.getColor(R.color.background_grey));
			}

		return convertView;
	}

	private class ViewHolder {

		TextView txtSrNo,txtTestName,txtScore,txtPercentage,txtPercentile,txtNormScore,txtRank;
		ImageView delete1;

	}
	
	/**
	 * The response is not shown to the user. It only decides whether the screen is restarted, and
	 * failures are reported by a toast or a printed stack trace.
	 */
	public class DeleteExamNameListAsyncCall extends
	AsyncTask<String[], String, String> {
@Override
protected void onPreExecute() {

}

@Override
protected String doInBackground(String[]... params) {
	HttpClient httpClient = new HttpClient();
	String data = httpClient.generateRequest(params);
	return data;
}

@Override
protected void onProgressUpdate(String... values) {
	super.onProgressUpdate(values);
}

@Override
protected void onPostExecute(String result) {

	// The first parse only checks that the response is JSON. If it is not, the user sees a
	// connection toast and the method returns before isError is read.
	try {
		new JSONObject(result);
	} catch (Exception e1) {
		try {
			e1.printStackTrace();
			Toast.makeText(context,
					"Please check your internet connection or try again !",
					Toast.LENGTH_LONG).show();
			return;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}
	try {

		JSONObject jobj = new JSONObject(result);
		// If isError is missing or not a boolean, getBoolean throws, the outer catch prints the
		// stack trace, and nothing changes on screen. When isError is true, nothing happens
		// either.
		boolean error = jobj.getBoolean("isError");
		if (error == false) {
			try {
				Intent mIntent = new Intent(context,FinalEnteranceExamDetailsActivity.class);
				// Copying the current extras gives the restarted screen the same inputs it was
				// opened with.
				mIntent.putExtras(((Activity) context).getIntent());
				context.startActivity(mIntent);
			} catch (Exception e1) {
				e1.printStackTrace();
			}

		}

	} catch (Exception e) {
		e.printStackTrace();
	}

}
}

}
