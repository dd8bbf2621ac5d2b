/*
 * Shows one list row per SubjectStudentEvaluation, with the assessment name, marks and weightage,
 * plus an arrow that expands a table of marks details. The table is built from the evaluation's
 * JSON array when the arrow is tapped. Each position has its own view type, so a row view is only
 * ever recycled for the position that created it. Because of that, the text and click listener are
 * bound once, when the row is first inflated. The ViewHolder is stored in the view's tag, and the
 * click listener keeps a reference to it so it can toggle and rebuild that row's detail panel.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.SubjectStudentEvaluation;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyllabusSubjectwiseMarksDetailsAdapter extends BaseAdapter {

	/**
	 * The constructor keeps the caller's list reference, so every count and lookup reads that list
	 * directly.
	 */
	List<SubjectStudentEvaluation> list;
	Context context;

	public SyllabusSubjectwiseMarksDetailsAdapter(Context context,
			List<SubjectStudentEvaluation> list) {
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
		// indexOf returns the first equal element, so this equals the position unless two items
		// compare equal; in that case the later row reports the earlier index.
		return list.indexOf(getItem(position));
	}

	// one view type per position, so a recycled row only returns to the row it was bound for
	@Override
	public int getViewTypeCount() {
		return getCount();
	}

	@Override
	public int getItemViewType(int position) {
		// Positions run from 0 to getCount()-1, which is the range of types that getViewTypeCount
		// allows.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		final ViewHolder holder;
		// A non-null convertView can only come from this same position, because each position has
		// its own type, so it is returned unchanged with its text and expanded state intact.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.activity_subjectwise_marks_details, null);
			holder = new ViewHolder();
			holder.evalationNameLayout = (LinearLayout) convertView
					.findViewById(R.id.evalationNameLayout);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.imageView);
			holder.marksDetailLayout = (LinearLayout) convertView
					.findViewById(R.id.marksDetailLayout);
			// Rows start collapsed: the detail panel and its divider stay hidden until the arrow
			// is tapped.
			holder.marksDetailLayout.setVisibility(View.GONE);
			holder.view1 = convertView.findViewById(R.id.view1);
			holder.view1.setVisibility(View.GONE);
			holder.txtEvaluationName = (TextView) convertView
					.findViewById(R.id.txtEvaluationName);
			holder.txtMarks = (TextView) convertView.findViewById(R.id.txtMarks);
			holder.txtWeightage = (TextView) convertView
					.findViewById(R.id.txtWeightage);

			final SubjectStudentEvaluation e = list.get(position);
			holder.txtEvaluationName.setText(e.getAssesmentName());
			// For example, a total of 18 out of 25 reads "Marks  18/25", with two spaces after the
			// label.
			holder.txtMarks.setText("Marks  " + e.getMartTotal() + "/"
					+ e.getMarksOutOf());
			holder.txtWeightage.setText("Weightage " + e.getWeightage() + "/"
					+ e.getWeightageOutOf());
			// The array is captured by the click listener below and must be non-null, because
			// length() is called on it straight away.
			final JSONArray jsonArray = e.getMarksDetailArr();
			// The arrow is shown only when there are detail entries to expand.
			if (jsonArray.length() > 0) {
				holder.imageView.setVisibility(View.VISIBLE);
			} else {
				holder.imageView.setVisibility(View.GONE);
			}
			holder.imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (jsonArray.length() > 0) {
						// Each tap flips the panel and divider between shown and hidden, and swaps
						// the arrow between right-pointing and down-pointing.
						if (holder.marksDetailLayout.getVisibility() == View.VISIBLE) {
							holder.marksDetailLayout.setVisibility(View.GONE);
							holder.view1.setVisibility(View.GONE);
							holder.imageView
									.setImageResource(R.drawable.right_gray_arrow);
						} else {
							holder.marksDetailLayout.setVisibility(View.VISIBLE);
							holder.view1.setVisibility(View.VISIBLE);
							holder.imageView.setImageResource(R.drawable.downgrayarrow);
						}
						// The panel is emptied and refilled on every tap, including the tap that
						// collapses it, so entries never pile up across taps.
						holder.marksDetailLayout.removeAllViewsInLayout();

						// Each JSON entry becomes one block. A missing key leaves its field empty,
						// except remark, which defaults to "-".
						for (int i = 0; i < jsonArray.length(); i++) {
							try {
								JSONObject o = jsonArray.getJSONObject(i);
								String evalSchemaDetailId = "";
								if (o.has("evalSchemaDetailId")) {
									evalSchemaDetailId = o
											.getString("evalSchemaDetailId");
								}
								String name = "";
								if (o.has("name")) {
									name = o.getString("name");
								}
								String sumMarks = "";
								if (o.has("sumMarks")) {
									sumMarks = o.getString("sumMarks");
								}
								String totalMarks = "";
								if (o.has("totalMarks")) {
									totalMarks = o.getString("totalMarks");
								}
								String remark = "-";
								if (o.has("remark")) {
									remark = o.getString("remark");
								}
								Log.e("name==>", "" + name);

								LinearLayout vertical = new LinearLayout(context);
								vertical.setOrientation(LinearLayout.VERTICAL);
								vertical.setLayoutParams(new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.MATCH_PARENT,
										LinearLayout.LayoutParams.MATCH_PARENT));

								// The column-title strip has a light-blue background and three
								// columns; it is attached only above the first entry.
								LinearLayout header = new LinearLayout(context);
								header.setOrientation(LinearLayout.HORIZONTAL);
								header.setWeightSum(3);
								header.setLayoutParams(new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.MATCH_PARENT,
										LinearLayout.LayoutParams.MATCH_PARENT));
								header.setBackgroundDrawable(new ColorDrawable(Color
										.parseColor("#E1F5FE")));

								LinearLayout horizantal = new LinearLayout(context);
								horizantal.setOrientation(LinearLayout.HORIZONTAL);
								LinearLayout.LayoutParams paramms = new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.MATCH_PARENT,
										LinearLayout.LayoutParams.MATCH_PARENT);
								horizantal.setWeightSum(3);
								paramms.setMargins(5, 5, 5, 5);
								horizantal.setPadding(5, 5, 5, 5);
								horizantal.setLayoutParams(paramms);

								TextView textView1 = new TextView(context);
								textView1.setText(" Name ");
								textView1.setTypeface(textView1.getTypeface(),
										Typeface.BOLD);
								LinearLayout.LayoutParams textViewParams1 = new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.MATCH_PARENT,
										LinearLayout.LayoutParams.MATCH_PARENT);
								// Each column gets weight 1 out of the weight sum of 3, so the
								// three titles split the width evenly.
								textViewParams1.weight = 1;
								textViewParams1.setMargins(5, 5, 5, 5);
								textView1.setLayoutParams(textViewParams1);
								textView1.setPadding(5, 5, 5, 5);
								textView1.setGravity(Gravity.CENTER);
								
								TextView textView = new TextView(context);
								textView.setText(" Marks ");
								// All three titles derive their bold typeface from textView1's
								// typeface.
								textView.setTypeface(textView1.getTypeface(),
										Typeface.BOLD);
								LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.MATCH_PARENT,
										LinearLayout.LayoutParams.MATCH_PARENT);
								textViewParams.weight = 1;
								textView.setLayoutParams(textViewParams);
								textView.setPadding(5, 5, 5, 5);
								textView.setGravity(Gravity.CENTER);

								TextView textView2 = new TextView(context);
								textView2.setText(" Remark ");
								textView2.setTypeface(textView1.getTypeface(),
										Typeface.BOLD);
								LinearLayout.LayoutParams textViewParams2 = new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.MATCH_PARENT,
										LinearLayout.LayoutParams.MATCH_PARENT);
								textViewParams2.weight = 1;
								textView2.setLayoutParams(textViewParams2);
								textView2.setPadding(5, 5, 5, 5);
								textView2.setGravity(Gravity.CENTER);
								
								TextView textView4 = new TextView(context);
								textView4.setTextSize(14);
								// This one LayoutParams object is shared by all three value cells,
								// so any change to it applies to all three.
								LinearLayout.LayoutParams textViewParamms = new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.MATCH_PARENT,
										LinearLayout.LayoutParams.MATCH_PARENT);
								textViewParamms.weight = 1;
								textViewParamms.setMargins(5, 5, 5, 5);
								textView4.setLayoutParams(textViewParamms);
								textView4.setPadding(5, 5, 5, 5);
								textView4.setText(name);

								TextView textView5 = new TextView(context);
								textView5.setTextSize(14);
								textView5.setLayoutParams(textViewParamms);
								textView5.setGravity(Gravity.CENTER);
								textView5.setPadding(5, 5, 5, 5);
								// For example, sumMarks "8" and totalMarks "10" show "8/10"; if
								// both keys are missing the cell shows just "/".
								textView5.setText(sumMarks + "/" + totalMarks);

								TextView textView6 = new TextView(context);
								textView6.setTextSize(14);
								textView6.setLayoutParams(textViewParamms);
								textView6.setGravity(Gravity.CENTER);
								textView6.setPadding(5, 5, 5, 5);
								// A remark that is present but empty is shown as "-", the same as
								// a missing one.
								if (remark.equalsIgnoreCase("")) {
									remark = "-";
									textView6.setText(remark);
								} else {
									textView6.setText(remark);
								}

								header.addView(textView1);
								header.addView(textView);
								header.addView(textView2);
								horizantal.addView(textView4);
								horizantal.addView(textView5);
								horizantal.addView(textView6);
								// Adding the header only for i == 0 gives the whole table a single
								// title row.
								if (i == 0) {
									vertical.addView(header);
								}
								vertical.addView(horizantal);
								// Blocks are appended in array order, one vertical block per
								// entry.
								holder.marksDetailLayout.addView(vertical);

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				}
			});
			// The holder is attached to the view so that a later reuse of this view can fetch it
			// back.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		return convertView;
	}

	/**
	 * Holds the row's views after the single findViewById pass, and is shared with that row's
	 * click listener.
	 */
	private class ViewHolder {
		TextView txtEvaluationName, txtMarks, txtWeightage;
		LinearLayout evalationNameLayout, marksDetailLayout;
		ImageView imageView;
		View view1;
	}

}
