/*
 * Lists bulletin posts, using an ArrayAdapter over employeeName with parallel lists for the
 * picture path, date, URL-encoded HTML description, category id and post id. Each row renders its
 * decoded description in a WebView, and tapping the comment label opens BulletinCommentsActivity
 * for that post. When a row's categoryId is not "0", an attachment icon is shown; tapping it
 * starts NoticeAttachmentsAsyncCall, which fetches the attachment list and shows it in a dialog.
 * In that dialog, tapping an uploaded document queues it with the system DownloadManager.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BulletinListAdapter extends ArrayAdapter<String> {

	List<String> employeeName = new ArrayList<String>();
	List<String> imageURL = new ArrayList<String>();
	List<String> date = new ArrayList<String>();
	List<String> description = new ArrayList<String>();
	List<String> categoryId = new ArrayList<String>();
	List<String> alumniRingPostId = new ArrayList<String>();
	/**
	 * Shared by all rows and reassigned on every getView call, so it holds the holder of the row
	 * bound last; the listeners use position, not this field.
	 */
	ViewHolder viewHolder;
	Activity context;
	
	public BulletinListAdapter(Activity context,List<String> employeeName,List<String> imageURL,List<String> date,List<String> description,List<String> categoryId,List<String> alumniRingPostId) {
		// The superclass is given employeeName, so the row count is that list's size, and the
		// other lists must be at least as long.
		super(context,R.layout.bulletin_list_item, employeeName);
		this.context = context;
		this.employeeName = employeeName;
		this.imageURL = imageURL;
		this.date = date;
		this.description = description;
		this.categoryId = categoryId;
		this.alumniRingPostId = alumniRingPostId;
	}
	
	public int getCount() {
		return super.getCount();
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		

		// Rows are recycled here, so everything after this block is rebound on every call,
		// including listeners that capture the current position.
		if(convertView == null){
			viewHolder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView=inflater.inflate(R.layout.bulletin_list_item, parent,false);
			
			viewHolder.profilePicture = (ImageView)convertView.findViewById(R.id.profilePic);
			viewHolder.txtEmployeeName = (TextView)convertView.findViewById(R.id.txtEmployeeName);
			viewHolder.txtSharedWith = (TextView)convertView.findViewById(R.id.txtSharedWith);
			viewHolder.attachmentIcon = (ImageView)convertView.findViewById(R.id.attachmentIcon);
			viewHolder.webView = (WebView)convertView.findViewById(R.id.webView);
			viewHolder.webView.getSettings().setJavaScriptEnabled(true);
			viewHolder.txtBulletinDate = (TextView)convertView.findViewById(R.id.txtBulletinDate);
			viewHolder.txtComment = (TextView)convertView.findViewById(R.id.txtComment);
			
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		
		viewHolder.attachmentIcon.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					SharedPreferences prefs = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
					NoticeAttachmentsAsyncCall service = new NoticeAttachmentsAsyncCall();
					// Request spec: URL, method and two flags, then parameter names, then values.
					// The row's categoryId is sent to pick the attachments.
					String [][]info={{prefs.getString("base_url", "")+"/api/getAlumniPostAttatchment.htm","POST","true","true"},{"authToken","categoryId"},{prefs.getString("authToken", ""),categoryId.get(position)}};
					service.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,info);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
		
		viewHolder.txtComment.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent newActivity = new Intent(getContext(), BulletinCommentsActivity.class);
				newActivity.putExtra("alumniRingPostId", alumniRingPostId.get(position));
				context.startActivity(newActivity);
			}
		});
		
		SharedPreferences prefs = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		ImageLoader imageLoader = new ImageLoader(getContext());
    	// Unlike the comments adapter, the picture URL here is base_url joined directly to the
    	// stored path, with no "/api" in between.
    	imageLoader.DisplayImage(prefs.getString("base_url", "")+imageURL.get(position), viewHolder.profilePicture);
		viewHolder.txtEmployeeName.setText(employeeName.get(position));
		
		try {
			// A categoryId of "0", in any letter case, means the post has no attachments, so the
			// icon is hidden.
			if(!categoryId.get(position).equalsIgnoreCase("0")){
				viewHolder.attachmentIcon.setVisibility(View.VISIBLE);
			}else{
				viewHolder.attachmentIcon.setVisibility(View.GONE);
			}
			// The description is stored URL-encoded: "%3Cb%3Ehi%3C%2Fb%3E" decodes to "<b>hi</b>",
			// and a '+' becomes a space.
			String contentString = URLDecoder.decode(description.get(position), "UTF-8");	
			viewHolder.webView.getSettings().setDefaultFontSize(14);
			// Loads the HTML with an empty base URL and UTF-8 encoding, at a default font size of
			// 14.
			viewHolder.webView.loadDataWithBaseURL("", contentString, "text/html", "UTF-8", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		viewHolder.txtBulletinDate.setText(date.get(position));
		return convertView;
	}
	
	public static class ViewHolder
	{  
		ImageView profilePicture,attachmentIcon;
		TextView txtEmployeeName,txtSharedWith,txtBulletinDate,txtComment;
        WebView webView;
	}
	/**
	 * Fetches a post's attachments and shows them in a dialog; the six lists are filled in
	 * parallel from the response, one entry per readable attachment.
	 */
	public class NoticeAttachmentsAsyncCall extends AsyncTask<String[], String, String> {
		
	
		List<String> documentPath = new ArrayList<String>();
		List<String> documentName = new ArrayList<String>();
		List<String> documentExtention = new ArrayList<String>();
		List<String> extentionImage = new ArrayList<String>();
		List<String> documentType = new ArrayList<String>();
		List<Integer> documentIdList = new ArrayList<Integer>();
		
		/**
		 * Shows no progress dialog, so nothing on screen changes until the result arrives.
		 */
		protected void onPreExecute() {			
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
			
				try {
					// The response must be a JSON array of objects with name, path, imageURL,
					// documentType, documentId and extension.
					org.json.JSONArray jsoRoot = new JSONArray(result);
					for (int i = 0; i < jsoRoot.length(); i++) {
						// A malformed entry is skipped, the rest are still read
						try{
							JSONObject innerObj = jsoRoot.getJSONObject(i);
							String name = innerObj.getString("name");
							String path = innerObj.getString("path");
							String image = innerObj.getString("imageURL");
							String type = innerObj.getString("documentType");
							int documentId = innerObj.getInt("documentId");
							String extension = innerObj.getString("extension");
							documentName.add(name);
							documentPath.add(path);
							extentionImage.add(image);
							documentType.add(type);
							documentIdList.add(documentId);
							documentExtention.add(extension);
						}catch (Exception e) {
							e.printStackTrace();
						}
					} 
					// The parallel lists are handed to BulletinAttachmentListAdapter, and the
					// click listener below indexes into the same lists by position.
					BulletinAttachmentListAdapter adapter = new BulletinAttachmentListAdapter(context, documentName, documentPath, extentionImage, documentType, documentIdList, documentExtention);
					AlertDialog.Builder dialogBuilder11 = new AlertDialog.Builder(getContext());
					LayoutInflater inflater11 = context.getLayoutInflater();
					View dialogView11 = inflater11.inflate(R.layout.attachment_popup, null);
					dialogBuilder11.setView(dialogView11);
					ListView list = (ListView)dialogView11.findViewById(R.id.list);
					list.setAdapter(adapter);
					list.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								final int position, long id) {
							// Only documents whose type is "uploaded", in any letter case, are
							// downloaded; tapping any other entry does nothing.
							if(documentType.get(position).equalsIgnoreCase("uploaded")){
								SharedPreferences prefs = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
								DownloadManager mDownloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
								// The download URL is base_url joined directly to the document's
								// path.
								Uri downloadUri = Uri.parse(prefs.getString("base_url", "")+documentPath.get(position));
								Request dmRequest = new Request(downloadUri);
								// The system notification stays visible while the file downloads
								// and after it completes.
								dmRequest.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
								mDownloadManager.enqueue(dmRequest);
								Toast.makeText(getContext(), "Downloading File: "+documentName.get(position), Toast.LENGTH_LONG).show();
							}
						}
					});
					
					dialogBuilder11.setTitle("Attachments");
					dialogBuilder11.setIcon(R.drawable.attachment_icon);
					AlertDialog alertDialog11 = dialogBuilder11.create();
					alertDialog11.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
}
