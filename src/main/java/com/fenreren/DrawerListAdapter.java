package com.fenreren;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Rows pair an icon with a title by index. The base ArrayAdapter takes its count and items from
 * listItems, so img_url must be at least as long as listItems.
 */
public class DrawerListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final Integer[] img_url;
    private final String[] listItems;

    public static class ViewHolder {
        ImageView icon;
        TextView listItem;
    }

    public DrawerListAdapter(Activity context,Integer[] img_url,String[] listItems) {
        super(context, R.layout.drawer_list_item, listItems);
        this.context = context;
        this.img_url = img_url;
        this.listItems = listItems;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unnecessary calls to findViewById() on each row.
        ViewHolder holder;
        // When convertView is not null, we can reuse it directly, there is no need to reinflate it. We only inflate a new View when the convertView supplied by ListView is null.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());

            // Inflate the row layout
            convertView = inflater.inflate(R.layout.drawer_list_item, parent, false);
            holder.icon = (ImageView)convertView.findViewById(R.id.icon);
            holder.listItem = (TextView)convertView.findViewById(R.id.listItem);
            convertView.setTag(holder);
        }
        else {
            // ViewHolder was already created and stored in Tag
            holder = (ViewHolder) convertView.getTag();
        }

        // Set the data for icon and text view
        holder.icon.setImageResource(img_url[position]);
        holder.listItem.setText(listItems[position]);
        // The first row gets its own padding. The values are raw pixels, not dp, so they do not
        // scale with screen density.
        if (position == 0){
            holder.icon.setPadding(25,45,25,30);
            holder.listItem.setPadding(52,45,16,30);
        }
        return convertView;
    }
}
