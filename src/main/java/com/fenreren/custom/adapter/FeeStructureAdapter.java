/*
 * Shows each FeeStructure as a row holding its name and year, inflated from activity_fee_struct.
 * As with the other adapters here, each position is its own view type, so a row is only recycled
 * for the position it was created for. The text is therefore set once, when the row is inflated,
 * and a returned convertView is passed back as it is.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.FeeStructure;

import java.util.List;

public class FeeStructureAdapter extends BaseAdapter {
	Context context;
	List<FeeStructure> list;
	
	public FeeStructureAdapter(Context context, List<FeeStructure> list) {
		this.context = context;
		this.list = list;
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
		// Equal FeeStructure entries resolve to the first matching index and so share an id.
		return list.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount() {
		return getCount();
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// "layout_inflater" is the string value of Context.LAYOUT_INFLATER_SERVICE, so this gets
		// the same service the other adapters request through the constant.
		LayoutInflater vi = (LayoutInflater) context.getSystemService("layout_inflater");
		ViewHolder vholder;
		if(convertView == null){
			convertView = vi.inflate(R.layout.activity_fee_struct, null);
			vholder = new ViewHolder();
			vholder.txtFeeStructName = (TextView) convertView.findViewById(R.id.txtFeeStruct);
			vholder.txtFeeStructYear = (TextView) convertView.findViewById(R.id.txtStuYear);
			// The item is read only here, so the row's text reflects the list contents at the
			// moment the row was first inflated.
			FeeStructure feeStructure = (FeeStructure) list.get(position);
			
			vholder.txtFeeStructName.setText(feeStructure.getFeestructurename());
			vholder.txtFeeStructYear.setText(feeStructure.getYear());
		}else{
			vholder = (com.fenreren.custom.adapter.FeeStructureAdapter.ViewHolder) convertView.getTag(); 
		}
		return convertView;
	}
	
	private class ViewHolder{
		TextView txtFeeStructName,txtFeeStructYear;
	}
}
