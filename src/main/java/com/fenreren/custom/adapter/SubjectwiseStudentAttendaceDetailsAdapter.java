/*
 * Shows one row per lecture of a subject: date, time range, session number, status letter, a
 * background tint by status and, when present, punch times in 12-hour form. A row's content is
 * built only on first inflation, and its holder is kept as the view's tag. Per-position view types
 * ensure a built row is reused only for its own position. The punch-in section starts hidden and
 * is revealed only when the record's BIOM details parse to a non-empty JSON array.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.model.SubjectStudentAttendance;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class SubjectwiseStudentAttendaceDetailsAdapter extends BaseAdapter {

    Context context;
    List<SubjectStudentAttendance> list;
    public SubjectwiseStudentAttendaceDetailsAdapter(Context context, List<SubjectStudentAttendance> list)
    {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // indexOf returns the first equal element, so duplicate records report the earliest
        // position as their id.
        return list.indexOf(getItem(i));
    }

    @Override
    public int getViewTypeCount() {
        // A view type per position keeps each bind-once row tied to the lecture it was built for.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View mView = view;
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mView == null) {
            mView = inflater.inflate(R.layout.subject_attendace_details_list_item, null);
            holder = new ViewHolder();

            holder.txtLectureDate = (TextView) mView.findViewById(R.id.txtLectureDate);
            holder.txtLectureSession = (TextView) mView.findViewById(R.id.txtLectureSession);
            holder.txtBIOMLogIn = (TextView) mView.findViewById(R.id.txtBIOMLogIn);
            holder.txtBIOMLogOut = (TextView) mView.findViewById(R.id.txtBIOMLogOut);
            holder.relativeLayout = (LinearLayout) mView.findViewById(R.id.relativeLayout);
            holder.txtTime = (TextView) mView.findViewById(R.id.txtTime);
            holder.txtAttenStatus = (TextView) mView.findViewById(R.id.txtAttenStatus);
            holder.punchInLayout = (LinearLayout) mView.findViewById(R.id.punchInLayout);
            // The section is hidden by default, so a row whose BIOM details do not parse shows no
            // punch section.
            holder.punchInLayout.setVisibility(View.GONE);
            holder.sessionStatusLayout = (LinearLayout) mView.findViewById(R.id.sessionStatusLayout);
            SubjectStudentAttendance sp = list.get(i);

            // The date must contain at least one comma. Only the parts before the first comma and
            // between the first and second commas are shown, so "a,b,c" becomes "a, b".
            String[] parts = sp.getDate().split(",");
            String date = parts[0] + ", " + sp.getDate().split(",")[1];
            holder.txtLectureDate.setText(date);
            holder.txtTime.setText(sp.getFromTime() +" - "+ sp.getToTime());
            holder.txtLectureSession.setText(sp.getSessionNo());
            holder.txtAttenStatus.setText(sp.getPresentAbsent());

            // "P" tints the row light green and "A" tints it light red, ignoring case. Any other
            // status keeps the layout's own background. getPresentAbsent must be non-null here.
            if(sp.getPresentAbsent().equalsIgnoreCase("P"))
                holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.md_light_green_50));
            else if(sp.getPresentAbsent().equalsIgnoreCase("A"))
                holder.relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.md_light_red_50));


            String bioDetaipl = sp.getBIOMDetails();

            try {
                // A JSON or time parse failure goes to the catch, which prints the stack trace. A
                // failure partway through the loop leaves the section visible with the times
                // appended so far.
                JSONArray arr = new JSONArray(bioDetaipl);
                if( arr.length() > 0) {
                    holder.punchInLayout.setVisibility(View.VISIBLE);
                    holder.txtBIOMLogOut.setText("\tPunch Out Time\n");

                    // Punch times arrive as 24-hour "HH:mm:ss" and are shown in 12-hour form
                    for(int j=0;j<arr.length();j++) {
                        String pt = arr.getJSONObject(j).getString("ltime");
                        // For example, "14:05:00" parses and is shown as "2:05PM", using the
                        // default locale's AM/PM text. Each time is appended on its own line after
                        // whatever text txtBIOMLogIn already holds.
                        Date d = new SimpleDateFormat("HH:mm:ss").parse(pt);
                        SimpleDateFormat format = new SimpleDateFormat("h:mma");
                        format.format(d).toLowerCase();
                        holder.txtBIOMLogIn.setText(holder.txtBIOMLogIn.getText() + format.format(d) + "\n");
                    }
                }else{
                    // With an empty array the section stays hidden, and the session/status layout
                    // gets 30 px of top padding and 5 px of bottom padding.
                    holder.punchInLayout.setVisibility(View.GONE);
                    holder.sessionStatusLayout.setPadding( 0, 30,  0, 5);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            mView.setTag(holder);
        } else {
            holder = (ViewHolder) mView.getTag();
        }
        return mView;
    }
    private class ViewHolder {

        TextView txtLectureDate;
        TextView txtLectureSession;
        TextView txtBIOMLogIn, txtBIOMLogOut;
        TextView txtTime, txtAttenStatus;
        LinearLayout punchInLayout;
        LinearLayout relativeLayout, sessionStatusLayout;
    }
}
