/*
 * Lists attachments by file name, each on a white row with an "X" label beside it. Every position
 * is reported as its own view type, so a row is filled once when it is inflated and is reused only
 * for that position. The constructor also builds an ImageLoader and reads the "authDetails"
 * preferences, both from the application context.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.ImageLoader;
import com.fenreren.R;
import com.fenreren.model.Attachment;

import java.util.List;

public class AttachmentAdapter extends BaseAdapter {
	
	Context context;
	List<Attachment> list;
	private ImageLoader imageLoader; 
	SharedPreferences pref;
	
	public AttachmentAdapter(Context context, List<Attachment> list) {
		this.context = context;
		this.list=list;
		imageLoader = new ImageLoader(context.getApplicationContext());
		pref = context.getApplicationContext().getSharedPreferences("authDetails", 0);
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return list.indexOf(getItem(position));
	}
	
	 /**
	  * An empty list falls back to BaseAdapter's default of one type, because a ListView needs at
	  * least one view type.
	  */
	 @Override
	  public int getViewTypeCount() {
	    if (getCount() > 0) {
	      return getCount();
	    }

	    return super.getViewTypeCount();
	  }

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (view == null) {
			view = mInflater.inflate(R.layout.attachment_list_items, null);
			
			holder = new ViewHolder();

			holder.lblDiscardAttachment = (TextView) view.findViewById(R.id.lblDiscardAttachment);
			holder.txtFileName = (TextView) view.findViewById(R.id.txtFileName);

			
			Attachment li=list.get(position);
			
			holder.txtFileName.setText(li.getFileName());
			
			holder.lblDiscardAttachment.setText("X");
			
			view.setBackgroundColor(view.getResources().getColor(R.color.white));
			// Tagging the holder lets a recycled row recover its views in the else branch.
			view.setTag(holder);
		}else
		{
			holder = (ViewHolder) view.getTag();	
		}
		return view;
	}
	
	@Override
	public int getItemViewType(int position) {
	    return position;
	}
	private class ViewHolder {
		TextView lblDiscardAttachment;
		TextView txtFileName;
	}
}
