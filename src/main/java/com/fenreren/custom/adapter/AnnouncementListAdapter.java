/*
 * Binds three parallel lists, headings, creation times and category ids, into notice rows matched
 * by index. ArrayAdapter receives the heading list, so the row count is its size and the other two
 * lists need at least as many entries. Unlike the adapters that treat each position as its own
 * view type, getView rebinds every row on each call, so a recycled row never keeps another
 * position's text or icon state.
 */
package com.fenreren.custom.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.ImageLoader;
import com.fenreren.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnnouncementListAdapter extends ArrayAdapter<String> {

    Context context;
    LayoutInflater inflater;
    private List<String> img_url = new ArrayList<String>();
    private List<String> heading = new ArrayList<String>();
    private List<Long> createdDate = new ArrayList<Long>();
    private List<String> documentCategoryId = new ArrayList<String>();
    /**
     * Captured once at construction, so every relative time is measured against this instant
     * rather than the moment a row is drawn.
     */
    Date date = new Date();

    public AnnouncementListAdapter(Activity context,
                                   List<String> heading, List<Long> createdDate,
                                   List<String> documentCategoryId) {
        super(context, R.layout.notice_list_item, heading);
        this.context = context;
        img_url = img_url;
        this.heading = heading;
        this.createdDate = createdDate;
        this.documentCategoryId = documentCategoryId;
    }

    /**
     * Tagged on each row so that a recycled row skips the findViewById lookups.
     */
    public static class ViewHolder {
        TextView txtemployeeName;
        ImageView timeIcon;
        TextView txtbulletinDate;
        ImageView attachmentIcon;
        TextView txtDate;
        TextView txtMonth;
    }

    public View getView(int position, View view, ViewGroup parent) {
        View rowView = view;
        ViewHolder holder;

        if (view == null) {
            inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater
                    .inflate(R.layout.notice_list_item, parent, false);
            holder = new ViewHolder();

            holder.txtemployeeName = (TextView) rowView
                    .findViewById(R.id.employeeName);
            holder.timeIcon = (ImageView) rowView.findViewById(R.id.timeIcon);
            holder.txtbulletinDate = (TextView) rowView
                    .findViewById(R.id.txtbulletinDate);
            holder.attachmentIcon = (ImageView) rowView
                    .findViewById(R.id.attachmentIcon);
            holder.txtDate = (TextView) rowView
                    .findViewById(R.id.txtDate);
            holder.txtMonth = (TextView) rowView
                    .findViewById(R.id.txtMonth);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // Headings longer than 35 characters are truncated with an ellipsis
        String headingText = heading.get(position);
        // Example: a 40-character heading keeps its first 35 characters plus "...", giving 38,
        // while a heading of exactly 35 characters is shown unchanged.
        if (headingText.length() > 35) {
            headingText = (headingText.substring(0, 35)) + "...";
        } else {
            headingText = heading.get(position);
        }
        getContext().getSharedPreferences("authDetails", 0);
        new ImageLoader(getContext());
        holder.txtemployeeName.setText(headingText);
        // Shows the creation time, in epoch milliseconds, relative to the captured date, in
        // abbreviated form with a resolution of 60000 ms (one minute).
        holder.txtbulletinDate.setText(DateUtils.getRelativeTimeSpanString(createdDate.get(position), date.getTime(), 60000, DateUtils.FORMAT_ABBREV_RELATIVE));

        // A category id of "0", in any letter case, hides the icon and its space. The else branch
        // is needed because recycled rows keep their last visibility.
        if (documentCategoryId.get(position).equalsIgnoreCase("0")) {
            holder.attachmentIcon.setVisibility(View.GONE);
        } else {
            holder.attachmentIcon.setVisibility(View.VISIBLE);
        }


        return rowView;
    }
}
