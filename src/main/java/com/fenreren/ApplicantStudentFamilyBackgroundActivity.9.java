package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the student's family members as one card per member, built from the server's
 * "getFamilyDetails" array, with Edit and Delete on each card. The Edit and Delete state lives in
 * the fields below and is shared by all cards.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener{
    EditText edtName, edtRelation, edtEducation, edtOccupation, edtIncome, edtDob;
    Button btnAddFamilyMember;
    TextView txtFamilyMemDetails, txtOtherFamilyMembers;
    RadioButton  radioBtnMale, radioBtnFemale;
    LinearLayout familyMemberLayout, familyMemberDetailsLayout;
    /**
     * inserttype and displayDetlsFlag are plain strings, not booleans. displayDetlsFlag is only
     * ever compared case-insensitively against "false".
     */
    String edit_familiy_member_id, studentFamilyDetailId, inserttype="edit", displayDetlsFlag="true";
    /**
     * These are overwritten for every member in the load loop, so after a load they hold the last
     * member's values only.
     */
    String name , gender, dateOfBirth, education, monthlyIncome , relationship, occupation ;
    /**
     * Entry i holds the id of the i-th card shown. Edit and Delete look ids up by that position,
     * so this order must match the card order.
     */
    ArrayList<String> studentFamilyDetailIdList = new ArrayList<>();

    /**
     * doInBackground runs off the main thread and onPostExecute runs on it, so all view changes
     * are kept in onPostExecute.
     */
    public class GetFamilyBackgroundDetailsAsyncCall extends
            AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... urls) {
            // The request arrays are passed straight through. The returned string is expected to
            // be a JSON object.
            return new HttpClient().generateRequest(urls);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String result) {
            JSONObject jsonObj;

            // an unparsable response is reported to the user
            try {
                jsonObj = new JSONObject(result);
            } catch (Exception e) {
                // The toast gets its own try so that a failure while showing it cannot escape
                // onPostExecute.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception r) {
                    r.printStackTrace();
                }
                // Stops here, so the cards already on screen stay as they were.
                return;
            }

            try {
                // A missing "isError" key throws and lands in the outer catch, so nothing on
                // screen changes. When isError is true nothing changes either, and no message is
                // shown.
                boolean isError = jsonObj.getBoolean("isError");

                if (!isError) {
                    try {
                        // A missing array throws into the catch below, leaving the current cards
                        // untouched.
                        JSONArray familyBackgroundDetailsArray = jsonObj.getJSONArray("getFamilyDetails");

                        if(familyBackgroundDetailsArray.length()>0)
                        {
                            // Clears the old cards first so that a reload replaces the list rather
                            // than appending to it.
                            familyMemberDetailsLayout.removeAllViewsInLayout();
                            familyMemberDetailsLayout.setVisibility(View.VISIBLE);

                            // The flag is "false" only after an Edit or Delete tap. A reload then
                            // switches from the form back to the list. On the first load the flag
                            // is "true" and the form's visibility is left alone.
                            if(displayDetlsFlag .equalsIgnoreCase("false"))
                            {
                                familyMemberLayout.setVisibility(View.GONE);
                                familyMemberDetailsLayout.setVisibility(View.VISIBLE);
                                txtOtherFamilyMembers.setVisibility(View.VISIBLE);
                                txtFamilyMemDetails.setVisibility(View.GONE);
                            }
                            // Rebuilt on every non-empty load so that positions restart at 0
                            // together with the cards.
                            studentFamilyDetailIdList = new ArrayList<String>();
                            for (int ii = 0; ii < familyBackgroundDetailsArray.length(); ii++)
                            {
                                JSONObject FamilyMemberDetails = familyBackgroundDetailsArray.getJSONObject(ii);

                                // A missing key becomes an empty string, so the card shows a blank
                                // instead of the load failing.
                                name = FamilyMemberDetails.has("name") ? FamilyMemberDetails.getString("name") : "";
                                gender = FamilyMemberDetails.has("gender") ? FamilyMemberDetails.getString("gender") : "";
                                dateOfBirth = FamilyMemberDetails.has("dateOfBirth") ? FamilyMemberDetails.getString("dateOfBirth") : "";
                                education = FamilyMemberDetails.has("education") ? FamilyMemberDetails.getString("education") : "";
                                monthlyIncome = FamilyMemberDetails.has("monthlyIncome") ? FamilyMemberDetails.getString("monthlyIncome") : "";
                                relationship = FamilyMemberDetails.has("relationship") ? FamilyMemberDetails.getString("relationship") : "";
                                occupation = FamilyMemberDetails.has("occupation") ? FamilyMemberDetails.getString("occupation") : "";
                                studentFamilyDetailId= FamilyMemberDetails.has("studentFamilyDetailId") ? FamilyMemberDetails.getString("studentFamilyDetailId") : "";

                                // Added before the card is built, so list position ii and card
                                // position ii refer to the same member.
                                studentFamilyDetailIdList.add(studentFamilyDetailId);
                                // Outer bordered card. The rows are attached at the end of the
                                // loop, and the order of those addView calls is the on-screen
                                // order.
                                final LinearLayout mainLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                mainLayout.setOrientation(LinearLayout.VERTICAL);
                                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                // setMargins and setPadding take pixels, not dp, so the spacing
                                // varies with screen density.
                                lp1.setMargins(5,10,5,5);
                                mainLayout.setLayoutParams(lp1);
                                mainLayout.setPadding(5, 5, 5, 5);
                                mainLayout.setBackground(getResources().getDrawable(R.drawable.worksheet_edittext_border));

                                final LinearLayout nameLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                nameLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                lp2.setMargins(5,5,5,5);
                                nameLayout.setLayoutParams(lp2);
                                // A weight sum of 1 lets the 0.7 and 0.3 weights below act as
                                // shares of the row.
                                nameLayout.setWeightSum(1);
                                final TextView txtname = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtNameValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                // The label takes weight 0.7 and the value takes 0.3. Every row
                                // below repeats this split.
                                lp3.weight=0.7f;
                                lp3.setMargins(5,5,5,5);
                                txtname.setLayoutParams(lp3);
                                txtname.setText("Name ");

                                LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                lp4.weight=0.3f;
                                lp4.setMargins(5,5,5,5);
                                txtNameValues.setLayoutParams(lp4);
                                txtNameValues.setText(name);

                                final LinearLayout RelationshipLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                nameLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams rm1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                rm1.setMargins(5,5,5,5);
                                RelationshipLayout.setLayoutParams(rm1);
                                RelationshipLayout.setWeightSum(1);
                                final TextView txtRelationship = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtRelationshipValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams rm2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                rm2.weight=0.7f;
                                rm2.setMargins(5,5,5,5);
                                txtRelationship.setLayoutParams(rm2);
                                txtRelationship.setText("Relationship ");

                                LinearLayout.LayoutParams rm3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                rm3.weight=0.3f;
                                rm3.setMargins(5,5,5,5);
                                txtRelationshipValues.setLayoutParams(rm3);
                                txtRelationshipValues.setText(relationship);

                                final LinearLayout eduLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                eduLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams elp1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                elp1.setMargins(5,5,5,5);
                                eduLayout.setLayoutParams(elp1);
                                eduLayout.setWeightSum(1);
                                final TextView txtEducation = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtEducationValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams elp2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                elp2.weight=0.7f;
                                elp2.setMargins(5,5,5,5);
                                txtEducation.setLayoutParams(elp2);
                                txtEducation.setText("Education ");

                                LinearLayout.LayoutParams elp3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                elp3.weight=0.3f;
                                elp3.setMargins(5,5,5,5);
                                txtEducationValues.setLayoutParams(elp3);
                                txtEducationValues.setText(education);

                                final LinearLayout occupationLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                eduLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams op1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                op1.setMargins(5,5,5,5);
                                occupationLayout.setLayoutParams(op1);
                                occupationLayout.setWeightSum(1);
                                final TextView txtOccupation = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtOccupationValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams op2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                op2.weight=0.7f;
                                op2.setMargins(5,5,5,5);
                                txtOccupation.setLayoutParams(op2);
                                txtOccupation.setText("Occupation ");

                                LinearLayout.LayoutParams op3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                op3.weight=0.3f;
                                op3.setMargins(5,5,5,5);
                                txtOccupationValues.setLayoutParams(op3);
                                txtOccupationValues.setText(occupation);

                                final LinearLayout incomeLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                incomeLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams ip1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                ip1.setMargins(5,5,5,5);
                                incomeLayout.setLayoutParams(ip1);
                                incomeLayout.setWeightSum(1);
                                final TextView txtIncome = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtIncomeValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams ip2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                ip2.weight=0.7f;
                                ip2.setMargins(5,5,5,5);
                                txtIncome.setLayoutParams(ip2);

                                txtIncome.setText("Income ");

                                LinearLayout.LayoutParams ip3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                ip3.weight=0.3f;
                                ip3.setMargins(5,5,5,5);

                                txtIncomeValues.setLayoutParams(ip3);
                                txtIncomeValues.setText(monthlyIncome);

                                final LinearLayout genderLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                genderLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams gp1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                gp1.setMargins(5,5,5,5);
                                genderLayout.setLayoutParams(gp1);
                                genderLayout.setWeightSum(1);
                                final TextView txtGender = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtGenderValues = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams gp2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                gp2.weight=0.7f;
                                gp2.setMargins(5,5,5,5);
                                txtGender.setLayoutParams(gp2);
                                txtGender.setText("Gender ");

                                LinearLayout.LayoutParams gp3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                                gp3.weight=0.3f;
                                gp3.setMargins(5,5,5,5);
                                txtGenderValues.setLayoutParams(gp3);
                                txtGenderValues.setText(gender);

                                final LinearLayout actionsLayout = new LinearLayout(ApplicantStudentFamilyBackgroundActivity.this);
                                actionsLayout.setOrientation(LinearLayout.HORIZONTAL);
                                LinearLayout.LayoutParams ap1 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                ap1.setMargins(5,5,5,5);
                                actionsLayout.setLayoutParams(ap1);
                                actionsLayout.setWeightSum(1);
                                // Right gravity pushes Edit and Delete to the end of the row.
                                actionsLayout.setGravity(Gravity.RIGHT);
                                final TextView txtDelete = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                final TextView txtEdit = new TextView(ApplicantStudentFamilyBackgroundActivity.this);
                                LinearLayout.LayoutParams ap2 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                ap2.setMargins(5,5,5,5);
                                txtEdit.setText(" Edit ");
                                txtEdit.setLayoutParams(ap2);
                                txtEdit.setTextColor(getResources().getColor(R.color.blue));
                                // OR-ing in the underline flag keeps the paint flags already set.
                                txtEdit.setPaintFlags(txtEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                                LinearLayout.LayoutParams ap3 = new LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                );

                                ap3.setMargins(20,5,5,5);
                                txtDelete.setText(" Delete ");
                                txtDelete.setLayoutParams(ap3);
                                txtDelete.setTextColor(getResources().getColor(R.color.blue));
                                txtDelete.setPaintFlags(txtEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


                                // The listeners cannot capture the changing loop variable, so each
                                // card keeps its own fixed position here.
                                final int currentIndex = ii;
                                // this member's values, so its Edit action fills in its own data
                                final String memberName = name, memberRelationship = relationship, memberEducation = education,
                                        memberOccupation = occupation, memberIncome = monthlyIncome, memberDob = dateOfBirth,
                                        memberGender = gender;

                                txtEdit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The id is read when the tap happens, by this card's
                                        // position in the current list.
                                        edit_familiy_member_id=studentFamilyDetailIdList.get(currentIndex);
                                        Log.e("editMemberId=>", ""+edit_familiy_member_id);
                                        // The chosen id and the "edit" mode are stored in fields
                                        // for use after the form is filled.
                                        inserttype = "edit";
                                        // Makes the next successful load switch back to the list
                                        // view.
                                        displayDetlsFlag="false";
                                        familyMemberLayout.setVisibility(View.VISIBLE);
                                        familyMemberDetailsLayout.setVisibility(View.GONE);
                                        // The add button is hidden while an existing member is
                                        // being edited.
                                        btnAddFamilyMember.setVisibility(View.GONE);
                                        txtFamilyMemDetails.setVisibility(View.VISIBLE);
                                        txtOtherFamilyMembers.setVisibility(View.GONE);
                                        edtName.setText(memberName);
                                        edtRelation.setText(memberRelationship);
                                        edtEducation.setText(memberEducation);
                                        edtOccupation.setText(memberOccupation);
                                        edtIncome.setText(memberIncome);
                                        edtDob.setText(memberDob);

                                        // Any value other than "Male", in any letter case, checks
                                        // Female. That includes an empty or missing gender.
                                        if(memberGender.equalsIgnoreCase("Male"))
                                            radioBtnMale.setChecked(true);
                                        else
                                            radioBtnFemale.setChecked(true);

                                    }
                                });
                                txtDelete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Set before the dialog opens, so it stays "false" even if
                                        // the user cancels.
                                        displayDetlsFlag="false";
                                        AlertDialog.Builder builder = new AlertDialog.Builder(ApplicantStudentFamilyBackgroundActivity.this);
                                        builder.setMessage("Do you want to delete recoed?");
                                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,int id) {
                                                // The id is looked up when Ok is pressed, using the
                                                // same position as the card.
                                                deleteFamilyMemberRecoed(studentFamilyDetailIdList.get(currentIndex));
                                            }
                                        });
                                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });
                                        // A new dialog is built and shown on every tap.
                                        AlertDialog alert11 = builder.create();
                                        alert11.show();

                                    }
                                });

                                nameLayout.addView(txtname);
                                nameLayout.addView(txtNameValues);
                                RelationshipLayout.addView(txtRelationship);
                                RelationshipLayout.addView(txtRelationshipValues);
                                eduLayout.addView(txtEducation);
                                eduLayout.addView(txtEducationValues);
                                occupationLayout.addView(txtOccupation);
                                occupationLayout.addView(txtOccupationValues);
                                incomeLayout.addView(txtIncome);
                                incomeLayout.addView(txtIncomeValues);
                                genderLayout.addView(txtGender);
                                genderLayout.addView(txtGenderValues);
                                actionsLayout.addView(txtEdit);
                                actionsLayout.addView(txtDelete);
                                mainLayout.addView(nameLayout);
                                mainLayout.addView(RelationshipLayout);
                                mainLayout.addView(eduLayout);
                                mainLayout.addView(occupationLayout);
                                mainLayout.addView(incomeLayout);
                                mainLayout.addView(genderLayout);
                                mainLayout.addView(actionsLayout);
                                // Cards are appended in array order, which keeps them aligned with
                                // studentFamilyDetailIdList.
                                familyMemberDetailsLayout.addView(mainLayout);
                            }
                        }else{
                            // An empty array hides the list area. The form's visibility is left as
                            // it was.
                            familyMemberDetailsLayout.setVisibility(View.GONE);
                        }
                    }
                    catch (Exception jj) {
                        jj.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
