package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener {
    Spinner spnWeighatageeCode, spnDefenceCode;
    ArrayAdapter<String> spnWeighatageeCodeAdapter, spnDefenceCodeAdapter;

    // for backward area
    List spnWeighatageeCodeIdList;
    List<String> spnWeighatageeCodeList;
    Map<String, String> spnWeighatageeCodeMap;

    // for defence
    List spnDefenceCodeIdList;
    List<String> spnDefenceCodeList;
    Map<String, String> spnDefenceCodeMap;

    //for category
    List spnCategoryList, spnCategoryIdList;
    Spinner spnCategory;
    Map<String, String> spnCategoryMap;
    ArrayAdapter<String> spnCategoryAdapter;
    /**
     * Stored category id as text, matched against categoryId strings from the server.
     */
    String categoryIdobj;

    //for Admission quota type dropdown
    Spinner spnAdmiQuota;
    ArrayAdapter<String> spmAdmissionQuotaAdapter;
    List<String> spnAdmiQuotaList, spnAdmiQuotaIdList, spnAdmiQuotaNameList;
    Map<Integer, String> spnAdmiQuotaMap;

    /**
     * Stored quota type id used to preselect spnAdmiQuota. It must be set before the quota
     * response arrives.
     */
    int admissionQuotaTypeId;

    int admissionTypeId;
    String admissionTypeUniveseId, admissionType, admissionTypeDesc, valueInPercentage, studentPerBatch, overAndAbove, domicileStateId,
            isDisplayInAdmission;

    String backwardAreaId, defenceWeightageCodeId;


    /**
     * Loads admission quota types into spnAdmiQuota, preselects the stored type, and then starts
     * the defence weightage request.
     */
    public class AdmisQuotaTypeListAsyncCall extends  AsyncTask<String[],String,String>{

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // This runs on the worker thread and returns the raw response text, which
            // onPostExecute parses on the UI thread.
            return new HttpClient().generateRequest(params);
        }
        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // reject a response that is not JSON
                try {
                    // This parse only tests the response. A failure shows the connection toast and
                    // ends this step without starting the next request.
                    new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                // The response is parsed a second time because the test parse above keeps no
                // reference.
                JSONObject jsonObj = new JSONObject(result);
                boolean isError = false;
                // getBoolean throws when isError is missing or not boolean. The outer catch then
                // swallows it, and no later list is loaded.
                isError = jsonObj.getBoolean("isError");

                if (!isError) {
                    try {
                        JSONArray jsonArray =
                                jsonObj.getJSONArray("admiQuotaType");
                        spnAdmiQuotaList = new ArrayList<>();
                        spnAdmiQuotaIdList = new ArrayList<>();
                        spnAdmiQuotaNameList=new ArrayList<>();
                        // The placeholder id "0" keeps the id list aligned with the name list. A
                        // server entry without admissionTypeId also gets id 0 and the same id as
                        // "Select".
                        spnAdmiQuotaIdList.add("0");
                        spnAdmiQuotaNameList.add("Select");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // A missing field becomes 0 or "". These fields keep only the last
                            // entry's values after the loop.
                            admissionTypeId = jsonObject.has("admissionTypeId") ? jsonObject.getInt("admissionTypeId") : 0;
                            admissionTypeUniveseId = jsonObject.has("admissionTypeUniveseId") ? jsonObject.getString("admissionTypeUniveseId") : "";
                            admissionType = jsonObject.has("admissionType") ? jsonObject.getString("admissionType") : "";
                            admissionTypeDesc = jsonObject.has("admissionTypeDesc") ? jsonObject.getString("admissionTypeDesc") : "";
                            valueInPercentage = jsonObject.has("valueInPercentage") ? jsonObject.getString("valueInPercentage") : "";
                            studentPerBatch = jsonObject.has("studentPerBatch") ? jsonObject.getString("studentPerBatch") : "";
                            overAndAbove = jsonObject.has("overAndAbove") ? jsonObject.getString("overAndAbove") : "";
                            domicileStateId = jsonObject.has("domicileStateId") ? jsonObject.getString("domicileStateId") : "";
                            isDisplayInAdmission = jsonObject.has("isDisplayInAdmission") ? jsonObject.getString("isDisplayInAdmission") : "";
                            //fill data for spinner area start
                            spnAdmiQuotaIdList.add(String.valueOf(admissionTypeId));
                            spnAdmiQuotaNameList.add(admissionType);
                            spnAdmiQuotaMap.put(admissionTypeId, admissionType);
                            //fill data for spinner area end
                        }//for inner

                        spmAdmissionQuotaAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaNameList);

                        spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);

                        // The listener is attached before the preselection below, so setSelection
                        // also triggers getReserveCategory with the stored quota id, not just a
                        // user choice.
                        spnAdmiQuota.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                // The spinner position indexes the id list directly. This works
                                // only because both lists start with the same "Select" entry at
                                // index 0 and gain one entry per loop pass, in the same order.
                                String admiType = spnAdmiQuotaIdList.get(spnAdmiQuota.getSelectedItemPosition()).toString();
                                Log.e("adm_type_id=>", "" + admiType);
                                getReserveCategory(admiType);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                        // preselect the stored admission quota type
                        Log.e("admissionQuotaTypeId=>",""+admissionQuotaTypeId);

                        // The stored id is looked up as an Integer key and then matched back by
                        // name. If two quota types share a name, getPosition returns the first
                        // one.
                        String get_admi_quota_name = spnAdmiQuotaMap.get(admissionQuotaTypeId);
                        Log.e("get admiQuotaName ==", "" + get_admi_quota_name);
                        int spinnerPosition_getAdmiQuotaType_obj = ((ArrayAdapter) spnAdmiQuota.getAdapter()).getPosition(get_admi_quota_name);
                        spnAdmiQuota.setSelection(spinnerPosition_getAdmiQuotaType_obj);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // This sits outside the inner try, so the defence list is still requested when
                    // the quota list failed to parse. It is skipped only when isError is true or
                    // the response is not JSON.
                    getDefenceWeightage();

                }//if not error

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads defence weightage codes into spnDefenceCode, keeps defenceWeightageCodeId in step with
     * the selection, and then starts the backward area request.
     */
    public class DefenceWeightageListAsyncCall extends  AsyncTask<String[],String,String>{
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }
        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                // The dialog is dismissed before parsing, so the early return and every exception
                // path still leave no dialog on screen.
                progress.dismiss();
                progress = null;
            }
            try {
                // reject a response that is not JSON
                try {
                    new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // This step shows the parser's own message, not the connection hint used by
                    // the quota and category steps.
                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObj = new JSONObject(result);
                boolean isError = false;
                isError = jsonObj.getBoolean("isError");

                if (!isError) {

                    try {
                        JSONArray jsonArray =
                                jsonObj.getJSONArray("defenceWeightageList");
                        // An empty list leaves the spinner, lists and map from any earlier load in
                        // place, and the next request still runs.
                        if (jsonArray.length() > 0) {
                            spnDefenceCodeIdList = new ArrayList<>();
                            spnDefenceCodeIdList.add("0");
                            spnDefenceCodeList = new ArrayList<>();
                            spnDefenceCodeList.add("Select");
                            spnDefenceCodeMap = new HashMap<>();
                            // The placeholder is mapped to "0_false" rather than "Select", so the
                            // map values and the displayed names differ for id "0".
                            spnDefenceCodeMap.put("0","0_false");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String defence_name = jsonObject.has("defenceName") ? jsonObject.getString("defenceName") : "";
                                // Ids stay strings here, so they can be used as map keys directly.
                                String defence_id = jsonObject.has("defenceWeightageCodeId") ? jsonObject.getString("defenceWeightageCodeId") : "";

                                //fill data for spinner for defence weightagee code start
                                spnDefenceCodeIdList.add(defence_id);
                                spnDefenceCodeList.add(defence_name);
                                spnDefenceCodeMap.put(defence_id, defence_name);
                                //fill data for spinner for defence weightagee code end
                            }//for inner

                            spnDefenceCodeAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnDefenceCodeList);
                            spnDefenceCodeAdapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnDefenceCode.setAdapter(spnDefenceCodeAdapter);
                            spnDefenceCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                    // The id comes from the list at the same position as the
                                    // displayed name. Position 0 yields "0" for "Select".
                                    defenceWeightageCodeId = String.valueOf(spnDefenceCodeIdList.get(spnDefenceCode.getSelectedItemPosition()));

                                    Log.e("selDefenceCdeid=>", "" + defenceWeightageCodeId);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }//if

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    getBackwardAreaMaster();

                }//if not error

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads backward areas into spnWeighatageeCode, keeps backwardAreaId in step with the
     * selection, and then starts the waiver scheme request.
     */
    public class BackwardAreaMasterAsyncCall extends  AsyncTask<String[],String,String>{
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }
        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // reject a response that is not JSON
                try {
                    new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObj = new JSONObject(result);
                boolean isError = false;
                isError = jsonObj.getBoolean("isError");

                if (!isError) {

                    try {
                        JSONArray jsonArray =
                                jsonObj.getJSONArray("backwardAreaList");
                        // An empty list keeps any earlier backward-area data, and the waiver
                        // scheme request still follows.
                        if (jsonArray.length() > 0) {
                            spnWeighatageeCodeIdList = new ArrayList<>();
                            spnWeighatageeCodeIdList.add("0");
                            spnWeighatageeCodeList = new ArrayList<>();
                            spnWeighatageeCodeList.add("Select");
                            spnWeighatageeCodeMap = new HashMap<>();
                            spnWeighatageeCodeMap.put("0","0_false");


                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                String bck_name = jsonObject.has("backwardAreaName") ? jsonObject.getString("backwardAreaName") : "";
                                String bck_id = jsonObject.has("backwardAreaId") ? jsonObject.getString("backwardAreaId") : "";

                                //fill data for spinner for backward area start
                                spnWeighatageeCodeIdList.add(bck_id);
                                spnWeighatageeCodeList.add(bck_name);
                                spnWeighatageeCodeMap.put(bck_id, bck_name);
                                //fill data for spinner for backward area end
                            }//for inner

                            spnWeighatageeCodeAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnWeighatageeCodeList);

                            spnWeighatageeCodeAdapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnWeighatageeCode.setAdapter(spnWeighatageeCodeAdapter);

                            spnWeighatageeCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                                    // Position 0 maps to the placeholder id "0". Later positions
                                    // match the entries in server order.
                                    backwardAreaId = String.valueOf(spnWeighatageeCodeIdList.get(spnWeighatageeCode.getSelectedItemPosition()));

                                    Log.e("selBackwardId=>", "" + backwardAreaId);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }//if


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // This runs even if the list parse failed inside the inner try. It does not
                    // run when isError is true.
                    getWaiverSchemeMaster();

                }//if not error

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Loads categories into spnCategory and preselects categoryIdobj. It is the first step of the
     * chain that goes on to quota, defence, backward area and waiver scheme.
     */
    public class CategoryListAsyncCall extends  AsyncTask<String[],String,String>{

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }
        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // reject a response that is not JSON
                try {
                    new JSONObject(result);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jsonObj = new JSONObject(result);
                boolean isError = false;
                isError = jsonObj.getBoolean("isError");

                if (!isError) {
                    JSONArray jsonArray =
                            jsonObj.getJSONArray("categoryList");
                    spnCategoryList = new ArrayList<>();
                    spnCategoryIdList = new ArrayList<>();
                    // The placeholder id is the Integer 0, while every id added later is a String.
                    // Code that reads this raw list must not assume a single element type.
                    spnCategoryIdList.add(0, 0);
                    spnCategoryList.add(0, "select");
                    spnCategoryMap = new HashMap<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // get() throws when categoryName or categoryId is absent. Unlike the other
                        // lists, which fall back to "" or 0, one incomplete entry here aborts the
                        // category list and every later request.
                        spnCategoryList.add(jsonObject.get("categoryName").toString());
                        spnCategoryIdList.add(jsonObject.get("categoryId").toString());
                        spnCategoryMap.put(jsonObject.get("categoryId").toString(), jsonObject.get("categoryName").toString());
                    }//for

                    spnCategoryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
                    spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCategory.setAdapter(spnCategoryAdapter);
                    //set the stored category for update start
                    String get_Category_name = spnCategoryMap.get(categoryIdobj);
                    Log.e("get catName ==", "" + get_Category_name);
                    int spinnerPosition_getCategoryName_obj = ((ArrayAdapter) spnCategory.getAdapter()).getPosition(get_Category_name);
                    spnCategory.setSelection(spinnerPosition_getCategoryName_obj);
                    //set the stored category for update end
                }//if not error

                // This runs even when the server reports isError, so the quota list is still
                // requested. A missing key or bad entry above jumps to the catch instead and stops
                // the whole load chain.
                getAdmissionQuotaType();

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }

}
