/*
 * Lists feedback questions, each with a RatingBar, and writes each rating the user gives back into
 * the matching FeedbackQuestion as a whole-number string. The caller reads answers from the same
 * list objects it passed in. Each row is built and given its listener once, at inflation.
 * Per-position view types keep a row tied to its own question.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.FeedbackQuestion;

import java.util.List;

public class FeedbackQuestionListAdapter extends BaseAdapter {
	List<FeedbackQuestion> list;

	public FeedbackQuestionListAdapter(Context context, List<FeedbackQuestion> list) {
		this.context = context;
		this.list = list;
	}

	Context context;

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
		// Duplicates that compare equal share the first index as their id.
		return list.indexOf(getItem(position));
	}

	@Override
	public int getViewTypeCount() {
		// On an empty list this falls back to BaseAdapter's count of 1, so the view type count
		// never drops to zero.
		if (getCount() > 0) {
			return getCount();
		}
		return super.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder mHolder;
		if (convertView == null) {
			convertView = vi.inflate(R.layout.feedback_question_list_item, null);

			mHolder = new ViewHolder();
			mHolder.lblQuestion = (TextView) convertView.findViewById(R.id.lblQuestion);
			mHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBar);

			// Declared final so the anonymous listener below can capture it; the listener then
			// always updates this exact list element.
			final FeedbackQuestion feedbackQuestion = (FeedbackQuestion) list.get(position);

			mHolder.lblQuestion.setText(feedbackQuestion.getQuestion());

			mHolder.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

				@Override
				public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

					Double r = 0.0;

					r = Double.valueOf(rating);

					// intValue truncates, so a rating of 3.5 is stored as "3" and 0.5 as "0".
					feedbackQuestion.setRating("" + r.intValue());
				}
			});

			// The tag holds the holder so a row handed back for its own position can skip the
			// setup above.
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}

		return convertView;
	}

	private class ViewHolder {
		TextView lblQuestion;
		RatingBar ratingBar;
	}
}
