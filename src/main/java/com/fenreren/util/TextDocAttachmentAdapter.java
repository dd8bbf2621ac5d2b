/*
 * Supplies list rows for document attachments from parallel lists indexed by row position. The
 * name list gives the label, the extension list picks the file-type icon, and the type list picks
 * the badge. The superclass gets documentPath as its backing list, so the row count follows that
 * list, and the name, extension and type lists must be at least as long as it. Rows are recycled,
 * with their child views cached in a ViewHolder kept in the view's tag.
 */
package com.fenreren.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.R;

import java.util.List;

/**
 * The attachments of a text document: name, an icon by file type, and a download badge for
 * uploaded files (a view badge for the rest). The lists are parallel and read at the same
 * position; the row count comes from the path list.
 */
public class TextDocAttachmentAdapter extends ArrayAdapter<String> {

	/**
	 * These hold the caller's own list objects, assigned as given without copying.
	 */
	List<String> documentName;
	List<String> documentPath;
	List<String> documentExtention;
	List<String> documentType;
	List<String> documentId;

	public TextDocAttachmentAdapter(Activity context, List<String> documentName, List<String> documentPath,
			List<String> documentExtention, List<String> documentType, List<String> documentId) {
		super(context, R.layout.bulletin_attachment_list_item, documentPath);
		this.documentName = documentName;
		this.documentPath = documentPath;
		this.documentExtention = documentExtention;
		this.documentType = documentType;
		this.documentId = documentId;
	}

	/**
	 * Caches the three child views of a row so that a recycled row needs no findViewById calls.
	 */
	private static class ViewHolder {
		TextView txtFileName;
		ImageView imageView;
		ImageView downloadIcon;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			// attachToRoot is false because the ListView adds the row to itself.
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.bulletin_attachment_list_item, parent, false);
			viewHolder = new ViewHolder();
			viewHolder.txtFileName = (TextView) convertView.findViewById(R.id.txtFileName);
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
			viewHolder.downloadIcon = (ImageView) convertView.findViewById(R.id.downloadIcon);
			convertView.setTag(viewHolder);
		} else {
			// A recycled row brings the holder set in its tag when it was first inflated. The
			// label, icon and badge are all set again below, so nothing from the row's earlier
			// position stays.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.txtFileName.setText(documentName.get(position));

		// Compared case-insensitively, so "PDF" and "pdf" both give the pdf icon. Every extension
		// must be non-null.
		String type = documentExtention.get(position);
		if (type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("docx")) {
			viewHolder.imageView.setImageResource(R.drawable.word);
		} else if (type.equalsIgnoreCase("xls") || type.equalsIgnoreCase("xlsx")) {
			viewHolder.imageView.setImageResource(R.drawable.excel);
		} else if (type.equalsIgnoreCase("ppt") || type.equalsIgnoreCase("pptx")) {
			viewHolder.imageView.setImageResource(R.drawable.powerpoint);
		} else if (type.equalsIgnoreCase("pdf")) {
			viewHolder.imageView.setImageResource(R.drawable.pdf);
		} else if (type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg")) {
			viewHolder.imageView.setImageResource(R.drawable.jpg);
		} else if (type.equalsIgnoreCase("png")) {
			viewHolder.imageView.setImageResource(R.drawable.png);
		} else if (type.equalsIgnoreCase("gif")) {
			viewHolder.imageView.setImageResource(R.drawable.gif);
		} else if (type.equalsIgnoreCase("txt") || type.equalsIgnoreCase("text")) {
			viewHolder.imageView.setImageResource(R.drawable.txt);
		} else if (type.equalsIgnoreCase("zip")) {
			viewHolder.imageView.setImageResource(R.drawable.zip);
		} else {
			// Any extension not listed above, an empty one included, gets the generic icon.
			viewHolder.imageView.setImageResource(R.drawable.unknown_file_type);
		}

		// Only the word uploaded, in any case, gets the download badge. Every other value gets the
		// view badge.
		if (documentType.get(position).equalsIgnoreCase("uploaded")) {
			// The badge is set as the view's background, not its image source.
			viewHolder.downloadIcon.setBackgroundResource(R.drawable.ic_baseline_arrow_circle_down_24);
		} else {
			viewHolder.downloadIcon.setBackgroundResource(R.drawable.ic_baseline_visibility_24);
		}
		return convertView;
	}
}
