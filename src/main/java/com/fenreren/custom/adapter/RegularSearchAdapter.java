/*
 * Shows catalogue search results as rows with product type, an underlined title, author and
 * publisher. Each row is inflated and filled once, and its view type is its position, so ListView
 * recycles it only back to the same position.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.RegularSearch;

import java.util.List;

public class RegularSearchAdapter extends BaseAdapter{

	Context context;
	List<RegularSearch> regularSearchList;
	
	public RegularSearchAdapter(Context context,List<RegularSearch> regularSearchList){
		this.context = context;
		this.regularSearchList = regularSearchList;
	}
	
	@Override
	public int getCount() {
		return regularSearchList.size();
	}

	@Override
	public Object getItem(int position) {
		return regularSearchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// indexOf relies on equals, so equal results share the first matching index as their id.
		return regularSearchList.indexOf(getItem(position));
	}
	
	@Override
	public int getViewTypeCount() {
		// One view type per result, paired with getItemViewType returning the position.
		return getCount();
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		LayoutInflater mInflater =  (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder = null;  
        
        // Data is bound only here, on first inflation; a reused view belongs to the same position
        // and already shows its result.
        if(convertView == null){
        	convertView = mInflater.inflate(R.layout.activity_regular_search_details, null);
        	   
        	holder = new ViewHolder();
        	   holder.txtProductType = (TextView)convertView.findViewById(R.id.txtProductType);
        	   holder.txtTiles = (TextView)convertView.findViewById(R.id.txtTiles);
     		   // OR-ing UNDERLINE_TEXT_FLAG into the current paint flags adds the underline while
     		   // keeping any flags already set, such as anti-aliasing.
     		   holder.txtTiles.setPaintFlags(holder.txtTiles.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        	   holder.txtAuthor = (TextView)convertView.findViewById(R.id.txtAuthor);
        	   holder.txtPublisher = (TextView)convertView.findViewById(R.id.txtPublisher);
        	   holder.txtBookCount = (TextView)convertView.findViewById(R.id.txtBookCount);
        	   holder.txtlibraryTitleId = (TextView)convertView.findViewById(R.id.txtlibraryTitleId);
        	   
        	   RegularSearch regularSearch = regularSearchList.get(position);
        	   holder.txtProductType.setText(regularSearch.getProductType());
        	   holder.txtTiles.setText(regularSearch.getTitle());
        	   holder.txtAuthor.setText(regularSearch.getAuthorName());
        	   holder.txtPublisher.setText(regularSearch.getPublicationName());
        	   
        	   convertView.setTag(holder);
        	   
        }else{  
              holder = (ViewHolder) convertView.getTag(); 
        }
		
		return convertView;
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}
	private class ViewHolder {
		TextView txtProductType;
		TextView txtTiles;
		TextView txtAuthor;
		TextView txtPublisher;
		TextView txtBookCount;
		TextView txtlibraryTitleId;
	}
	
}
