/*
 * Lists newly arrived titles, six text fields per row, with a ViewHolder kept in each recycled
 * row's tag. Tapping a row starts LibraryNewArrivalTitleDetails for that title. An Activity is
 * required rather than a plain Context because rows are inflated with its getLayoutInflater and
 * the screen is launched with its startActivity. The member id is given once to the constructor
 * and sent with every row's tap.
 */
package com.fenreren.custom.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.LibraryNewArrivalTitleDetails;
import com.fenreren.R;
import com.fenreren.model.LibraryArrivals;

import java.util.List;

/**
 * Newly arrived titles, one row each. Tapping a row opens that title's details for the member, who
 * can request it from there.
 */
public class LibraryArrivalsAdapter extends BaseAdapter {

	Activity context;
	List<LibraryArrivals> libraryArrivalsList;
	/**
	 * The same member id is passed for every row, so one adapter serves one member.
	 */
	String libraryMemberId;

	public LibraryArrivalsAdapter(Activity context, List<LibraryArrivals> libraryArrivalsList, String libraryMemberId) {
		this.context = context;
		this.libraryArrivalsList = libraryArrivalsList;
		this.libraryMemberId = libraryMemberId;
	}

	@Override
	public int getCount() {
		return libraryArrivalsList.size();
	}

	@Override
	public Object getItem(int position) {
		return libraryArrivalsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = context.getLayoutInflater().inflate(R.layout.library_arrivals_list_item, parent, false);
			holder = new ViewHolder();
			holder.txtSrNo = (TextView) convertView.findViewById(R.id.txtSrNo);
			holder.txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
			holder.txtProductType = (TextView) convertView.findViewById(R.id.txtProductType);
			holder.txtCourseName = (TextView) convertView.findViewById(R.id.txtCourseName);
			holder.txtBarcode = (TextView) convertView.findViewById(R.id.txtBarcode);
			holder.txtClassNo = (TextView) convertView.findViewById(R.id.txtClassNo);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// arrival is final so the click listener below can capture it.
		final LibraryArrivals arrival = libraryArrivalsList.get(position);
		// Unlike the accession list, the serial number here comes from the data, not from the
		// position.
		holder.txtSrNo.setText(arrival.getSrNo());
		holder.txtTitle.setText(arrival.getTitle());
		holder.txtProductType.setText(arrival.getProductType());
		holder.txtCourseName.setText(arrival.getCourseName());
		holder.txtBarcode.setText(arrival.getBarcode());
		holder.txtClassNo.setText(arrival.getClassNo());

		// A new listener is set on every bind, so a recycled row opens the title it shows now and
		// not the one it was first inflated for.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, LibraryNewArrivalTitleDetails.class);
				// The title id goes under the key "libraryTitleId" and the constructor's member id
				// under "libraryMemberId". Changing a key string breaks the hand-off to the
				// details screen.
				intent.putExtra("libraryTitleId", arrival.getLibraryTitleId());
				intent.putExtra("libraryMemberId", libraryMemberId);
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	private class ViewHolder {
		TextView txtSrNo, txtTitle, txtProductType, txtCourseName, txtBarcode, txtClassNo;
	}
}
