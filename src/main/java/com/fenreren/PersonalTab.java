/*
 * Loads, checks and saves the personal section of the profile. onCreateView starts the load, and
 * its reply fills the fields and sets editingStatus. The save button runs the checks in order and
 * then, depending on editingStatus, posts the details, opens a change request dialog, or shows
 * that a request is pending. Save replies reach the host through InterfacePersonal, which onAttach
 * picks up and onDetach drops.
 */
package com.fenreren;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * First page of ProfileViewPager: the college student's personal details. It loads the saved
 * details, saves them directly while editing is allowed, or sends a change request otherwise, like
 * the 10th and 12th pages. The save reply goes to the host, which shows it on the 10th page.
 */
public class PersonalTab extends Fragment implements View.OnClickListener {

    EditText firstName, middleName, lastName, dob, placeOfBirth, mobileNo, emailId;
    TextView txtWarning;
    Button savePersonal;
    /**
     * Set when the picker opens and read by dateSetListener; it holds today until a date is
     * chosen.
     */
    Calendar c;
    /**
     * From the saved-details response. Only "ReqAccepted" or "canChange" saves directly; "ReqSent"
     * shows a wait notice, and anything else asks for a change request.
     */
    String editingStatus = "";

    /**
     * Null when the host does not implement InterfacePersonal, and again after detach.
     */
    InterfacePersonal interfacePersonal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_tab, container, false);
        txtWarning = (TextView) view.findViewById(R.id.txtWarning);
        txtWarning.setText("");

        // The names come only from the server.
        firstName = (EditText) view.findViewById(R.id.firstName);
        firstName.setEnabled(false);
        middleName = (EditText) view.findViewById(R.id.middleName);
        middleName.setEnabled(false);
        lastName = (EditText) view.findViewById(R.id.lastName);
        lastName.setEnabled(false);

        // The date is picked, so it always has the form the 10th and 12th pages read the year from.
        dob = (EditText) view.findViewById(R.id.dob);
        dob.setOnClickListener(this);
        placeOfBirth = (EditText) view.findViewById(R.id.placeOfBirth);
        mobileNo = (EditText) view.findViewById(R.id.mobileNo);
        emailId = (EditText) view.findViewById(R.id.emailId);

        savePersonal = (Button) view.findViewById(R.id.savePersonal);
        savePersonal.setOnClickListener(this);

        // Loading starts as soon as the view is built. A save tapped before the reply arrives sees
        // an empty editingStatus and goes down the change request path.
        SharedPreferences sPref = getActivity().getSharedPreferences("authDetails", 0);
        PersonalInformationAsyncCall call = new PersonalInformationAsyncCall();
        // The first array holds the URL, the method and two flags, and the keys and values are
        // matched by position. The student is picked by the studentId preference, and missing
        // preferences become empty strings.
        String[] requestParam = {sPref.getString("base_url", "") + "/api/getStudentPersonalinfo.htm", "POST", "true", "true"};
        String[] requestParamKey = {"authToken", "id"};
        String[] requestParamValue = {sPref.getString("authToken", ""), sPref.getString("studentId", "")};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParam, requestParamKey, requestParamValue);

        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dob) {
            // The picker always opens on today, not on the date already in the field.
            c = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerStyle, dateSetListener,
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            // Dates after today cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
            datePickerDialog.show();
        } else if (view.getId() == R.id.savePersonal) {
            // Only the first failing check is reported.
            if (dob.getText().toString().trim().isEmpty()) {
                txtWarning.setText("Please enter date of birth..!!");
            } else if (placeOfBirth.getText().toString().trim().isEmpty()) {
                txtWarning.setText("Please enter place of birth..!!");
                placeOfBirth.requestFocus();
            } else if (mobileNo.getText().toString().trim().length() != 10) {
                txtWarning.setText("Please enter 10 digit mobile number..!!");
                mobileNo.requestFocus();
            } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailId.getText().toString().trim()).matches()) {
                txtWarning.setText("Please enter valid email id..!!");
                emailId.requestFocus();
            } else if (!editingStatus.equalsIgnoreCase("ReqAccepted") && !editingStatus.equalsIgnoreCase("canChange")) {
                txtWarning.setText("");
                final View reasonDialogView = getLayoutInflater().inflate(R.layout.edit_reason_popup, null);
                final TextView txtMessage = (TextView) reasonDialogView.findViewById(R.id.txtMessage);
                final EditText txtReason = (EditText) reasonDialogView.findViewById(R.id.txtReason);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle("Request to change");
                alertDialog.setView(reasonDialogView);
                // With a request already pending, the dialog only informs: the reason box is
                // hidden and Ok just closes it.
                if (editingStatus.equalsIgnoreCase("ReqSent")) {
                    txtMessage.setText("Request already send, please wait for approval.");
                    txtReason.setVisibility(View.GONE);
                    alertDialog.setPositiveButton("Ok", null);
                } else {
                    alertDialog.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences sPref = getActivity().getSharedPreferences("authDetails", 0);
                            EditRequestAsyncCall sendRequestCall = new EditRequestAsyncCall();
                            String[] requestParam = {sPref.getString("base_url", "") + "/api/sendRequestForEditing.htm", "POST", "true", "true"};
                            String[] requestParamKey = {"authToken", "reason", "tabVal"};
                            // tabVal is always "Personal" on this page, and the reason is sent as
                            // typed, even when empty.
                            String[] requestParamValue = {sPref.getString("authToken", ""), txtReason.getText().toString(), "Personal"};
                            sendRequestCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParam, requestParamKey, requestParamValue);
                            // Shown as soon as the request starts, before any reply arrives.
                            Toast.makeText(getActivity(), "Request send Successfully, please wait for approval.", Toast.LENGTH_LONG).show();
                        }
                    });
                    alertDialog.setNegativeButton("Cancel", null);
                }
                alertDialog.show();
            } else {
                txtWarning.setText("");
                SharedPreferences sPref = getActivity().getSharedPreferences("authDetails", 0);
                SavePersonalAsyncCall call = new SavePersonalAsyncCall();
                String[] requestParam = {sPref.getString("base_url", "") + "/api/studentPersonalInfoApp.htm", "POST", "true", "true"};
                // Keys and values are matched by position.
                String[] requestParamKey = {"authToken", "id", "fName", "mName", "lName", "dob", "placeOfBirth", "mobileNo", "emailId"};
                // Names and dob are sent untrimmed, while the other three are trimmed, as they
                // were when checked above.
                String[] requestParamValue = {sPref.getString("authToken", ""), sPref.getString("studentId", ""),
                        firstName.getText().toString(), middleName.getText().toString(), lastName.getText().toString(),
                        dob.getText().toString(), placeOfBirth.getText().toString().trim(),
                        mobileNo.getText().toString().trim(), emailId.getText().toString().trim()};
                call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestParam, requestParamKey, requestParamValue);
            }
        }
    }

    /**
     * A single listener created with the fragment and shared by every picker this page opens.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // Relies on the c set in onClick, so the picker must be opened through onClick first.
            c.set(year, monthOfYear, dayOfMonth);
            // Same form as the saved dates, e.g. "Mar 05, 2001": the year follows the comma.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
            dob.setText(sdf.format(c.getTime()));
            txtWarning.setText("");
        }
    };

    /**
     * Loads the saved personal details: a JSON array whose objects carry the fields and
     * editingStatus. Missing keys fall back to an empty string.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getContext());
            progress.setMessage("Loading data");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient client = new HttpClient();
            return client.generateRequest(strings);
        }

        @Override
        protected void onPostExecute(String str) {
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // The reply is an array, and each object overwrites every field, so the last
                // object is what stays.
                JSONArray personalArray = new JSONArray(str);
                for (int i = 0; i < personalArray.length(); i++) {
                    JSONObject personalObj = personalArray.getJSONObject(i);
                    firstName.setText(personalObj.has("firstName") ? personalObj.getString("firstName") : "");
                    middleName.setText(personalObj.has("middleName") ? personalObj.getString("middleName") : "");
                    lastName.setText(personalObj.has("lastName") ? personalObj.getString("lastName") : "");
                    dob.setText(personalObj.has("dob") ? personalObj.getString("dob") : "");
                    placeOfBirth.setText(personalObj.has("placeOfBirth") ? personalObj.getString("placeOfBirth") : "");
                    mobileNo.setText(personalObj.has("mobileNo") ? personalObj.getString("mobileNo") : "");
                    emailId.setText(personalObj.has("emailId") ? personalObj.getString("emailId") : "");
                    // Read from the same object as the fields, so the status always matches what
                    // is shown.
                    editingStatus = personalObj.has("editingStatus") ? personalObj.getString("editingStatus") : "";
                }
            } catch (Exception e) {
                // A null or non-array reply, or a malformed entry, ends up here; fields already
                // set from earlier objects stay as they are.
                e.printStackTrace();
                Toast.makeText(getContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Saves the details and forwards each responseText to the host through InterfacePersonal.
     */
    public class SavePersonalAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getContext());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient client = new HttpClient();
            return client.generateRequest(strings);
        }

        @Override
        protected void onPostExecute(String str) {
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONArray saveArray = new JSONArray(str);
                for (int i = 0; i < saveArray.length(); i++) {
                    // Each object must carry responseText; one without it throws and shows the
                    // connection toast, after earlier messages have already gone to the host.
                    String message = saveArray.getJSONObject(i).getString("responseText");
                    interfacePersonal.sendSuccessMessageToTenth(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Has no progress dialog and no onPostExecute, so neither the reply nor a failure is shown.
     */
    public class EditRequestAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient client = new HttpClient();
            return client.generateRequest(strings);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements InterfacePersonal receives the save message.
        if (context instanceof InterfacePersonal) {
            interfacePersonal = (InterfacePersonal) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the fragment does not keep the activity after leaving it.
        interfacePersonal = null;
    }

    /**
     * Called once for each object in the save reply, on the main thread.
     */
    public interface InterfacePersonal {
        public void sendSuccessMessageToTenth(String message);
    }
}
