package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the applicant's subject-choice screen: one checkbox row per subject, with indented
 * elective rows under subjects that have electives. Rows go into subjectGrpLayout, which must be
 * set before the async result arrives.
 */
public class ApplicantStudentSubjectChoice extends Activity implements View.OnClickListener
{

	boolean isSubjectChoice;
	LinearLayout subjectGrpLayout;
	String subjectId, subjectChoice, subjectGroupChoice, SubjectGuidline, subjectCode, subjectName, universitySubjectId, totalNoOfSubjectChoice, maxMarks, courseOfMedium, subjectChoice1, IsEvs, choiceOfspecialsubject;
	String ele_subjectCode, ele_subjectName, ele_subjectId, ele_universitySubjectId, ele_maxMarks, ele_totalNoOfSubjectChoice, ele_subjectChoice;
	String electiveIds;


	List<String> subjectNameList = new ArrayList<>();
	ArrayList<Integer> electiveChkIdList = new ArrayList<>();
	ArrayList<String> electiveChkCheckedIdList = new ArrayList<>();
	ArrayList<String> temp1List = new ArrayList<>();
	ArrayList<String> maxMarksList = new ArrayList<>();
	HashMap<String, String> chkHashMap = new HashMap<>();
	HashMap<String, String> marksMap = new HashMap<>();

	List<String> idsArr = new ArrayList<>();
	List<String> ele_universitySubjectIdList = new ArrayList<>();
	List<String> ele_subjectCodeList = new ArrayList<>();
	List<String> ele_subjectNameList = new ArrayList<>();
	List<String> ele_subjectIdList = new ArrayList<>();
	List<String> electivesArrayList = new ArrayList<>();
	List<String> electivesArrayList1 = new ArrayList<>();

	/**
	 * Fetches the subject-choice JSON off the UI thread and builds the rows in onPostExecute,
	 * where touching views is allowed.
	 */
	public class SubjectChoiceGrpAsyncCall extends AsyncTask<String[], String, String>
	{

		ProgressDialog progress;

		@Override
		protected void onPreExecute()
		{
			progress = new ProgressDialog(ApplicantStudentSubjectChoice.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params)
		{
			HttpClient httpClient = new HttpClient();
			String httpResponse = httpClient.generateRequest(params);
			return httpResponse;
		}

		@Override
		protected void onProgressUpdate(String... values)
		{
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String httpResponse)
		{
			progress.hide();
			if (progress != null)
			{
				progress.dismiss();
				progress = null;
			}

			try
			{
				// This parse only validates the response. Any parse failure, including an empty or
				// null body, shows the connection toast and stops before anything is drawn.
				JSONObject jsonObject = new JSONObject(httpResponse);
			}
			catch (Exception e)
			{
				try
				{
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				}
				catch (Exception e1)
				{
					e1.printStackTrace();
					return;
				}
			}

			try
			{
				JSONObject rootObject = new JSONObject(httpResponse);

				// A server-flagged error returns without a message, leaving the layout as it was.
				if (rootObject.getBoolean("isError"))
				{
					return;
				}
				try
				{

					JSONArray subjectListArr = rootObject.getJSONArray("subjectChoice");

					for (int i = 0; i < subjectListArr.length(); i++)
					{
						JSONObject object = subjectListArr.getJSONObject(i);

						try
						{

							SubjectGuidline = object.has("SubjectGuidline") ? object.getString("SubjectGuidline") : "";
							subjectChoice = object.has("subjectChoice") ? object.getString("subjectChoice") : "";
							subjectGroupChoice = object.has("subjectGroupChoice") ? object.getString("subjectGroupChoice") : "";
							courseOfMedium = object.has("courseOfMedium") ? object.getString("courseOfMedium") : "";
							// These group-level fields are overwritten for every group, so
							// listeners created later read the last group's values, not their own.
							isSubjectChoice = object.has("isSubjectChoice") ? object.getBoolean("isSubjectChoice") : false;


							JSONArray subListArr = object.getJSONArray("subjectList");
							// Collects "universitySubjectId_subjectId_Current_0" for this group's
							// main subjects. Ids containing "grp" are group placeholders and are
							// left out.
							idsArr = new ArrayList<>();

							for (int j = 0; j < subListArr.length(); j++)
							{
								JSONObject subObj = subListArr.getJSONObject(j);

								subjectCode = subObj.has("subjectCode") ? subObj.getString("subjectCode") : "";
								// Html.fromHtml decodes entities and tags in the server name
								// before it is split and shown.
								subjectName = String.valueOf(Html.fromHtml(subObj.has("subjectName") ? subObj.getString("subjectName") : ""));
								subjectId = subObj.has("subjectId") ? subObj.getString("subjectId") : "";
								universitySubjectId = subObj.has("universitySubjectId") ? subObj.getString("universitySubjectId") : "";
								subjectChoice1 = subObj.has("subjectChoice") ? subObj.getString("subjectChoice") : "";
								totalNoOfSubjectChoice = subObj.has("totalNoOfSubjectChoice") ? subObj.getString("totalNoOfSubjectChoice") : "";
								maxMarks = subObj.has("maxMarks") ? subObj.getString("maxMarks") : "";
								choiceOfspecialsubject = subObj.has("choiceOfspecialsubject") ? subObj.getString("choiceOfspecialsubject") : "";
								IsEvs = subObj.has("IsEvs") ? subObj.getString("IsEvs") : "";

								//Main Subject ID
								if (!subjectId.contains("grp"))
								{
									idsArr.add(universitySubjectId + "_" + subjectId + "_Current_0");
								}


								LinearLayout linearLayout = new LinearLayout(ApplicantStudentSubjectChoice.this);
								linearLayout.setOrientation(LinearLayout.HORIZONTAL);
								linearLayout.setWeightSum(1);
								linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

								final CheckBox[] checkBox = new CheckBox[subListArr.length()];
								checkBox[i] = new CheckBox(ApplicantStudentSubjectChoice.this);

								LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
								layoutParams.weight = 0.90f;
								checkBox[i].setLayoutParams(layoutParams);

								TextView textView = new TextView(ApplicantStudentSubjectChoice.this);
								layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
								layoutParams.weight = 0.10f;
								textView.setLayoutParams(layoutParams);
								textView.setTextSize(12);


								// "false" marks a fixed subject: it is shown ticked and cannot be
								// changed.
								if (subjectChoice1.equalsIgnoreCase("false"))
								{
									checkBox[i].setChecked(true);
									checkBox[i].setEnabled(false);
								}
								else
								{
									checkBox[i].setChecked(false);
									checkBox[i].setEnabled(true);
								}

								// Only the text before "Available Seat :" is shown. A name without
								// that marker is kept whole.
								String firstSubName = subjectName.split("Available Seat :")[0];
								Log.e("firstSubName=", "" + firstSubName);
								if (subjectChoice1.equalsIgnoreCase("true"))
								{
									textView.setText(Html.fromHtml(firstSubName + " [All Subjects are Compulsory]"));
								}
								else
								{
									textView.setText(Html.fromHtml(firstSubName));
								}

								final JSONArray electivesArr = subObj.getJSONArray("electives");

								if (electivesArr.length() > 0)
								{
									// A choosable parent with electives is added before its
									// children so it appears above them. Choosable subjects
									// without electives get no row, because the only other add is
									// for "false".
									if (subjectChoice1.equalsIgnoreCase("true"))
									{
										// Parent id is j followed by "000", e.g. j=2 gives 2000.
										// The same string is the chkHashMap key for that parent's
										// children.
										checkBox[i].setId(Integer.parseInt(j + "000"));
										linearLayout.addView(checkBox[i]);
										linearLayout.addView(textView);
										subjectGrpLayout.addView(linearLayout);
									}

									subjectNameList = new ArrayList<>();

									final CheckBox[] checkBox1 = new CheckBox[electivesArr.length()];
									ele_universitySubjectIdList = new ArrayList<>();
									ele_subjectCodeList = new ArrayList<>();
									ele_subjectNameList = new ArrayList<>();
									ele_subjectIdList = new ArrayList<>();
									electivesArrayList1 = new ArrayList<>();
									electiveChkCheckedIdList = new ArrayList<>();

									for (int k = 0; k < electivesArr.length(); k++)
									{
										final JSONObject electivesObj = electivesArr.getJSONObject(k);

										ele_subjectCode = electivesObj.has("subjectCode") ? electivesObj.getString("subjectCode") : "";
										ele_subjectName = electivesObj.has("subjectName") ? electivesObj.getString("subjectName") : "";
										ele_subjectId = electivesObj.has("subjectId") ? electivesObj.getString("subjectId") : "";
										ele_universitySubjectId = electivesObj.has("universitySubjectId") ? electivesObj.getString("universitySubjectId") : "";
										ele_subjectChoice = electivesObj.has("subjectChoice") ? electivesObj.getString("subjectChoice") : "";
										ele_totalNoOfSubjectChoice = electivesObj.has("totalNoOfSubjectChoice") ? electivesObj.getString("totalNoOfSubjectChoice") : "";
										ele_maxMarks = electivesObj.has("maxMarks") ? electivesObj.getString("maxMarks") : "";

										ele_universitySubjectIdList.add(ele_universitySubjectId);
										ele_subjectIdList.add(ele_subjectId);
										ele_subjectCodeList.add(ele_subjectCode);
										ele_subjectNameList.add(ele_subjectName);

										// An empty group choice becomes "0", so every elective id
										// ends in a group number.
										if (subjectGroupChoice.equalsIgnoreCase(""))
										{
											subjectGroupChoice = "0";
										}


										electivesArrayList1.add(ele_universitySubjectId + "_" + ele_subjectId + "_Current_" + subjectGroupChoice);
										// The choice between the elective's marks and "0" depends
										// on the parent subject's maxMarks, not the elective's.
										if (!maxMarks.equalsIgnoreCase(""))
										{
											maxMarksList.add(ele_maxMarks);
										}
										else
										{
											maxMarksList.add("0");
										}

										subjectNameList.add(subjectName);

										final LinearLayout linearLayout1 = new LinearLayout(ApplicantStudentSubjectChoice.this);

										linearLayout1.setWeightSum(1);
										linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
										LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
										// The 150 left margin indents elective rows under their
										// parent.
										lp.setMargins(150, 10, 5, 5);
										linearLayout1.setLayoutParams(lp);

										checkBox1[k] = new CheckBox(ApplicantStudentSubjectChoice.this);

										LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
										layoutParams1.weight = 0.90f;
										checkBox1[k].setLayoutParams(layoutParams1);

										// Child id is j and k concatenated, e.g. j=2, k=3 gives
										// 23.
										checkBox1[k].setId(Integer.parseInt("" + j + k));
										// Electives start disabled. Only checkChildCBs, called
										// from the parent's listener, can change that.
										checkBox1[k].setEnabled(false);
										electiveChkIdList.add(checkBox1[k].getId());


										//Check checkbox for which ids came in subject choice id

										String mainSubChoiceId = subjectId.split("grp")[0];
										String[] mainSubIdsArr = subjectChoice.split(",");

										for (int g = 0; g < mainSubIdsArr.length; g++)
										{
											Log.e("g[x]=>", "" + mainSubIdsArr[g]);
											if (mainSubIdsArr[g].contains(mainSubChoiceId))
											{
												checkBox1[k].setChecked(true);
												// These setChecked calls run before any listener is
												// attached, so pre-selection fires no listener code.
												checkBox[i].setChecked(true);
											}
										}


										// Accumulates child ids per parent as a comma list, e.g.
										// "2000" -> "20,21,22". checkChildCBs receives this
										// string.
										if (!chkHashMap.containsKey(j + "000"))
										{
											chkHashMap.put(j + "000", String.valueOf(checkBox1[k].getId()));

										}
										else
										{
											String xyz = chkHashMap.get(j + "000") + "," + checkBox1[k].getId();
											chkHashMap.put(j + "000", xyz);
										}


										final TextView textView1 = new TextView(ApplicantStudentSubjectChoice.this);
										LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
										layoutParams2.weight = 0.10f;
										textView1.setLayoutParams(layoutParams2);
										textView1.setTextSize(12);
										textView1.setText(ele_subjectName);

										linearLayout1.addView(checkBox1[k]);
										linearLayout1.addView(textView1);
										subjectGrpLayout.addView(linearLayout1);

										final int pos = i;
										final int l = k;
										// Registered again for every elective. Each call replaces
										// the previous listener, so the one from the last elective
										// stays.
										checkBox[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
										{
											@Override
											public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
											{

												Log.e("temp=>", "" + String.valueOf(Arrays.asList(new ArrayList[]{electiveChkIdList})));

												String temp = chkHashMap.get("" + checkBox[pos].getId());
												// temp1List gains one entry per toggle and is never
												// cleared here.
												temp1List.add(temp);
												Log.e("temp1=>", "" + temp);

												try
												{

													if (isChecked == true)
													{
														checkChildCBs(temp, true);
													}
													else
													{
														checkChildCBs(temp, false);

													}
												}
												catch (Exception e)
												{
													e.printStackTrace();
												}


											}
										});

										final int i1 = j;
										final int j1 = l;
										checkBox1[l].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
										{
											@Override
											public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
											{


												String temp = String.valueOf(checkBox1[j1].getId());
												if (checkBox1[j1].isChecked() == true)
												{
													// electivesArrayList holds the string form of a
													// list, e.g. "[a_b_Current_1, c_d_Current_1]".
													// Stripping brackets and spaces gives
													// "a_b_Current_1,c_d_Current_1".
													electiveIds = electivesArrayList.get(i1).replace("[", "").replace("]", "").replace(" ", "");
													Toast.makeText(getApplicationContext(), temp + " @ Checked", Toast.LENGTH_LONG).show();
													Log.e("xyz==>", "" + temp);

													// The key is "j@childId". Repeated checks append
													// another marks value after a comma instead of
													// replacing it.
													if (!marksMap.containsKey(i1 + "@" + checkBox1[j1].getId()))
													{
														marksMap.put(i1 + "@" + checkBox1[j1].getId(), ele_maxMarks);
														Log.e("marksMap==>", "" + marksMap);
													}
													else
													{
														String xyz = marksMap.get(i1 + "@" + checkBox1[j1].getId()) + "," + ele_maxMarks;
														marksMap.put(i1 + "@" + checkBox1[j1].getId(), xyz);
														Log.e("marksMap==>", "" + marksMap);
													}


													electiveChkCheckedIdList.add(checkBox1[j1].getId() + "_" + ele_maxMarks);

													String temp1 = String.valueOf(Arrays.asList(new ArrayList[]{electiveChkIdList}));

													Log.e("eleTemp=>", "" + electiveChkCheckedIdList.size());
												}
												else
												{
													Toast.makeText(getApplicationContext(), temp + " @ Unchecked", Toast.LENGTH_LONG).show();
													if (electiveChkCheckedIdList.size() > j1)
													{
														electiveChkCheckedIdList.remove(j1);
													}

													if (marksMap.containsKey(i1 + "@" + checkBox1[j1].getId()))
													{
														// Unchecking keeps the key but sets its marks to
														// "0", so the entry stays in the map.
														marksMap.put(i1 + "@" + checkBox1[j1].getId(), String.valueOf(0));
														Log.e("unchk_marksMap==>", "" + marksMap);
													}

												}
											}
										});
									}
									// Exactly one entry is added per subject row, either the
									// elective list or the "0_0_Current_0" placeholder.
									electivesArrayList.add(String.valueOf(electivesArrayList1));

								}
								else
								{
									electivesArrayList.add("0_0_Current_0");
								}


								if (subjectChoice1.equalsIgnoreCase("false"))
								{
									linearLayout.addView(checkBox[i]);
									linearLayout.addView(textView);
									subjectGrpLayout.addView(linearLayout);
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
							// A failure inside one group stops all later groups, but rows already
							// added stay on screen.
							return;
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
