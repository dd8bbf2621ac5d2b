/*
 * Displays InfraDetails entries as rows from infra_details_activity, showing the infrastructure
 * name plus a combined building and floor line. Rows are filled only when they are inflated.
 * Because each position is its own view type, a recycled convertView always belongs to the same
 * item and is returned as it is.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.InfraDetails;

import java.util.List;

public class InfrastructureAdapter extends BaseAdapter {
	List<InfraDetails> infraDetailsList;
	Context context;

	public InfrastructureAdapter(Context context, List<InfraDetails> infraDetailsList) {
		this.context = context;
		this.infraDetailsList = infraDetailsList;
	}

	@Override
	public int getCount() {
		return infraDetailsList.size();
	}

	@Override
	public Object getItem(int position) {
		return infraDetailsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Equal InfraDetails objects resolve to the first matching index, so they share an id.
		return infraDetailsList.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount() {
		// An empty list yields zero view types here, since no fallback is applied.
		return getCount();
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder vholder;
		if(convertView == null){
			convertView = vi.inflate(R.layout.infra_details_activity, null);
			vholder = new ViewHolder();
			vholder.txtInfraName = (TextView) convertView.findViewById(R.id.txtInfraName);
			vholder.txtBuildingName = (TextView) convertView.findViewById(R.id.txtBuildingName);
			InfraDetails infraDetails = (InfraDetails) infraDetailsList.get(position);
			vholder.txtInfraName.setText(infraDetails.getInfraName());
			// For building "A" and floor "2" the text reads "Building - A 2"; a null part is
			// concatenated as the word "null".
			vholder.txtBuildingName.setText("Building - "+infraDetails.getBuildingName()+" "+infraDetails.getFloorName());
			// Saving the holder as the tag lets the else branch recover it for a recycled row.
			convertView.setTag(vholder);
		}else{
			vholder = (ViewHolder) convertView.getTag(); 
		}
		return convertView;
	}

	private class ViewHolder {
		TextView txtInfraName, txtBuildingName;
	}
}
