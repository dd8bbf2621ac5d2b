/*
 * Activity screen for composing a post. The user writes the body in a rich-text editor, picks
 * recipients from a server search, and attaches local files. The search field fires a request on
 * each change. PopulateUsersForStudentPostAsyncCall fills a result list, and tapping a result adds
 * a removable Chip and puts the User into listSelectedUsers. Picked files are checked for size and
 * added to attachmentList, which backs the attachment list view. postData() validates the editor
 * HTML and recipients, then sends a multipart request through SaveStudentWallPostAsyncCall. Both
 * requests read base_url and authToken from the "authDetails" preferences, so the views and pref
 * must be set up in onCreate before either request can run.
 */
package com.fenreren;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.chip.Chip;
import android.support.design.chip.ChipGroup;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.NewBulletinAttachmentAdapter;
import com.fenreren.custom.adapter.SearchUserListAdapter;
import com.fenreren.model.Attachment;
import com.fenreren.model.User;
import com.fenreren.util.RealPathUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.richeditor.RichEditor;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the shared click listener for the formatting buttons, as the item listener for the
 * selected-users list, and as the removal callback that NewBulletinAttachmentAdapter calls with a
 * row position.
 */
public class ComposePostActivity extends Activity implements AdapterView.OnItemClickListener , View.OnClickListener, NewBulletinAttachmentAdapter.InterfaceAttachmentOnClick {

    /**
     * Shows the server's search results; it stays hidden until a response contains at least one
     * user.
     */
    ListView listSearchedUsers;
    /**
     * Replaced wholesale by each search response, and the search list's item click indexes into
     * whatever list this field holds at the time of the tap.
     */
    List<User> userList;
    List<String> userNameList;
    EditText txtFindUsers;
    TextView txtWarning;
    SharedPreferences pref;

    /**
     * Recipients of the post, whose ids become the comma-joined alumUserId value; the chip add and
     * chip close handlers keep it in step with usersAddedList and the ChipGroup.
     */
    List<User> listSelectedUsers;
    SwipeRefreshLayout swipeToRefresh;


    UserNameListAdapter userNameListAdapter = null;
    /**
     * Latest text of the search field, handed to SearchUserListAdapter when results are bound.
     */
    String searchString = "";
    ListView listUsers;
    ImageView ivShowUserList;
    /**
     * Keyed by user name, but each value is the whole userList of the response the name came from,
     * so all keys from one response share a single list object.
     */
    Map<String,List<User>> allSearchedUsersMap = new HashMap<>();
    ListView listViewUserList;
    TextView txtOtherUsersCnt,txtAttachment;

    NewBulletinAttachmentAdapter attachmentAdapter;
    ListView listViewAttachments;
    ImageView ivAttachment;
    ScrollView scroll;
    private static final int REQUEST_IMAGE = 100;
    /**
     * Equals the literal 100 passed to requestPermissions in onOptionsItemSelected, so both
     * permission requests are handled by the branch in onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_READ_WRITE_PERMISSION = 100;
    /**
     * Matches the literal 1 used in showFileChooser, so the generic chooser and the
     * package-restricted chooser both return through the same branch of onActivityResult.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private String selectedFilePath;
    ImageButton imgInsertImage,imgBold,imgItalic,imgUnderline,imgBullet,
            imgNumberBullet,imgAlignLeft,imgAlignCenter,imgAlignRight;
    /**
     * Accepted attachments in the order they were picked; it backs the attachment adapter and is
     * copied index by index into the file list of the post request.
     */
    List<Attachment> attachmentList;
    StudentAccountDetails studentAccountDetails;
    EditText txtPostData;
    RichEditor ckEditor ;
    /**
     * HTML last read from the editor by postData(); it is sent as alumniTextPost.
     */
    String postData = "", fileSizeInString;
    ChipGroup chipGroup;
    /**
     * Lets a chip's close handler, which only has the user id from the chip tag, find the User
     * object to remove from listSelectedUsers.
     */
    Map<String,User> mapForBindingChipWithList = new HashMap<>();
    /**
     * Whole mebibytes of the last file examined, truncated by integer division, so a 4.9 MB file
     * counts as 4.
     */
    float fileSizeInMB;
    /**
     * fileNotUploadedList holds the names of files rejected as too large during the current pick;
     * it is reset every time a chooser is opened, so the warning dialog lists only the latest
     * pick.
     */
    List<String> attachmentFileNameList, fileNotUploadedList = new ArrayList<>();
    /**
     * User ids that already have a chip; a search result whose id is in here is refused with a
     * toast instead of being added twice.
     */
    List<String> usersAddedList = new ArrayList<>();
    List<Chip> chipList= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_activity_student_wall_post);



        // getActionBar() can return null depending on the theme, so the styling calls sit in a try
        // block that only logs the NullPointerException.
        try{
            getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
            getActionBar().setDisplayShowHomeEnabled(true);
            getActionBar().setTitle("Compose");
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }

        studentAccountDetails = new StudentAccountDetails();
        // Mode 0 is MODE_PRIVATE; this file supplies base_url and authToken for every request
        // built in this class.
        pref = getSharedPreferences("authDetails", 0);
        ImageView img = new ImageView(getActionBar().getThemedContext());
        img.setScaleType(ImageView.ScaleType.CENTER);

        // Hands the action-bar image view to StudentAccountDetails together with the preferences;
        // tapping the image later opens an account-details dialog built by the same helper.
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(),img);
        studentAccountDetails.getAccountDetails(pref);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ComposePostActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, inflater, alertDialog);
            }
        });
        txtOtherUsersCnt = (TextView) findViewById(R.id.txtOtherUsersCnt);
        // Starts hidden and routes its clicks to this activity's onClick.
        txtOtherUsersCnt.setVisibility(View.GONE);
        txtOtherUsersCnt.setOnClickListener(this);
        listUsers=(ListView) findViewById(R.id.listUsers);

        listSearchedUsers=(ListView)findViewById(R.id.listSearchedUsers);
        listSearchedUsers.setVisibility(View.GONE);

        // Finds the same R.id.listUsers view as listUsers above; this reference is the one that
        // gets the item listener and visibility changes.
        listViewUserList = (ListView) findViewById(R.id.listUsers);
        listViewUserList.setOnItemClickListener(this);
        ivShowUserList=(ImageView) findViewById(R.id.ivShowUser);
        ivShowUserList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searches only when the field has text; an empty field just shows a toast instead
                // of sending a request.
                if(!txtFindUsers.getText().toString().equals("") && !txtFindUsers.getText().toString().equals(null))
                {
                searchWord();
                }else{
                    Toast.makeText(getApplicationContext(),"Users not found",Toast.LENGTH_SHORT).show();
                }
            }
        });

        listSelectedUsers = new ArrayList<User>();
        userNameList = new ArrayList<String>();

        userList = new ArrayList<>();// initially create
        txtWarning= (TextView)findViewById(R.id.txtWarning);
        txtWarning.setText("");
        txtFindUsers=(EditText) findViewById(R.id.txtFindUsers);
        txtFindUsers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change stores the query. An emptied field switches back from search results
                // to the selected-users list, while typed text clears any warning border.
                // searchWord() then runs in both cases, so clearing the field also sends a request
                // with an empty query.
                searchString = txtFindUsers.getText().toString();
                if( txtFindUsers.getText().toString().trim().isEmpty())
                {
                    listSearchedUsers.setVisibility(View.GONE);
                    listViewUserList.setVisibility(View.VISIBLE);

                }else{
                    txtFindUsers.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
                // Every keystroke starts its own request on the thread-pool executor, so several
                // searches can be in flight at once, and each response rebuilds the result list
                // when it arrives.
                searchWord();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        attachmentList = new ArrayList<>();
        attachmentFileNameList = new ArrayList<>();
        ivAttachment = (ImageView) findViewById(R.id.ivAttachment);
        scroll = (ScrollView) findViewById(R.id.scroll);
        txtAttachment = (TextView) findViewById(R.id.txtAttachment);
        txtAttachment.setVisibility(View.GONE);
        ivAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFileChooser();
            }
        });


        txtPostData = (EditText) findViewById(R.id.txtPostData);
        // Keeps the soft keyboard hidden when the activity gains focus, so it opens only after the
        // user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        chipGroup = (ChipGroup) findViewById(R.id.chipGroup);
        ckEditor = (RichEditor) findViewById(R.id.ckEditor);

        ckEditor.setPadding(5,5,5,5);
        ckEditor.setPlaceholder("What\\s on your mind...");
        ckEditor.setHtml("");

        ckEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
             // Once the editor has any content, the red warning border set by postData() is
             // swapped back to the normal one and the warning text is cleared.
             if(text.length() > 0 ){
                 ckEditor.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                 txtWarning.setText("");
                }
            }
        });
   ckEditor.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While a finger is on the editor, the parent is told not to intercept touches so the
            // editor can scroll its own content inside the outer ScrollView. Interception is
            // allowed again on ACTION_UP.
            if (v.getId() ==R.id.ckEditor) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK){
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
            }
            // Returning false leaves the event unconsumed, so the editor still receives it for
            // cursor placement and scrolling.
            return false;
        }
    });


        imgItalic = (ImageButton) findViewById(R.id.imgItalic);
        imgBold = (ImageButton) findViewById(R.id.imgBold);
        imgUnderline = (ImageButton) findViewById(R.id.imgUnderline);
        imgInsertImage = (ImageButton) findViewById(R.id.imgInsertImage);
        imgBullet = (ImageButton) findViewById(R.id.imgBullet);
        imgNumberBullet = (ImageButton) findViewById(R.id.imgNumberBullet);
        imgAlignLeft = (ImageButton) findViewById(R.id.imgAlignLeft);
        imgAlignCenter = (ImageButton) findViewById(R.id.imgAlignCenter);
        imgAlignRight = (ImageButton) findViewById(R.id.imgAlignRight);

        //set image click listeners
        imgBold.setOnClickListener(this);
        imgItalic.setOnClickListener(this);
        imgUnderline.setOnClickListener(this);
        imgInsertImage.setOnClickListener(this);
        imgBullet.setOnClickListener(this);
        imgNumberBullet.setOnClickListener(this);
        imgAlignLeft.setOnClickListener(this);
        imgAlignCenter.setOnClickListener(this);
        imgAlignRight.setOnClickListener(this);

        txtPostData.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the warning border and text as soon as the plain text field holds
                // non-blank input.
                if( ! txtPostData.getText().toString().trim().isEmpty()){
                    txtPostData.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
                    txtWarning.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        swipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        // Pull-to-refresh is switched off, and the listener only stops the spinner, so no reload
        // happens from this layout.
        swipeToRefresh.setEnabled(false);
        swipeToRefresh.setColorSchemeResources(R.color.blue);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToRefresh.setRefreshing(false);
            }
        });


    }


    /**
     * Runs only with a network connection. It checks the editor body first and the recipients
     * second, writes the first failure into txtWarning with a red border, and sends the request
     * only when both pass.
     */
    public void postData(){
        if(Validation.checkInternetConnection(this)) {
            List<String> userIdList = new ArrayList<>();

            // Collects recipient ids in selection order; for example users with ids "12" and "40"
            // become the alumUserId value "12,40".
            for (User selectedUsers : listSelectedUsers) {
                userIdList.add(selectedUsers.getId());
            }
            postData = ckEditor.getHtml();

          // A blank body (for example "   ") turns the editor border red and scrolls to the top so
          // the warning line is in view.
          if(postData != null && postData.trim().equalsIgnoreCase("")) {
              ckEditor.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
              txtWarning.setText("Please enter message details..!!");
              scroll.fullScroll(ScrollView.FOCUS_UP);
            } else if (userIdList == null || userIdList.isEmpty() || userIdList.get(0) == null ) {

                // Reached when no recipient has been chosen; the search field is marked instead of
                // the editor.
                txtFindUsers.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
                txtWarning.setText("To whom you want to post this message? ");

            }else {
                try {
                    SharedPreferences pref = getSharedPreferences("authDetails", 0);
                    SaveStudentWallPostAsyncCall asyncCall = new SaveStudentWallPostAsyncCall();
                    // The request is a String[][] of four rows. The first row is the URL built
                    // from base_url plus the endpoint path, the method, and two flag strings for
                    // the HTTP helper. The remaining rows hold the parameter names, the values and
                    // the file paths.
                    String[] headers = new String[]{pref.getString("base_url", "") + "/api/addAlumniPostDataWithFile.htm", "POST", "true", "true"};
                    String[] requestCodes = new String[]{"authToken", "alumUserId", "alumniTextPost"};
                    // Values pair with requestCodes by index: authToken, the joined recipient ids,
                    // then the editor HTML.
                    String[] data = new String[]{pref.getString("authToken", ""), TextUtils.join(",", userIdList), postData};
                    // Local file paths in the same order as attachmentList; an empty array means a
                    // post without files.
                    String[] fileList = new String[attachmentList.size()];

                    int ind = 0;
                    for (Attachment attachment : attachmentList){
                        fileList[ind]=attachment.getLocalPath();
                        ind++;
                    }

                    String[][] request = new String[][]{headers, requestCodes, data,fileList};

                    // Runs on the thread-pool executor; the response is handled in
                    // SaveStudentWallPostAsyncCall.onPostExecute on the UI thread.
                    asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        this.getMenuInflater().inflate(R.menu.menu_bulletin_attachment, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
            // Back always opens BulletinActivity and closes this screen, so an unsent draft and
            // its attachments are discarded.
            startActivity(new Intent(getApplicationContext(),BulletinActivity.class));
            finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        Intent intent;
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The up arrow returns to BulletinActivity with a left-to-right slide and finishes
                // this activity.
                Intent i = new Intent(this, BulletinActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                break;

            case R.id.menu_attachment:
                // The device chooser opens at once if storage permission is already granted;
                // otherwise permission is requested with code 100, and a later grant opens the
                // same chooser from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    showFileChooser();
                } else {
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},100);
                }
                break;
            case R.id.menu_drive_attachment:
                // Clears the too-large list, then opens a GET_CONTENT picker limited to one app
                // package and allowing multiple selection on API 18 and above. If permission is
                // missing, the grant callback opens the general chooser instead.
                fileNotUploadedList = new ArrayList<>();
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }
                    intent.setType("*/*");
                    intent.setPackage("com.google.android.apps.docs");
                    startActivityForResult(intent, PICK_FILE_REQUEST);
                } else {
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},100);
                }
                break;
            // The post action runs validation and upload; the later call to super still returns
            // the default result.
            case R.id.bulletinPost:
                postData();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the current text of the search field as the q parameter together with authToken.
     * Nothing is sent without a network connection, and any exception while building the request
     * is only logged.
     */
    public void searchWord() {
        if (Validation.checkInternetConnection(this)) {
            try {

                String searchWord = txtFindUsers.getText().toString();

                SharedPreferences pref = getSharedPreferences("authDetails", 0);
                PopulateUsersForStudentPostAsyncCall asyncCall = new PopulateUsersForStudentPostAsyncCall();
                String[] headers = new String[]{pref.getString("base_url", "") + "/api/populateAllForStudentPostNew.htm", "POST", "true", "true"};
                String[] requestCodes = new String[]{"authToken", "q"};
                String[] data = new String[]{pref.getString("authToken", ""), searchWord};
                String[][] request = new String[][]{headers, requestCodes, data};

                asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Removes the tapped row from listSelectedUsers by position, then rebinds the adapter and
        // recalculates the list height so the list keeps showing every row inside the ScrollView.
        if (listSelectedUsers.size() > 0 ) {
            listSelectedUsers.remove(position);
            userNameListAdapter.notifyDataSetChanged();
             listViewUserList.setAdapter(userNameListAdapter);
             userNameListAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(listViewUserList);

        }
    }
    /**
     * Maps each formatting button to the matching RichEditor command. These commands act on the
     * editor's current selection or caret, and ids without a case are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBold:
                ckEditor.setBold();
                break;

            case R.id.imgItalic:
                ckEditor.setItalic();
                break;

            case R.id.imgUnderline:
                ckEditor.setUnderline();
                break;

            case R.id.imgBullet:
                ckEditor.setBullets();
                break;

            case R.id.imgNumberBullet:
                ckEditor.setNumbers();
                break;

            case R.id.imgAlignLeft:
                ckEditor.setAlignLeft();
                break;

            case R.id.imgAlignCenter:
                ckEditor.setAlignCenter();
                break;

            case R.id.imgAlignRight:
                ckEditor.setAlignRight();
                break;

        }
    }

    @Override
    public void removeAttachmentFromList(int listPosition) {
        // Called by the attachment adapter with a row position. It removes that entry, rebinds the
        // list and recomputes its height; the position must be a valid index into attachmentList.
        if(attachmentList.size() > 0) {
            txtAttachment.setVisibility(View.VISIBLE);
            attachmentList.remove(listPosition);
            attachmentAdapter.notifyDataSetChanged();
            listViewAttachments.setAdapter(attachmentAdapter);
            attachmentAdapter.notifyDataSetChanged();
            setListViewHeightBasedOnChildren(listViewAttachments);
        }else{
            txtAttachment.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showFileChooser() {
        // Opens the system chooser for any MIME type with multiple selection on API 18+. It uses
        // request code 1, which is PICK_FILE_REQUEST, and resets the rejected-file list so the
        // dialog reports only this pick.
        fileNotUploadedList = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both choosers return here. Data with a ClipData means several files were picked, and a
        // plain data Uri means one; null data with a result other than cancelled sends the user to
        // the app's settings screen.
        if (requestCode == PICK_FILE_REQUEST) {
            if (data!= null) {
                // getClipData() needs API 16, so older devices fall through without handling the
                // result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                    if (data.getClipData() != null) {
                        int selectedImageCount = data.getClipData().getItemCount();
                        for (int i = 0; i < selectedImageCount; i++) {
                            Uri fileUri = data.getClipData().getItemAt(i).getUri();
                            try {
                                // Each Uri is turned into a filesystem path. If that fails the
                                // path is null, the error message is toasted, and the item is
                                // skipped while the loop moves on.
                                selectedFilePath = RealPathUtil.getRealPath(this, fileUri);
                            } catch (Exception ex) {
                                selectedFilePath = null;
                                Toast.makeText(getApplicationContext(), ""+ex.getMessage(), Toast.LENGTH_LONG).show();
                                ex.printStackTrace();
                            }
                            if (selectedFilePath != null) {
                                File selectedFile = new File(selectedFilePath);
                                String fileSize;
                                try {
                                    // Opening a stream confirms the file exists and is readable.
                                    // Any failure from here to the list update toasts and returns
                                    // from the whole method, so the remaining files and the
                                    // too-large dialog are skipped.
                                    new FileInputStream(selectedFile);
                                    long lengthbmp = selectedFile.length();
                                    // Bytes become whole mebibytes by integer division: 5,138,022
                                    // bytes gives 4 and is accepted, while 5,242,880 bytes gives 5
                                    // and is rejected.
                                    long lengthBytes = lengthbmp / 1024 / 1024;
                                    fileSizeInMB = lengthBytes;
                                    fileSize = Formatter.formatFileSize(this, lengthbmp);
                                    fileSizeInString = Formatter.formatFileSize(this, lengthbmp);

                                    Log.e("fileSize:::", Formatter.formatFileSize(this, lengthbmp) + " MB");
                                    String extension = getExtensionFromPath(selectedFilePath);

                                    // decodeFile returns null for files that are not images, which
                                    // leaves ThumbImage null; the thumbnail-generated flag is then
                                    // set from that null check.
                                    Bitmap img = BitmapFactory.decodeFile(selectedFilePath);
                                    Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(img, 1000, 600, 1);

                                    // Only files under the 5 MiB cutoff join attachmentList;
                                    // larger ones are only named in fileNotUploadedList for the
                                    // dialog below.
                                    if (lengthBytes < 5) {
                                        attachmentList.add(new Attachment().setFileName(selectedFile.getName()).setLocalPath(selectedFilePath).setType(extension).setSize(fileSize).setThumbImage(ThumbImage).setUri(fileUri).setThumbGenerated(ThumbImage == null));
                                        attachmentFileNameList.add(selectedFile.getName());
                                        // The attachment list view is rebuilt after each accepted
                                        // file, not once per pick.
                                        addAttachmentsToList();
                                    } else {
                                        fileNotUploadedList.add(selectedFile.getName());
                                    }
                                } catch (Exception fne) {
                                    fne.printStackTrace();
                                    Toast.makeText(this, "Cannot read file or file not found", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        // After the loop, any rejected names are listed in one dialog whose
                        // positive button reopens the chooser.
                        if (fileNotUploadedList.size() > 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                            builder.setTitle("File too large to upload");
                            View customview = getLayoutInflater().inflate(R.layout.layout_file_not_uploaded, null, false);
                            builder.setView(customview);
                            ListView listView = (ListView) customview.findViewById(R.id.notUploadListView);
                            listView.setAdapter(new ArrayAdapter<String>(this,R.layout.spinner_item,fileNotUploadedList));
                            builder.setPositiveButton("Select New File", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    showFileChooser();
                                }
                            });
                            builder.setNegativeButton("Cancel", null);
                            builder.create().show();
                        }
                    } else {
                        // Single selection repeats the checks above. A path that cannot be
                        // resolved is skipped silently here, and an unreadable file toasts and
                        // returns.
                        Uri fileUri = data.getData();
                        try {
                            selectedFilePath = RealPathUtil.getRealPath(this, fileUri);
                        } catch (Exception pne) {
                            selectedFilePath = null;
                            pne.printStackTrace();
                        }
                        if (selectedFilePath != null) {
                            File selectedFile = new File(selectedFilePath);
                            String fileSize;
                            try {
                                new FileInputStream(selectedFile);
                                long lengthbmp = selectedFile.length();
                                long lengthBytes = lengthbmp / 1024 / 1024;
                                fileSizeInMB = lengthBytes;
                                fileSize = Formatter.formatFileSize(this, lengthbmp);
                                fileSizeInString = Formatter.formatFileSize(this, lengthbmp);
                            } catch (Exception fne) {
                                fne.printStackTrace();
                                Toast.makeText(this, "Cannot read file or file not found", Toast.LENGTH_LONG).show();
                                return;
                            }
                            String extension = getExtensionFromPath(selectedFilePath);
                            // Same 5 MiB cutoff, based on the fileSizeInMB field set just above; a
                            // rejected single file gets a simple message dialog instead of a list.
                            if (fileSizeInMB < 5) {

                                Bitmap img = BitmapFactory.decodeFile(selectedFilePath);
                                Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(img, 1000, 600);

                                attachmentList.add(new Attachment().setFileName(selectedFile.getName()).setLocalPath(selectedFilePath).setType(extension).setSize(fileSizeInString).setThumbImage(ThumbImage).setUri(fileUri).setThumbGenerated(ThumbImage == null));
                                attachmentFileNameList.add(selectedFile.getName());
                                addAttachmentsToList();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                                builder.setTitle("Unable to upload");
                                builder.setMessage("File size too large");
                                builder.setPositiveButton("Select New File", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        showFileChooser();
                                    }
                                });
                                builder.setNegativeButton("Cancel", null);

                                builder.create().show();
                            }

                        }
                    }

                }
            } else if (resultCode != RESULT_CANCELED) {
                // Reached when no data came back but the user did not cancel; it opens this app's
                // details page in Settings and asks for the permission there.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(this, "Please allow the app permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Builds a new adapter over attachmentList each time and sizes the list to fit every row. The
     * list view reference is looked up here, so removeAttachmentFromList depends on this method
     * having run once before.
     */
    public void addAttachmentsToList() {
        if(attachmentList.size() > 0 ) {
            txtAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new NewBulletinAttachmentAdapter(this, attachmentList);

            listViewAttachments = (ListView) findViewById(R.id.listAttachment);

            listViewAttachments.setAdapter(attachmentAdapter);
            setListViewHeightBasedOnChildren(listViewAttachments);

            // Multiple-choice mode only changes how rows can be checked; removal is still driven
            // through the adapter callback.
            listViewAttachments.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        }else{
            listViewAttachments = (ListView) findViewById(R.id.listAttachment);
            txtAttachment.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE_READ_WRITE_PERMISSION) {
            // A single granted result opens the general chooser, whichever menu item asked for the
            // permission.
            if(grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                showFileChooser();
            }else	if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
                String permission = permissions[0];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    shouldShowRequestPermissionRationale(permission);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                builder.setTitle("Storage permission is required ");
                builder.setMessage("Please allow app permission from Settings");
                builder.setNegativeButton("Cancel", null);
                builder.create().show();
            }
        }

    }

    /**
     * Makes a ListView inside a ScrollView show all rows by measuring each row and setting the
     * list's own height. It returns without change when no adapter is set.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;

        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as convertView, so an adapter that recycles
            // views measures the same object for every row.
            view = listAdapter.getView(i, view, listView);
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Rows plus the dividers between them: three rows of 50 px with a 2 px divider give 150 +
        // 2 × 2 = 154 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Returns the text after the last dot: "/sdcard/a/report.pdf" gives "pdf". Because the whole
     * path is searched, "/data/v1.2/readme" gives "2/readme", and a path without any dot is
     * returned whole.
     */
    public static String getExtensionFromPath(String path) {
        return path.substring(path.lastIndexOf(".") + 1, path.length());
    }


    /**
     * Recipient search request. doInBackground sends the form request off the UI thread, and
     * onPostExecute parses the JSON into User objects and wires selection on the UI thread.
     */
    public  class PopulateUsersForStudentPostAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        protected String doInBackground(String[]... light_data) {

            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(light_data);
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected void onPostExecute(String response) {
            try {

                // A null or non-JSON response throws inside this try and is only logged, leaving
                // the lists as they were.
                JSONObject jsonObject = new JSONObject(response);
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("userList");
                    userNameList = new ArrayList<>();
                    // The name list always starts with a "Select" entry before any server names.
                    userNameList.add("Select");
                    userList = new ArrayList<>();
                    // An empty userList array changes no views, so the previous results stay on
                    // screen.
                    if (jsonArray.length() > 0) {

                            listSearchedUsers.setVisibility(View.VISIBLE);
                            listViewUserList.setVisibility(View.GONE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject eachObject = jsonArray.getJSONObject(i);
                                userList.add(new User().setId(eachObject.getString("id"))
                                        .setName(eachObject.getString("name"))
                                        .setDesc(eachObject.getString("Desc"))
                                        .setImageUrl(eachObject.getString("imageUrl"))
                                        .setContactNo(eachObject.getString("contactNo")));
                                String key = eachObject.getString("name");
                                // Every name in this response maps to the same userList object,
                                // and names repeated across responses are overwritten by the newer
                                // list.
                                allSearchedUsersMap.put(key, userList);
                            }
                        SearchUserListAdapter adapter = new SearchUserListAdapter(ComposePostActivity.this, userList, searchString);
                        // Results are bound only if the field still has text; if the user cleared
                        // it while the request ran, the list is reset and hidden instead.
                        if (!txtFindUsers.getText().toString().isEmpty()) {
                            listSearchedUsers.setAdapter(adapter);
                            setListViewHeightBasedOnChildren(listSearchedUsers);
                            adapter.notifyDataSetChanged();

                            listSearchedUsers.setOnItemClickListener(new AdapterView.OnItemClickListener(){

                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        try {
                                            // The tapped position indexes the userList field,
                                            // which each newer response replaces.
                                            User user = userList.get(position);
                                            String userId = user.getId();
                                            // Duplicate guard by id: the same user picked twice
                                            // gets only one chip and one entry in
                                            // listSelectedUsers.
                                            if (!usersAddedList.contains(userId)) {
                                                // The chip is themed through a ContextThemeWrapper
                                                // and tagged with the user id, which the close
                                                // handler reads back.
                                                final Chip chip = new Chip(new ContextThemeWrapper(ComposePostActivity.this, R.style.ChipsTheme));
                                                chip.setTag(user.getId());
                                                chip.setText(user.getName());
                                                chip.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                                                chip.setCloseIconVisible(true);
                                                chip.setSingleLine(true);
                                                chipList.add(chip);
                                                usersAddedList.add(userId);

                                                // The avatar URL is base_url plus the user's
                                                // relative imageUrl. Picasso crops it into a 30×30
                                                // circle and sets it as the chip icon when it loads;
                                                // a failed load leaves the chip without an icon.
                                                String imgSrc = pref.getString("base_url", "") + user.getImageUrl();
                                                Picasso
                                                        .with(ComposePostActivity.this)
                                                        .load(imgSrc)
                                                        .transform(new CropSquareTransformation())
                                                        .resize(30, 30)
                                                        .into(new Target() {
                                                            @Override
                                                            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                                                                BitmapDrawable d = new BitmapDrawable(bitmap);
                                                                chip.setChipIcon(d);
                                                            }

                                                            @Override
                                                            public void onBitmapFailed(final Drawable errorDrawable) {
                                                            }

                                                            @Override
                                                            public void onPrepareLoad(final Drawable placeHolderDrawable) {
                                                            }
                                                        });

                                                chip.setChipStrokeWidth(1.0f);
                                                chip.setChipStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(ComposePostActivity.this, R.color.blue)));
                                                // Closing a chip undoes every step of the add: the
                                                // view, the id guard, chipList and the selected user
                                                // found through mapForBindingChipWithList.
                                                chip.setOnCloseIconClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        String chipUserId = (String) chip.getTag();
                                                        chipGroup.removeView(chip);
                                                        usersAddedList.remove(chipUserId);
                                                        chipList.remove(chip);

                                                        User user = mapForBindingChipWithList.get(chipUserId);
                                                        listSelectedUsers.remove(user);
                                                    }
                                                });

                                                mapForBindingChipWithList.put(user.getId(), user);

                                                listSelectedUsers.add(user);
                                                chip.setTag(user.getId());

                                                chipList.size();
                                                // The chip appears only after all the bookkeeping
                                                // above is done, so a visible chip always has a
                                                // matching entry in listSelectedUsers.
                                                chipGroup.addView(chip);
                                            } else {
                                                Toast.makeText(ComposePostActivity.this, "User already exists", Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Runs after a tap whether or not a chip was added;
                                        // clearing the field fires its TextWatcher, which shows
                                        // the selected list again and starts an empty-query
                                        // search.
                                        listSearchedUsers.setVisibility(View.GONE);
                                        txtFindUsers.setText("");
                                    }
                                });

                        } else {
                            // The results list is emptied and hidden, and the selected-users list
                            // is shown again.
                            listSearchedUsers.setAdapter(null);
                           listSearchedUsers.removeAllViewsInLayout();
                           listSearchedUsers.setVisibility(View.GONE);
                           listViewUserList.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Picasso transformation that takes the centred square of the source and draws it as an
     * anti-aliased circle on a new bitmap of the same size.
     */
    public static class CropSquareTransformation implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // For a 120×80 image, size is 80 and the crop starts at x = 20, y = 0; the circle then
            // has radius 40 centred at (40, 40).
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap result = Bitmap.createBitmap(source, x, y, size, size);
            // Picasso's Transformation contract expects the input to be recycled when a different
            // bitmap is returned; when the source is already square, createBitmap returns it
            // unchanged and it is recycled later as result instead.
            if (result != source) {
                source.recycle();
            }

            int width = size;
            int height = size;
            Bitmap bitmap;
            // A fresh bitmap in the crop's config receives the circle, and corners outside it stay
            // empty.
            bitmap = Bitmap.createBitmap(width, height, result.getConfig());

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            // CLAMP on both axes only matters outside the bitmap, which the circle never reaches.
            BitmapShader shader = new BitmapShader(result, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            float r =size / 2f;
            canvas.drawCircle(r, r, r, paint);
            // The cropped square is no longer needed once drawn through the shader, so only the
            // circle bitmap is returned.
            result.recycle();
            return bitmap;
        }
        @Override
        public String key() {
            // Picasso uses this key with the request to cache transformed results.
            return "square()";
        }
    }

    /**
     * Upload request for the post. A spinner dialog blocks the screen while the multipart request
     * runs off the UI thread, and onPostExecute dismisses it before reading the result.
     */
    public  class SaveStudentWallPostAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ComposePostActivity.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        @Override
        protected String doInBackground(String[]... light_data) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateMultipartRequest(light_data);
        }
        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }
        @Override
        protected void onPostExecute(String response) {
            // The dialog is dismissed and cleared before parsing, so it closes on every outcome,
            // including a bad response.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject;
                try {
                    // A null or non-JSON response toasts the parser's message and returns.
                    jsonObject = new JSONObject(response);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Toast.makeText(getApplicationContext(), e2.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // On success it toasts, opens BulletinActivity with a slide transition and
                // finishes this screen.
                if (!jsonObject.getBoolean("isError"))   {
                    Toast.makeText(ComposePostActivity.this,"Post added successfully",Toast.LENGTH_SHORT).show();
                    Intent i = new Intent(ComposePostActivity.this, BulletinActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    finish();
                }else{
                    // A server-reported failure shows the server's errorMessage text, and the
                    // composed content stays in place for another try.
                    Toast.makeText(getApplicationContext(),jsonObject.getString("errorMessage"),Toast.LENGTH_LONG).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This runs after the success branch. The server-error branch and an unparseable
            // response return early and leave the screen open.
            finish();
        }
    }
}
