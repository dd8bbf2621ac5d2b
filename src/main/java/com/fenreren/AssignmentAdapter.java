/*
 * Renders one attachment row per position, showing the name truncated to 35 characters, an icon
 * chosen by the file-type string, and a download or view icon. It reads six caller-supplied lists
 * in parallel by position. The path list goes to the ArrayAdapter superclass, so its size sets the
 * row count, and the name, type and document-type lists must be at least that long. Rows are
 * recycled through a ViewHolder kept in each view's tag.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AssignmentAdapter extends ArrayAdapter<String> {

	/**
	 * These initial empty lists are replaced by the caller's lists in the constructor, and the
	 * adapter keeps references to them rather than copies.
	 */
	List<String> txtDocumentPath = new ArrayList<String>();
	List<String> txtDocumentName = new ArrayList<String>();
	List<String> txtExtentionImage = new ArrayList<String>();
	List<String> txtDocumentType = new ArrayList<String>();
	List<String> documentId=new ArrayList<String>();
	List<String> typeList = new ArrayList<String>();
	Context context;

	public AssignmentAdapter(Activity context,
			List<String> txtAttachemetName, List<String> txtAttachemetPath,
			List<String> txtAttachemetImage, List<String> txtDocumentType, List<String> documentId, List<String> typeList) {
		// The path list is the one backing the superclass, so getCount, add and remove act on it
		// alone.
		super(context, R.layout.bulletin_attachment_list_item_1, txtAttachemetPath);
		this.context=context;
		this.txtDocumentPath = txtAttachemetPath;
		this.txtDocumentName = txtAttachemetName;
		this.txtExtentionImage = txtAttachemetImage;
		this.txtDocumentType = txtDocumentType;
		this.documentId=documentId;
		this.typeList = typeList;
	}

	/**
	 * Caches a row's child views so recycled rows skip findViewById.
	 */
	public static class ViewHolder {
		public TextView txtFileName;
		public ImageView imageView;
		public ImageView downloadIcon;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		// A row is inflated only when no recycled view is offered; otherwise its holder is read
		// back from the tag.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView = inflater.inflate(R.layout.bulletin_attachment_list_item_1, parent, false);
			viewHolder.txtFileName = (TextView) convertView.findViewById(R.id.txtFileName);
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
			viewHolder.downloadIcon = (ImageView) convertView.findViewById(R.id.downloadIcon);

			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		getContext().getSharedPreferences("authDetails", 0);
			
			// Names longer than 35 characters are cut. A 40-character name shows its first 35
			// characters plus "...", 38 in all, while a 35-character name is shown whole.
			if (txtDocumentName.get(position).length() > 35)
				viewHolder.txtFileName.setText(txtDocumentName.get(position)
						.substring(0, 35) + "...");
			else
				viewHolder.txtFileName.setText(txtDocumentName.get(position));
			
			String imp1 = typeList.get(position);
			Log.e("TYPE=>",""+imp1);
			
			// Pick an icon matching the attachment's file type
			if (imp1.equalsIgnoreCase("doc")
					) {
				viewHolder.imageView.setImageResource(R.drawable.icon_msdoc);
			} else if (imp1.equalsIgnoreCase("docx")) {
				viewHolder.imageView.setImageResource(R.drawable.icon_msdoc);
			} else if (imp1.equalsIgnoreCase("xls")) {
				viewHolder.imageView.setImageResource(R.drawable.icon_xls);
			} else if (imp1.equalsIgnoreCase("xlsx")) {
				viewHolder.imageView.setImageResource(R.drawable.icon_xls);
			} else if (imp1.equalsIgnoreCase("pdf")) {
				viewHolder.imageView.setImageResource(R.drawable.icon_pdf);
			} else if (imp1.equalsIgnoreCase("jpg")) {
				viewHolder.imageView.setImageResource(R.drawable.icon_img);
			} else if (imp1.equalsIgnoreCase("jpeg")){
				viewHolder.imageView.setImageResource(R.drawable.icon_img);
			} else if (imp1.equalsIgnoreCase("text")) {
				viewHolder.imageView.setImageResource(R.drawable.add_attachment_icon);
			} else if (imp1.equalsIgnoreCase("png")) {
				viewHolder.imageView.setImageResource(R.drawable.icon_img);
			} else if (imp1.equalsIgnoreCase("gif")) {
				viewHolder.imageView.setImageResource(R.drawable.icon_img);
			} else if (imp1.equalsIgnoreCase("xcf")) {
				viewHolder.imageView.setImageResource(R.drawable.icon_img);
			} else if (imp1.equalsIgnoreCase("ppt")) {
				viewHolder.imageView.setImageResource(R.drawable.icon_ppt);
			} else if (imp1.equalsIgnoreCase("pptx")) {
				viewHolder.imageView.setImageResource(R.drawable.icon_ppt);
			} else if (imp1.equalsIgnoreCase("DOC")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_msdoc);
		} else if (imp1.equalsIgnoreCase("DOCX")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_msdoc);
		} else if (imp1.equalsIgnoreCase("XLS")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_xls);
		} else if (imp1.equalsIgnoreCase("XLSX")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_xls);
		} else if (imp1.equalsIgnoreCase("PDF")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_pdf);
		} else if (imp1.equalsIgnoreCase("JPG")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_img);
		} else if (imp1.equalsIgnoreCase("JPEG")){
			viewHolder.imageView.setImageResource(R.drawable.icon_img);
		} else if (imp1.equalsIgnoreCase("TEXT")) {
			viewHolder.imageView.setImageResource(R.drawable.add_attachment_icon);
		} else if (imp1.equalsIgnoreCase("PNG")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_img);
		} else if (imp1.equalsIgnoreCase("GIF")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_img);
		} else if (imp1.equalsIgnoreCase("XCF")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_img);
		} else if (imp1.equalsIgnoreCase("PPT")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_ppt);
		} else if (imp1.equalsIgnoreCase("PPTX")) {
			viewHolder.imageView.setImageResource(R.drawable.icon_ppt);
		} else if (imp1.equalsIgnoreCase("txta")){
			viewHolder.imageView.setImageResource(R.drawable.icon_attachment); 
		} else {
			viewHolder.imageView.setImageDrawable(null);
		}

		// Both branches set a background, so recycled rows never carry over the wrong icon. Only
		// "uploaded", in any case, gets the download icon; every other value gets the eye icon.
		if(txtDocumentType.get(position).equalsIgnoreCase("uploaded"))
		{
		    viewHolder.downloadIcon.setBackgroundResource(R.drawable.download_icon);
		}
		else
		{
			viewHolder.downloadIcon.setBackgroundResource(R.drawable.eye_grey);
		}

		return convertView;
	}
			

}
