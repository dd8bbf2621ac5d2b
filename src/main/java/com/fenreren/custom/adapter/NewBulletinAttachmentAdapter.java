/*
 * Shows a list of attachments, one row per item, with the file name, an optional size, a preview
 * image, a small type icon and a discard control. Each position gets its own view type, so the
 * list only hands a recycled row back to the position it was built for, and a row is bound once,
 * when it is first inflated. The preview is the item's thumbnail bitmap when it has one. Otherwise
 * the preview comes from a case-insensitive match on the item's type string, and the type icon
 * always does. Tapping discard reports the row's index to the Context, which must implement the
 * nested callback interface.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.ImageLoader;
import com.fenreren.R;
import com.fenreren.model.Attachment;

import java.util.List;

public class NewBulletinAttachmentAdapter extends BaseAdapter{
    /**
     * Holds a row's child views, found once at inflation and kept as the row's tag.
     */
    private class ViewHolder{
        public ImageView lblDiscardAttachment;
        public TextView txtFileName;
        ImageView imageView;
        TextView txtFileSize;
        ImageView imgType;
    }

    Context context;
    /**
     * Read by index on every call, so its order defines row positions and the index reported back
     * on discard.
     */
    List<Attachment> list;
    private ImageLoader imageLoader;
    SharedPreferences pref;
    /**
     * Set from the Context in the constructor; every row's discard tap is routed through it.
     */
    public InterfaceAttachmentOnClick interfaceAttachmentOnClick;

    public NewBulletinAttachmentAdapter(Context context, List<Attachment> list){
        this.context = context;
        this.list = list;
        imageLoader = new ImageLoader(context.getApplicationContext());
        pref = context.getApplicationContext().getSharedPreferences("authDetails", 0);
        // The Context passed in must implement InterfaceAttachmentOnClick, otherwise this cast
        // throws ClassCastException and the adapter cannot be built.
        interfaceAttachmentOnClick = (InterfaceAttachmentOnClick) context;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // indexOf returns the first element equal to the one at this position, so two attachments
        // equal under equals share the lower index as their id.
        return list.indexOf(getItem(position));
    }

    /**
     * One view type per row keeps recycled views from crossing positions. With an empty list it
     * falls back to the base count, because a list view rejects a type count below one.
     */
    @Override
    public int getViewTypeCount() {
        if (getCount() > 0) {
            return getCount();
        }
        return super.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Paired with getViewTypeCount: position 3 has type 3, so only a view last used for
        // position 3 is offered back as convertView for position 3.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only a freshly inflated row is bound. Because types are per position, a non-null
        // convertView already shows this position's attachment.
        if(convertView == null){
            // No parent is passed, so the row root's layout_ attributes are not resolved against
            // the list.
            convertView = layoutInflater.inflate(R.layout.attachment_list_items_with_img, null);
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.lblDiscardAttachment = (ImageView) convertView.findViewById(R.id.lblDiscardAttachment);
            viewHolder.txtFileName = (TextView) convertView.findViewById(R.id.txtFileName);
            viewHolder.imageView=(ImageView)convertView.findViewById(R.id.imageView);
            viewHolder.txtFileSize=(TextView)convertView.findViewById(R.id.txtFileSize);
            viewHolder.imgType = (ImageView) convertView.findViewById(R.id.imgType);

            Attachment selectedItem = list.get(position);
            viewHolder.txtFileName.setText(selectedItem.getFileName());
            // When the size is null or empty, the size view keeps whatever text the layout gives
            // it.
            if(selectedItem.getSize() != null && !selectedItem.getSize().isEmpty()){
                viewHolder.txtFileSize.setText(selectedItem.getSize());
            }

            // A thumbnail, when present, wins over every type drawable for the preview. The type
            // icon further down is still set on its own.
            Bitmap thumb = selectedItem.getThumbImage();
            if(thumb != null){
                viewHolder.imageView.setVisibility(View.VISIBLE);
                viewHolder.imageView.setImageBitmap(thumb);
            }else {
                // Icon path: the drawable is scaled to fit and then picked by type.
                // equalsIgnoreCase treats "Pdf", "pdf" and "PDF" alike, and the first matching
                // branch in the chain decides the drawable.
                viewHolder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String attachmentType = selectedItem.getType();


                if (attachmentType.equalsIgnoreCase("doc")){
                    viewHolder.imageView.setImageResource(R.drawable.word);
                }
                else if(attachmentType.equalsIgnoreCase("docx")){
                    viewHolder.imageView.setImageResource(R.drawable.word);
                }
                else if(attachmentType.equalsIgnoreCase("xls")){
                    viewHolder.imageView.setImageResource(R.drawable.excel);
                }
                else if(attachmentType.equalsIgnoreCase("xlsx")){
                    viewHolder.imageView.setImageResource(R.drawable.excel);
                }
                else if (attachmentType.equalsIgnoreCase("pdf")) {
                    viewHolder.imageView.setImageResource(R.drawable.pdf);
                } else if (attachmentType.equalsIgnoreCase("jpg")) {
                    viewHolder.imageView.setImageResource(R.drawable.jpg);
                }
                else if (attachmentType.equalsIgnoreCase("jpeg")) {
                    viewHolder.imageView.setImageResource(R.drawable.jpg);
                } else if (attachmentType.equalsIgnoreCase("text")) {
                    viewHolder.imageView.setImageResource(R.drawable.txt);
                }
                else if(attachmentType.equalsIgnoreCase("png")){
                    viewHolder.imageView.setImageResource(R.drawable.png);
                }
                else if(attachmentType.equalsIgnoreCase("gif")){
                    viewHolder.imageView.setImageResource(R.drawable.gif);
                }
                else if(attachmentType.equalsIgnoreCase("xcf")){
                    viewHolder.imageView.setImageResource(R.drawable.excel);
                }
                else if(attachmentType.equalsIgnoreCase("ppt")){
                    viewHolder.imageView.setImageResource(R.drawable.excel);
                }
                else if(attachmentType.equalsIgnoreCase("pptx")){
                    viewHolder.imageView.setImageResource(R.drawable.excel);
                }
                else if(attachmentType.equalsIgnoreCase("DOC")){
                    viewHolder.imageView.setImageResource(R.drawable.word);
                }
                else if(attachmentType.equalsIgnoreCase("DOCX")){
                    viewHolder.imageView.setImageResource(R.drawable.word);
                }
                else if(attachmentType.equalsIgnoreCase("XLS")){
                    viewHolder.imageView.setImageResource(R.drawable.excel);
                }
                else if(attachmentType.equalsIgnoreCase("XLSX")){
                    viewHolder.imageView.setImageResource(R.drawable.excel);
                }
                else if (attachmentType.equalsIgnoreCase("PDF") || attachmentType.equalsIgnoreCase("application/pdf")) {
                    viewHolder.imageView.setImageResource(R.drawable.pdf);
                } else if (attachmentType.equalsIgnoreCase("JPG")) {
                    viewHolder.imageView.setImageResource(R.drawable.jpg);
                }
                else if (attachmentType.equalsIgnoreCase("JPEG")) {
                    viewHolder.imageView.setImageResource(R.drawable.jpg);
                } else if (attachmentType.equalsIgnoreCase("TEXT")) {
                    viewHolder.imageView.setImageResource(R.drawable.txt);
                }
                else if(attachmentType.equalsIgnoreCase("PNG")){
                    viewHolder.imageView.setImageResource(R.drawable.png);
                }
                else if(attachmentType.equalsIgnoreCase("GIF")){
                    viewHolder.imageView.setImageResource(R.drawable.gif);
                }
                else if(attachmentType.equalsIgnoreCase("XCF")){
                    viewHolder.imageView.setImageResource(R.drawable.icon_img);
                }
                else if(attachmentType.equalsIgnoreCase("PPT")){
                    viewHolder.imageView.setImageResource(R.drawable.powerpoint);
                }
                else if(attachmentType.equalsIgnoreCase("PPTX")){
                    viewHolder.imageView.setImageResource(R.drawable.powerpoint);
                }
                else if(attachmentType.equalsIgnoreCase("txt"))
                {
                    viewHolder.imageView.setImageResource(R.drawable.txt);
                }
                else if(attachmentType.equalsIgnoreCase("apk"))
                {
                    viewHolder.imageView.setImageResource(R.drawable.apk_icon);
                }
                else if(attachmentType.equalsIgnoreCase("zip"))
                {
                    viewHolder.imageView.setImageResource(R.drawable.zip);
                }else if(attachmentType.equalsIgnoreCase("mp4") || attachmentType.equalsIgnoreCase("mpeg4")|| attachmentType.equalsIgnoreCase("wmv") || attachmentType.equalsIgnoreCase("m4a") || attachmentType.equalsIgnoreCase("m4v") || attachmentType.equalsIgnoreCase("mov") || attachmentType.equalsIgnoreCase("wmv")|| attachmentType.equalsIgnoreCase("wmv")|| attachmentType.equalsIgnoreCase("wmv"))
                {
                    viewHolder.imageView.setImageResource(R.drawable.mp4);
                }
                else if(attachmentType.equalsIgnoreCase("mp3")||attachmentType.equalsIgnoreCase("mpeg3"))
                {
                    viewHolder.imageView.setImageResource(R.drawable.mp3);
                }
                else if(attachmentType.equalsIgnoreCase("image/png")||attachmentType.equalsIgnoreCase("image/jpeg")
                        ||attachmentType.equalsIgnoreCase("image/gif")||attachmentType.equalsIgnoreCase("image/apng")
                        ||attachmentType.equalsIgnoreCase("image/x-mng")||attachmentType.equalsIgnoreCase("image/webp")
                        ||attachmentType.equalsIgnoreCase("image/flif"))
                {
                    viewHolder.imageView.setImageResource(R.drawable.jpg);
                }
                else
                {
                    // Any type not listed above, including an empty string, gets the generic
                    // unknown-file drawable.
                    viewHolder.imageView.setImageResource(R.drawable.unknown_file_type);
                }
            }

            // The type icon is chosen apart from the preview so that it is set even when a
            // thumbnail is shown. A null type leaves the layout's default icon in place.
            if (selectedItem.getType() != null) {
                String attachmentType = selectedItem.getType();


                if (attachmentType.equalsIgnoreCase("doc")){
                    viewHolder.imgType.setImageResource(R.drawable.word);
                }
                else if(attachmentType.equalsIgnoreCase("docx")){
                    viewHolder.imgType.setImageResource(R.drawable.word);
                }
                else if(attachmentType.equalsIgnoreCase("xls")){
                    viewHolder.imgType.setImageResource(R.drawable.excel);
                }
                else if(attachmentType.equalsIgnoreCase("xlsx")){
                    viewHolder.imgType.setImageResource(R.drawable.excel);
                }
                else if (attachmentType.equalsIgnoreCase("pdf")) {
                    viewHolder.imgType.setImageResource(R.drawable.pdf);
                } else if (attachmentType.equalsIgnoreCase("jpg")) {
                    viewHolder.imgType.setImageResource(R.drawable.jpg);
                }
                else if (attachmentType.equalsIgnoreCase("jpeg")) {
                    viewHolder.imgType.setImageResource(R.drawable.jpg);
                } else if (attachmentType.equalsIgnoreCase("text")) {
                    viewHolder.imgType.setImageResource(R.drawable.txt);
                }
                else if(attachmentType.equalsIgnoreCase("png")){
                    viewHolder.imgType.setImageResource(R.drawable.png);
                }
                else if(attachmentType.equalsIgnoreCase("gif")){
                    viewHolder.imgType.setImageResource(R.drawable.gif);
                }
                else if(attachmentType.equalsIgnoreCase("xcf")){
                    viewHolder.imgType.setImageResource(R.drawable.excel);
                }
                else if(attachmentType.equalsIgnoreCase("ppt")){
                    viewHolder.imgType.setImageResource(R.drawable.excel);
                }
                else if(attachmentType.equalsIgnoreCase("pptx")){
                    viewHolder.imgType.setImageResource(R.drawable.excel);
                }
                else if(attachmentType.equalsIgnoreCase("DOC")){
                    viewHolder.imgType.setImageResource(R.drawable.word);
                }
                else if(attachmentType.equalsIgnoreCase("DOCX")){
                    viewHolder.imgType.setImageResource(R.drawable.word);
                }
                else if(attachmentType.equalsIgnoreCase("XLS")){
                    viewHolder.imgType.setImageResource(R.drawable.excel);
                }
                else if(attachmentType.equalsIgnoreCase("XLSX")){
                    viewHolder.imgType.setImageResource(R.drawable.excel);
                }
                else if (attachmentType.equalsIgnoreCase("PDF") || attachmentType.equalsIgnoreCase("application/pdf")) {
                    viewHolder.imgType.setImageResource(R.drawable.pdf);
                } else if (attachmentType.equalsIgnoreCase("JPG")) {
                    viewHolder.imgType.setImageResource(R.drawable.jpg);
                }
                else if (attachmentType.equalsIgnoreCase("JPEG")) {
                    viewHolder.imgType.setImageResource(R.drawable.jpg);
                } else if (attachmentType.equalsIgnoreCase("TEXT")) {
                    viewHolder.imgType.setImageResource(R.drawable.txt);
                }
                else if(attachmentType.equalsIgnoreCase("PNG")){
                    viewHolder.imgType.setImageResource(R.drawable.png);
                }
                else if(attachmentType.equalsIgnoreCase("GIF")){
                    viewHolder.imgType.setImageResource(R.drawable.gif);
                }
                else if(attachmentType.equalsIgnoreCase("XCF")){
                    viewHolder.imgType.setImageResource(R.drawable.icon_img);
                }
                else if(attachmentType.equalsIgnoreCase("PPT")){
                    viewHolder.imgType.setImageResource(R.drawable.powerpoint);
                }
                else if(attachmentType.equalsIgnoreCase("PPTX")){
                    viewHolder.imgType.setImageResource(R.drawable.powerpoint);
                }
                else if(attachmentType.equalsIgnoreCase("txt"))
                {
                    viewHolder.imgType.setImageResource(R.drawable.txt);
                }
                else if(attachmentType.equalsIgnoreCase("apk"))
                {
                    viewHolder.imgType.setImageResource(R.drawable.apk_icon);
                }
                else if(attachmentType.equalsIgnoreCase("zip"))
                {
                    viewHolder.imgType.setImageResource(R.drawable.zip);
                }else if(attachmentType.equalsIgnoreCase("mp4") || attachmentType.equalsIgnoreCase("mpeg4")) {
                    viewHolder.imgType.setImageResource(R.drawable.mp4);
                }
        else if(attachmentType.equalsIgnoreCase("mp3"))
                {
                    viewHolder.imgType.setImageResource(R.drawable.mp3);
                }
                else if(attachmentType.equalsIgnoreCase("image/png")||attachmentType.equalsIgnoreCase("image/jpeg")
                        ||attachmentType.equalsIgnoreCase("image/gif")||attachmentType.equalsIgnoreCase("image/apng")
                        ||attachmentType.equalsIgnoreCase("image/x-mng")||attachmentType.equalsIgnoreCase("image/webp")
                        ||attachmentType.equalsIgnoreCase("image/flif"))
                {
                    viewHolder.imgType.setImageResource(R.drawable.jpg);
                }
                else
                {
                    viewHolder.imgType.setImageResource(R.drawable.unknown_file_type);
                }
            }


            // The listener captures the position the row was built for. Per-position view types
            // keep that index tied to this row.
            viewHolder.lblDiscardAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the index is reported; the implementer decides how the list and this
                    // adapter are updated.
                    interfaceAttachmentOnClick.removeAttachmentFromList(position);
                }
            });

            // Each newly built row gets an explicit white background.
            convertView.setBackgroundColor(convertView.getResources().getColor(R.color.white));
            // Stored so a recycled row can return its holder without further findViewById calls.
            convertView.setTag(viewHolder);
        }
        else{
            // A recycled row is returned with the contents and discard listener it was given when
            // built.
            final ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * Implemented by the Context handed to the constructor. It is called with the index of the row
     * whose discard control was tapped.
     */
    public interface InterfaceAttachmentOnClick{
        public void removeAttachmentFromList(int position);
    }
}
