/*
 * Renders attachment rows, each showing a file name, an icon chosen from the file extension and an
 * action icon that depends on the document type. Rows are read from parallel lists by position,
 * and the row count comes from documentPath, which is handed to ArrayAdapter, so documentName,
 * documentExtention, extentionImage and documentType must be at least as long. Recycled rows reuse
 * their view lookups through ViewHolder.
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

public class BulletinAttachmentListAdapter extends ArrayAdapter<String> {
    Context context;
    /**
     * Parallel lists indexed by row position; the constructor replaces these initial lists with
     * the ones passed in.
     */
    List<String> documentPath = new ArrayList<>();
    List<String> documentName = new ArrayList<>();
    List<String> extentionImage = new ArrayList<>();
    List<String> documentType = new ArrayList<>();
    List<Integer> documentIdList = new ArrayList<>();
    List<String> documentExtention = new ArrayList<>();

    /**
     * Caches a row's view lookups in its tag so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView txtFileName;
        public ImageView imageView;
        public ImageView downloadIcon;
    }

    public BulletinAttachmentListAdapter(Activity context,List<String> documentName,List<String> documentPath,List<String> extentionImage,List<String> documentType,List<Integer> documentIdList,List<String> documentExtention) {
        // documentPath becomes the adapter's backing list and so sets the number of rows.
        super(context, R.layout.bulletin_attachment_list_item, documentPath);
        this.context = context;
        this.documentPath = documentPath;
        this.documentName = documentName;
        this.extentionImage = extentionImage;
        this.documentType = documentType;
        this.documentExtention =documentExtention;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered; otherwise its holder comes back
        // from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.bulletin_attachment_list_item, parent, false);
            viewHolder.txtFileName = (TextView) convertView.findViewById(R.id.txtFileName);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);
            viewHolder.downloadIcon = (ImageView)convertView.findViewById(R.id.downloadIcon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = ((ViewHolder) convertView.getTag());
        }
        // base_url is read here because it prefixes the thumbnail path for unknown extensions.
        SharedPreferences pref =getContext().getSharedPreferences("authDetails",0);
        viewHolder.txtFileName.setText(documentName.get(position));
        String type = documentExtention.get(position).toString();
        Log.e("TYPE=>",""+type);

        // Matching ignores case, so "DOCX" and "docx" both get the Word icon; the checks run in
        // order and the first match wins.
        if (type.equalsIgnoreCase("doc") || type.equalsIgnoreCase("docx")) {
            viewHolder.imageView.setImageResource(R.drawable.word);
        } else if (type.equalsIgnoreCase("xls") || type.equalsIgnoreCase("xlsx") || type.equalsIgnoreCase("xcf")) {
            viewHolder.imageView.setImageResource(R.drawable.excel);
        } else if (type.equalsIgnoreCase("ppt") || type.equalsIgnoreCase("pptx")) {
            viewHolder.imageView.setImageResource(R.drawable.powerpoint);
        } else if (type.equalsIgnoreCase("pdf")) {
            viewHolder.imageView.setImageResource(R.drawable.pdf);
        } else if (type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg")) {
            viewHolder.imageView.setImageResource(R.drawable.jpg);
        } else if (type.equalsIgnoreCase("png")) {
            viewHolder.imageView.setImageResource(R.drawable.png);
        } else if (type.equalsIgnoreCase("text") || type.equalsIgnoreCase("txt")) {
            viewHolder.imageView.setImageResource(R.drawable.txt);
        } else if (type.equalsIgnoreCase("gif")) {
            viewHolder.imageView.setImageResource(R.drawable.gif);
        } else if (type.equalsIgnoreCase("zip")) {
            viewHolder.imageView.setImageResource(R.drawable.zip);
        } else if (type.equalsIgnoreCase("html")) {
            viewHolder.imageView.setImageResource(R.drawable.file_icon_html);
        } else if (type.equalsIgnoreCase("mp3")) {
            viewHolder.imageView.setImageResource(R.drawable.mp3);
        } else if (type.equalsIgnoreCase("mp4")) {
            viewHolder.imageView.setImageResource(R.drawable.mp4);
        } else {
         // Unknown extension: load the thumbnail from the server
         ImageLoader imageLoader = new ImageLoader(getContext());
         imageLoader.DisplayImage(pref.getString("base_url", "") + extentionImage.get(position), viewHolder.imageView);
     }
    // A type of "uploaded", in any case, gets the download arrow; any other type gets the view
    // icon, both set as the background.
    if(documentType.get(position).equalsIgnoreCase("uploaded")){
        viewHolder.downloadIcon.setBackgroundResource(R.drawable.ic_baseline_arrow_circle_down_24);
    }else {
        viewHolder.downloadIcon.setBackgroundResource(R.drawable.ic_baseline_visibility_24);
    }
    return convertView;
    }

}
