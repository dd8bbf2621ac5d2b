/*
 * Builds one list row per support ticket from three parallel lists. Each row shows the id with a
 * "TICKET NO.#" prefix, the subject, and a done or pending icon chosen from resolved. The row
 * count comes from ticket_id, which is passed to ArrayAdapter, so subject and resolved need at
 * least as many entries.
 */
package com.fenreren;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SupportHistoryAdapter extends ArrayAdapter<String>{
	List<String> ticket_id = new ArrayList<String>();
	List<String> subject = new ArrayList<String>();
	List<Boolean> resolved = new ArrayList<Boolean>();
	private final Activity context;
	
	public SupportHistoryAdapter(Activity context, List<String> ticket_id, List<String> subject, List<Boolean> resolved) {
		// ticket_id is the adapter's backing list, so getCount and getItem follow it.
		super(context, R.layout.support_list_item, ticket_id);
		this.context = context;
		this.ticket_id=ticket_id;
		this.subject=subject;
		this.resolved=resolved;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.support_list_item, null, true);
		TextView txtTicketID = (TextView) rowView.findViewById(R.id.txtTicketID);
		TextView txtSubject = (TextView) rowView.findViewById(R.id.txtSupportSubject);
		ImageView imgResloed = (ImageView) rowView.findViewById(R.id.resloedImg);
		txtTicketID.setText("TICKET NO.#"+ticket_id.get(position));
		txtSubject.setText(subject.get(position));
		// The Boolean is unboxed here: true shows ic_done and false shows ic_pending.
		if(resolved.get(position)){
			imgResloed.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_done));
		}else{
			imgResloed.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pending));
		}
		return rowView;
	}

}
