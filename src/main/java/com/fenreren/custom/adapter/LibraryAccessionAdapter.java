/*
 * Lists the copies of one title in three columns, using a ViewHolder kept in each recycled row's
 * tag. Serial numbers come from list positions. Barcode and status come from each
 * LibraryAccession.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.LibraryAccession;

import java.util.List;

/**
 * The copies of one library title: serial number, accession number (barcode) and to whom the copy
 * is issued, under the headings Sr No., Barcode and Status.
 */
public class LibraryAccessionAdapter extends BaseAdapter {

	Context context;
	List<LibraryAccession> libraryAccessionList;

	public LibraryAccessionAdapter(Context context, List<LibraryAccession> libraryAccessionList) {
		this.context = context;
		this.libraryAccessionList = libraryAccessionList;
	}

	@Override
	public int getCount() {
		return libraryAccessionList.size();
	}

	@Override
	public Object getItem(int position) {
		return libraryAccessionList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.library_accession_list_item, parent, false);
			holder = new ViewHolder();
			holder.txtSrNo = (TextView) convertView.findViewById(R.id.txtSrNo);
			holder.txtBarcode = (TextView) convertView.findViewById(R.id.txtBarcode);
			holder.txtStatus = (TextView) convertView.findViewById(R.id.txtStatus);
			// Every inflated row gets a holder here, which is why the else branch can cast the tag
			// without checking it.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		LibraryAccession libraryAccession = libraryAccessionList.get(position);
		// The serial number is derived from the position, not from the data: the first row shows 1
		// and the tenth shows 10. It follows the list order even after the list is reordered.
		holder.txtSrNo.setText(String.valueOf(position + 1));
		// The Barcode column shows the accession number, and the Status column shows to whom the
		// copy is issued.
		holder.txtBarcode.setText(libraryAccession.getAccessionNO());
		holder.txtStatus.setText(libraryAccession.getIssuedTo());
		return convertView;
	}

	private class ViewHolder {
		TextView txtSrNo;
		TextView txtBarcode;
		TextView txtStatus;
	}
}
