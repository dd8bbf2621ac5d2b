/*
 * Shows and edits a student's personal details, loading the profile through a fixed chain of
 * background requests and sending the edited form back to the server. onCreateView gives every
 * spinner a lone Select entry and starts the chain. Each loader's onPostExecute starts the next
 * one, in this order: profile check, profile lock status, then the nationality, religion, caste,
 * category, country and state lists, and finally the full profile record that fills the form.
 * Picking a state fetches that state's cities. Later steps read the lists and id-to-name maps that
 * earlier steps store in fields, so a profile id can become a spinner selection only after its
 * list is loaded. Save checks the fields in a fixed order, sends the form together with many
 * profile values kept only in fields, and passes the server's reply to the host activity through
 * InterfaceStudentPersonalTab.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.custom.view.CircleImageView;
import com.fenreren.util.PathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is also the click listener for the date field and the Save button; onClick tells
 * them apart by view id.
 */
public class StudentPersonalTab extends Fragment implements View.OnClickListener {

    /**
     * Shows the preview of a picked JPEG. It is set only in onActivityResult, and nothing in this
     * class loads a stored picture into it.
     */
    CircleImageView profilePicture;
    /**
     * Request code for the file chooser. onActivityResult acts only on results that carry this
     * code and RESULT_OK.
     */
    private static final int PICK_FILE_REQUEST = 1;
    /**
     * Created on each click of the date field, opened on today's date, and given
     * fromDateSetListener to write the choice back into dob.
     */
    DatePickerDialog fromDatePickerDialog;
    /**
     * year, month and date hold today's values read from c in onClick. month is zero-based as
     * Calendar gives it, so January is 0.
     */
    private int year;
    private int month;
    private int date;
    /**
     * Shared by onClick and fromDateSetListener: onClick creates it and the listener sets the
     * picked day on it, so the listener depends on onClick having run first, which holds because
     * the dialog is only created there.
     */
    Calendar c;
    /**
     * Single warning line for the form. Save validation writes the first failing message here, and
     * the text watchers and spinner listeners clear it once a field gets a value.
     */
    TextView txtWarning;
    Button saveProfile;
    /**
     * Fixed mother tongue options with the placeholder Select at index 0, which Save rejects. The
     * profile load matches the saved language by case-insensitive text, and Save sends the chosen
     * text itself, not its index.
     */
    String[] motherTongue = {"Select", "ASSAMESE(ASAMIYA)", "BENGALI", "BODO", "DOGRI", "ENGLISH", "FRENCH", "GUJARATI", "HINDI", "KANNADA", "KASHMIRI", "KOKBOROK", "KONKANI", "MAITHILI", "MALAYALAM", "MEITEILON(Manipuri)", "MARATHI", "MIZO", "NEPALI", "ORIYA", "PUNJABI", "SANSKRIT", "SANTALI", "SINDHI", "TAMIL", "TELUGU", "TELUGU", "URDU", "ARABIC", "MAURITIAN", "KABUI"};

  /**
   * Set in onAttach only when the host activity implements the interface, and cleared in onDetach.
   * SaveProfileDetailsAsyncCall passes each server responseText through it.
   */
  InterfaceStudentPersonalTab interfaceStudentPersonalTab;


    // Student Personal Information
    String is_temp = "";

    /**
     * Read from the profile record and sent back unchanged on Save; no widget shows them. A key
     * missing from the record leaves "-" here.
     */
    String cbse_Registration_No = "", _gender = "", _country = "";
    /**
     * Nationality names shown in the spinner, with Select at position 0. NationalityListAsyncCall
     * replaces the list with a new one when the list loads.
     */
    List<String> spnNationalityList;
    /**
     * Raw list kept parallel to spnNationalityList: Integer 0 at position 0 for Select, then the
     * id strings in response order. Save reads the id at the spinner's selected position and calls
     * toString on it.
     */
    List spnNatIdFinList;

    Spinner spnNationality;
    ArrayAdapter<String> spnNationalityAdapter;
    /**
     * Maps nationality id to name once loaded. Until then it holds only the Select seed entry. The
     * profile load uses it to turn a saved id into a name and then into an adapter position.
     */
    Map<String, String> spnNationalityMap;

    List<String> spnReligionList;
    /**
     * Religion ids by spinner position, built the same way as spnNatIdFinList: 0 first, then the
     * ids in response order.
     */
    List spnRegIdFinList;
    Spinner spnReligion;
    ArrayAdapter<String> spnReligionAdapter;
    Map<String, String> spnReligionMap;

    Spinner spnMotherTongue;
    ArrayAdapter<String> spnMotherTongueAdapter;

    List<String> spnCasteList;
    /**
     * Caste ids by spinner position. Unlike the other id lists it stores the raw casteId values
     * from the JSON, whatever their type, and Save calls toString on the chosen one.
     */
    List spnCasIdFinList;
    Spinner spnCaste;
    ArrayAdapter<String> spnCasteAdapter;
    Map<String, String> spnCasteMap;

    List<String> spnCategoryList;
    Spinner spnCategory;
    ArrayAdapter<String> spnCategoryAdapter;
    /**
     * Maps category id to name. No parallel id list exists, and Save sends the profile's _category
     * rather than the spinner's choice.
     */
    Map<String, String> spnCategoryMap;

    List<String> spnCountryList;
    Spinner spnCountry;
    ArrayAdapter<String> spnCountryAdapter;
    /**
     * Maps country id to name, used only to select the profile's country. Save sends _country, not
     * the spinner's choice.
     */
    Map<String, String> spnCountryMap;

    List<String> spnStateList;
    /**
     * State ids by spinner position. onCreateView seeds it with one Select entry, and
     * StateListAsyncCall only appends to it. Index lookups in the state listener depend on exactly
     * one leading entry, which holds because onCreateView rebuilds it for each new view.
     */
    List<String> spnStateIdList;
    Spinner spnState;
    ArrayAdapter<String> spnStateAdapter;
    Map<String, String> spnStateMap;
    Map<String, String> spnStateIdMap;

    List<String> spnCityList;
    Spinner spnCity;
    ArrayAdapter<String> spnCityAdapter;
    /**
     * Maps city id to name for the most recently loaded state. CityListAsyncCall replaces it each
     * time a state's cities arrive.
     */
    Map<String, String> spnCityMap;

    /**
     * Caste id taken from the profile record. It is used only to look up the caste name for the
     * selection.
     */
    String castId = "";

  /**
   * The form's text inputs. The profile load fills them, and Save validates and sends their
   * current text.
   */
  EditText firstName, middleName, lastName, dob, placeOfdob, subCaste, aadhaarCard, address, pinCode;
    /**
     * Profile values with no matching input. _state and _city hold ids, because they are used as
     * keys into spnStateMap and spnCityMap. Save sends all of them back as loaded.
     */
    String _sub_cast = "";
    String _category = "";
    String _school_name = "";
    String _state = "";
    String _city = "";

    // Previous school and parent information

    String _last_Class_Attende = "", _board_Pattern = "", _father_First_Name = "";
    String _father_laste_Name = "", _father_Middle_Name = "", _mother_middle_Name = "";
    String mother_first_Name = "", _mother_last_Name = "", _father_occuopation = "";
    String _father_qualification = "", _year_Of_Passing = "", _mother_qualification = "";
    String _mother_occupation = "", _father_AnnualIncome = "", _mothe_AnnualIncome = "";
    String _father_ContactNo = "", _mother_ContactNo = "", _father_Email_Id = "";
    String _mother_Email_Id = "", _father_Office_Address = "", _mother_office_Address = "";
    String _father_Office_PhoneNo = "", _mother_office_PhoneNo = "";

    // Guardian Information
    String _guardian_First_Name = "", _guardian_Middle_Name = "", _guardian_Last_Name = "";
    /**
     * Guardian values follow the same rule: read from the profile, never edited here, and posted
     * back unchanged.
     */
    String _relation_To_Child = "", _guardian_Contact_No = "";

    // Doctor Information
    String _doctor_Last_Name = "", _doctor_Middle_Name = "", _doctor_First_Name = "";
    /**
     * Doctor and blood group values, loaded and resent in the same way as the guardian fields.
     */
    String _doctor_No = "", _doctor_Address = "", _blood_Group = "";


    // Other Information
    String _food_Allergy = "", _food_Allergy_Detail = "", learning_Disability_Detail = "";
    String _physical_Disability = "", _medical_History = "", _medical_History_Detail = "";
    String _other_chalenges = "", _father_Skill_Contribution = "", mother_Skill_Contribution = "";
    String _learning_Disability = "", _physical_Disability_Details = "";
    String _student_age = "", _is_Nri = "", _visa_Till_Date = "";
    /**
     * The text true or false from the profile's ProfilefreezeUnfreeze flag. It is only logged; the
     * Save button's visibility comes from the lock-status request instead.
     */
    String ProfilefreezeUnfreeze = "";

    /**
     * Id of the state currently selected in spnState, taken from spnStateIdList at the same
     * position and passed to getCityList.
     */
    String state_id;


  /**
   * Finds and styles the views, seeds every list spinner with a placeholder, adds the text
   * watchers, and then starts the loading chain. The view is returned before any response arrives,
   * so the spinners show only Select at first.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View rootView = inflater.inflate(R.layout.fragment_student_personal_tab, container, false);

    txtWarning = (TextView) rootView.findViewById(R.id.txtWarning);
    txtWarning.setText("");

    profilePicture = (CircleImageView) rootView.findViewById(R.id.profilePicture);


    saveProfile = (Button) rootView.findViewById(R.id.saveProfile);
    saveProfile.setOnClickListener(this);

    firstName = (EditText) rootView.findViewById(R.id.firstName);
    // First name stays disabled for the life of the view. Middle and last names are re-enabled by
    // the profile load only when their saved values are blank.
    firstName.setEnabled(false);
    firstName.setTextColor(Color.BLACK);

    middleName = (EditText) rootView.findViewById(R.id.middleName);
    middleName.setEnabled(false);
    middleName.setTextColor(Color.BLACK);

    lastName = (EditText) rootView.findViewById(R.id.lastName);
    lastName.setEnabled(false);
    lastName.setTextColor(Color.BLACK);

    dob = (EditText) rootView.findViewById(R.id.dob);
    dob.setTextColor(Color.BLACK);
    // A click on the date field opens the date picker through onClick. The chosen date is written
    // back as text by fromDateSetListener.
    dob.setOnClickListener(this);

    placeOfdob = (EditText) rootView.findViewById(R.id.placeOfdob);
    placeOfdob.setTextColor(Color.BLACK);

    subCaste = (EditText) rootView.findViewById(R.id.subCaste);
    subCaste.setTextColor(Color.BLACK);

    aadhaarCard = (EditText) rootView.findViewById(R.id.aadhaarCard);
    aadhaarCard.setTextColor(Color.BLACK);

    address = (EditText) rootView.findViewById(R.id.address);
    address.setTextColor(Color.BLACK);

    pinCode = (EditText) rootView.findViewById(R.id.pinCode);
    pinCode.setTextColor(Color.BLACK);

    // Initialize Spinner
    spnNationality = (Spinner) rootView.findViewById(R.id.spnNationality);
    spnReligion = (Spinner) rootView.findViewById(R.id.spnReligion);
    spnMotherTongue = (Spinner) rootView.findViewById(R.id.spnMotherTongue);

    spnCaste = (Spinner) rootView.findViewById(R.id.spnCaste);
    spnCategory = (Spinner) rootView.findViewById(R.id.spnCategory);

    spnCountry = (Spinner) rootView.findViewById(R.id.spnCountry);
    spnState = (Spinner) rootView.findViewById(R.id.spnState);
    spnCity = (Spinner) rootView.findViewById(R.id.spnCity);

    /*====================== Nationality style and Adapter=============================*/
        spnNationalityList = new ArrayList<String>();
        spnNationalityMap = new HashMap<String, String>();
        spnNationalityList.add("Select");
        // Seed entry so the spinner has something to show and Save's Select check fails until real
        // data arrives. The loader later replaces the map, which drops this key.
        spnNationalityMap.put("Select", "0" + "_" + "false");
        // The adapter wraps this exact list object. The loaders build new lists and new adapters
        // instead of changing this one, so later changes to the list need a new setAdapter call.
        spnNationalityAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnNationalityList);
        spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
        spnNationality.setAdapter(spnNationalityAdapter);





    /*====================== Religion style and Adapter=============================*/
    spnReligionList = new ArrayList<String>();
    spnReligionMap = new HashMap<String, String>();
    spnReligionList.add("Select");
    spnReligionMap.put("Select", "0" + "_" + "false");
    spnReligionAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnReligionList);
    spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
    spnReligion.setAdapter(spnReligionAdapter);
        /*====================== Mother Tongue style and Adapter=============================*/
    spnMotherTongueAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, motherTongue);
    spnMotherTongueAdapter.setDropDownViewResource(R.layout.dropdown_item);
    spnMotherTongue.setAdapter(spnMotherTongueAdapter);
    spnMotherTongue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Picking a real language clears the warning; choosing Select again leaves the current
        // warning as it is.
        if (!spnMotherTongue.getSelectedItem().toString().equalsIgnoreCase("Select")) {
          txtWarning.setText("");
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    // Keeps the soft keyboard hidden when the window opens, so it does not cover the form while
    // the loading dialogs run.
    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);



      /*====================== Caste style and Adapter=============================*/
    spnCasteList = new ArrayList<String>();
    spnCasteMap = new HashMap<String, String>();
    spnCasteList.add("Select");
    spnCasteMap.put("Select", "0" + "_" + "false");
    spnCasteAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnCasteList);
    spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
    spnCaste.setAdapter(spnCasteAdapter);

      /*====================== Category style and Adapter=============================*/
    spnCategoryList = new ArrayList<String>();
    spnCategoryMap = new HashMap<String, String>();
    spnCategoryList.add("Select");
    spnCategoryMap.put("Select", "0" + "_" + "false");
    spnCategoryAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnCategoryList);
    spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
    spnCategory.setAdapter(spnCategoryAdapter);

      /*====================== Country style and Adapter=============================*/
    spnCountryList = new ArrayList<String>();
    spnCountryMap = new HashMap<String, String>();
    spnCountryList.add("Select");
    spnCountryMap.put("Select", "0" + "_" + "false");
    spnCountryAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnCountryList);
    spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
    spnCountry.setAdapter(spnCountryAdapter);

      /*====================== State style and Adapter=============================*/
    spnStateList = new ArrayList<String>();
    spnStateMap = new HashMap<String, String>();
    spnStateList.add("Select");
    spnStateMap.put("Select", "0" + "_" + "false");

    // Second Select seed, for the state id list that runs alongside the names. Position 0 of both
    // lists is the placeholder.
    spnStateIdList = new ArrayList<String>();
    spnStateIdMap = new HashMap<String, String>();
    spnStateIdList.add("Select");
    spnStateIdMap.put("Select", "0" + "_" + "false");

    // At first the state spinner is bound to spnStateIdList, whose only entry is Select.
    // StateListAsyncCall rebinds it to the state names once they load.
    spnStateAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnStateIdList);
    spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
    spnState.setAdapter(spnStateAdapter);

      /*====================== City style and Adapter=============================*/
    spnCityList = new ArrayList<String>();
    spnCityMap = new HashMap<String, String>();
    spnCityList.add("Select");
    spnCityMap.put("Select", "0" + "_" + "false");
    spnCityAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnCityList);
    spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
    spnCity.setAdapter(spnCityAdapter);

    // Each of the following watchers does the same job for its field: once the field holds
    // non-blank text, it restores the normal border and clears the warning that Save may have set.
    firstName.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        // Only the non-blank case is handled, so emptying the field again keeps the normal border
        // until the next Save marks it.
        if (!firstName.getText().toString().trim().isEmpty()) {
          firstName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
          txtWarning.setText("");
        }

      }

    });

    lastName.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        if (!lastName.getText().toString().trim().isEmpty()) {
          lastName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
          txtWarning.setText("");
        }

      }

    });

    // The date field gets the same watcher. Here it also fires when fromDateSetListener or the
    // profile load writes a date, which clears a missing-date warning.
    dob.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        if (!dob.getText().toString().trim().isEmpty()) {
          dob.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
          txtWarning.setText("");
        }

      }

    });


    placeOfdob.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        if (!placeOfdob.getText().toString().trim().isEmpty()) {
          placeOfdob.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
          txtWarning.setText("");
        }

      }

    });



    subCaste.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        if (!subCaste.getText().toString().trim().isEmpty()) {
          subCaste.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
          txtWarning.setText("");
        }

      }

    });

    // A non-blank Aadhaar value clears the warning even when its length would still fail the
    // 12-character check on Save.
    aadhaarCard.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        if (!aadhaarCard.getText().toString().trim().isEmpty()) {
          aadhaarCard.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
          txtWarning.setText("");
        }

      }

    });

    address.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        if (!address.getText().toString().trim().isEmpty()) {
          address.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
          txtWarning.setText("");
        }

      }

    });



    // A non-blank pin code clears the warning even if it is not yet six characters, which Save
    // checks again.
    pinCode.addTextChangedListener(new TextWatcher() {

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        if (!pinCode.getText().toString().trim().isEmpty()) {
          pinCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
          txtWarning.setText("");
        }

      }

    });

    // Starts the loading chain. Every later list and profile step is triggered from the
    // post-execute of the step before it.
    getStudentDetails();

    return rootView;

  }
  /**
   * Asks for confirmation before changing the picture. Yes opens the system file chooser, and No
   * closes the dialog without further action.
   */
  public void chooseChoice()
  {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setMessage("Are you sure to edit Profile Picture ?");
    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        showFileChooser();

      }
    });

    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss(); //dismiss the dialog
      }
    });

    builder.show();
  }
  /**
   * Asks for content of any MIME type. The JPEG-only rule is applied later to the resolved file
   * name in onActivityResult.
   */
  private void showFileChooser() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("*/*");
    startActivityForResult(intent, PICK_FILE_REQUEST);
  }

  /**
   * Checks a picked file and either shows it as the profile picture or explains the rejection in a
   * toast. When no file path can be resolved, it sends the user to the app's settings page.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed picks return without any message.
    if (resultCode == Activity.RESULT_OK) {
      String absolutePath=null;
      if (requestCode == PICK_FILE_REQUEST) {
        Uri contentURIofImage = data.getData();
        try {
          absolutePath = PathUtil.getPath(getActivity(), contentURIofImage);
          Log.e("absolutePath","================="+absolutePath);
        } catch (URISyntaxException e) {
          // path stays null and the app settings screen is opened below
        }


        // no path usually means the storage permission is missing
        if(absolutePath!=null)
        {
          File file = new File(absolutePath);


          // only checks that the file can be opened
          try {
            new FileInputStream(file);
          } catch (Exception e) {
            Toast.makeText(getActivity(), "Can't read file or file not found", Toast.LENGTH_SHORT).show();
            return;
          }
          // Size in kilobytes as a double, for example 358400 bytes gives 350.0.
          double file_size = file.length();
          file_size /= 1024;

          // The toLowerCase calls act on the literals, not on the file name, so only names ending
          // in lower-case .jpg or .jpeg pass. A name such as PHOTO.JPG gets the jpg-only toast.
          if (file.getName().endsWith(".jpg".toLowerCase())||file.getName().endsWith(".jpeg".toLowerCase()))
          {
            // The limit is inclusive: exactly 358400 bytes, which is 350.0 KB, is accepted, while
            // 358401 bytes, about 350.001 KB, is rejected.
            if (file_size <= 350) {

              Log.e("File Size====",""+file_size+"KB");
              Log.e("Path Name with Ext.=== ",file.getName());

              // The whole file is decoded at full resolution, just for the preview.
              Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
              profilePicture.setImageBitmap(bitmap);

              selectedImagePath(absolutePath, file.length());
            } else
              Toast.makeText(getActivity(), "Image size exceeds 350 KB", Toast.LENGTH_LONG).show();
          } else
            Toast.makeText(getActivity(), "Choose only .jpg & .jpeg images ", Toast.LENGTH_LONG).show();

        }else
        {
          // Opens this app's own details page in system settings, found by package name. NEW_TASK
          // starts it as a separate task.
          Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package",getActivity().getPackageName(), null));
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          startActivity(intent);
          Toast.makeText(getActivity(),"Please allow the app permission",Toast.LENGTH_LONG).show();

        }

      }
    }
  }

  private void selectedImagePath(String profileImagePath, long length) {
  }

    /**
     * Loads the nationality list. Like every request builder here, it reads base_url and authToken
     * from the authDetails preferences, and params and paramsValue are paired by index. A missing
     * base_url leaves only the relative path in the URL.
     */
    public void getNationalityList() {
        SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
        NationalityListAsyncCall nationalityListAsyncCall = new NationalityListAsyncCall();
        String URL = details.getString("base_url", "") + "/api/getNationalitylist.htm";
        String[] DATA = {URL, "POST", "true", "true"};

        String[] params = {"authToken"};
        String[] paramsValue = {details.getString("authToken", "")};
        // Runs on the shared thread pool instead of AsyncTask's serial default. Order is still
        // kept because each next request is started from the previous step's onPostExecute.
        nationalityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);

    }

    /**
     * Fills the nationality spinner from the response and then starts the religion request. All
     * loaders below follow this pattern: a non-cancelable dialog, the request on a background
     * thread, and handling of the JSON on the main thread.
     */
    public class NationalityListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // A fresh non-cancelable dialog for each request, so the user cannot use the form
            // while this step runs. With the chained steps, the dialogs appear one after another.
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            // Hands the URL, method and the paired name/value arrays to HttpClient.generateRequest
            // on a pool thread. The returned string becomes onPostExecute's response.
            return new HttpClient().generateRequest(para);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            // The dialog is closed before the response is parsed, so it goes away even when the
            // response turns out to be unusable.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // First parse is only a gate. A null or non-JSON response is logged and the method
            // returns, which also stops every later step in the chain.
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                // getBoolean throws when isError is missing or not boolean. The outer catch then
                // logs it, and the religion request is never made.
                boolean is_error = jObj.getBoolean("isError");
                if (!is_error) {
                    // Rebuilds the list, map and id list together, so position n in the spinner
                    // matches id n in spnNatIdFinList. For example, entries A with id 5 and B with
                    // id 9 give names [Select, A, B] and ids [0, 5, 9].
                    JSONArray result = jObj.getJSONArray("nationalityList");
                    spnNationalityList = new ArrayList<String>();
                    spnNationalityList.add("Select");
                    spnNationalityMap = new HashMap<String, String>();
                    spnNatIdFinList = new ArrayList<String>();
                    // Integer 0 lines up with the Select placeholder. It sits in a raw List next
                    // to Strings, and only its toString value is ever used.
                    spnNatIdFinList.add(0);

                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jObject = result.getJSONObject(i);
                        spnNationalityList.add(jObject.get("name").toString());
                        spnNationalityMap.put(jObject.get("id").toString(), jObject.get("name").toString());
                        spnNatIdFinList.add(jObject.get("id").toString());
                    }
                    spnNationalityAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnNationalityList);
                    spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnNationality.setAdapter(spnNationalityAdapter);
                    // The listener is added with the new adapter. Only non-Select choices clear
                    // the warning, and no other state changes on selection.
                    spnNationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (!spnNationality.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                txtWarning.setText("");
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
                // Called whether isError was true or false. On an error the spinner keeps its
                // Select-only list and loading still moves on to religions.
                getReligionList();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(response);
        }
    }

    /**
     * Same request shape as getNationalityList, against the religion list endpoint.
     */
    public void getReligionList() {
        SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
        ReligionListAsyncCall religionListAsyncCall = new ReligionListAsyncCall();
        String URL = details.getString("base_url", "") + "/api/getReligionlist.htm";
        String[] DATA = {URL, "POST", "true", "true"};
        String[] params = {"authToken"};
        String[] paramsValue = {details.getString("authToken", "")};
        religionListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);

    }

    /**
     * Fills the religion spinner and its id list the same way as nationalities, then starts the
     * caste request.
     */
    public class ReligionListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                boolean is_error = jObj.getBoolean("isError");
                if (!is_error) {
                    // religionList entries carry id and name. The names feed the spinner and the
                    // ids go into spnRegIdFinList at matching positions.
                    JSONArray result = jObj.getJSONArray("religionList");
                    spnReligionList = new ArrayList<String>();
                    spnReligionList.add("Select");
                    spnReligionMap = new HashMap<String, String>();
                    spnRegIdFinList = new ArrayList<String>();
                    spnRegIdFinList.add(0);

                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jObject = result.getJSONObject(i);
                        spnReligionList.add(jObject.get("name").toString());
                        spnReligionMap.put(jObject.get("id").toString(), jObject.get("name").toString());
                        spnRegIdFinList.add(jObject.get("id").toString());
                    }
                    spnReligionAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnReligionList);
                    spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnReligion.setAdapter(spnReligionAdapter);
                    spnReligion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (!spnReligion.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                txtWarning.setText("");
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
                // The next step runs whether or not isError was set, as long as the JSON parsed
                // and the isError key was readable.
                getCasteList();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(response);
        }
    }


    /**
     * Same request shape, against the caste list endpoint.
     */
    public void getCasteList() {
        SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
        CasteListAsyncCall casteListAsyncCall = new CasteListAsyncCall();
        String URL = details.getString("base_url", "") + "/api/getAllCaste.htm";
        String[] DATA = {URL, "POST", "true", "true"};
        String[] params = {"authToken"};
        String[] paramsValue = {details.getString("authToken", "")};
        casteListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);

    }

    /**
     * Fills the caste spinner from casteName and casteId pairs, then starts the category request.
     */
    public class CasteListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                boolean is_error = jObj.getBoolean("isError");
                if (!is_error) {
                    JSONArray result = jObj.getJSONArray("casteList");
                    spnCasteList = new ArrayList<String>();
                    spnCasteList.add("Select");
                    spnCasteMap = new HashMap<String, String>();
                    spnCasIdFinList = new ArrayList<String>();
                    // Integer 0 matches Select at position 0, so each later caste id sits at the
                    // same position as its name.
                    spnCasIdFinList.add(0);

                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jObject = result.getJSONObject(i);
                        spnCasteList.add(jObject.get("casteName").toString());
                        spnCasteMap.put(jObject.get("casteId").toString(), jObject.get("casteName").toString());
                        // The JSON value is stored as returned, without toString. Save converts it
                        // when it reads the selected id.
                        spnCasIdFinList.add(jObject.get("casteId"));
                    }
                    spnCasteAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnCasteList);
                    spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCaste.setAdapter(spnCasteAdapter);
                    spnCaste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (!spnCaste.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                txtWarning.setText("");
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
                // Starts the category list next, again whether or not isError was set.
                getCategoryList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same request shape, against the category list endpoint.
     */
    public void getCategoryList() {
        SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
        CategoryListAsyncCall categoryListAsyncCall = new CategoryListAsyncCall();
        String URL = details.getString("base_url", "") + "/api/getAllCategory.htm";
        String[] DATA = {URL, "POST", "true", "true"};
        String[] params = {"authToken"};
        String[] paramsValue = {details.getString("authToken", "")};
        categoryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);

    }

    /**
     * Fills the category spinner from categoryName and categoryId pairs, then starts the country
     * request.
     */
    public class CategoryListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                boolean is_error = jObj.getBoolean("isError");
                if (!is_error) {
                    JSONArray result = jObj.getJSONArray("categoryList");
                    spnCategoryList = new ArrayList<String>();
                    spnCategoryList.add("Select");
                    spnCategoryMap = new HashMap<String, String>();
                    // No id list is built here, because only the id-to-name map is needed to
                    // select the profile's saved category.
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jObject = result.getJSONObject(i);
                        spnCategoryList.add(jObject.get("categoryName").toString());
                        spnCategoryMap.put(jObject.get("categoryId").toString(), jObject.get("categoryName").toString());
                    }
                    spnCategoryAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnCategoryList);
                    spnCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCategory.setAdapter(spnCategoryAdapter);
                    spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (!spnCategory.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                txtWarning.setText("");
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
                // Goes on to the country list whether or not isError was set.
                getCountryList();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(response);
        }
    }

    /**
     * Same request shape, against the endpoint that returns the country list.
     */
    public void getCountryList() {
        SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
        CountryListAsyncCall countryListAsyncCall = new CountryListAsyncCall();
        String URL = details.getString("base_url", "") + "/api/getAllStateCountry.htm";
        String[] DATA = {URL, "POST", "true", "true"};

        String[] params = {"authToken"};
        String[] paramsValue = {details.getString("authToken", "")};
        countryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);

    }

    /**
     * Fills the country spinner from countryName and countryId, then starts the state request.
     */
    public class CountryListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                boolean is_error = jObj.getBoolean("isError");
                if (!is_error) {
                    // Choosing a country here does not reload states or cities. The state list is
                    // requested once, without a country filter.
                    JSONArray result = jObj.getJSONArray("countryList");
                    spnCountryList = new ArrayList<String>();
                    spnCountryList.add("Select");
                    spnCountryMap = new HashMap<String, String>();

                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jObject = result.getJSONObject(i);
                        spnCountryList.add(jObject.get("countryName").toString());
                        spnCountryMap.put(jObject.get("countryId").toString(), jObject.get("countryName").toString());
                    }
                    spnCountryAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnCountryList);
                    spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCountry.setAdapter(spnCountryAdapter);
                    spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (!spnCountry.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                txtWarning.setText("");
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
                // Starts the state list next.
                getStateList();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(response);
        }
    }


    /**
     * Same request shape, against the state list endpoint.
     */
    public void getStateList() {
        SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
        StateListAsyncCall stateListAsyncCall = new StateListAsyncCall();
        String URL = details.getString("base_url", "") + "/api/getAllStateRelNationalityCatCityCountry.htm";
        String[] DATA = {URL, "POST", "true", "true"};

        String[] params = {"authToken"};
        String[] paramsValue = {details.getString("authToken", "")};
        stateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);

    }

    /**
     * Fills the state spinner, attaches the listener that loads cities for the chosen state, and
     * then starts the full profile load.
     */
    public class StateListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                boolean is_error = jObj.getBoolean("isError");
                if (!is_error) {
                    // Only the names list and the map are rebuilt here. The id list keeps its seed
                    // from onCreateView and grows alongside the names.
                    JSONArray result = jObj.getJSONArray("stateList");
                    spnStateList = new ArrayList<String>();
                    spnStateList.add("Select");
                    spnStateMap = new HashMap<String, String>();

                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jObject = result.getJSONObject(i);
                        spnStateList.add(jObject.get("stateName").toString());
                        // Appends to the existing id list. After one load with states X (id 4) and
                        // Y (id 7), spnStateIdList is [Select, 4, 7], matching names [Select, X,
                        // Y].
                        spnStateIdList.add(jObject.get("stateId").toString());
                        spnStateMap.put(jObject.get("stateId").toString(), jObject.get("stateName").toString());
                    }
                    // names are shown; spnStateIdList holds the matching id at the same position
                    spnStateAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnStateList);
                    spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnState.setAdapter(spnStateAdapter);
                    // Runs whenever a position is selected, including one set by code, such as the
                    // profile load's setSelection.
                    spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (!spnState.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                txtWarning.setText("");
                            }
                            // The state id is looked up by position, never through the map. For
                            // position 0 the value is the Select entry itself.
                            state_id = spnStateIdList.get(spnState.getSelectedItemPosition());
                            // Each selection starts a new city request, so changing the state
                            // replaces the city list with that state's cities.
                            getCityList(state_id);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
                // The profile is loaded only after every lookup list, so its ids can be turned
                // into spinner positions.
                getDummyStudentDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(response);
        }
    }

    /**
     * Like the other list requests, but it also posts stateId, the value taken from spnStateIdList
     * for the chosen position.
     */
    public void getCityList(String stateId) {
        SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
        CityListAsyncCall cityListAsyncCall = new CityListAsyncCall();
        String URL = details.getString("base_url", "") + "/api/getStudentCitylist.htm";
        String[] DATA = {URL, "POST", "true", "true"};

        String[] params = {"authToken", "stateId"};
        String[] paramsValue = {details.getString("authToken", ""), stateId};
        cityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);

    }

    /**
     * Rebuilds the city spinner for one state and re-selects the profile's saved city when it is
     * in the new list. It ends the chain for this branch.
     */
    public class CityListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                boolean is_error = jObj.getBoolean("isError");
                if (!is_error) {
                    // cityList entries carry cityId and cityName. The names go into a fresh list
                    // with Select at position 0, and the pairs go into spnCityMap.
                    JSONArray result = jObj.getJSONArray("cityList");
                    spnCityList = new ArrayList<String>();
                    spnCityList.add("Select");
                    spnCityMap = new HashMap<String, String>();

                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jObject = result.getJSONObject(i);
                        spnCityList.add(jObject.get("cityName").toString());
                        spnCityMap.put(jObject.get("cityId").toString(), jObject.get("cityName").toString());
                    }
                    spnCityAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, spnCityList);
                    spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCity.setAdapter(spnCityAdapter);
                    // Selects the profile's saved city once the cities of its state are loaded.
                    String saved_city_name = spnCityMap.get(_city);
                    // When the saved city is not among this state's cities, the spinner stays on
                    // Select.
                    if (saved_city_name != null) {
                        spnCity.setSelection(spnCityAdapter.getPosition(saved_city_name));
                    }
                    // The listener does nothing; the city choice is read only from _city when
                    // saving.
                    spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same endpoint as getStudentDetails, but its task fills the form instead of only
     * checking the reply.
     */
    private void getDummyStudentDetails() {
        SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
        DummyPersonalInformationAsyncCall dummyPersonalInformationAsyncCall = new DummyPersonalInformationAsyncCall();
        String URL = details.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm";
        String[] DATA = {URL, "POST", "true", "true"};
        String[] params = {"authToken"};
        String[] paramsValue = {details.getString("authToken", "")};
        dummyPersonalInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);
    }

    /**
     * Copies the profile record into the form widgets, the spinners and the field values that Save
     * sends back. This is the last step of the main loading chain.
     */
    public class DummyPersonalInformationAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                boolean is_error = jObj.getBoolean("isError");
                if (!is_error) {
                    // Each record in studentFormDetails is applied in turn, so when there are
                    // several, the last one decides what the form shows.
                    JSONArray result = jObj.getJSONArray("studentFormDetails");
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jObject = result.getJSONObject(i);

                        // Student Personal Information
                        firstName.setText(jObject.has("firstName") ? jObject.getString("firstName") : "-");
                        firstName.setSelection(firstName.getText().length());

                        middleName.setText(jObject.has("middleName") ? jObject.getString("middleName") : "");
                        lastName.setText(jObject.has("lastName") ? jObject.getString("lastName") : "");

                        // A saved middle or last name locks that input, while a blank one stays
                        // editable.
                        if (!middleName.getText().toString().trim().isEmpty()) { middleName.setEnabled(false); }
                        else { middleName.setEnabled(true); }

                        if (!lastName.getText().toString().trim().isEmpty()) { lastName.setEnabled(false); }
                        else { lastName.setEnabled(true); }

                        // A missing or blank date leaves the field editable and empty, so the user
                        // must pick one before saving.
                        String datOfBirth = jObject.has("dob") ? jObject.getString("dob") : "-";
                        Log.e("datOfBirth==",""+datOfBirth);
                        if(datOfBirth.equalsIgnoreCase("-")||datOfBirth.equalsIgnoreCase(""))
                        {dob.setEnabled(true);}
                        else
                        {
                            // Keeps the first two comma-separated parts and joins them with a
                            // comma and a space, so Jan 02,2010,x becomes Jan 02, 2010. A value
                            // without a comma throws here, the catch below ends the method, and
                            // the rest of the record is not applied.
                            String DOB = datOfBirth.split(",")[0] + ", " + datOfBirth.split(",")[1];
                            dob.setText(DOB);
                            dob.setEnabled(false);
                        }
                        // Missing keys fill these inputs with "-". For Aadhaar and pin code that
                        // value is one character long, so Save's length checks reject it until the
                        // user edits the input.
                        placeOfdob.setText(jObject.has("PlaceOfBirth") ? jObject.getString("PlaceOfBirth") : "-");
                        subCaste.setText(jObject.has("subCast") ? jObject.getString("subCast") : "-");
                        aadhaarCard.setText(jObject.has("adharcardNo") ? jObject.getString("adharcardNo") : "-");
                        address.setText(jObject.has("address") ? jObject.getString("address") : "-");
                        pinCode.setText(jObject.has("pinCode") ? jObject.getString("pinCode") : "-");
                        // motherTongue, Nationality, religionId, Caste, category, country, state
                        // and city are read without has(). A missing key throws, and the catch at
                        // the end then skips every assignment after that point for this record.
                        for (int j = 0; j < motherTongue.length; j++) {
                            // The loop does not stop at the first match, so the last matching
                            // index is selected. For example, hindi selects index 8.
                            if (jObject.getString("motherTongue").equalsIgnoreCase(motherTongue[j])) { spnMotherTongue.setSelection(j); }
                        }

                        //nationality set from id to name
                        String spnNationality_Id = jObject.getString("Nationality");
                        Log.e("Nationality Id ==", "" + spnNationality_Id);
                        String spnNationality_Name = spnNationalityMap.get(spnNationality_Id);
                        Log.e("Nationality Name ==", "" + spnNationality_Name);
                        int indexNationality = ((ArrayAdapter<String>) spnNationality.getAdapter()).getPosition(spnNationality_Name);
                        spnNationality.setSelection(indexNationality);

                        //Religion set from id to name
                        String spnReligion_Id = jObject.getString("religionId");
                        Log.e("Religion Id", "" + spnReligion_Id);
                        String spnReligion_Name = spnReligionMap.get(spnReligion_Id);
                        Log.e("Religion Name", "" + spnReligion_Name);
                        int indexReligion = ((ArrayAdapter<String>) spnReligion.getAdapter()).getPosition(spnReligion_Name);
                        spnReligion.setSelection(indexReligion);

                        //Caste set from id to name
                        castId = jObject.getString("Caste");
                        Log.e("caste Id ==", "" + castId);
                        String spnCaste_Name = spnCasteMap.get(castId);
                        Log.e("caste Name ==", "" + spnCaste_Name);
                        int indexCaste = ((ArrayAdapter<String>) spnCaste.getAdapter()).getPosition(spnCaste_Name);
                        spnCaste.setSelection(indexCaste);

                        // These values are read with a "-" fallback and then held for Save;
                        // nothing in this fragment displays them.
                        cbse_Registration_No = jObject.has("cbseRegistrationNo") ? jObject.getString("cbseRegistrationNo") : "-";
                        _gender = jObject.has("Gender") ? jObject.getString("Gender") : "-";
                        _country = jObject.has("country") ? jObject.getString("country") : "-";
                        _sub_cast = jObject.has("subCast") ? jObject.getString("subCast") : "-";
                        _category = jObject.has("category") ? jObject.getString("category") : "-";
                        _school_name = jObject.has("schoolName") ? jObject.getString("schoolName") : "-";
                        _state = jObject.has("state") ? jObject.getString("state") : "-";
                        // _city must be set before the state selection below, because the city
                        // request that this selection starts uses _city to pick the saved city
                        // once it returns.
                        _city = jObject.has("city") ? jObject.getString("city") : "-";

                        // Previous school and parent information
                        _last_Class_Attende = jObject.has("lastClassAttende") ? jObject.getString("lastClassAttende") : "-";
                        _board_Pattern = jObject.has("boardPattern") ? jObject.getString("boardPattern") : "-";
                        _father_First_Name = jObject.has("fatherFirstName") ? jObject.getString("fatherFirstName") : "-";
                        _father_Middle_Name = jObject.has("fatherMiddleName") ? jObject.getString("fatherMiddleName") : "-";
                        _father_laste_Name = jObject.has("fatherlasteName") ? jObject.getString("fatherlasteName") : "-";
                        _mother_last_Name = jObject.has("motherLastName") ? jObject.getString("motherLastName") : "-";
                        _mother_middle_Name = jObject.has("motherMiddleName") ? jObject.getString("motherMiddleName") : "-";
                        mother_first_Name = jObject.has("motherFirstName") ? jObject.getString("motherFirstName") : "-";
                        _father_qualification = jObject.has("fatherqualification") ? jObject.getString("fatherqualification") : "-";
                        _father_occuopation = jObject.has("fatheroccuopation") ? jObject.getString("fatheroccuopation") : "-";
                        _year_Of_Passing = jObject.has("yearOfPassing") ? jObject.getString("yearOfPassing") : "-";
                        _mother_qualification = jObject.has("motherqualification") ? jObject.getString("motherqualification") : "-";
                        _mother_occupation = jObject.has("motheroccupation") ? jObject.getString("motheroccupation") : "-";
                        _father_AnnualIncome = jObject.has("fatherAnnualIncome") ? jObject.getString("fatherAnnualIncome") : "-";
                        _mothe_AnnualIncome = jObject.has("motheAnnualIncome") ? jObject.getString("motheAnnualIncome") : "-";
                        _mother_ContactNo = jObject.has("motherContactNo") ? jObject.getString("motherContactNo") : "-";
                        _father_ContactNo = jObject.has("fatherContactNo") ? jObject.getString("fatherContactNo") : "-";
                        _father_Email_Id = jObject.has("fatherEmailId") ? jObject.getString("fatherEmailId") : "-";
                        _mother_Email_Id = jObject.has("motherEmailId") ? jObject.getString("motherEmailId") : "-";
                        _father_Office_Address = jObject.has("fatherOfficeAddress") ? jObject.getString("fatherOfficeAddress") : "-";
                        _mother_office_Address = jObject.has("motherofficeAddress") ? jObject.getString("motherofficeAddress") : "-";
                        _mother_office_PhoneNo = jObject.has("motherofficePhoneNo") ? jObject.getString("motherofficePhoneNo") : "-";
                        _father_Office_PhoneNo = jObject.has("fatherOfficePhoneNo") ? jObject.getString("fatherOfficePhoneNo") : "-";

                        //Guardian Informations
                        _guardian_First_Name = jObject.has("guardianFirstName") ? jObject.getString("guardianFirstName") : "-";
                        _guardian_Middle_Name = jObject.has("guardianMiddleName") ? jObject.getString("guardianMiddleName") : "-";
                        _guardian_Last_Name = jObject.has("guardianLastName") ? jObject.getString("guardianLastName") : "-";
                        _guardian_Contact_No = jObject.has("guardianContactNo") ? jObject.getString("guardianContactNo") : "-";
                        _relation_To_Child = jObject.has("relationToChild") ? jObject.getString("relationToChild") : "-";

                        //Doctor Information
                        _doctor_First_Name = jObject.has("doctorFirstName") ? jObject.getString("doctorFirstName") : "-";
                        _doctor_Middle_Name = jObject.has("doctorMiddleName") ? jObject.getString("doctorMiddleName") : "-";
                        _doctor_Last_Name = jObject.has("doctorLastName") ? jObject.getString("doctorLastName") : "-";
                        _doctor_No = jObject.has("doctorNo") ? jObject.getString("doctorNo") : "-";
                        _doctor_Address = jObject.has("doctorAddress") ? jObject.getString("doctorAddress") : "-";
                        _blood_Group = jObject.has("bloodGroup") ? jObject.getString("bloodGroup") : "-";

                        //Other Information
                        _food_Allergy = String.valueOf(jObject.optBoolean("foodAllergy"));
                        _food_Allergy_Detail = jObject.has("foodAllergyDetail") ? jObject.getString("foodAllergyDetail") : "-";
                        learning_Disability_Detail = jObject.has("learningDisabilityDetail") ? jObject.getString("learningDisabilityDetail") : "-";
                        _physical_Disability = jObject.has("physicalDisability") ? jObject.getString("physicalDisability") : "-";
                        _medical_History = String.valueOf(jObject.optBoolean("medicalHistory"));
                        _medical_History_Detail = jObject.has("medicalHistoryDetail") ? jObject.getString("medicalHistoryDetail") : "-";
                        _other_chalenges = jObject.has("otherchalenges") ? jObject.getString("otherchalenges") : "-";
                        mother_Skill_Contribution = jObject.has("motherSkillContribution") ? jObject.getString("motherSkillContribution") : "-";
                        _father_Skill_Contribution = jObject.has("fatherSkillContribution") ? jObject.getString("fatherSkillContribution") : "-";
                        _learning_Disability = jObject.has("learningDisability") ? jObject.getString("learningDisability") : "-";
                        _physical_Disability_Details = jObject.has("physicalDisabilityDetails") ? jObject.getString("physicalDisabilityDetails") : "-";
                        _student_age = jObject.has("studentage") ? jObject.getString("studentage") : "-";
                        _is_Nri = String.valueOf(jObject.optBoolean("isNri"));
                        _visa_Till_Date = jObject.has("visaTillDate") ? jObject.getString("visaTillDate") : "-";

                        // Stored as the text true or false and only logged here.
                        ProfilefreezeUnfreeze = String.valueOf(jObject.optBoolean("ProfilefreezeUnfreeze"));
                        Log.e("Profile_Unfreeze_sta", "" + ProfilefreezeUnfreeze);




                        //category set from id to name
                        String spnCategory_Id = jObject.getString("category");
                        Log.e("category Id ==", "" + spnCategory_Id);
                        String spnCategory_Name = spnCategoryMap.get(spnCategory_Id);
                        Log.e("category Name ==", "" + spnCategory_Name);
                        int indexCategory = ((ArrayAdapter<String>) spnCategory.getAdapter()).getPosition(spnCategory_Name);
                        spnCategory.setSelection(indexCategory);

                        //country set from id to name
                        String spnCountry_Id = jObject.getString("country");
                        Log.e("country Id ==", "" + spnCountry_Id);
                        String spnCountry_Name = spnCountryMap.get(spnCountry_Id);
                        Log.e("country Name ==", "" + spnCountry_Name);
                        int indexCountry = ((ArrayAdapter<String>) spnCountry.getAdapter()).getPosition(spnCountry_Name);
                        spnCountry.setSelection(indexCountry);

                        //state set from id to name
                        String state_Id = jObject.getString("state");
                        Log.e("state Id ==", "" + state_Id);
                        String state_Name = spnStateMap.get(state_Id);
                        Log.e("state Name ==", "" + state_Name);
                        int indexState = ((ArrayAdapter<String>) spnState.getAdapter()).getPosition(state_Name);
                        spnState.setSelection(indexState);

                        //city set from id to name
                        String city_Id = jObject.getString("city");
                        Log.e("city Id ==", "" + city_Id);
                        String city_Name = spnCityMap.get(city_Id);
                        Log.e("city Name ==", "" + city_Name);
                        int indexCity = ((ArrayAdapter<String>) spnCity.getAdapter()).getPosition(city_Name);
                        spnCity.setSelection(indexCity);


                    }


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * First request of the chain. It reads the same profile endpoint, but its task only checks the
     * reply before moving on to the lock status.
     */
    public void getStudentDetails() {
        SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
        PersonalInformationAsyncCall personalInformationAsyncCall = new PersonalInformationAsyncCall();
        String URL = details.getString("base_url", "") + "/api/getStudentAllProfileInfoForSchool.htm";
        String[] DATA = {URL, "POST", "true", "true"};
        String[] params = {"authToken"};
        String[] paramsValue = {details.getString("authToken", "")};
        personalInformationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);
    }

    /**
     * Accepts any reply that parses as JSON and carries a readable isError, whatever its value,
     * and then asks for the profile's lock status.
     */
    public class PersonalInformationAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                // a missing "isError" key stops the loading chain here
                jObj.getBoolean("isError");
                // Runs even when isError is true, so a failed profile reply does not stop the
                // lock-status and list loading.
                getStudentInstituteCourseStrengthDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Requests the student's course record, whose profile status and unfreeze request decide
     * whether Save is offered. Errors while building the request are logged and stop the chain.
     */
    private void getStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
            StudentInstituteCourseStrengthDetailsAsyncCall fetchStudentDetailsAsyncCall = new StudentInstituteCourseStrengthDetailsAsyncCall();
            String URL = details.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm";
            String[] DATA = {URL, "POST", "true", "true"};
            String[] params = {"authToken"};
            String[] paramsValue = {details.getString("authToken", "")};
            fetchStudentDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the Save button's visibility from the lock fields of the course record, then starts the
     * nationality list and the rest of the chain.
     */
    public class StudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                // This endpoint reports failure under error, not isError. When it is true,
                // visibility is left unchanged and the chain stops here.
                boolean is_error = jObj.getBoolean("error");
                if (!is_error) {
                    try {
                        String profile_status = "", unfreeze_request = "";
                        JSONArray result = jObj.getJSONArray("stuInstituteCourStrengthDetailsList");

                        // Both values are overwritten on each pass, so the last record decides. An
                        // empty list leaves both blank, which hides Save through the final branch.
                        for (int i = 0; i < result.length(); i++) {
                            JSONObject jObject = result.getJSONObject(i);
                            profile_status = jObject.getString("profileStatus");

                                unfreeze_request = jObject.has("unfreezRequestStudentProfile") ? jObject.getString("unfreezRequestStudentProfile") : "";

                        }
                        // Save is visible only when profileStatus is false, ignoring case, and the
                        // unfreeze request is Accepted or blank. Every other pair hides it, for
                        // example true with blank, or false with pending.
                        if (profile_status.equalsIgnoreCase("false") && unfreeze_request.equalsIgnoreCase("Accepted")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if (profile_status.equalsIgnoreCase("false") && unfreeze_request.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.VISIBLE);
                        } else if (profile_status.equalsIgnoreCase("true") && unfreeze_request.equalsIgnoreCase("")) {
                            saveProfile.setVisibility(View.GONE);
                        } else if (profile_status.equalsIgnoreCase("true") && unfreeze_request.equalsIgnoreCase("pending")) {
                            saveProfile.setVisibility(View.GONE);
                        } else {
                            saveProfile.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // the lists are loaded even when the profile status could not be read
                    getNationalityList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same request as getStudentInstituteCourseStrengthDetails, but its task sets the Save
     * button's visibility without starting the list loading.
     */
    private void getDummyStudentInstituteCourseStrengthDetails() {
        try {
            SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
            DummyStudentInstituteCourseStrengthDetailsAsyncCall dummyFetchStudentDetailsAsyncCall = new DummyStudentInstituteCourseStrengthDetailsAsyncCall();
            String URL = details.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentNew.htm";
            String[] DATA = {URL, "POST", "true", "true"};
            String[] params = {"authToken"};
            String[] paramsValue = {details.getString("authToken", "")};
            dummyFetchStudentDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the same rule for showing or hiding Save as
     * StudentInstituteCourseStrengthDetailsAsyncCall. A missing profileStatus here lands in the
     * single outer catch and leaves visibility unchanged.
     */
    public class DummyStudentInstituteCourseStrengthDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            progress.setMessage("Loading data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                // Uses the error key, like the other lock-status task. Nothing follows the
                // visibility update.
                boolean is_error = jObj.getBoolean("error");
                if (!is_error) {
                    String profile_status = "", unfreeze_request = "";
                    JSONArray result = jObj.getJSONArray("stuInstituteCourStrengthDetailsList");

                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jObject = result.getJSONObject(i);
                        profile_status = jObject.getString("profileStatus");
                        unfreeze_request = jObject.has("unfreezRequestStudentProfile") ? jObject.getString("unfreezRequestStudentProfile") : "";
                    }
                    if (profile_status.equalsIgnoreCase("false") && unfreeze_request.equalsIgnoreCase("Accepted")) {
                        saveProfile.setVisibility(View.VISIBLE);
                    } else if (profile_status.equalsIgnoreCase("false") && unfreeze_request.equalsIgnoreCase("")) {
                        saveProfile.setVisibility(View.VISIBLE);
                    } else if (profile_status.equalsIgnoreCase("true") && unfreeze_request.equalsIgnoreCase("")) {
                        saveProfile.setVisibility(View.GONE);
                    } else if (profile_status.equalsIgnoreCase("true") && unfreeze_request.equalsIgnoreCase("pending")) {
                        saveProfile.setVisibility(View.GONE);
                    } else {
                        saveProfile.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    /**
     * Dispatches by view id: the date field opens the date picker, and Save checks the form and
     * sends it. Other ids do nothing.
     */
    @Override
    public void onClick(View v) {

    switch (v.getId()) {

      case R.id.dob:
{
  // Each click starts from today's date, whatever date is already in the field.
  c = Calendar.getInstance();
  year = c.get(Calendar.YEAR);
  month = c.get(Calendar.MONTH);
  date = c.get(Calendar.DATE);
  fromDatePickerDialog = new DatePickerDialog(getContext(), R.style.DatePickerStyle, fromDateSetListener, year, month, date);
  // Dates after the present moment cannot be picked.
  fromDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
  fromDatePickerDialog.show();
}
        break;

      case R.id.saveProfile:

        // Checks run in a fixed order and only the first failure is reported. Text inputs get the
        // warning border and focus, while spinners get only the message.
        if (firstName.getText().toString().trim().isEmpty()) {
          firstName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
          txtWarning.setText("Please enter first name..!!");
          firstName.requestFocus();
        } else if (lastName.getText().toString().trim().isEmpty()) {
          lastName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
          txtWarning.setText("Please enter last name..!!");
          lastName.requestFocus();
        } else if (dob.getText().toString().trim().isEmpty()) {
          txtWarning.setText("Please enter date of birth..!!");
          dob.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
          dob.requestFocus();
        } else if (placeOfdob.getText().toString().trim().isEmpty()) {
          placeOfdob.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
          txtWarning.setText("Please enter place of birth..!!");
          placeOfdob.requestFocus();
        } else if (spnNationality.getSelectedItem().toString().equalsIgnoreCase("Select")) {
          txtWarning.setText("Please select nationality..!!");
        }
        else if (spnReligion.getSelectedItem().toString().trim().equalsIgnoreCase("select")) {
          txtWarning.setText("Please select religion..!!");
        }
        else if (spnCaste.getSelectedItem().toString().trim().equalsIgnoreCase("select")) {
          txtWarning.setText("Please select caste..!!");
        }
        else if (spnCategory.getSelectedItem().toString().trim().equalsIgnoreCase("select")) {
          txtWarning.setText("Please select category..!!");
        }
        else if (spnMotherTongue.getSelectedItem().toString().trim().equalsIgnoreCase("select")) {
          txtWarning.setText("Please select mother tongue..!!");
        }
        else if (subCaste.getText().toString().trim().isEmpty()) {
          txtWarning.setText("Please enter sub caste..!!");
          subCaste.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
          subCaste.requestFocus();
        }
        else if (aadhaarCard.getText().toString().trim().length() != 0 &&   aadhaarCard.getText().toString().trim().length() != 12) {
          txtWarning.setText("Please enter 12 digit aadhar card number..!!");
          aadhaarCard.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
          aadhaarCard.requestFocus();
        }
        else if (address.getText().toString().trim().isEmpty()) {
          txtWarning.setText("Please enter address..!!");
          address.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
          address.requestFocus();
        }
        else if (pinCode.getText().toString().trim().length() != 6) {
          txtWarning.setText("Please enter six digit pincode..!!");
          pinCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
          pinCode.requestFocus();
        }
        else {

            try {
                // Reaching here means each spinner shows a loaded, non-Select entry, so its id
                // list exists and its position is at least 1. For example, position 2 sends the
                // second id from the response.
                String spnNatIdFinal = spnNatIdFinList.get(spnNationality.getSelectedItemPosition()).toString();
                String spnCasIdFinal = spnCasIdFinList.get(spnCaste.getSelectedItemPosition()).toString();
                String spnRegIdfinal = spnRegIdFinList.get(spnReligion.getSelectedItemPosition()).toString();
                SharedPreferences details = getContext().getSharedPreferences("authDetails", 0);
                SaveProfileDetailsAsyncCall saveProfileDetailsAsyncCall = new SaveProfileDetailsAsyncCall();
                String URL = details.getString("base_url", "") + "/api/studentProfileDeatilForSchool.htm";
                String[] DATA = {URL, "POST", "true", "true"};

                // params and paramsValue are paired by index and each hold 73 entries, so a name
                // added or removed in one array needs the same change at the same index in the
                // other.
                String[] params = {"authToken", "studentId", "isTemp", "CbseRegistrationNo", "fName", "mName", "lName", "dob", "Gender", "placeOfBirth",
                        "nationality", "aadharCard", "motherTongue", "religion", "cast", "subCast", "category", "address", "schoolName", "countryList",
                        "state", "studentcity", "lastClassAttended", "boardPattern", "fatherfirstName", "fathermiddleName", "fatherlastName", "motherfirstName",
                        "mothermiddleName", "motherlastName", "fathqualification", "fathOccupation", "mothqualification", "yearOfPassing", "mothOccupation",
                        "fatherannulaincome", "motherannulaincome", "fatherContactNo", "motherContactNo", "fatherEmail", "motherEmail", "stateId",
                        "studentcityId", "fatherOfficeAddress", "motherOfficeAddress", "fatherOfficeContactNo", "motherOfficeContactNo",
                        "emergencyGurdianfirstName", "emergencyguardianmiddleName", "emergencyGuardianlastName", "relationToChild", "emergencyGuardianContactNo",
                        "doctorfirstName", "doctormiddleName", "doctorlastName", "doctorAddress", "doctorNo", "studbloodgrp", "FoodAllergy", "foodAllergyDetail",
                        "learningdisability", "physicaldisability", "medicalHistory", "medicalHistryDetail", "otherChallenges", "fatherSkillContribution",
                        "motherSkillContribution", "txtLearningDisability", "txtPhysicalDisability", "txtAgeasonMarch", "pinCode","isNri","visaTillDate"};

                // Only the inputs and the nationality, religion, caste and mother tongue spinners
                // send what is on screen. Category, country, state and city are sent from the
                // values loaded with the profile, and state and city go a second time as stateId
                // and studentcityId.
                String[] paramsValue = {
                        details.getString("authToken", ""), details.getString("studentId", ""), "isTemp", cbse_Registration_No, firstName.getText().toString(),
                        middleName.getText().toString(), lastName.getText().toString(), dob.getText().toString(), _gender, placeOfdob.getText().toString(),
                        spnNatIdFinal, aadhaarCard.getText().toString(), spnMotherTongue.getSelectedItem().toString(), spnRegIdfinal, spnCasIdFinal,
                        subCaste.getText().toString(), _category, address.getText().toString(), _school_name, _country, _state, _city, _last_Class_Attende,
                        _board_Pattern, _father_First_Name, _father_Middle_Name, _father_laste_Name, mother_first_Name, _mother_middle_Name, _mother_last_Name,
                        _father_qualification, _father_occuopation, _mother_qualification, _year_Of_Passing, _mother_occupation, _father_AnnualIncome,
                        _mothe_AnnualIncome, _father_ContactNo, _mother_ContactNo, _father_Email_Id, _mother_Email_Id, _state, _city, _father_Office_Address,
                        _mother_office_Address, _father_Office_PhoneNo, _mother_office_PhoneNo, _guardian_First_Name, _guardian_Middle_Name, _guardian_Last_Name,
                        _relation_To_Child, _guardian_Contact_No, _doctor_First_Name, _doctor_Middle_Name, _doctor_Last_Name, _doctor_Address, _doctor_No,
                        _blood_Group, _food_Allergy, _food_Allergy_Detail, _learning_Disability, _physical_Disability, _medical_History, _medical_History_Detail,
                        _other_chalenges, _father_Skill_Contribution, mother_Skill_Contribution, learning_Disability_Detail, _physical_Disability_Details,
                        _student_age, pinCode.getText().toString(),_is_Nri,_visa_Till_Date
                };
                // The request starts before the log lines below. A failure anywhere in this block
                // is only logged, and the user sees no message.
                saveProfileDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, DATA, params, paramsValue);
                Log.e("Spn Nationality Id", "" + spnNatIdFinList.get(spnNationality.getSelectedItemPosition()).toString());
                Log.e("spn Religion Id", "" + spnRegIdFinList.get(spnReligion.getSelectedItemPosition()).toString());
                Log.e("spn Caste Id", "" + spnCasIdFinList.get(spnCaste.getSelectedItemPosition()).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        break;
      default:
        break;
    }

    }


    /**
     * Posts the form and passes each responseText from the saveStuPro reply to the host activity
     * through the callback. A reply whose isError is true is dropped without any message.
     */
    public class SaveProfileDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(getActivity());
            // Same non-cancelable dialog as the loaders, with a different message, so the form
            // cannot be used while saving.
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setCancelable(false);
            progress.show();
        }

        // GENERATE REQUEST
        protected String doInBackground(String[]... para) {
            return new HttpClient().generateRequest(para);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                // A missing isError key or an unreadable reply is only logged, and the host
                // activity is not told.
                boolean is_error = jObj.getBoolean("isError");
                if (!is_error) {
                    String status;
                    // Each entry of saveStuPro gives one callback, so a reply with several entries
                    // sends several messages.
                    JSONArray result = jObj.getJSONArray("saveStuPro");
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject jObject = result.getJSONObject(i);
                        status = jObject.getString("responseText");

                        // If the host activity did not implement the interface, this field is
                        // null, the call throws, and the catch below logs it.
                        interfaceStudentPersonalTab.sendSaveMessageToStudentPrevSchoolTab(status);

                    }

                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Writes the chosen day into c and shows it in the date field, which also runs the date
     * field's watcher.
     */
    private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // monthOfYear is zero-based like Calendar.MONTH, so it is stored without any shift.
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DATE, dayOfMonth);
            // Uses the default locale for the month name. For example, the 2nd of January 2010
            // shows as Jan 02, 2010.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
            dob.setText(sdf.format(new Date(c.getTimeInMillis())));
        }
    };

    /**
     * Implemented by the host activity to receive the server's save message. The method name
     * suggests the message goes on to a previous-school tab.
     */
    public interface InterfaceStudentPersonalTab {
        public void sendSaveMessageToStudentPrevSchoolTab(String status);
    }

    /**
     * Remembers the host as the save callback only when it implements the interface. Otherwise the
     * field stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof InterfaceStudentPersonalTab)
        {
            interfaceStudentPersonalTab = (InterfaceStudentPersonalTab) context;
        }
    }
    /**
     * Drops the reference so a detached fragment does not keep its old host activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        interfaceStudentPersonalTab = null;
    }

}
