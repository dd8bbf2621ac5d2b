/*
 * Lists the accounts that can be switched to, each row showing a round profile photo, the name,
 * the department and the academic year. The constructor reads "childImageURLList" from the
 * "authDetails" preferences and builds a map from student id to image path. getView looks up the
 * row's student id in that map and prefixes the stored "base_url" to form the photo URL, which
 * Picasso loads. Rows are bound once on inflation and reused only at their own position through
 * per-position view types.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.fenreren.ImageLoader;
import com.fenreren.R;
import com.fenreren.model.SwitchAccount;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SwitchAccountAdapter extends BaseAdapter {

    List<String> imageURLList = new ArrayList<String>();
    Context context;
    List<SwitchAccount> list;
    /**
     * This initial set is replaced in the constructor by the one read from preferences.
     */
    Set<String> imageURLSet = new HashSet<>();
    Map<String,String> imageURLMap  = new HashMap<>();
    /**
     * These are scratch fields used only while the constructor fills imageURLMap. getView declares
     * its own local newImageURL.
     */
    String studId, newImageURL;

    ImageLoader imageLoader;
    SharedPreferences pref;


    public SwitchAccountAdapter(Context context, List<SwitchAccount> list) {
        this.context = context;
        this.list = list;
        pref = context.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        imageLoader = new ImageLoader(context.getApplicationContext());

        // A set must already be stored under this key: with no stored value, getStringSet returns
        // the null default and addAll(null) throws NullPointerException.
        imageURLSet = pref.getStringSet("childImageURLList", null);
        imageURLList.addAll(imageURLSet);

        // Each entry is stored as "studentId~~imageUrl"
        for (int i=0; i <imageURLList.size(); i++) {

            // Each entry must contain "~~", or index 1 is missing and the constructor throws. With
            // two entries for the same id, put keeps whichever entry the set iterates last, and a
            // HashSet's order is not fixed.
            studId = imageURLList.get(i).split("~~")[0];
            newImageURL = imageURLList.get(i).split("~~")[1];

            imageURLMap.put(studId,newImageURL);
        }

    }

    @Override
    public int getCount() {
        return  list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return list.indexOf(getItem(i));
    }

    @Override
    public int getViewTypeCount() {
        // An empty list falls back to BaseAdapter's count of one, since a list view does not
        // accept a view type count below one.
        if (getCount() > 0)
            return getCount();
        else
            return super.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View mView = view;
        ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (mView == null) {
            mView = inflater.inflate(R.layout.activity_switch_account_list, null);
            holder = new ViewHolder();
            holder.profilepic = (CircularImageView) mView.findViewById(R.id.profilepic);
            holder.name = (TextView) mView.findViewById(R.id.name);
            holder.department = (TextView) mView.findViewById(R.id.department);
            holder.academicYear = (TextView) mView.findViewById(R.id.academicYear);

            SwitchAccount sa = list.get(i);
            String id = sa.getStudentId();

            // An id missing from the map yields null, which concatenation turns into the text
            // "null" after the base URL.
            String oldImageURL = imageURLMap.get(id);
            String newImageURL = pref.getString("base_url", "") + oldImageURL ;
            Log.e("newImgUrl1-->",newImageURL);

            // Setting NO_CACHE on both policies makes Picasso skip its memory and disk cache
            // lookups, so each bind fetches the image from the network and a photo replaced at the
            // same path appears.
            Picasso.with(context)
                    .load(newImageURL)
                    .networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(holder.profilepic);

            holder.name.setText(sa.getName());
            holder.department.setText(sa.getDepartmentName());
            holder.academicYear.setText(sa.getAcademicYear());

            mView.setTag(holder);
        } else {
            holder = (ViewHolder) mView.getTag();
        }
        return mView;
    }

    private class ViewHolder {
        CircularImageView profilepic;
        TextView name;
        TextView department;
        TextView academicYear;
    }
}
