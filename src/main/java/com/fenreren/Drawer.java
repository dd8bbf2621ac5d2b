/*
 * Side-drawer fragment that shows the student's picture and name from the "authDetails"
 * preferences above five short lists. Each list gets its own DrawerListAdapter built from paired
 * icon and title arrays. Every list is sized to its full content height by
 * setListViewHeightBasedOnChildren, so a list never needs to scroll inside itself. Clicks on lists
 * registered with this fragment reach onItemClick, which dispatches on the title text to open a
 * screen, show a toast or log out.
 */
package com.fenreren;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Drawer extends Fragment implements AdapterView.OnItemClickListener{

    /**
     * Icon and title arrays are paired by index. Each icon array needs at least as many entries as
     * its title array, because the adapter looks icons up by row position.
     */
    Integer[] img_personal = new Integer[]{R.drawable.profile_icon,R.drawable.leave_icon};
    Integer[] img_academicSchedule = new Integer[]{R.drawable.holidays_icon,R.drawable.course_activity_icon};
    Integer[] img_placements = new Integer[]{R.drawable.placement_icon,R.drawable.placement_icon};
    Integer[] img_events = new Integer[]{R.drawable.event_icon};
    Integer[] img_settings = new Integer[]{R.drawable.bug_icon,R.drawable.change_password_icon,R.drawable.logout_icon};
    String[] personal = new String[]{"My Profile","Leave Application"};
    String[] academicSchedule = new String[]{"Holidays","Course Related Activities"};
    String[] placements = new String[]{"Project Placement","Final Placement"};
    String[] events = new String[]{"Event Registration"};
    String[] settings = new String[]{"Report Bug","Change Password","Log Out"};

    ListView profileList;
    ListView academicList;
    ListView placementsList;
    ListView eventsList;
    ListView settingsList;

    /**
     * Reassigned for every list, so afterwards the field holds only the settings adapter; each
     * ListView keeps its own adapter.
     */
    DrawerListAdapter adapter;


    /**
     * The platform recreates fragments through a public no-argument constructor, so it must exist.
     */
    public Drawer() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_drawer, container, false);
        SharedPreferences pref = getActivity().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        ImageLoader imgLoader = new ImageLoader(getActivity().getApplicationContext());
        ImageView profilePic = (ImageView) rootView.findViewById(R.id.profilePic);
        // Image URL is base_url followed by img_url; missing keys add empty strings.
        imgLoader.DisplayImage(pref.getString("base_url", "") + "" + pref.getString("img_url", ""), profilePic);

        ((TextView) rootView.findViewById(R.id.studentName)).setText(pref.getString("studentName", ""));

        adapter = new DrawerListAdapter(getActivity(), img_personal, personal);
        profileList = (ListView) rootView.findViewById(R.id.profileList);
        profileList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        profileList.setAdapter(adapter);
        // Called after setAdapter because the sizing method returns early when a list has no
        // adapter.
        setListViewHeightBasedOnChildren(profileList);
        profileList.setOnItemClickListener(this);

        adapter = new DrawerListAdapter(getActivity(), img_academicSchedule, academicSchedule);
        academicList = (ListView) rootView.findViewById(R.id.academicList);
        academicList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        academicList.setAdapter(adapter);
        setListViewHeightBasedOnChildren(academicList);
        academicList.setOnItemClickListener(this);

        adapter = new DrawerListAdapter(getActivity(), img_placements, placements);
        placementsList = (ListView) rootView.findViewById(R.id.placementsList);
        placementsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        placementsList.setAdapter(adapter);
        setListViewHeightBasedOnChildren(placementsList);
        placementsList.setOnItemClickListener(this);

        adapter = new DrawerListAdapter(getActivity(), img_events, events);
        eventsList = (ListView) rootView.findViewById(R.id.eventsList);
        eventsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        eventsList.setAdapter(adapter);
        setListViewHeightBasedOnChildren(eventsList);

        adapter = new DrawerListAdapter(getActivity(), img_settings, settings);
        settingsList = (ListView) rootView.findViewById(R.id.settingsList);
        settingsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        settingsList.setAdapter(adapter);
        setListViewHeightBasedOnChildren(settingsList);
        settingsList.setOnItemClickListener(this);

        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // ArrayAdapter returns the title string for the row, and matching is by title ignoring
        // case. Renaming a title in the arrays without updating its branch here leaves that row
        // doing nothing.
        String drawerTitle = (String) adapterView.getItemAtPosition(position);
        if (drawerTitle.equalsIgnoreCase("Leave Application")) {
            Intent intent = new Intent(getActivity(), LeaveApplication.class);
            startActivity(intent);
        } else if (drawerTitle.equalsIgnoreCase("Log Out")) {
            // Removes only the login keys and keeps base_url, so the next login targets the same
            // server. commit writes synchronously before LoginPage starts.
            SharedPreferences pref = getActivity().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.remove("email_id");
            editor.remove("authToken");
            editor.remove("studentName");
            editor.remove("studentId");
            editor.remove("img_url");
            editor.commit();
            Intent intent = new Intent(getActivity(), LoginPage.class);
            startActivity(intent);
        } else if (drawerTitle.equalsIgnoreCase("Change Password")) {
            Intent intent = new Intent(getActivity(), ChangePassword.class);
            startActivity(intent);
        } else if (drawerTitle.equalsIgnoreCase("Project Placement")){
            Intent intent = new Intent(getActivity(), PlacementActivity.class);
            // The two placement rows open the same activity and differ only in jobTypeId, "1" here
            // and "2" for Final Placement.
            intent.putExtra("jobTypeId","1");
            startActivity(intent);
        } else if (drawerTitle.equalsIgnoreCase("Final Placement")){
            Intent intent = new Intent(getActivity(), PlacementActivity.class);
            intent.putExtra("jobTypeId","2");
            startActivity(intent);
        } else if (drawerTitle.equalsIgnoreCase("Holidays")){
            Intent intent = new Intent(getActivity(), HolidayActivity.class);
            startActivity(intent);
        } else if (drawerTitle.equalsIgnoreCase("Event Registration")){
            // Event Registration only shows a toast.
            Toast.makeText(getActivity(),"Under Construction..",Toast.LENGTH_LONG).show();
        } else if (drawerTitle.equalsIgnoreCase("Report Bug")) {
            Intent intent = new Intent(getActivity(), SupportActivity.class);
            startActivity(intent);
        }
        else if (drawerTitle.equalsIgnoreCase("My Profile")) {
            Intent intent = new Intent(getActivity(), ProfileViewPager.class);
            startActivity(intent);
        }
    }

    /**
     * Measures every row the adapter produces and sets the list's height to their sum plus one
     * divider per row, so the full list is laid out without inner scrolling.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;

        // Uses the list's width with UNSPECIFIED mode; the height spec of 0 passed to measure is
        // also UNSPECIFIED, so each row reports its natural height.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.UNSPECIFIED);

        View listItem = null;

        for (int i = 0; i < listAdapter.getCount(); i ++) {
            // Each call passes back the previous row as convertView, so an adapter that recycles
            // views, as DrawerListAdapter does, measures one reused view.
            listItem = listAdapter.getView(i, listItem, listView);
            if (i == 0){
                // Only the first row gets layout params here; a recycled view keeps them for the
                // rows after it.
                listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            listItem.measure(desiredWidth,0);
            totalHeight += listItem.getMeasuredHeight();

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // For example, two rows of 120 px with a 2 px divider give 240 + 2 × 2 = 244 px, since a
        // divider is counted for every row, including the last.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount()));
        listView.setLayoutParams(params);
        // requestLayout makes the new height take effect on the next layout pass.
        listView.requestLayout();
    }
}
