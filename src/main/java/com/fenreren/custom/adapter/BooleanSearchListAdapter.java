/*
 * Renders library search results as rows showing the product type, an underlined title followed by
 * the book count, the author and the publisher. Each position is reported as its own view type, so
 * the list passes back only a row that was built for that same position. getView therefore fills
 * the fields only while inflating and otherwise just restores the tagged holder.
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
import com.fenreren.model.BooleanSearch;

import java.util.List;

public class BooleanSearchListAdapter extends BaseAdapter {
	
	Context context;
	List<BooleanSearch> booleanSearchList;
	
	public BooleanSearchListAdapter(Context context, List<BooleanSearch> list)
	{
		this.context = context;
		this.booleanSearchList=list;
	}
	
	@Override
	public int getCount() {
		return booleanSearchList.size();
	}

	@Override
	public Object getItem(int position) {
		return booleanSearchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// indexOf returns the index of the first equal element, so a duplicate result reports the
		// id of its first occurrence.
		return booleanSearchList.indexOf(getItem(position));
	}
	
	 @Override
	  public int getViewTypeCount() {
	    return getCount();
	  }

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (view == null) {
			view = mInflater.inflate(R.layout.activity_boolean_search_details, null);
			
			holder = new ViewHolder();

			holder.txtProductType = (TextView) view.findViewById(R.id.txtProductType);
			holder.txtTiles = (TextView) view.findViewById(R.id.txtTiles);
			// OR-ing the underline flag into the current flags keeps anti-aliasing and any other
			// paint flags already set.
			holder.txtTiles.setPaintFlags(holder.txtTiles.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			holder.txtAuthor = (TextView) view.findViewById(R.id.txtAuthor);
			holder.txtPublisher = (TextView) view.findViewById(R.id.txtPublisher);
			holder.txtBookCount = (TextView) view.findViewById(R.id.txtBookCount);
			holder.txtlibraryTitleId = (TextView) view.findViewById(R.id.txtlibraryTitleId);
			

			BooleanSearch bs=booleanSearchList.get(position);

			holder.txtProductType.setText(bs.getProductType());
			// Example: a title "Algebra" with a book count of 3 is shown as "Algebra (3)".
			holder.txtTiles.setText(bs.getTitle()+" ("+bs.getBookCount()+")");
			holder.txtAuthor.setText(bs.getAuthorName());
			holder.txtPublisher.setText(bs.getPublicationName());
			
			holder.txtTiles.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
				}
			});
			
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
		TextView txtProductType;
		TextView txtTiles;
		TextView txtAuthor;
		TextView txtPublisher;
		TextView txtBookCount;
		TextView txtlibraryTitleId;
	}
}
