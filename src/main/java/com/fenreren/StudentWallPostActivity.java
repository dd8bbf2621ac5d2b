/*
 * Builds a compose screen where a signed-in user writes a message, picks recipients and attaches
 * files before posting it to the server. Typing in the search box calls searchWord, whose
 * background task fills userList and the search result list. Tapping results marks users checked,
 * and addUsers merges them into listSelectedUsers, which is shown in the recipient list where a
 * tap removes a row. Picked files go through onActivityResult into attachmentList and its list
 * view. The post button checks the text and recipients, then sends the text, the comma-joined
 * recipient ids and the attachment paths in one multipart request on a background task.
 */
package com.fenreren;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.AttachmentAdapter;
import com.fenreren.custom.adapter.SearchUserListAdapter;
import com.fenreren.custom.adapter.UserListAdapter;
import com.fenreren.model.Attachment;
import com.fenreren.model.User;
import com.fenreren.util.PathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the click listener for the recipient list itself, so onItemClick below handles taps on
 * users already chosen, while search results and attachments get their own anonymous listeners.
 */
public class StudentWallPostActivity extends Activity implements AdapterView.OnItemClickListener {
	StudentAccountDetails studentAccountDetails;
	private static final String TAG = MITSplashActivity.class
			.getSimpleName();
	SharedPreferences pref;
	ProgressDialog dialog;
	private static final String default_notification_channel_id = "default";

    private static final int PICK_FILE_REQUEST = 1;

    private String selectedFilePath;
	private String SERVER_URL1 = "http://files.example/extras/UploadToServer.php";

	private Timer timer;
	EditText txtFindUsers;
	TextView txtWarning;
	UserNameListAdapter userNameListAdapter;
	List<User> listSelectedUsers;
	List<String> userNameList;
	List<User> userList;
	ListView listUsers;
	ListView listSearchedUsers;
	ListView listViewUserList;
	ListView listViewAttachments;
	Button btnPost;
	UserListAdapter userListAdapter = null;
	AttachmentAdapter attachmentAdapter = null;
	TextView tvFileName;
	ImageView ivAttachment;
	List<Attachment> attachmentList;
	List<String> attachmentFileNameList;
	EditText txtPostData;
	String searchString = "";
	boolean removeUsernameFlag = false;
	ImageView ivShowUserList;

	/**
	 * Maps each user name from the latest search response to the result list; every key from one
	 * response points to that same list object, so a result row's position indexes straight into
	 * it.
	 */
	Map<String, List<User>> allSearchedUsersMap = new HashMap<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_student_wall_post);
		// Any NullPointerException from the action bar here is swallowed, so the screen still
		// opens without the colored background.
		try {
			getActionBar().setBackgroundDrawable(
					getResources().getDrawable(R.color.blue));
		} catch (NullPointerException e) {
		}
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Compose");
		getActionBar().setDisplayHomeAsUpEnabled(true);
		studentAccountDetails = new StudentAccountDetails();

		pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
		// Shows the user's picture in the action bar; tapping it opens a dialog with the account
		// details read from the same preferences.
		ImageView userImageView = new ImageView(getActionBar().getThemedContext());
		userImageView.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), userImageView);
		studentAccountDetails.getAccountDetails(pref);
		userImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(StudentWallPostActivity.this);
				LayoutInflater inflater = StudentWallPostActivity.this.getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref, inflater, alertDialog1);
			}
		});

		// listUsers and listViewUserList below are found by the same id, so both fields name one
		// recipient list view; the search result list starts hidden until a search returns users.
		listUsers = findViewById(R.id.listUsers);
		listSearchedUsers = findViewById(R.id.listSearchedUsers);
		listSearchedUsers.setVisibility(View.GONE);
		listViewUserList = (ListView) findViewById(R.id.listUsers);
		listViewUserList.setOnItemClickListener(this);

		ivShowUserList = findViewById(R.id.ivShowUser);
		ivShowUserList.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Runs a search only when the box holds text; otherwise it shows a not-found toast
				// without calling the server.
				if (txtFindUsers.getText().toString() != ""
						&& txtFindUsers.getText().toString() != null
						&& !txtFindUsers.getText().toString().equals("")) {
					searchWord();
				} else {
					Toast.makeText(getApplicationContext(), "Users not found", Toast.LENGTH_SHORT).show();
				}

			}
		});

		listSelectedUsers = new ArrayList<>();
		userNameList = new ArrayList<>();
		userList = new ArrayList<User>();
		txtWarning = findViewById(R.id.txtWarning);
		txtWarning.setText("");

		timer = new Timer();
		txtFindUsers = findViewById(R.id.txtFindUsers);
		txtFindUsers.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				Log.e("TextWatcher", "beforeTextChanged");
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				Log.e("TextWatcher", "onTextChanged");
				// Every keystroke, including clearing the box, starts a new searchWord request. An
				// empty box first swaps back from the search results to the recipient list, and a
				// non-empty one resets the warning border and text left by a failed post attempt.
				searchString = txtFindUsers.getText().toString();
				if (txtFindUsers.getText().toString().trim().isEmpty()) {
					listSearchedUsers.setVisibility(View.GONE);
					listViewUserList.setVisibility(View.VISIBLE);
					searchWord();
				} else {
					txtFindUsers.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
					txtWarning.setText("");
					searchWord();
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

        attachmentList = new ArrayList<>();
		attachmentFileNameList = new ArrayList<>();
		ivAttachment = findViewById(R.id.ivAttachment);
		ivAttachment .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileChooser();
            }
        });

		txtPostData = findViewById(R.id.txtPostData);
		// Keeps the keyboard hidden when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		txtPostData.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
					// Typing non-whitespace text clears the warning border and message that the
					// post button sets for an empty message.
					if (!txtPostData.getText().toString().trim().isEmpty()) {
						txtPostData.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
						txtWarning.setText("");
					}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

		btnPost = findViewById(R.id.btnPost);
		btnPost.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Collects the ids of the chosen users in list order; these are joined with commas
				// for the request below.
				List<String> postedToUser = new ArrayList<>();
				for (User user : listSelectedUsers) {
					postedToUser.add(user.getId());
				}

				// The checks run in order, so an empty message is reported before missing
				// recipients and only one warning shows at a time.
				if (txtPostData.getText().toString().trim().isEmpty()) {
					txtPostData.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
					txtWarning.setText("Please enter message details..!!");
				}else if (postedToUser.isEmpty() || postedToUser.get(0) == null){
					txtFindUsers.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
					txtWarning.setText("To whom you want to post this message? ");
				}else {
					try {
						SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
						SaveStudentWallPostAsyncCall saveStudentWallPostAsyncCall = new SaveStudentWallPostAsyncCall();
						// The first array holds the endpoint built from the stored base URL, the
						// method and two flags passed to the HTTP helper. The second and third
						// arrays are parallel, each key matching the value at the same index, so
						// for chosen ids 12 and 34, alumUserId is sent as "12,34".
						String[] str1 = {pref.getString("base_url", "") + "/api/addAlumniPostDataWithFile.htm", "POST", "true", "true"};
						String[] str2 = { "authToken", "alumUserId", "alumniTextPost"};
						String[] str3 = { pref.getString("authToken", ""),
								TextUtils.join(",", postedToUser),
								txtPostData.getText().toString()};
						Log.e("postedToUser=", "" + TextUtils.join(",", postedToUser));
                        // The fourth array holds one local path per attachment in the order they
                        // were picked; it is empty when nothing is attached.
                        String[] str4 = new String[attachmentList.size()];
                        int i = 0;
                        for (Attachment filePath : attachmentList) {
                            str4[i] = filePath.getLocalPath();
                            i++;
                        }
						// Running on the thread pool executor lets this request proceed alongside
						// any search task still running instead of waiting behind it.
						saveStudentWallPostAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, str1, str2, str3, str4);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

    //To add files in UI
    private void showFileChooser() {
        // Asks any app that can return content of any MIME type; the result comes back to
        // onActivityResult under PICK_FILE_REQUEST.
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, PICK_FILE_REQUEST);

    }

	@Override
	public void onBackPressed() {
		// Back opens the bulletin screen and closes this one, so a message in progress and its
		// attachments are dropped.
		Intent intent = new Intent(getApplicationContext(),
				BulletinActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Only the up arrow is handled here: it returns to the bulletin screen with a slide
		// animation and closes this screen, while every other item falls through to the default
		// handling.
		if (menuItem.getItemId() == android.R.id.home) {
			Intent intent = new Intent(this, BulletinActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating any menu, so only the up arrow appears in the action bar.
		return true;
	}

	/**
	 * Sends the current search box text as q with the stored auth token. Each call starts a
	 * separate task, and results are applied in whatever order the tasks finish.
	 */
	public void searchWord() {
		String searchText = "";
		try {
			searchText = txtFindUsers.getText().toString();
			SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
			PopulateUsersForStudentPostAsyncCall populateUsersForStudentPostAsyncCall = new PopulateUsersForStudentPostAsyncCall();
			String[] str1 = {pref.getString("base_url", "") + "/api/populateAllForStudentPostNew.htm", "POST", "true", "true"};
			String[] str2 = {"authToken", "q"};
			String[] str3 = {pref.getString("authToken", ""),
					searchText};

			populateUsersForStudentPostAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, str1, str2, str3);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes the tapped recipient, since row positions match indices in listSelectedUsers, which
	 * backs the adapter addUsers created. The adapter is then reattached and the list height
	 * recomputed, so the list shrinks to fit its rows.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		if (listSelectedUsers.size() > 0) {
			listSelectedUsers.remove(position);
			userNameListAdapter.notifyDataSetChanged();
			listViewUserList.setAdapter(userNameListAdapter);
			userNameListAdapter.notifyDataSetChanged();
			setListViewHeightBasedOnChildren(listViewUserList);
		}
	}

	/**
	 * Shows the latest search results in a dialog where each tap toggles a user's checked flag and
	 * row color. Proceed passes the checked users to addUsers, and an empty or null result list
	 * only shows a toast.
	 */
	public void showUserListPopup() {
		if (userList != null && !userList.isEmpty() && userList.get(0) != null) {
			final UserListAdapter userListAdapter = new UserListAdapter(this, userList);
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.user_list_popup);

			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);

			dialog.getWindow().setLayout(
					ActionBar.LayoutParams.MATCH_PARENT,
					ActionBar.LayoutParams.WRAP_CONTENT);
			dialog.setTitle("User List");
			ListView listUserList = dialog.findViewById(R.id.popupUserList);

			listUserList.setAdapter(userListAdapter);
			Button popUpBtnProceed = dialog.findViewById(R.id.popUpBtnProceed);
			popUpBtnProceed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Checked flags live on the User objects in userList, so users checked earlier
					// in the search list are gathered here too.
					List<User> tempUserList = new ArrayList<>();
					for (User employee : userList) {
						if (employee.getChecked() != null && employee.getChecked()) {
							tempUserList.add(employee);
						}
					}

					if (tempUserList != null && !tempUserList.isEmpty() && tempUserList.size() > 0) {
						addUsers(tempUserList);
					}
					dialog.dismiss();
				}
			});

			listUserList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					User employee = userList.get(position);
					if (employee.getChecked() != null && employee.getChecked()) {
						view.setBackgroundColor(view.getResources().getColor(R.color.white));
						employee.setChecked(false);
					} else {
						view.setBackgroundColor(view.getResources().getColor(R.color.light_blue));
						employee.setChecked(true);
					}
				}
			});

			dialog.show();
			// The cancel button is looked up after show; dismissing leaves any checked flags on
			// the users in place.
			Button popupBtnCancel = dialog.findViewById(R.id.popupBtnCancel);
			popupBtnCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		} else {
			Toast.makeText(getApplicationContext(), "Users not found !!!", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Adds the new users, puts everything into a HashSet and copies it back into a new list.
	 * Repeats are therefore dropped only as far as User's equals and hashCode treat them as equal,
	 * and the HashSet's iteration order replaces the order of selection.
	 */
	public void addUsers(List<User> usrList) {
		// Merge the new users into the selection without duplicates
		Set<User> distinctData = new HashSet<>();
		listSelectedUsers.addAll(usrList);
		distinctData.addAll(listSelectedUsers);
		listSelectedUsers = new ArrayList<>();
		listSelectedUsers.addAll(distinctData);
		// A new adapter is built because listSelectedUsers now refers to a fresh list. Clearing
		// the search box afterwards fires its text watcher, which hides the search results and
		// starts another search with empty text.
		if (listSelectedUsers.size() > 0) {
			userNameListAdapter = new UserNameListAdapter(StudentWallPostActivity.this, listSelectedUsers);
			listSearchedUsers.setVisibility(View.GONE);
			listViewUserList.setVisibility(View.VISIBLE);
			listViewUserList.setAdapter(userNameListAdapter);
			listViewUserList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			setListViewHeightBasedOnChildren(listViewUserList);
			txtFindUsers.setText("");
		}
	}

    /**
     * Posts the composed message behind a spinner dialog. On success it returns to the bulletin
     * screen; on a server error it shows the server's message and leaves the screen open for
     * another try.
     */
    public class SaveStudentWallPostAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(StudentWallPostActivity.this);
			progress.setMessage("Please wait...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
			Log.e("Request : ", "in onPreExecute");
		}

		@Override
		protected String doInBackground(String[]... params) {
			// Params arrive in the order the post button built them: endpoint with method and
			// flags, field names, field values, then file paths.
			HttpClient httpcl = new HttpClient();
			Log.e("Request : ", "in doInBackground");
			String json = httpcl.generateMultipartRequest(params);
			return json;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String jsonResp) {
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			// The first parse only tests that the response is JSON; if it is not, the exception
			// message is shown as a toast and nothing else happens.
			try {
				try {
					new JSONObject(jsonResp);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
					return;
				}
				JSONObject jsonObject = new JSONObject(jsonResp);
				// A response without isError, or a failed one without errorMessage, throws here;
				// it is caught below and then reaches the trailing finish.
				if (jsonObject.getBoolean("isError") == false) {
					Toast.makeText(StudentWallPostActivity.this,
							"Post added successfully", Toast.LENGTH_SHORT).show();
					Intent i = new Intent(StudentWallPostActivity.this,
							BulletinActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(i);
					overridePendingTransition(android.R.anim.slide_in_left,
							android.R.anim.slide_out_right);
					finish();
				} else {
					Toast.makeText(getApplicationContext(),
							jsonObject.getString("errorMessage"),
							Toast.LENGTH_LONG).show();
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The activity finishes after success. A server-reported error or a response that is
			// not JSON returns early and keeps the screen open.
			finish();
		}
	}

    /**
     * Fetches users matching the search text and shows them in the search result list, where each
     * tap toggles a user and merges the checked ones into the recipients.
     */
    public class PopulateUsersForStudentPostAsyncCall extends AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {
			runOnUiThread(new Runnable() {
				public void run() {
				}
			});
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpcl = new HttpClient();
			String json = httpcl.generateRequest(params);
			return json;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			super.onProgressUpdate(progress);
		}

		@Override
		protected void onPostExecute(String jsonResp) {
			// Any missing field in the response, such as isError, userList or one of the user
			// fields, throws, is caught at the end and is only printed.
			try {
				try {
					new JSONObject(jsonResp);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
					return;
				}
				JSONObject jsonObject = new JSONObject(jsonResp);
				if (jsonObject.getBoolean("isError") == false) {
					JSONArray listUsersJson = jsonObject.getJSONArray("userList");
						// Each successful response replaces userList, so checked flags set on
						// users from an earlier search are not carried over; recipients already
						// added stay in listSelectedUsers.
						userNameList = new ArrayList<>();
						userNameList.add("Select");
						userList = new ArrayList<User>();

					// When no users are returned, the lists keep their current visibility and the
					// previous search adapter stays attached.
					if (listUsersJson.length() > 0) {
							listSearchedUsers.setVisibility(View.VISIBLE);
							listViewUserList.setVisibility(View.GONE);
							for (int j = 0; j < listUsersJson.length(); j++) {
								JSONObject userObj = listUsersJson.getJSONObject(j);
								// Each JSON entry must carry id, name, Desc, imageUrl and
								// contactNo.
								userList.add(new User()
										.setId(userObj.getString("id"))
										.setName(userObj.getString("name"))
										.setDesc(userObj.getString("Desc"))
										.setImageUrl(userObj.getString("imageUrl"))
										.setContactNo(userObj.getString("contactNo")));

								// Every name from this response is mapped to the whole userList,
								// and a later name that repeats an earlier one overwrites the same
								// entry.
								String employeeNamekey = userObj.getString("name");
								allSearchedUsersMap.put(employeeNamekey, userList);

							}
							final SearchUserListAdapter searchUserListAdapter = new SearchUserListAdapter(
									StudentWallPostActivity.this, userList, searchString);
							// The box may have been cleared while the request was running; in that
							// case the results are discarded and the recipient list is shown
							// instead.
							if (txtFindUsers.getText().toString().isEmpty()) {
								Log.e("ELSEemptyStringOnPOst", "ELSEemptyStringOnPOst");
								listSearchedUsers.setAdapter(null);
								listSearchedUsers.removeAllViewsInLayout();
								listSearchedUsers.setVisibility(View.GONE);
								listViewUserList.setVisibility(View.VISIBLE);
								searchUserListAdapter.notifyDataSetChanged();
							} else {
								Log.e("emptyStringOnPOst", "emptyStringOnPOst");
								listSearchedUsers.setAdapter(searchUserListAdapter);
								setListViewHeightBasedOnChildren(listSearchedUsers);
								searchUserListAdapter.notifyDataSetChanged();

								listSearchedUsers
										.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(
													AdapterView<?> parent,
													View view, int position,
													long id) {
												// The row's displayed name picks the result list
												// from the map, and the tapped position then picks
												// the user within it.
												TextView txtEmployeeName = view.findViewById(R.id.txtEmployeeName);
												Log.e("selectedUserName", txtEmployeeName.getText().toString() + " , position" + position);
												String searchedEmployeeName = txtEmployeeName.getText().toString();
												List<User> searchedUsers = allSearchedUsersMap.get(searchedEmployeeName);
												User tempUserObj = searchedUsers.get(position);
												Log.e("NAMERETRIEVEDFROMMAP", "" + tempUserObj.getName() + " Description : " + tempUserObj.getDesc() + " Id :" + tempUserObj.getId());

												// Tapping toggles the user: a checked user turns
												// white and becomes unchecked, otherwise the row
												// turns light blue and the user becomes checked.
												if (tempUserObj.getChecked() != null && tempUserObj.getChecked()) {
													view.setBackgroundColor(view.getResources().getColor(R.color.white));
													tempUserObj.setChecked(false);
												} else {
													view.setBackgroundColor(view.getResources().getColor(R.color.light_blue));
													tempUserObj.setChecked(true);
												}

												// All users still checked in this result list are
												// passed on, not just the tapped one. addUsers
												// removes repeats, but unchecking a user here does
												// not remove them from the recipients.
												List<User> tempUserList = new ArrayList<>();
												for (User employee: searchedUsers) {
													if (employee.getChecked() != null && employee.getChecked()) {
														tempUserList.add(employee);
													}
												}

												if (tempUserList != null && !tempUserList.isEmpty() && tempUserList.size() > 0) {
													addUsers(tempUserList);
												}
											}
										});
							}
						}
					}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results from the file chooser started with PICK_FILE_REQUEST and ending in
		// RESULT_OK are handled; a cancelled pick changes nothing.
		if (requestCode == PICK_FILE_REQUEST) {
			if (resultCode == RESULT_OK) {
				Uri fileSelectedUri = data.getData();
				String absolutePath = null;
				try {
					// PathUtil turns the content URI into a file path; a URISyntaxException leaves
					// the path null, which sends control into the settings branch below.
					absolutePath = PathUtil.getPath(getApplicationContext(), fileSelectedUri);
					Log.e("absolutePath","================="+absolutePath);
				} catch (URISyntaxException e) {

				}
				if (absolutePath != null) {

					File file = new File(absolutePath);
					// Opening a stream checks that the file exists and can be read before it is
					// listed; on failure a toast is shown and nothing is added.
					try {
						new FileInputStream(file);
					} catch (Exception e) {
						Toast.makeText(this, "Can't read file or file not found", Toast.LENGTH_SHORT).show();
						return;
					}
					Log.e("file name","================="+file.getName());
					// Each pick appends a new attachment, so picking the same file twice lists and
					// uploads it twice.
					attachmentList .add(new Attachment()
							.setFileName(file.getName())
							.setLocalPath(absolutePath)
					);

					// Keeps the same absolute path that the attachment entry above holds.
					attachmentFileNameList.add(absolutePath);

					addAttachmentsToList();
				} else {
					// When no path could be resolved, the user is sent to this app's system
					// settings page, with a toast asking them to grant the permission.
					Intent intent = new Intent(
							Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
							Uri.fromParts("package", getPackageName(), null)
					);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					Toast.makeText(this, "Please allow the app permission", Toast.LENGTH_LONG).show();
				}

			}
		}
	}

    /**
     * Tapping an attachment row removes that attachment, since rows follow attachmentList
     * positions; the list is then reattached and resized to its remaining rows.
     */
    public void registerOnItemClickListener(ListView listView) {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (attachmentList.size() > 0) {
                    attachmentList.remove(position);
                    attachmentAdapter.notifyDataSetChanged();
                    listViewAttachments.setAdapter(attachmentAdapter);
                    attachmentAdapter.notifyDataSetChanged();
                    setListViewHeightBasedOnChildren(listViewAttachments);
                }
            }
        });
    }

    /**
     * Builds a fresh adapter over attachmentList on every call and resizes the list to fit all
     * rows. With no attachments it only looks up the list view, leaving any earlier adapter
     * attached.
     */
    public void addAttachmentsToList() {
        if (attachmentList.size() > 0) {
            attachmentAdapter = new AttachmentAdapter(StudentWallPostActivity.this, attachmentList);
            listViewAttachments = (ListView) findViewById(R.id.listAttachment);
            listViewAttachments.setAdapter(attachmentAdapter);
            setListViewHeightBasedOnChildren(listViewAttachments);
            listViewAttachments.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            registerOnItemClickListener(listViewAttachments);
        } else {
            listViewAttachments = (ListView) findViewById(R.id.listAttachment);
        }
    }

	/**
	 * Sets a list view's height to the sum of its rows' measured heights plus the dividers between
	 * them, so the list shows every row without scrolling itself. For three rows of 48 pixels and
	 * a 2-pixel divider, the height becomes 144 + 2 × 2 = 148. A list with no adapter is left
	 * untouched.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		// The width spec reuses the list's current width with UNSPECIFIED mode, so each row
		// measures at its natural size.
		int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
				View.MeasureSpec.UNSPECIFIED);
		int totalHeight = 0;
		View view = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			// One row view is passed back as the convert view, so the adapter may reuse it for
			// each position while the heights are summed.
			view = listAdapter.getView(i, view, listView);
			if (i == 0)
				view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
			totalHeight += view.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// There is one divider fewer than there are rows.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	@Override
	protected void onStop() {
		// These lifecycle callbacks only log under TAG before passing on to the default handling.
		Log.w(TAG, "App stopped");
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		Log.w(TAG, "App destroyed");
		super.onDestroy();

	}
}
