/*
 * Fills a dashboard grid with one tile per item, showing a heading and a logo. If the item has
 * submenu entries, the tile shows a more icon, and tapping the tile opens a popup of those entries
 * whose choice starts that entry's Intent. Otherwise the more icon is hidden and a tap starts the
 * item's own Intent, or shows a toast when it has none. Each position has its own view type, so a
 * tile is bound only when first inflated.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.R;
import com.fenreren.model.NewStudentDashboardItem;
import com.fenreren.model.NewStudentDashboardItemMenu;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewStudentDashboardGridLayoutAdapter extends BaseAdapter{
    private class ViewHolder {
        TextView lblHeading;
        ImageView imgLogo, imgMenu;
    }

    List<NewStudentDashboardItem> list;
    Context context;

    public NewStudentDashboardGridLayoutAdapter(Context context, List<NewStudentDashboardItem> list) {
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
        // The id is the first index holding an element equal to this one, so equal items share the
        // lower index.
        return list.indexOf(getItem(position));
    }

    @Override
    public int getViewTypeCount()
    {
        // One type per tile, paired with getItemViewType returning the position, so a recycled
        // tile always belongs to the same position.
        return getCount();
    }

    @Override
    public int getItemViewType(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.student_dashboard_grid_list_item_new, null);

            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.lblHeading = (TextView) convertView.findViewById(R.id.lblHeading);
            viewHolder.imgLogo = (ImageView) convertView.findViewById(R.id.imgDashboardLogo);
            viewHolder.imgMenu = (ImageView) convertView.findViewById(R.id.imgMenuMore);

            final NewStudentDashboardItem studentDashboardItem = list.get(position);
            viewHolder.lblHeading.setText(studentDashboardItem.getHeading());
            viewHolder.imgLogo.setBackgroundResource(studentDashboardItem.getLogo());

            // An item with an empty submenu list takes the direct-launch path in the else branch.
            if(studentDashboardItem.getNewStudentDashboardItemMenu().size() > 0){
                viewHolder.imgMenu.setBackgroundResource(R.drawable.android_more1);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is anchored to the more icon rather than to the tile that was
                        // tapped.
                        bindClickEventToPopupMenu(viewHolder.imgMenu,studentDashboardItem);
                    }
                });
            }else {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = studentDashboardItem.getIntent();

                        if (intent != null) {
                            // setFlags replaces any flags already on the Intent with NEW_TASK,
                            // which startActivity needs when called from a Context that is not an
                            // Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, "This feature is under development", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                viewHolder.imgMenu.setVisibility(View.GONE);
            }

            convertView.setTag(viewHolder);
        } else {
            final ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    private void bindClickEventToPopupMenu(View view, NewStudentDashboardItem studentDashboardItem){
        PopupMenu popupMenu = new PopupMenu(context,view);
        // Maps each entry's name to its entry so a click, which only yields the MenuItem, can find
        // the Intent. Entries sharing a name collapse to the last one put, so both menu items
        // start that entry's Intent.
        Map<CharSequence, NewStudentDashboardItemMenu> mapSubMenuList = new HashMap<>();

        for (int i=0; i<studentDashboardItem.getNewStudentDashboardItemMenu().size();i++){
            popupMenu.getMenu().add(studentDashboardItem.getNewStudentDashboardItemMenu().get(i).getMenuName());
            mapSubMenuList.put(studentDashboardItem.getNewStudentDashboardItemMenu().get(i).getMenuName(),studentDashboardItem.getNewStudentDashboardItemMenu().get(i));
        }

        // The listener is set after show; that works because item clicks are delivered later, on
        // the UI thread.
        popupMenu.show();

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The tapped item's title is the key under which its entry was stored above.
                Intent intent = mapSubMenuList.get(menuItem.getTitle()).getIntent();

                if(intent != null){
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });
    }
}
