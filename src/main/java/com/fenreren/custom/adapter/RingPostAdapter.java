/*
 * Binds a list of RingPost records to ListView rows, each showing the poster, who the post was
 * shared with, a date line and an HTML description rendered in a WebView, and starts server calls
 * from taps on a row. Every server call follows one pattern: a URL built from base_url in the
 * authDetails preferences, parameter names paired by index with values that include authToken, and
 * an AsyncTask run on the thread pool whose onPostExecute parses JSON and shows a dialog or toast.
 * Attachment taps chain two tasks, first the attachment list and then one text document's details.
 * Removing a post restarts BulletinActivity.
 */
package com.fenreren.custom.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.customtabs.CustomTabsIntent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.BulletinActivity;
import com.fenreren.BulletinAttachmentListAdapter;
import com.fenreren.BulletinCommentsActivity;
import com.fenreren.HttpClient;
import com.fenreren.ImageLoader;
import com.fenreren.R;
import com.fenreren.Validation;
import com.fenreren.custom.view.CircleImageView;
import com.fenreren.model.RingPost;
import com.fenreren.model.RingPostUser;
import com.fenreren.util.ChromeTabUtils;
import com.fenreren.util.TextDocAttachmentAdapter;
import com.squareup.picasso.Picasso;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter over a caller-owned list; the list reference is held as given, so later changes to it
 * show up through getCount and getItem.
 */
public class RingPostAdapter extends BaseAdapter {
    /**
     * Name of the text document last tapped in the attachment dialog, set before the details
     * request starts and read later as that dialog's title.
     */
    String strDocName = "";
    /**
     * Typed as Activity rather than Context because the code needs getLayoutInflater,
     * getWindowManager and finish.
     */
    Activity context;
    List<RingPost> list;
    /**
     * Views of the text-document dialog, reassigned each time AttachmentsDetailsAsyncCall shows a
     * new dialog.
     */
    TextView txtDescBody, txtDescription, txtNoAttachments, txtFileName;
    ImageView downloadIcon, imageView;
    /**
     * Replaced with a fresh list on every "shared with" lookup before it is filled from the
     * response.
     */
    List<RingPostUser> usersList;
    /**
     * One holder field shared by every row; getView overwrites it on each call, so it only ever
     * points at the row handled last.
     */
    ViewHolder holder = null;
    /**
     * Holds the attachments array from the last text-document response; it is logged before being
     * replaced.
     */
    List listTemp;

    public RingPostAdapter(Activity context, List<RingPost> ringPostList) {
        this.context = context;
        this.list = ringPostList;
    }

    /**
     * Caches the child views of one inflated row and is stored as the row's tag so a reused row
     * skips the findViewById lookups.
     */
    public static class ViewHolder {
        CircleImageView profilePicture;
        TextView txtEmployeeName, txtSharedWith, txtBulletinDate, txtComment, txtRemove;
        TextView txtDescription;
        ImageView attachmentIcon, commentIcon;
        WebView webView;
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
        // Returns the position of the first element equal to the item at i, which matches i when
        // the list holds no equal duplicates.
        return list.indexOf(getItem(i));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a recycled view is only ever handed back for
        // the position it was built for. That is why getView binds data only when it inflates a
        // new row.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must be at least 1 even for an empty list, and at least as large as the largest value
        // getItemViewType returns; with 5 posts it returns 5, covering types 0 to 4.
        return Math.max(1, getCount());
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The inflater is looked up on every call, though it is used only on the inflate branch.
        LayoutInflater vi = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            // All binding below happens only on first inflation; a reused row keeps the data it
            // was built with, which the per-position view types make correct for that position.
            view = vi.inflate(R.layout.bulletin_list_item, null);
            holder = new ViewHolder();
            holder.profilePicture = (CircleImageView) view.findViewById(R.id.profilePic);
            holder.txtEmployeeName = (TextView) view.findViewById(R.id.txtEmployeeName);
            holder.txtSharedWith = (TextView) view.findViewById(R.id.txtSharedWith);
            holder.attachmentIcon = (ImageView) view.findViewById(R.id.attachmentIcon);
            holder.webView = (WebView) view.findViewById(R.id.webView);
            // JavaScript is switched on so embedded iframe players in the description can run; the
            // wide viewport and overview mode fit the page to the row width, and the default font
            // size is raised to 30.
            holder.webView.getSettings().setJavaScriptEnabled(true);
            holder.webView.getSettings().setLoadWithOverviewMode(true);
            holder.webView.getSettings().setUseWideViewPort(true);
            holder.webView.getSettings().setDefaultFontSize((int) 30);
            holder.txtBulletinDate = (TextView) view.findViewById(R.id.txtBulletinDate);
            holder.txtComment = (TextView) view.findViewById(R.id.txtComment);
            holder.commentIcon = (ImageView) view.findViewById(R.id.commentIcon);
            holder.txtRemove = (TextView) view.findViewById(R.id.txtRemove);
            // The authDetails preferences supply customer_Helper, base_url, userId and authToken
            // to this adapter.
            SharedPreferences shared2 = context.getApplicationContext().getSharedPreferences("authDetails", context.MODE_PRIVATE);
            // For one customer_Helper value the comment controls are hidden and the remove link is
            // moved to the right edge of its RelativeLayout parent. For all other values the
            // comment text shows but the comment icon still stays hidden.
            if (shared2.getString("customer_Helper", "").equalsIgnoreCase("INDIRA_PUNE")) {
                holder.txtComment.setVisibility(View.GONE);
                holder.commentIcon.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.txtRemove.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                holder.txtRemove.setLayoutParams(params);
            } else {
                holder.txtComment.setVisibility(View.VISIBLE);
                holder.commentIcon.setVisibility(View.GONE);
            }
            // Captured as final so the listeners below keep this row's post even after getView
            // returns.
            final RingPost ringPost = (RingPost) list.get(position);
            // Requests the attachments filed under this post's category id; the response shows up
            // as a popup dialog.
            holder.attachmentIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = ringPost.getCategoryId();
                    getAlumniPostAttachment(id);
                }
            });

            // The comment text and the comment icon both open the comments screen for this post,
            // passing its alumniRingPostId as an extra.
            holder.txtComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bulletinCommentsActivity = new Intent(context
                            , BulletinCommentsActivity.class);
                    bulletinCommentsActivity.putExtra("alumniRingPostId"
                            , ringPost.getAlumniRingPostId());
                    context.startActivity(bulletinCommentsActivity);
                }
            });
            holder.commentIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent bulletinCommentsActivity = new Intent(context, BulletinCommentsActivity.class);
                    bulletinCommentsActivity.putExtra("alumniRingPostId"
                            , ringPost.getAlumniRingPostId());
                    context.startActivity(bulletinCommentsActivity);
                }
            });
            holder.txtRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no connection the tap is ignored; otherwise the post's detail id, not
                    // its ring post id, is sent to the remove endpoint.
                    if (Validation.checkInternetConnection(context)) {
                        SharedPreferences shared = context.getSharedPreferences("authDetails", context.MODE_PRIVATE);
                        RemoveAlumniPostAsyncCall randomAsync = new RemoveAlumniPostAsyncCall();
                        String generalURL = shared.getString("base_url", "") + "/api/removeAlumniPost.htm";
                        String methodType = "POST";
                        String jsessionType = "true";
                        String isLock = "true";
                        String[] generalDetails = {generalURL, methodType, jsessionType, isLock};
                        String parameterList[] = {"authToken", "__alumnipostDetailId"};
                        String valueList[] = {shared.getString("authToken", ""), ringPost.getAlumniRingPostDetailId()};
                        randomAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, generalDetails, parameterList, valueList);
                    }
                }
            });
            new ImageLoader(context);
            // Avatar URLs are stored relative, so base_url is prefixed before Picasso loads the
            // image into the circular view.
            Picasso.with(context).load(shared2.getString("base_url", "") + ringPost.getImageURL()).into(holder.profilePicture);
            // When the logged-in user wrote the post, the author reads "you" and the shared-with
            // line lists recipients; otherwise the author's name is shown and the post reads as
            // shared with "You".
            if (shared2.getString("userId", "").equalsIgnoreCase(ringPost.getUserId())) {
                holder.txtEmployeeName.setText("you");
                String[] share = null;
                if (ringPost.getSharedWith() != null) {
                    // The recipient text is split on the literal " and "; a single piece means one
                    // recipient, shown as is.
                    share = ringPost.getSharedWith().split(" and ");
                }
                if (share != null && share.length == 1) {
                    holder.txtSharedWith.setText(ringPost.getSharedWith());
                } else {
                    // For several recipients the first one is kept and the rest are summarised by
                    // count. With share[0] = "Staff" and sizeOfOthers = "3" the text is "Staff and
                    // (3) Others", index1 is 10, and the blue span runs from 10 to 20, covering
                    // "(3) Others". getSizeOfOthers must hold a decimal integer, or
                    // Integer.parseInt throws.
                    int size = Integer.parseInt(ringPost.getSizeOfOthers());
                    String simpleText = share[0] + " and (" + size + ") Others";
                    final SpannableString wordtoSpan = new SpannableString(simpleText);
                    int index1 = simpleText.indexOf("(");
                    Log.e("index", index1 + "");
                    wordtoSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), index1, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.txtSharedWith.setText(wordtoSpan);
                    // Only the summarised form is tappable; the tap fetches the full recipient
                    // list for this post.
                    holder.txtSharedWith.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showAllUsers(ringPost.getAlumniRingPostId());
                        }
                    });
                }
            } else {
                holder.txtEmployeeName.setText(ringPost.getName());
                holder.txtSharedWith.setText("You");
            }
            try {
                // A category id of "0" marks a post with no attachments, so the attachment icon is
                // hidden.
                if (!ringPost.getCategoryId().equalsIgnoreCase("0")) {
                    holder.attachmentIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.attachmentIcon.setVisibility(View.GONE);
                }
                // The description arrives URL-encoded and is decoded as UTF-8 before being used as
                // HTML.
                String test = (URLDecoder.decode(ringPost.getDescription(), "UTF-8"));
                holder.webView.getSettings().setLoadWithOverviewMode(true);
                holder.webView.getSettings().setUseWideViewPort(true);
                holder.webView.getSettings().setDefaultFontSize((int) 30);
                // An embedded iframe gets its size rewritten. For width the text after the first
                // "width" has its first two characters (the =") dropped and is cut at the next
                // quote, so width="560" yields 560. Every occurrence of that text in the HTML is
                // then replaced, with "100%" for width and "600" for height.
                if (test.contains("<iframe")) {
                    String url = "";
                    if (test.contains("width")) {
                        url = test.split("width")[1].substring(2).split("\"")[0];
                        test = test.replace(url, "100%");
                    }
                    if (test.contains("height")) {
                        url = test.split("height")[1].substring(2).split("\"")[0];
                        test = test.replace(url, "600");
                    }
                    // The iframe's source URL is taken the same way from the first "src" attribute
                    // and is opened on tap instead of playing inline.
                    final String videoUrl = test.split("src")[1].substring(2).split("\"")[0];
                    // Tapping an embedded video opens its source URL outside the WebView
                    holder.webView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // Only the finger-up event launches the URL. After a custom tab opens,
                            // true consumes the event; after the plain ACTION_VIEW fallback, false
                            // lets the WebView handle the touch too.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                try {
                                    // The custom tab gets the theme toolbar colour and slide
                                    // animations, is pinned to the package set on its intent, and
                                    // is launched with CLEAR_TOP.
                                    if (ChromeTabUtils.isChromeCustomTabsSupported(context)) {
                                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                        builder.setToolbarColor(context.getResources().getColor(R.color.theme_blue));
                                        builder.setStartAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                        builder.setExitAnimations(context, android.R.anim.slide_out_right, android.R.anim.slide_in_left);
                                        CustomTabsIntent customTabsIntent = builder.build();
                                        customTabsIntent.intent.setPackage("com.android.chrome");
                                        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        customTabsIntent.launchUrl(context, Uri.parse(videoUrl));
                                        return true;
                                    } else {

                                        Uri webpage = Uri.parse(videoUrl);
                                        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                                        context.startActivity(myIntent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            return false;
                        }
                    });
                }
                holder.webView.loadDataWithBaseURL("",test , "text/html", "UTF-8", "");
                // Every link the page tries to follow leaves the WebView. mailto, tel and sms
                // links go to the system handler; other links go to a custom tab when supported,
                // or to ACTION_VIEW. Only when launching throws does the WebView load the URL
                // itself.
                holder.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        try {
                            if (url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("sms:")) {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                return true;
                            }
                            if (ChromeTabUtils.isChromeCustomTabsSupported(context)) {
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                                builder.setToolbarColor(context.getResources().getColor(R.color.theme_blue));
                                builder.setStartAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                builder.setExitAnimations(context, android.R.anim.slide_out_right, android.R.anim.slide_in_left);
                                CustomTabsIntent customTabsIntent = builder.build();
                                customTabsIntent.intent.setPackage("com.android.chrome");
                                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                customTabsIntent.launchUrl(context, Uri.parse(url));
                                return true;
                            } else {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                return true;
                            }
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                                webView.loadUrl(url);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps the first two comma-separated fields of the date and appends the time; "A,B,C"
            // with time "T" gives "A, B T". A date with no comma throws
            // ArrayIndexOutOfBoundsException here, outside the try.
            String date = ringPost.getDate().split(",")[0] + ", " + ringPost.getDate().split(",")[1];
            String dateTime = date + " " + ringPost.getTime();
            holder.txtBulletinDate.setText(dateTime);
            // The holder is stored on the view so the reuse branch can retrieve it.
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();
        return view;
    }

    /**
     * Starts NoticeAttachmentsAsyncCall for one category id; any exception while building the
     * request is logged and no dialog appears.
     */
    public void getAlumniPostAttachment(String categoryId) {
        try {
            SharedPreferences shared = context.getSharedPreferences("authDetails", context.MODE_PRIVATE);
            NoticeAttachmentsAsyncCall randomAsync = new NoticeAttachmentsAsyncCall();
            String generalURL = shared.getString("base_url", "") + "/api/getAlumniPostAttatchment.htm";
            String methodType = "POST";
            String jsessionType = "true";
            String isLock = "true";
            String[] generalDetails = {generalURL, methodType, jsessionType, isLock};
            String parameterList[] = {"authToken", "categoryId"};
            String valueList[] = {shared.getString("authToken", ""), categoryId};
            randomAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, generalDetails, parameterList, valueList);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the attachments of a post, then shows them in an "Attachments" dialog whose rows
     * either download a file or open a text document.
     */
    public class NoticeAttachmentsAsyncCall extends AsyncTask<String[], String, String> {
        /**
         * Six lists filled in step, so index i in each describes the same attachment and lines up
         * with row i of the dialog's list.
         */
        List<String> documentPath = new ArrayList<>();
        List<String> documentName = new ArrayList<>();
        List<String> documentExtention = new ArrayList<>();
        List<String> extentionImage = new ArrayList<>();
        List<String> documentType = new ArrayList<>();
        List<Integer> documentIdList = new ArrayList<>();

        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient http = new HttpClient();
            String json = http.generateRequest(strings);
            return json;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String json) {
            try {
                // The response is expected to be a JSON array of attachment records; a non-array
                // body throws and is caught by the outer handler, so no dialog is shown.
                JSONArray jsonObject = new JSONArray(json);
                for (int i = 0; i < jsonObject.length(); i++) {
                    // The inner catch lets the loop carry on past a record whose fields fail to
                    // read.
                    try {
                        JSONObject records = jsonObject.getJSONObject(i);
                        documentName.add(records.getString("name"));
                        documentPath.add(records.getString("path"));
                        extentionImage.add(records.getString("imageURL"));
                        documentType.add(records.getString("documentType"));
                        documentExtention.add(records.getString("extension"));

                        // The id is cast straight to Integer, so it must arrive as a JSON number
                        // that fits in an int.
                        documentIdList.add((Integer) records.get("documentId"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                BulletinAttachmentListAdapter theAdapter = new BulletinAttachmentListAdapter(context, documentName, documentPath, extentionImage, documentType, documentIdList, documentExtention);

                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                LayoutInflater li = context.getLayoutInflater();
                View view = li.inflate(R.layout.attachment_popup, null);
                alert.setView(view);
                ListView lst = (ListView) view.findViewById(R.id.list);
                lst.setAdapter(theAdapter);
                // The list is given a fixed height equal to all its rows, so the dialog shows
                // every attachment without the list scrolling on its own.
                setListViewHeightBasedOnChildren(lst);
                lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Items of type "uploaded" are files fetched by the system DownloadManager
                        // from base_url plus their path, with a notification on completion. Any
                        // other type is treated as a text document whose details are requested by
                        // id.
                        if (documentType.get(position).equalsIgnoreCase("uploaded")) {
                            SharedPreferences shared = context.getSharedPreferences("authDetails", context.MODE_PRIVATE);
                            DownloadManager downloadmanager;
                            downloadmanager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                            Uri uri = Uri.parse(shared.getString("base_url", "") + documentPath.get(position));
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setTitle(documentName.get(position));
                            downloadmanager.enqueue(request);
                            Toast.makeText(context, "Downloading File: " + documentName.get(position), Toast.LENGTH_LONG).show();
                        } else {
                            // Stored on the adapter because the details task reads it later, in
                            // its own onPostExecute, for the dialog title.
                            strDocName = (String) documentName.get(position);
                            try {
                                SharedPreferences shared = context.getSharedPreferences("authDetails", context.MODE_PRIVATE);
                                AttachmentsDetailsAsyncCall randomAsync = new AttachmentsDetailsAsyncCall();
                                String generalURL = shared.getString("base_url", "") + "/api/getTextDocumentAjax.htm";
                                String methodType = "POST";
                                String jsessionType = "true";
                                String isLock = "true";
                                String[] generalDetails = {generalURL, methodType, jsessionType, isLock};
                                String parameterList[] = {"authToken", "documentId"};
                                String valueList[] = {shared.getString("authToken", ""), String.valueOf(documentIdList.get(position))};
                                randomAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, generalDetails, parameterList, valueList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                alert.setTitle("Attachments");
                alert.setIcon(R.drawable.attachment_icon);
                AlertDialog al = alert.create();
                al.show();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Loads one text document and shows its body, description and attachment list in a dialog
     * built from attachment_desc_popup.
     */
    public class AttachmentsDetailsAsyncCall extends AsyncTask<String[], String, String> {


        /**
         * Parallel lists indexed like the dialog's rows; the type field may be missing and then
         * becomes "".
         */
        List<String> txtDocumentPath = new ArrayList<>();
        List<String> txtDocumentName = new ArrayList<>();
        List<String> txtExtentionImage = new ArrayList<>();
        List<String> txtDocumentType = new ArrayList<>();
        List<String> documentId = new ArrayList<>();

        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient http = new HttpClient();
            String json = http.generateRequest(strings);
            return json;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String json) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.attachment_desc_popup);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The dialog is stretched to full width and wraps its height; the display metrics
                // read just before are not used afterwards.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.setTitle(strDocName);
                txtDescBody = (TextView) dialog.findViewById(R.id.txtDescBody);

                txtDescription = (TextView) dialog.findViewById(R.id.txtDescription);
                downloadIcon = (ImageView) dialog.findViewById(R.id.downloadIcon);
                txtFileName = (TextView) dialog.findViewById(R.id.txtFileName);
                txtNoAttachments = (TextView) dialog.findViewById(R.id.txtNoAttachments);
                txtNoAttachments.setVisibility(View.GONE);
                imageView = (ImageView) dialog.findViewById(R.id.imageView);
                Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
                dialog.show();
                TextView tvName = (TextView) dialog.findViewById(R.id.txtHomeworkName);
                tvName.setVisibility(View.GONE);
                View view = dialog.findViewById(R.id.viewOnPopup);
                view.setVisibility(View.GONE);
                // Body and description are URL-decoded, converted from HTML to plain text, and
                // replaced by "-" when the key is absent.
                String documentBody = (jsonObject.has("documentBody") == true ? String.valueOf(Html.fromHtml(URLDecoder.decode(jsonObject.getString("documentBody")))) : "-");
                String description = (jsonObject.has("description") == true ? String.valueOf(Html.fromHtml(URLDecoder.decode(jsonObject.getString("description")))) : "-");
                Log.e("listTemp====>" + listTemp, "");
                // The multiline pattern removes lines that hold only spaces or tabs, so "a\n  \nb"
                // becomes "a\nb".
                txtDescBody.setText(documentBody.replaceAll("(?m)^[ \t]*\r?\n", ""));
                txtDescription.setText(description);
                listTemp = new ArrayList();
                // The attachments key is required; without it getJSONArray throws after the dialog
                // is already showing, and the list stays unpopulated.
                JSONArray attachments = jsonObject.getJSONArray("attachments");
                listTemp.add(attachments);
                // The "no attachments" label shows only for an empty array.
                if (attachments.length() > 0) {
                    for (int i = 0; i < attachments.length(); i++) {
                        txtDocumentName.add(attachments.getJSONObject(i).getString("name"));
                        txtDocumentPath.add(attachments.getJSONObject(i).getString("path"));
                        txtDocumentType.add(attachments.getJSONObject(i).getString("documentType"));
                        String txtexExtention = attachments.getJSONObject(i).has("type") == true ? attachments.getJSONObject(i).getString("type") : "";
                        txtExtentionImage.add(txtexExtention);
                    }
                    txtNoAttachments.setVisibility(View.GONE);
                } else {
                    txtNoAttachments.setVisibility(View.VISIBLE);
                }
                TextDocAttachmentAdapter theAdapter = new TextDocAttachmentAdapter(context, txtDocumentName, txtDocumentPath, txtExtentionImage, txtDocumentType, documentId);
                ListView lst = (ListView) dialog.findViewById(R.id.list);
                lst.setAdapter(theAdapter);
                setListViewHeightBasedOnChildren(lst);
                lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only "uploaded" attachments react to a tap, downloading from base_url
                        // plus their path; other types do nothing here.
                        if (txtDocumentType.get(position).equalsIgnoreCase("uploaded")) {
                            SharedPreferences shared = context.getSharedPreferences("authDetails", context.MODE_PRIVATE);
                            DownloadManager downloadmanager;
                            downloadmanager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                            Uri uri = Uri.parse(shared.getString("base_url", "") + txtDocumentPath.get(position));

                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            request.setTitle(txtDocumentName.get(position));
                            downloadmanager.enqueue(request);
                            Toast.makeText(context, "Downloading File: " + txtDocumentName.get(position), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onPreExecute() {

        }
    }

    /**
     * Sizes a ListView to the total height of its rows, for lists placed inside dialogs. One row
     * view is reused across all getView calls, and each is measured with an unspecified height.
     * Three rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // A list with no adapter is left as it is.
        if (listAdapter == null) {
            return;
        }
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {

            view = listAdapter.getView(i, view, listView);
            if (i == 0) {
                // The first row gets explicit layout params with the computed width spec before
                // any measuring.
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Sends the remove request behind a spinner dialog, then reloads the bulletin screen on
     * success.
     */
    private class RemoveAlumniPostAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // The spinner is shown on the UI thread before the request starts and dismissed in
            // onPostExecute.
            progress = new ProgressDialog(context);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient http = new HttpClient();
            String json = http.generateRequest(strings);
            return json;
        }

        @Override
        protected void onPostExecute(String json) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // A body that is not a JSON object, including a failed request, ends here with a toast
            // asking the user to retry.
            try {
                JSONObject jsonObject = new JSONObject(json);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                JSONObject mainObject = new JSONObject(json);
                boolean isError = mainObject.getBoolean("isError");
                // On success the adapter refreshes, then BulletinActivity is restarted with
                // NEW_TASK and CLEAR_TOP and the current activity finishes, so the list is rebuilt
                // from the server. When isError is true nothing is shown.
                if (!isError) {
                    mainObject.remove(json);
                    RingPostAdapter.this.notifyDataSetChanged();
                    Intent loginAct = new Intent(context, BulletinActivity.class);
                    loginAct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(loginAct);
                    context.finish();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server for everyone the post was shared with, using the ring post id.
     */
    private void showAllUsers(String alumniRingPostId) {
        SharedPreferences shared = context.getSharedPreferences("authDetails", context.MODE_PRIVATE);
        ShowAllUserAsyncCall randomAsync = new ShowAllUserAsyncCall();
        String generalURL = shared.getString("base_url", "") + "/api/showAllPostedToUser.htm";
        String methodType = "POST";
        String jsessionType = "true";
        String isLock = "true";
        String[] generalDetails = {generalURL, methodType, jsessionType, isLock};
        String parameterList[] = {"authToken", "alumniRingPostId"};
        String valueList[] = {shared.getString("authToken", ""), alumniRingPostId};
        randomAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, generalDetails, parameterList, valueList);
    }

    /**
     * Shows a dialog listing the users a post was shared with.
     */
    private class ShowAllUserAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient http = new HttpClient();
            Log.e("generateRequest(params)", http.generateRequest(strings));
            return http.generateRequest(strings);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // The shared list is replaced before parsing, so a failed parse leaves it empty.
                usersList = new ArrayList<>();
                JSONObject jsonObject = new JSONObject(s);
                boolean isError = jsonObject.getBoolean("isError");
                // When isError is true no dialog appears. Otherwise each result entry becomes a
                // RingPostUser, with "" for a missing name or ImageURL.
                if (!isError) {
                    JSONArray resultJsonArray = jsonObject.getJSONArray("result");
                    if (resultJsonArray.length() > 0) {
                        for (int i = 0; i < resultJsonArray.length(); i++) {
                            JSONObject Userjson = resultJsonArray.getJSONObject(i);
                            usersList.add(new RingPostUser()
                                    .setName(Userjson.has("name") ? Userjson.getString("name") : "")
                                    .setImageURL(Userjson.has("ImageURL") ? Userjson.getString("ImageURL") : ""));
                        }
                    }

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setTitle("You shared the post with...");

                    ListView listview = new ListView(context);
                    // Both dimensions are -1, which is MATCH_PARENT, so the list fills the dialog.
                    LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(-1, -1);
                    listview.setLayoutParams(layoutparams);
                    alertDialog.setView(listview);
                    RingPostAllUserPostedAdapter adp = new RingPostAllUserPostedAdapter(context, usersList);
                    listview.setAdapter(adp);
                    // Rows are display only; the dialog closes only through its CLOSE button.
                    listview.setOnItemClickListener(null);
                    alertDialog.setNegativeButton("CLOSE", null);
                    alertDialog.create().show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


}
