/*
 * Shows one row per library book request and lets a member cancel a pending request. All row data
 * comes from parallel string lists that getView reads at the same position. Tapping the cancel
 * action opens a confirmation dialog. On OK, a RemoveRequestAsyncCall runs
 * HttpClient.generateRequest on a background thread, then parses the JSON reply on the UI thread.
 * When the reply reports no error, the adapter restarts BookBookingListActivity and finishes the
 * hosting Activity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The row count comes from bookLibraryRequestIdList, which is handed to super. Every other list
 * must be at least that long, because getView indexes each one by the same position.
 */
public class BookBookingListAdapter extends ArrayAdapter
{
    Context context;

    LayoutInflater inflater;
    /**
     * Entry i of each list describes the same request. The constructor replaces these empty lists
     * with the caller's own list references, so later changes by the caller show through.
     */
    List<String> SrNoList = new ArrayList();
    List<String> bookLibraryRequestIdList = new ArrayList();
    List<String> bookTitleList = new ArrayList();
    List<String> bookDateOfRequestList = new ArrayList();
    List<String> bookClosingDateList = new ArrayList();
    List<String> bookStatusList = new ArrayList();
    List<String> bookRemarksList = new ArrayList();
    List<String> bookNextDateList = new ArrayList();

    /**
     * The context must be an Activity: getView casts it to get a LayoutInflater, and the success
     * path calls finish on it. Note that SrNoList comes last among the parameters, unlike the
     * field order.
     */
    public BookBookingListAdapter(Activity context, List<String>bookLibraryRequestIdList, List<String> bookTitleList, List<String> bookDateOfRequestList, List<String> bookClosingDateList, List<String> bookStatusList, List<String> bookRemarksList, List<String> bookNextDateList, List<String> SrNoList)
    {
        super(context,R.layout.book_paid_fine_list_item, bookLibraryRequestIdList);
        this.context = context;
        this.bookLibraryRequestIdList = bookLibraryRequestIdList;
        this.bookTitleList = bookTitleList;
        this.bookDateOfRequestList = bookDateOfRequestList;
        this.bookClosingDateList = bookClosingDateList;
        this.bookStatusList = bookStatusList;
        this.bookRemarksList = bookRemarksList;
        this.bookNextDateList = bookNextDateList;
        this.SrNoList = SrNoList;

    }

    /**
     * Holds the row's views, found once when a row is inflated, so a recycled row skips repeated
     * findViewById lookups.
     */
    public static class ViewHolder
    {
        TextView txtSrNo, txtTitle, txtDateOfReq, txtRemark, txtEndDate, txtRemarkTitle, txtRemarkDate, txtAction;
        LinearLayout LLOfEndDate, LLOfAction;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent)
    {
        final BookBookingListAdapter.ViewHolder holder;
        if (view == null)
        {
            inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(R.layout.booking_bank_req_list_item, parent, false);
            holder = new BookBookingListAdapter.ViewHolder();
            holder.txtSrNo = view.findViewById(R.id.txtSrNo);
            holder.txtTitle = view.findViewById(R.id.txtTitle);
            holder.txtDateOfReq = view.findViewById(R.id.txtDateOfReq);
            holder.txtRemark = view.findViewById(R.id.txtRemark);
            holder.txtEndDate = view.findViewById(R.id.txtEndDate);
            holder.txtRemarkTitle = view.findViewById(R.id.txtRemarkTitle);
            holder.txtRemarkDate = view.findViewById(R.id.txtRemarkDate);
            holder.LLOfEndDate = view.findViewById(R.id.LLOfEndDate);
            holder.LLOfAction = view.findViewById(R.id.LLOfAction);
            holder.txtAction = view.findViewById(R.id.txtAction);

            // The tag lets the else branch below recover the same holder when the ListView passes
            // back a recycled row.
            view.setTag(holder);
        }
        else
        {
            holder = (BookBookingListAdapter.ViewHolder) view.getTag();
        }

        // Visibility depends on the row, so it is applied to recycled views too
        if(bookStatusList.get(position).equalsIgnoreCase("PENDING"))
        {
            // The status is compared case-insensitively. A "PENDING" row hides the end-date block
            // and shows the cancel action; every other status shows the end date and hides the
            // action.
            holder.LLOfEndDate.setVisibility(View.GONE);
            holder.LLOfAction.setVisibility(View.VISIBLE);

        }
        else
        {
            holder.LLOfEndDate.setVisibility(View.VISIBLE);
            holder.LLOfAction.setVisibility(View.GONE);

        }

        // A next date of "-" means there is none, so only the bare remark shows. Otherwise the
        // remark title and the date line are shown as well.
        if(bookNextDateList.get(position).equalsIgnoreCase("-"))
        {
            holder.txtRemark.setVisibility(View.VISIBLE);
            holder.txtRemarkTitle.setVisibility(View.GONE);
            holder.txtRemarkDate.setVisibility(View.GONE);
        }
        else
        {
            holder.txtRemark.setVisibility(View.VISIBLE);
            holder.txtRemarkTitle.setVisibility(View.VISIBLE);
            holder.txtRemarkDate.setVisibility(View.VISIBLE);

        }

        holder.txtSrNo.setText(SrNoList.get(position));
        // Single-argument URLDecoder.decode also turns '+' into a space, so a stored "Java+Basics"
        // displays as "Java Basics".
        holder.txtTitle.setText(URLDecoder.decode(bookTitleList.get(position)));
        holder.txtDateOfReq.setText(bookDateOfRequestList.get(position));
        holder.txtEndDate.setText(bookClosingDateList.get(position));
        // With "-", the remark is shown unprefixed and txtRemarkDate is left as it was, which is
        // harmless because it is hidden above. Otherwise both lines get their "Date : " and
        // "Reason : " prefixes.
        if(bookNextDateList.get(position).equalsIgnoreCase("-"))
        {
            holder.txtRemark.setText(bookRemarksList.get(position));
        }
        else
        {
            holder.txtRemarkDate.setText("Date : "+bookNextDateList.get(position));
            holder.txtRemark.setText("Reason : "+bookRemarksList.get(position));
        }

        // A new listener is set on every bind. This replaces the one a recycled row carried, so
        // each click acts on the row's current position.
        holder.txtAction.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                builder.setMessage("\nAre You Sure? \nDo you want to cancel request?"+"\n\nTitle : "+URLDecoder.decode(bookTitleList.get(position)) + "\n");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The request id is read from the list when OK is pressed, using the
                        // position captured when the row was bound.
                        String libReqId = bookLibraryRequestIdList.get(position);
                        Log.e("libReqId==",""+libReqId);
                        // Mode 0 is Context.MODE_PRIVATE. The "authDetails" preferences supply the
                        // base URL and the auth token; their defaults are "" and " ".
                        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("authDetails", 0);
                        RemoveRequestAsyncCall removeRequestAsyncCall = new RemoveRequestAsyncCall();
                        // Three arrays are passed as varargs. The first holds the URL, the method
                        // and two "true" flags interpreted by HttpClient. The second holds the
                        // parameter names, and the third holds the values, matched by index. The
                        // status sent is CANCELLED_BY_MEMBER, with an empty reason and empty
                        // remarks. THREAD_POOL_EXECUTOR runs the task without waiting behind other
                        // AsyncTasks on the serial executor.
                        removeRequestAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{
                                {sp.getString("base_url", "") + "/api/editLibraryRequest.htm","POST", "true", "true"},
                                {"authToken", "libraryRequestId", "status","reason", "remarks"},
                                {sp.getString("authToken", " "), libReqId, "CANCELLED_BY_MEMBER", "", ""}});


                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                android.app.AlertDialog alertDialogs = builder.create();
                alertDialogs.show();
            }
        });

        return view;
    }

    /**
     * As an inner, non-static class it uses the adapter's context both for the spinner and to
     * restart the screen.
     */
    private class RemoveRequestAsyncCall extends AsyncTask <String[], String, String>
    {
        ProgressDialog progress;

        @Override
        protected void onPreExecute()
        {
            // The spinner is created and shown on the UI thread before doInBackground starts.
            progress = new ProgressDialog(context);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        @SafeVarargs
        @Override
        protected final String doInBackground(String[]... params)
        {
            HttpClient httpClient = new HttpClient();
            Log.d(String.valueOf(params), "doInBackground: ");

            // The raw response string returned here becomes the result argument of onPostExecute.
            return httpClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... progress)
        {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result)
        {
            progress.hide();
            if (progress != null)
            {
                progress.dismiss();
                progress = null;
            }
            try
            {
                JSONObject jsonObj = null;
                try
                {
                    // If the result cannot be parsed, for example because it is null or not JSON,
                    // the exception message is shown as a toast and the method returns early.
                    jsonObj = new JSONObject(result);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject responseObject = new JSONObject(result);
                // If "isError" is missing, getBoolean throws a JSONException; the outer catch only
                // prints it. When isError is true, no toast or navigation follows.
                boolean isError = responseObject.getBoolean("isError");
                if (!isError)
                {
                    Toast.makeText(context.getApplicationContext(), responseObject.getString("success"), Toast.LENGTH_LONG).show();

                    // A fresh list activity is started and the current one is finished so the list
                    // reloads without the cancelled request. The toast uses the application
                    // context so it outlives the finished Activity.
                    Intent iForLibReq = new Intent(context, BookBookingListActivity.class);
                    context.startActivity(iForLibReq);
                    ((Activity)context).finish();
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }
}
