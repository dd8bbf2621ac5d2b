/*
 * Binds parallel lists of company names, recruitment start dates and JSON descriptions to list
 * rows by position, reusing inflated rows through a ViewHolder. Each row's image button opens a
 * popup menu. One menu item starts a description screen with the row's JSON; the other starts a
 * criteria screen with the row's placementId and the adapter-wide jobTypeId.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectListAdapter extends ArrayAdapter<String> {
	Context context;
	LayoutInflater inflater;
	/**
	 * getView reads all three lists at the same position, while companyName (passed to super) sets
	 * the row count. The other two lists must therefore have at least as many entries.
	 */
	private List<String> companyName = new ArrayList<String>();
	private List<String> recruitmentStartDate = new ArrayList<String>();
	private List<JSONObject> companyDescription = new ArrayList<JSONObject>();

	private String jobTypeId;

	public ProjectListAdapter(Activity context, List<String> companyName,
			List<String> recruitmentStartDate, List<String> recruitmentEndDate,
			List<JSONObject> companyDescription, String jobTypeId) {
		super(context, R.layout.attendance_list_item, companyName);

		this.context = context;
		this.companyName = companyName;
		this.recruitmentStartDate = recruitmentStartDate;
		this.companyDescription = companyDescription;
		this.jobTypeId = jobTypeId;
	}
	
	public static class ViewHolder {
		TextView txtCompanyName;
		TextView txtRecrumentDate;
		ImageView popButton;
	}

	@Override
	public View getView(final int position, View rowView, ViewGroup parent) {
		ViewHolder viewHolder;

		// Only a new row is inflated and searched for its views; a recycled row brings its holder
		// back through its tag.
		if (rowView == null) {
			inflater = ((Activity) context).getLayoutInflater();
			rowView = inflater.inflate(R.layout.placement_list_item,
					parent, false);
			
			viewHolder = new ViewHolder();
			viewHolder.txtCompanyName = (TextView) rowView
					.findViewById(R.id.txtCompanyName);
			viewHolder.txtRecrumentDate = (TextView) rowView
					.findViewById(R.id.txtRecrumentDate);
			viewHolder.popButton = (ImageView) rowView
					.findViewById(R.id.imageView);
			
			rowView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) rowView.getTag();
		}
		// set company name and recruitment date on each row
		viewHolder.txtCompanyName.setText(companyName.get(position));
		// A date other than "-" must contain a comma, and only its first two comma-separated
		// pieces are kept. For example, "A,B,C" becomes "A, B"; with no comma, index [1] throws
		// ArrayIndexOutOfBoundsException.
		if (!recruitmentStartDate.get(position).equalsIgnoreCase("-")) {
			String date = recruitmentStartDate.get(position).split(",")[0]
					+ ", " + recruitmentStartDate.get(position).split(",")[1];
			viewHolder.txtRecrumentDate.setText(date);
		} else
			viewHolder.txtRecrumentDate.setText(recruitmentStartDate
					.get(position));

		// The listener is set again on every bind, so a recycled row's button captures the current
		// position rather than the one it was created for.
		viewHolder.popButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				PopupMenu popupMenu = new PopupMenu(context, view);
				popupMenu.getMenuInflater().inflate(R.menu.placement_menu,
						popupMenu.getMenu());

				popupMenu
						.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

							@Override
							public boolean onMenuItemClick(MenuItem item) {
								switch (item.getItemId()) {
								case R.id.jobDescription:
									Intent j_desc = new Intent(context,
											CompanyDescription.class);
									j_desc.putExtra("companyDescription",
											companyDescription.get(position)
													.toString());
									context.startActivity(j_desc);
									break;
								case R.id.criteria:
									Intent intent = new Intent(context,
											CompanyCriteria.class);
									// If the JSON lacks placementId, the exception is only
									// printed, and the criteria screen still starts without either
									// extra.
									try {
										intent.putExtra("placementId",
												companyDescription.get(
														position).getString(
														"placementId"));
										intent.putExtra("jobTypeId", jobTypeId);
									} catch (JSONException e) {
										e.printStackTrace();
									}
									context.startActivity(intent);
									break;
								}
								// Returning true for every item, including items matched by
								// neither case, marks the click as handled.
								return true;
							}
						});

				popupMenu.show();
			}
		});

		return rowView;
	}
}
