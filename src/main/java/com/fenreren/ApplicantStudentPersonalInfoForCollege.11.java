package com.fenreren;

import android.app.Activity;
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

/**
 * Loads the religion, caste, category and admission quota lookups into their spinners one after
 * another, then preselects each spinner from the ids already held in religionId, casteIdobj,
 * categoryIdobj and admissionQuotaTypeId.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {

    int admissionTypeId, admissionQuotaTypeId;
    String admissionTypeUniveseId, admissionType, admissionTypeDesc, valueInPercentage, studentPerBatch,
            overAndAbove, domicileStateId, isDisplayInAdmission;
    String casteIdobj, categoryIdobj, religionId;

    Map<Integer, String> spnAdmiQuotaMap;
    ArrayAdapter<String> spmAdmissionQuotaAdapter;
    List<String> spnAdmiQuotaList, spnAdmiQuotaIdList, spnAdmiQuotaNameList;

    Spinner spnAdmiQuota, spnCaste, spnCategory, spnReligion;

    ArrayAdapter<String> spnCasteAdapter, spnCategoryAdapter, spnReligionAdapter;

    List<String> spnCasteList, spnReligionList;
    List spnCategoryList;
    List spnCategoryIdList;
    List spnRegIdFinList, spnCastNameList, spnCasIdFinList;

    Map<String, String> spnCasteMap, spnCategoryMap, spnReligionMap;

    /**
     * Fetches admission quota types. It runs last in the chain, after the category list has
     * loaded.
     */
    public class AdmisQuotaTypeListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... strings) {
            // The request runs off the main thread. onPostExecute runs on the UI thread, so the
            // spinner work below is allowed there.
            return new HttpClient().generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {
            try {
                try {
                    // This parse only checks that the reply is JSON. A non-JSON reply shows the
                    // toast and returns, so no later step runs.
                    JSONObject obj = new JSONObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObject = new JSONObject(result);
                Boolean isError = jObject.getBoolean("isError");
                if (isError) {
                } else {

                    JSONArray jsonarray = jObject.getJSONArray("admiQuotaType");
                    spnAdmiQuotaList = new ArrayList<>();
                    spnAdmiQuotaIdList = new ArrayList<>();
                    spnAdmiQuotaNameList = new ArrayList<>();
                    // Index 0 of both lists is the "Select" placeholder. This keeps the id list
                    // aligned with the spinner's name list, so a spinner position reads straight
                    // into the id list.
                    spnAdmiQuotaIdList.add("0");
                    spnAdmiQuotaNameList.add("Select");

                    for (int i = 0; i < jsonarray.length(); i++) {


                        JSONObject jsonobject = jsonarray.getJSONObject(i);
                        // A missing admissionTypeId is stored as 0, the same id the placeholder
                        // row carries.
                        admissionTypeId = jsonobject.has("admissionTypeId") ? jsonobject.getInt("admissionTypeId") : 0;
                        admissionTypeUniveseId = jsonobject.has("admissionTypeUniveseId") ? jsonobject.getString("admissionTypeUniveseId") : "";
                        admissionType = jsonobject.has("admissionType") ? jsonobject.getString("admissionType") : "";
                        admissionTypeDesc = jsonobject.has("admissionTypeDesc") ? jsonobject.getString("admissionTypeDesc") : "";
                        valueInPercentage = jsonobject.has("valueInPercentage") ? jsonobject.getString("valueInPercentage") : "";
                        studentPerBatch = jsonobject.has("studentPerBatch") ? jsonobject.getString("studentPerBatch") : "";
                        overAndAbove = jsonobject.has("overAndAbove") ? jsonobject.getString("overAndAbove") : "";
                        domicileStateId = jsonobject.has("domicileStateId") ? jsonobject.getString("domicileStateId") : "";
                        isDisplayInAdmission = jsonobject.has("isDisplayInAdmission") ? jsonobject.getString("isDisplayInAdmission") : "";


                        spnAdmiQuotaIdList.add(String.valueOf(admissionTypeId));
                        spnAdmiQuotaNameList.add(admissionType);
                        // This map is keyed by the int id. A later entry with the same id replaces
                        // the earlier name.
                        spnAdmiQuotaMap.put(admissionTypeId, admissionType);

                    }

                    spmAdmissionQuotaAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, spnAdmiQuotaNameList);
                    spmAdmissionQuotaAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnAdmiQuota.setAdapter(spmAdmissionQuotaAdapter);

                    // The listener is attached before setSelection below, so the restored
                    // selection also reaches getReserveCategory. Choosing the placeholder sends
                    // "0".
                    spnAdmiQuota.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            String admiId = spnAdmiQuotaIdList.get(spnAdmiQuota.getSelectedItemPosition()).toString();
                            Log.e("adm_type_id=>", "" + admiId);
                             getReserveCategory(admiId);



                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    Log.e("admissionQuotaTypeId=>", "" + admissionQuotaTypeId);
                    // If admissionQuotaTypeId has no entry, the name is null and getPosition
                    // returns -1. With duplicate names, the first matching position wins.
                    String admiQuotaName=spnAdmiQuotaMap.get(admissionQuotaTypeId);
                    Log.e("get admiQuotaName ==", "" + admiQuotaName);
                    int spinnerPosition = ((ArrayAdapter) spnAdmiQuota.getAdapter()).getPosition(admiQuotaName);
                    spnAdmiQuota.setSelection(spinnerPosition);
                    


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

   
    
    
    
    
    /**
     * Fetches castes. It runs after the religion list and then starts the category list.
     */
    public class CasteListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... strings) {
            return new HttpClient().generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {

            try {
                try {

                    JSONObject obj = new JSONObject(result);

                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObject = new JSONObject(result);
                Boolean isError = jObject.getBoolean("isError");
                if (isError) {
                } else {
                    JSONArray castjsonarray = jObject.getJSONArray("casteList");
                    spnCasteList = new ArrayList<>();
                    // The placeholder at index 0 keeps spnCasIdFinList and spnCastNameList aligned
                    // by position with spnCasteList.
                    spnCasteList.add("select");
                    spnCasteMap = new HashMap<>();
                    spnCasIdFinList = new ArrayList<>();
                    spnCasIdFinList.add("0");
                    spnCastNameList = new ArrayList<>();
                    spnCastNameList.add("0");

                    for (int i = 0; i < castjsonarray.length(); i++) {

                        JSONObject obj1 = castjsonarray.getJSONObject(i);
                        spnCasteList.add(obj1.get("casteName").toString());
                        // Ids are turned into strings so they match the String casteIdobj key. For
                        // example, a numeric casteId 12 is stored as "12".
                        spnCasteMap.put(obj1.get("casteId").toString(), obj1.get("casteName").toString());
                        spnCasIdFinList.add(obj1.get("casteId"));
                        spnCastNameList.add(obj1.get("casteName"));

                    }
                  
                    spnCasteAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, spnCasteList);
                    spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCaste.setAdapter(spnCasteAdapter);



                    spnCaste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    
                    // If casteIdobj is null or unknown, castName is null and getPosition returns
                    // -1.
                    String castName = spnCasteMap.get(casteIdobj);
                    Log.e("get castName ==", "" + castName);
                    int spinnerPosition = ((ArrayAdapter) spnCaste.getAdapter()).getPosition(castName);

                    spnCaste.setSelection(spinnerPosition);



                }
                // Caste list loaded; continue with the category list
                getCategoryList();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches categories. It runs after the caste list and then starts the admission quota
     * request.
     */
    public class CategoryListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... strings) {
            return new HttpClient().generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {

            try {
                try {

                    JSONObject obj = new JSONObject(result);

                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObject = new JSONObject(result);
                Boolean isError = jObject.getBoolean("isError");
                if (isError) {
                } else {
                    JSONArray categoryjsonarray = jObject.getJSONArray("categoryList");
                    spnCategoryList = new ArrayList<>();
                    spnCategoryIdList = new ArrayList<>();
                    // Index 0 holds the Integer 0, while later entries are the String ids. Code
                    // that reads this list must not assume a single element type.
                    spnCategoryIdList.add(0);
                    spnCategoryList.add("select");


                    spnCategoryMap = new HashMap<>();

                    for (int i = 0; i < categoryjsonarray.length(); i++) {

                        JSONObject obj1 = categoryjsonarray.getJSONObject(i);
                        spnCategoryList.add(obj1.get("categoryName").toString());
                        spnCategoryIdList.add(obj1.get("categoryId").toString());


                        // The map is keyed by the id string so it can be looked up with
                        // categoryIdobj. A duplicate id keeps the last name.
                        spnCategoryMap.put(obj1.get("categoryId").toString(), obj1.get("categoryName").toString());


                    }
                 
                    spnCategoryAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, spnCategoryList);
                    spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCategory.setAdapter(spnCategoryAdapter);

                    

                    // An unknown or null categoryIdobj gives a null name, and getPosition returns
                    // -1.
                    String catName=spnCategoryMap.get(categoryIdobj);

                    Log.e("get catName ==", "" + catName);
                    int spinnerPosition = ((ArrayAdapter) spnCategory.getAdapter()).getPosition(catName);

                    spnCategory.setSelection(spinnerPosition);




                }
                // Category list loaded; continue with the admission quota types
                getAdmissionQuotaType();



            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Fetches religions. This is the first step of the chain, and it starts the caste list when
     * done.
     */
    public class ReligionListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... strings) {
            return new HttpClient().generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {

            try {
                try {

                    JSONObject obj = new JSONObject(result);

                } catch (Exception e) {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObject = new JSONObject(result);
                Boolean isError = jObject.getBoolean("isError");
                if (isError) {
                } else {
                    JSONArray regjsonarray = jObject.getJSONArray("religionList");
                    spnReligionList = new ArrayList<>();
                    spnReligionList.add("select");


                    spnReligionMap = new HashMap<>();
                    spnRegIdFinList = new ArrayList<>();
                    // The placeholder at index 0 keeps spnRegIdFinList aligned by position with
                    // spnReligionList.
                    spnRegIdFinList.add(0);

                    for (int i = 0; i < regjsonarray.length(); i++) {

                        JSONObject obj1 = regjsonarray.getJSONObject(i);
                        spnReligionList.add(obj1.get("name").toString());
                        // The map is keyed by the id as a string, matching the String religionId
                        // used for preselection below.
                        spnReligionMap.put(obj1.get("id").toString(), obj1.get("name").toString());
                        spnRegIdFinList.add(obj1.get("id").toString());


                    }


                    spnReligionAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, spnReligionList);
                    spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnReligion.setAdapter(spnReligionAdapter);


                    spnReligion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    
                    
                    
                    // An unknown or null religionId gives a null name, and getPosition returns -1.
                    String religName=spnReligionMap.get(religionId);

                    Log.e("get religName ==", "" + religName);
                    int spinnerPosition = ((ArrayAdapter) spnReligion.getAdapter()).getPosition(religName);

                    spnReligion.setSelection(spinnerPosition);
                    

                }
                // Religion list loaded; continue with the caste list
                getCasteList();



            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }


}
