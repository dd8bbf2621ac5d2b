/*
 * Builds one list row per attachment, showing its name cut to 35 characters and an icon chosen
 * from its file extension. Four lists are read at the same position: names, paths, extensions and
 * server icon paths. The paths list backs the ArrayAdapter, so its size sets the row count, and
 * each of the other lists must hold at least that many entries. An extension with no matching
 * built-in icon gets a remote icon, fetched by ImageLoader from the stored "base_url" preference
 * joined to that row's icon path.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are drawn from parallel lists kept in step by index, not from the single String list the
 * base ArrayAdapter holds.
 */
public class AttachmentListAdapter extends  ArrayAdapter<String> {
	List<String> documentPath = new ArrayList<String>();
	List<String> documentName = new ArrayList<String>();
	List<String> documentExtention = new ArrayList<String>();
	List<String> extentionImage = new ArrayList<String>();
	Context context;
	public AttachmentListAdapter(Activity context,List<String> documentName,List<String> documentPath,List<String> documentExtention,List<String> extentionImage){
		// Passing documentPath to the base class makes getCount() equal its size, so a shorter
		// name or extension list throws IndexOutOfBoundsException in getView.
		super(context, R.layout.attachment_list_item,documentPath);
        this.context=context;
		this.documentPath=documentPath;
		this.documentName=documentName;
		this.documentExtention=documentExtention;
		this.extentionImage=extentionImage;
		
	}
	/**
	 * Holds the row's child views so findViewById runs only when a row is first inflated, not on
	 * every recycle.
	 */
	public static class ViewHolder {
	    TextView txtFileName;
	    ImageView imageView;
	}
	
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // ViewHolder will buffer the assess to the individual fields of the row
        // layout
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Get the layout inflater
            // Inflate the layout and cache the references
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.attachment_list_item, parent, false);  
            viewHolder.txtFileName = (TextView) convertView.findViewById(R.id.txtFileName);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            // Cache the viewHolder object inside the fresh view
            convertView.setTag(viewHolder);
        } else {
            // View is being recycled, retrieve the viewHolder object from tag
            viewHolder = (ViewHolder) convertView.getTag();
        }
        
        // Read on every call but used only by the final fallback branch, which builds the remote
        // icon address.
        SharedPreferences prefs = getContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        // Names over 35 characters keep their first 35 plus "...", so a 40-character name shows as
        // 38 characters; a name of exactly 35 is shown whole.
        viewHolder.txtFileName.setText(
        		documentName.get(position).length()>35?documentName.get(position).substring(0,35)+"...":documentName.get(position)
        		);
        String type = "";
        
        // A null extension entry throws NullPointerException here, which getView does not catch.
        type =  documentExtention.get(position).toString();
        Log.e("TYPE=>",""+type);
        // Every comparison ignores case, so "Pdf", "pdf" and "PDF" all pick the pdf icon; the
        // first branch that matches wins.
        if(type.equalsIgnoreCase("doc")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_msdoc);
        }else if(type.equalsIgnoreCase("docx")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_msdoc);
        }else if(type.equalsIgnoreCase("xls")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_xls);
        }else if(type.equalsIgnoreCase("xlsx")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_xls);
        }else if(type.equalsIgnoreCase("pdf")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_pdf);
        }else if(type.equalsIgnoreCase("jpg")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_img);
        }else if(type.equalsIgnoreCase("jpeg")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_img);
        }else if(type.equalsIgnoreCase("text")){
        	// The "text" extension reuses the add-attachment drawable rather than a document icon.
        	viewHolder.imageView.setImageResource(R.drawable.add_attachment_icon);
        }else if(type.equalsIgnoreCase("png")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_img);
        }else if(type.equalsIgnoreCase("gif")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_img);
        }else if(type.equalsIgnoreCase("xcf")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_img);
        }else if(type.equalsIgnoreCase("ppt")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_ppt);
        }else if(type.equalsIgnoreCase("pptx")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_ppt);
        }else if(type.equalsIgnoreCase("DOC")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_msdoc);
        }else if(type.equalsIgnoreCase("DOCX")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_msdoc);
        }else if(type.equalsIgnoreCase("XLS")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_xls);
        }else if(type.equalsIgnoreCase("XLSX")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_xls);
        }else if(type.equalsIgnoreCase("PDF")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_pdf);
        }else if(type.equalsIgnoreCase("JPG")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_img);
        }else if(type.equalsIgnoreCase("JPEG")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_img);
        }else if(type.equalsIgnoreCase("TEXT")){
        	viewHolder.imageView.setImageResource(R.drawable.add_attachment_icon);
        }else if(type.equalsIgnoreCase("PNG")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_img);
        }else if(type.equalsIgnoreCase("GIF")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_img);
        }else if(type.equalsIgnoreCase("XCF")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_img);
        }else if(type.equalsIgnoreCase("PPT")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_ppt);
        }else if(type.equalsIgnoreCase("PPTX")){
        	viewHolder.imageView.setImageResource(R.drawable.icon_ppt);
        }else if(type.equalsIgnoreCase("txta")){     // for .TXTA file icon
        	viewHolder.imageView.setImageResource(R.drawable.icon_attachment);
        }else if( (documentExtention.get(position).toString()).equalsIgnoreCase("zip") ) {     // for .ZIP file icon
        	viewHolder.imageView.setImageResource(R.drawable.file_icon_zip);
            }else if( (documentExtention.get(position).toString()).equalsIgnoreCase("html") ) {   // for .HTML file icon
                	viewHolder.imageView.setImageResource(R.drawable.file_icon_html);
                }else
        {
    		// Unknown type: load the server-provided icon image
    		ImageLoader imgLoader = new ImageLoader(getContext());
			// The icon path is appended straight after base_url with no separator added, so the
			// stored path must carry any leading slash the address needs; a missing base_url
			// yields just the icon path.
			String finalUri = prefs.getString("base_url", "")+extentionImage.get(position);
    		imgLoader.DisplayImage(finalUri, viewHolder.imageView);
        }
      
        // The returned view, with its tag, is handed back to this method later as convertView for
        // another position.
        return convertView;
    }

}
