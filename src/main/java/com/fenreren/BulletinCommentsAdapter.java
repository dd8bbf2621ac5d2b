/*
 * Lists the comments of one bulletin post, one row per comment, built from parallel lists that
 * share the same index. Each row shows the author's picture, name, date and text, and rows the
 * user owns also get edit and remove controls. Saving an edit or removing a comment posts a
 * request on the thread pool through an AsyncTask. On a response whose isError is false, that task
 * starts BulletinCommentsActivity again for the same alumniRingPostId so the comments are fetched
 * afresh. Every list must be at least as long as comment, because the row count comes from it
 * alone.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.custom.view.CircleImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BulletinCommentsAdapter extends BaseAdapter {

	/**
	 * Parallel per-row data: index i of each list describes the same comment, and commentThreadId
	 * i is the id sent to the server when that row is edited or removed.
	 */
	List<String> userName =  new ArrayList<String>();
	List<String> commentDate = new ArrayList<String>();
	List<String> imageUrl = new ArrayList<String>();
	List<String> comment = new ArrayList<String>();
	List<Boolean> isOwner = new ArrayList<Boolean>();
	List<Integer> commentThreadId = new ArrayList<Integer>();
	Context context;
	/**
	 * Passed back to BulletinCommentsActivity after a successful save or delete, so the reopened
	 * screen shows the same post.
	 */
	String alumniRingPostId;
	
	/**
	 * Keeps the caller's list objects rather than copies, and stores the Activity as a plain
	 * Context for inflating, preferences, toasts and dialogs.
	 */
	public BulletinCommentsAdapter(Activity context,List<String> userName,List<String> imageUrl,List<String> comment,List<String> commentDate,List<Boolean> isOwner,List<Integer> commentThreadId,String alumniRingPostId) {
		this.context = context;
		this.userName = userName;
		this.commentDate = commentDate;
		this.imageUrl = imageUrl;
		this.comment = comment;
		this.isOwner = isOwner;
		this.commentThreadId = commentThreadId;
		this.alumniRingPostId = alumniRingPostId;
	}

	@Override
	public int getCount() {
		return comment.size();
	}

	@Override
	public Object getItem(int position) {
		return comment.get(position);
	}

	@Override
	public long getItemId(int position) {
		// indexOf returns the first equal string, so duplicate texts share an id: with "ok" at
		// rows 0 and 3, both rows report id 0.
		return comment.indexOf(getItem(position));
	}

	@Override
    public int getViewTypeCount() {
        // Gives one view type per row to match getItemViewType; an empty list still reports 1,
        // because a ListView needs at least one type.
        return getCount() > 0 ? getCount() : 1;
    }

    // Every row has its own view type, so row views are never reused for another position
    @Override
    public int getItemViewType(int position) {
        return position;
    }
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// Data is bound only when a row is first inflated. Each position has its own view type, so
		// a recycled view always returns to the same position with its data and listeners already
		// in place.
		if(convertView == null){
		
			// Final so the click listeners below can reach this row's views.
			final ViewHolder viewHolder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView=inflater.inflate(R.layout.activity_bulletin_comments_adapter, parent,false);
			
			viewHolder.txtUserName = (TextView)convertView.findViewById(R.id.name);
			viewHolder.txtComment = (TextView)convertView.findViewById(R.id.txtComment);
			viewHolder.imageView = (CircleImageView)convertView.findViewById(R.id.userProfilePicture);
			viewHolder.txtCommentDate = (TextView)convertView.findViewById(R.id.date);
			viewHolder.txtEdit = (TextView)convertView.findViewById(R.id.txtEdit);
			viewHolder.txtRemove = (TextView)convertView.findViewById(R.id.txtRemove);
			viewHolder.editLayout = (LinearLayout)convertView.findViewById(R.id.editLayout);
			viewHolder.editImage = (ImageView) convertView.findViewById(R.id.editImage);
			viewHolder.deleteImg = (ImageView) convertView.findViewById(R.id.deleteImg);
			viewHolder.edtComment = (EditText)convertView.findViewById(R.id.edtComment);
			viewHolder.edtCmtSaveLayout = (LinearLayout)convertView.findViewById(R.id.edtCmtSaveLayout);
			viewHolder.edtSaveCmt = (TextView)convertView.findViewById(R.id.edtSaveCmt);
			viewHolder.edtCancelCmt = (TextView)convertView.findViewById(R.id.edtCancelCmt);
			viewHolder.editCommentLinearLayout = (LinearLayout)convertView.findViewById(R.id.editCommentLinearLayout);
			viewHolder.removeCommentLinearLayout = (LinearLayout)convertView.findViewById(R.id.removeCommentLinearLayout);
			
			viewHolder.txtEdit.setPaintFlags(viewHolder.txtEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			viewHolder.txtRemove.setPaintFlags(viewHolder.txtEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			// Edit controls and the save/cancel bar start hidden; the owner check below may show
			// the edit controls again.
			viewHolder.editLayout.setVisibility(View.GONE);
			viewHolder.edtCmtSaveLayout.setVisibility(View.GONE);
			
			SharedPreferences prefs = context.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
			ImageLoader imageLoader = new ImageLoader(context);
			imageLoader.clearCache();
	    	// The picture URL is base_url, then "/api", then the stored path for this row.
	    	imageLoader.DisplayImage(prefs.getString("base_url", "")+"/api"+imageUrl.get(position), viewHolder.imageView);
	    	// Picasso also loads the same URL with memory and network caching turned off, so the
	    	// picture is fetched again rather than taken from a cache.
	    	Picasso.with(context).load(prefs.getString("base_url", "")+"/api"+imageUrl.get(position)).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(viewHolder.imageView);
	    	
	    	viewHolder.txtUserName.setText(userName.get(position));
			viewHolder.txtComment.setText(comment.get(position));
			viewHolder.txtCommentDate.setText(commentDate.get(position));
			
			// Edit and remove controls are shown only for rows where isOwner is true.
			if(isOwner.get(position)){
				viewHolder.editLayout.setVisibility(View.VISIBLE);
			}else{
				viewHolder.editLayout.setVisibility(View.GONE);
			}
			// Cancel leaves edit mode without sending anything, and the displayed text is
			// unchanged.
			viewHolder.edtCancelCmt.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					viewHolder.edtCmtSaveLayout.setVisibility(View.GONE);
					viewHolder.txtComment.setVisibility(View.VISIBLE);
				}
			});
			
			viewHolder.edtSaveCmt.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Blank or whitespace-only input only shows a toast; no request is sent.
					if(viewHolder.edtComment.getText().toString().trim().isEmpty()){
						Toast.makeText(context, "Please enter comment", Toast.LENGTH_SHORT).show();
					}else{
						SharedPreferences prefs = context.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
						SaveEditCommentAsyncCall service = new SaveEditCommentAsyncCall();
						// Request spec: the first row holds the URL, the method and two flags; the
						// second holds parameter names; the third holds their values in the same
						// order. The untrimmed edited text is sent.
						String [][]info={{prefs.getString("base_url", "")+"/api/editCommentThread.htm","POST","true","true"},{"authToken","commentThreadId","comment"},{prefs.getString("authToken", ""),String.valueOf(commentThreadId.get(position)),viewHolder.edtComment.getText().toString()}};
						service.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,info);
					}
				}
			});
			
			// Enters edit mode by hiding the text and showing the editor, prefilled with this
			// row's current comment.
			viewHolder.editCommentLinearLayout.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					viewHolder.edtCmtSaveLayout.setVisibility(View.VISIBLE);
					viewHolder.txtComment.setVisibility(View.GONE);
					viewHolder.edtComment.setText(comment.get(position));
				}
			});
			
			// Removal is sent as soon as the control is tapped, with no confirmation step.
			viewHolder.removeCommentLinearLayout.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					SharedPreferences prefs = context.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
					DeleteCommentAsyncCall service = new DeleteCommentAsyncCall();
					String [][]info={{prefs.getString("base_url", "")+"/api/deleteCommentThread.htm","POST","true","true"},{"authToken","commentThreadId"},{prefs.getString("authToken", ""),String.valueOf(commentThreadId.get(position))}};
					service.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,info);
				}
			});
			convertView.setTag(viewHolder);
		}else{
			// A recycled view here always belongs to this same position, so there is nothing to
			// rebind.
			ViewHolder viewHolder = (ViewHolder)convertView.getTag();
		}

		return convertView;
	}
	/**
	 * Holds the row's views, found once when the row is inflated and kept as the row's tag.
	 */
	public static class ViewHolder
	{  
		CircleImageView imageView;
		TextView txtUserName,txtComment,txtCommentDate,txtEdit,txtRemove,edtSaveCmt,edtCancelCmt;
		ImageView editImage,deleteImg;
		LinearLayout editLayout,edtCmtSaveLayout,editCommentLinearLayout,removeCommentLinearLayout;
		EditText edtComment; 
	}
	/**
	 * Sends an edited comment and, on success, reopens the comments screen; it must be started
	 * from the UI thread because onPreExecute builds a dialog.
	 */
	public class SaveEditCommentAsyncCall extends AsyncTask<String[], String, String> {
		
		ProgressDialog progress;
		
		protected void onPreExecute() {
			// The spinner is shown on the UI thread before the request starts and is closed in
			// onPostExecute.
			progress = new ProgressDialog(context);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String[]... param) {
			// Runs off the UI thread and hands the raw response string, possibly null, to
			// onPostExecute.
			String response=null;
			HttpClient serviceHelper = new HttpClient();
			response=serviceHelper.generateRequest(param);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
			
		}

		@Override
		protected void onPostExecute(String result) {
			
				progress.hide();
				
				if (progress != null) {
					progress.dismiss();
					progress = null;
				}
				// A null or non-JSON result, or a missing isError key, throws here and is only
				// printed; the dialog is already gone and the list stays as it was.
				try {
					JSONObject jsoRoot = new JSONObject(result);
					if (jsoRoot.getBoolean("isError") == false) {
						// Starts a new BulletinCommentsActivity for the same post, which reloads
						// the comments with the edit applied.
						Intent newActivity = new Intent(context, BulletinCommentsActivity.class);
						newActivity.putExtra("alumniRingPostId", alumniRingPostId);
						context.startActivity(newActivity);
					} 
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
	
	/**
	 * Works like SaveEditCommentAsyncCall, but for removal, and on success it also shows the
	 * server's response message.
	 */
	public class DeleteCommentAsyncCall extends AsyncTask<String[], String, String> {
		
		ProgressDialog progress;
		
		protected void onPreExecute() {
			progress = new ProgressDialog(context);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String[]... param) {
			String response=null;
			HttpClient serviceHelper = new HttpClient();
			response=serviceHelper.generateRequest(param);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
			
		}

		@Override
		protected void onPostExecute(String result) {
			
				progress.hide();
				
				if (progress != null) {
					progress.dismiss();
					progress = null;
				}
				try {
					JSONObject jsoRoot = new JSONObject(result);
					if (jsoRoot.getBoolean("isError") == false) {
						// Shows the server's "response" text before reopening; if that key is
						// missing, the exception skips the reopen as well.
						Toast.makeText(context, jsoRoot.getString("response"), Toast.LENGTH_LONG).show();
						Intent newActivity = new Intent(context, BulletinCommentsActivity.class);
						newActivity.putExtra("alumniRingPostId", alumniRingPostId);
						context.startActivity(newActivity);
					} 
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
}
