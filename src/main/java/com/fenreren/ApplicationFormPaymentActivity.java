/*
 * Collects an applicant's admission fee payment details on an Android screen and posts them to the
 * server. On creation it hides every payment choice and runs three network calls in a fixed chain.
 * The course strength lookup supplies institute_strength_id, the saved fee detail call refills any
 * earlier payment into the form, and the payment mode call reveals only the radios the server
 * enables and fills the amount fields. Radio clicks switch the visible detail layout and record
 * paymentMode and saveAmount, which the save button re-derives, checks per mode and sends. A
 * successful save opens the application form screen, and the up arrow returns to the screen named
 * by the prevActivityName extra.
 */
package com.fenreren;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the radios, the buttons and the two date fields, so every
 * click is routed through onClick by view id.
 */
public class ApplicationFormPaymentActivity extends Activity implements View.OnClickListener {

	RadioGroup radioGroup;
	RadioButton rbDD,rbCashReceipt,rbNEFT,rbOnlinePayment;
	LinearLayout demandDraftLayout,cashReceiptLayout,finalLayout,postcashLayout,declarationLayout,NEFTLayout;
	/**
	 * btnMakePayment is shown only by the online payment radio; btnSave starts the checks and the
	 * post.
	 */
	Button btnSave,btnBack,btnPrevious,btnMakePayment;
	EditText edtAmount,edtDate,edtDDNo,edtBankName,edtBranchName,edtCashRecNo;
	EditText edtCRAmount,edtNeftBankName,edtNeftAmount,edtTransId,edtNeftTransDate;
    EditText edtPostcashAmount;
	CheckBox chkDeclaration;
	/**
	 * paymentMode is set to "DD", "Cash", "NEFT" or "OnlinePayment" by radio clicks or by the save
	 * button, and is sent as the paymentMode header; admissionPaymentMode and paymentType0 are
	 * filled from the saved fee detail response.
	 */
	String paymentMode,POSTCASH,paymentType0,admissionPaymentMode;	
	/**
	 * DD and CASH, like NEFT, ONLINEPAYMENT and POSTCASH, hold the server's string flags from the
	 * payment mode response; each is compared to "true" ignoring case and stays null until that
	 * response arrives.
	 */
	String DD,CASH;
	/**
	 * institute_strength_id is filled by the first network call and sent by every later one, so
	 * those calls must run after it; saveAmount starts empty and holds the amount text read from
	 * whichever amount field the chosen mode uses.
	 */
	String NEFT,ONLINEPAYMENT,institute_strength_id,saveAmount="";
	/**
	 * amount is the fee from the payment mode response and is copied into the DD, cash receipt and
	 * NEFT amount fields.
	 */
	String BANKCHALLAN,amount,applicationProcessingFee,applicationFeeTaxes; 
	String callForAdmissionFromDate0,callForAdmissionToDate0;
	/**
	 * The fields ending in 0 mirror keys of the saved fee detail response; paymentMode0, ddno0,
	 * ddDate0, bankName0, branchName0, amount0, cashReceiptNo0 and cashGiven0 decide how the form
	 * is refilled.
	 */
	String applicantNo,eRoundTime0,sRoundTime0,eRoundDate0,sRoundDate0,paymentMode0,ddno0,ddDate0,bankName0,branchName0,amount0,cashReceiptNo0,cashGiven0;
	String bankIds0,studentId0,currentDate0;
	/**
	 * isReRegisterFlag is written by both the fee detail and the payment mode responses; in the
	 * shown chain the payment mode response comes last, so its value is the one kept.
	 */
	boolean isOfflinePayment,isReRegisterFlag,isReRegisterFlag1,profileStatus,isEditStatus0;
	boolean isMannualFee;
	String studentEntranceMeritListId,courseAdmissionRoundStructureId,prospectusFee,screeningTest;

	/**
	 * year, month and date hold today's values when a date picker opens; month is zero-based as
	 * Calendar returns it, so January is 0.
	 */
	private int year;
	private int month;
	private int date, mYear, mMonth, mDay;
	/**
	 * c is shared by both date pickers: the click that opens a dialog replaces it with today's
	 * Calendar, and the chosen date is then written into that same instance before formatting.
	 */
	Calendar c;
	DatePickerDialog fromDatePickerDialog;
	/**
	 * Read from the launching intent's extras, and false when that key is absent.
	 */
	boolean getActivityOpnFlag;
	/**
	 * prevActivityName selects the screen the up arrow reopens; both names are logged and are null
	 * when the intent lacks that extra.
	 */
	String nextActivityName="",prevActivityName="";

	/**
	 * Builds the screen with every payment option hidden, wires listeners, reads the navigation
	 * extras and starts the network chain; the payment choices appear only once the later
	 * responses arrive.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appli_form_payment_activity);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
		getActionBar().setDisplayShowHomeEnabled(true);
		// Enables the up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		getActionBar().setTitle("Payment Details");


		rbDD = (RadioButton)findViewById(R.id.rbDD);
		rbCashReceipt=(RadioButton)findViewById(R.id.rbCashReceipt);
		rbNEFT = (RadioButton)findViewById(R.id.rbNEFT);
		rbOnlinePayment=(RadioButton)findViewById(R.id.rbOnlinePayment);

		// All four payment radios start hidden; the payment mode response later shows each one
		// only when its server flag is "true".
		rbDD.setVisibility(View.GONE);
		rbCashReceipt.setVisibility(View.GONE);
		rbNEFT.setVisibility(View.GONE);
		rbOnlinePayment.setVisibility(View.GONE);

		// Radio choices are handled in onClick rather than by a group change listener, so the
		// setChecked calls made while refilling saved details do not run that logic.
		rbDD.setOnClickListener(this);
		rbCashReceipt.setOnClickListener(this);
		rbNEFT.setOnClickListener(this);
		rbOnlinePayment.setOnClickListener(this);

		demandDraftLayout=(LinearLayout)findViewById(R.id.demandDraftLayout);
		cashReceiptLayout=(LinearLayout)findViewById(R.id.cashReceiptLayout);	
		NEFTLayout=(LinearLayout)findViewById(R.id.NEFTLayout);
		
		
		// The mode-specific detail layouts start hidden and are shown one at a time, either by
		// radio clicks or by the saved payment refill.
		NEFTLayout.setVisibility(View.GONE);
		demandDraftLayout.setVisibility(View.GONE);
		cashReceiptLayout.setVisibility(View.GONE);	

		finalLayout=(LinearLayout)findViewById(R.id.finalLayout);
		finalLayout.setVisibility(View.GONE);
		declarationLayout=(LinearLayout)findViewById(R.id.declarationLayout);
		declarationLayout.setVisibility(View.GONE);
		postcashLayout=(LinearLayout)findViewById(R.id.postcashLayout);	
		postcashLayout.setVisibility(View.GONE);

		btnMakePayment=(Button)findViewById(R.id.btnMakePayment);
		btnMakePayment.setVisibility(View.GONE);
		btnPrevious = (Button) findViewById(R.id.btnPrevious);
		btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setOnClickListener(this);
		btnPrevious.setOnClickListener(this);
		btnMakePayment.setOnClickListener(this);
		btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);

		edtAmount = (EditText) findViewById(R.id.edtAmount);	
		// The second setTag replaces the first, so each amount field ends with a null tag and
		// keeps its key listener.
		edtAmount.setTag(edtAmount.getKeyListener());
		edtAmount.setTag(null);
		edtCRAmount = (EditText) findViewById(R.id.edtCRAmount);	
		edtCRAmount.setTag(edtCRAmount.getKeyListener());
		edtCRAmount.setTag(null);
		edtNeftAmount = (EditText) findViewById(R.id.edtNeftAmount);	
		edtNeftAmount.setTag(edtNeftAmount.getKeyListener());
		edtNeftAmount.setTag(null);


		edtDDNo = (EditText) findViewById(R.id.edtDDNo);
		edtDate = (EditText) findViewById(R.id.edtDate);	
		// The two date fields open a picker on click, so their text is normally set by the date
		// listeners.
		edtDate.setOnClickListener(this);
		edtBankName = (EditText) findViewById(R.id.edtBankName);
		edtBranchName = (EditText) findViewById(R.id.edtBranchName);   
		edtCashRecNo = (EditText) findViewById(R.id.edtCashRecNo);
		edtNeftBankName = (EditText) findViewById(R.id.edtNeftBankName);
		edtTransId = (EditText) findViewById(R.id.edtTransId);
		edtNeftTransDate = (EditText) findViewById(R.id.edtNeftTransDate);
		edtNeftTransDate.setOnClickListener(this);
		edtPostcashAmount = (EditText)findViewById(R.id.edtPostcashAmount);

		chkDeclaration=(CheckBox)findViewById(R.id.chkDeclaration);
		chkDeclaration.setOnClickListener(this);
		radioGroup = (RadioGroup)findViewById(R.id.radioGroup);	
		radioGroup.setVisibility(View.VISIBLE);

		// Each watcher below only clears the warning border once its field holds text; emptying
		// the field again does not bring the warning back, which is left to the save checks.
		edtDDNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtDDNo.getText().toString().equalsIgnoreCase("")) {
					edtDDNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		edtBankName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtBankName.getText().toString().equalsIgnoreCase("")) {
					edtBankName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtBranchName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtBranchName.getText().toString().equalsIgnoreCase("")) {
					edtBranchName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtCashRecNo.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtCashRecNo.getText().toString().equalsIgnoreCase("")) {
					edtCashRecNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		edtNeftBankName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtNeftBankName.getText().toString().equalsIgnoreCase("")) {
					edtNeftBankName.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtTransId.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtTransId.getText().toString().equalsIgnoreCase("")) {
					edtTransId.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edtNeftTransDate.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!edtNeftTransDate.getText().toString().equalsIgnoreCase("")) {
					edtNeftTransDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.worksheet_edittext_border));
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

        // getExtras() returns null when the launching intent carries no extras, so this activity
        // must be started with at least one extra or onCreate throws on the boolean read.
        Intent intent = getIntent();
        nextActivityName = intent.getStringExtra("nextActivityName");
		prevActivityName = intent.getStringExtra("prevActivityName");
		getActivityOpnFlag = intent.getExtras().getBoolean("activityOpnFlag");
		Log.e("nextActivityName=", nextActivityName+"");
		Log.e("prevActivityName=", prevActivityName+"");
		Log.e("getActivityOpnFlag=", getActivityOpnFlag+"");

		// Starts the chain of course strength lookup, then saved fee details, then payment mode
		// details, each started from the previous call's onPostExecute.
		getInstiCourseStrOFStud();

	}


	/**
	 * Dispatches by view id: radio cases switch layouts and record mode and amount, date fields
	 * open pickers, and save checks the checked mode before posting.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnPrevious:
			// Opens the document details screen without finishing this one, so it stays on the
			// back stack.
			Intent i1 = new Intent(ApplicationFormPaymentActivity.this,ApplicantStudentDocumentDetails.class);
			startActivity(i1);
			break;
		case R.id.rbDD:
			demandDraftLayout.setVisibility(View.VISIBLE);
			cashReceiptLayout.setVisibility(View.GONE);
			NEFTLayout.setVisibility(View.GONE);
			btnMakePayment.setVisibility(View.GONE);
			if(rbDD.isChecked()){
				paymentMode = "DD";
				// The amount is read at click time; a later edit to edtAmount is only picked up
				// when save reads the field again.
				saveAmount = edtAmount.getText().toString();
				Log.e("saveAmt==>", saveAmount+"");
			}
			break;
		// When neither cash flag is "true" both branches are skipped and the click changes
		// nothing; the radio is only visible when one of them is "true".
		case R.id.rbCashReceipt:
			// POSTCASH is tested before CASH, so when both are "true" the post-cash layout is the
			// one shown. Until the payment-mode response sets them, neither flag counts as "true".
			if(rbCashReceipt.isChecked() && "true".equalsIgnoreCase(POSTCASH)){
				postcashLayout.setVisibility(View.VISIBLE);
				cashReceiptLayout.setVisibility(View.GONE);
				demandDraftLayout.setVisibility(View.GONE);
				NEFTLayout.setVisibility(View.GONE);
				btnMakePayment.setVisibility(View.GONE);
				paymentMode = "Cash";
				// Reads the post-cash amount field, which the payment mode response does not fill;
				// only a refilled postpaid cash detail sets it.
				saveAmount = edtPostcashAmount.getText().toString();
			}else if(rbCashReceipt.isChecked() && "true".equalsIgnoreCase(CASH)){
				cashReceiptLayout.setVisibility(View.VISIBLE);
				postcashLayout.setVisibility(View.GONE);
				demandDraftLayout.setVisibility(View.GONE);
				NEFTLayout.setVisibility(View.GONE);
				btnMakePayment.setVisibility(View.GONE);
				paymentMode = "Cash";
				saveAmount = edtCRAmount.getText().toString();
				Log.e("saveAmt==>", saveAmount+"");
			}
			break;
		case R.id.rbNEFT:
			NEFTLayout.setVisibility(View.VISIBLE);
			demandDraftLayout.setVisibility(View.GONE);
			cashReceiptLayout.setVisibility(View.GONE);
			btnMakePayment.setVisibility(View.GONE);
			if(rbNEFT.isChecked()){
				paymentMode = "NEFT";
				saveAmount = edtNeftAmount.getText().toString();
				Log.e("saveAmt==>", saveAmount+"");
			}
			break;
		case R.id.rbOnlinePayment:
			btnMakePayment.setVisibility(View.VISIBLE);
			demandDraftLayout.setVisibility(View.GONE);
			cashReceiptLayout.setVisibility(View.GONE);
			NEFTLayout.setVisibility(View.GONE);
			// Online payment records no amount here, so saveAmount keeps the value from an earlier
			// radio click or its initial empty string.
			if(rbOnlinePayment.isChecked()){
				paymentMode="OnlinePayment";
			}
			break;
		case R.id.edtDate:
			// Opens the picker at today's date; fromDateSetListener then writes the chosen date
			// into edtDate.
			c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			date = c.get(Calendar.DAY_OF_MONTH);
			fromDatePickerDialog = new DatePickerDialog(this,R.style.DatePickerStyle, fromDateSetListener,
					year, month, date);
			fromDatePickerDialog.show();

			break;	

		case R.id.edtNeftTransDate:
			c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			date = c.get(Calendar.DAY_OF_MONTH);
			// Same as the DD date, but fromDateSetListener1 writes into edtNeftTransDate.
			fromDatePickerDialog = new DatePickerDialog(this,R.style.DatePickerStyle,fromDateSetListener1, year, month, date);
			fromDatePickerDialog.show();
			break;
		// Re-derives mode and amount from the checked radio so the latest field text is sent, then
		// runs the checks for that mode; each failed check shows a toast, marks that one field and
		// stops before saveFeeDetails.
		case R.id.btnSave:
			// If no radio is checked, paymentMode and saveAmount keep whatever a radio click last
			// stored.
			if(rbDD.isChecked()){
				paymentMode = "DD";
				saveAmount = edtAmount.getText().toString();
			}else if(rbCashReceipt.isChecked()){
				paymentMode = "Cash";
				// For cash the amount here always comes from edtCRAmount, even when the radio
				// click had read edtPostcashAmount.
				saveAmount = edtCRAmount.getText().toString();
			}else if(rbNEFT.isChecked()){
				paymentMode = "NEFT";
				saveAmount = edtNeftAmount.getText().toString();
			}else if(rbOnlinePayment.isChecked()){
				paymentMode="OnlinePayment";
			}
			Log.e("saveAmt==>", saveAmount+"");
			
			if(rbDD.isChecked()){
				// Only length is checked, so "12345" is rejected while any six or more characters
				// pass; the checks run in order and only the first failing field is reported.
				if (edtDDNo.getText().toString().length()<6) {
					Toast.makeText(getApplicationContext(), "Please enter 6  digits DD number",
							Toast.LENGTH_LONG).show();
					edtDDNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
					
				}else if (edtBankName.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(), "Please enter Bank name",
							Toast.LENGTH_LONG).show();
					edtBankName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				}else if (edtBranchName.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(), "Please enter Branch name",
							Toast.LENGTH_LONG).show();
					edtBranchName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				}else if (edtDate.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),"Please enter Date",Toast.LENGTH_LONG).show();
					edtDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				}else{
					saveFeeDetails();
				}
			}else if(rbCashReceipt.isChecked()){
				// Cash needs only the receipt number; no mode checks the amount, so an empty
				// amount is sent as an empty string.
				if (edtCashRecNo.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(), "Please enter Cash receipt No./ Bank challan No./Transaction Id",
							Toast.LENGTH_LONG).show();
					edtCashRecNo.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				}else{
					saveFeeDetails();
				}
			}else if(rbNEFT.isChecked()){
				// NEFT checks bank name, then transaction date, then transaction id, marking only
				// the first one that is empty.
				if (edtNeftBankName.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(), "Please enter Bank name",
							Toast.LENGTH_LONG).show();
					edtNeftBankName.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				}else if (edtNeftTransDate.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(), "Please enter Transaction Date",
							Toast.LENGTH_LONG).show();
					edtNeftTransDate.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				}else if (edtTransId.getText().toString().equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),"Please enter Transaction Id",Toast.LENGTH_LONG).show();
					edtTransId.setBackgroundDrawable(getResources().getDrawable(R.drawable.warning_edittext_border));
				}else{
					saveFeeDetails();
				}
			}else{
				// When none of rbDD, rbCashReceipt and rbNEFT is checked, for example with online
				// payment, the save goes out with no field checks.
				saveFeeDetails();
			}
			
		
			
			break;
		case R.id.btnBack:
			radioGroup.setVisibility(View.VISIBLE);
			break;
		default:
			break;

		}
	}
 


	/**
	 * Fills edtDate in "MMM dd,yyyy" form; monthOfYear is zero-based like Calendar.MONTH, so 2
	 * becomes "Mar", and MMM is spelled in the device's default locale.
	 */
	private DatePickerDialog.OnDateSetListener fromDateSetListener = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// Writes into the Calendar created by the click that opened this dialog; the picker is
			// only opened from onClick after c is set.
			c.set(Calendar.YEAR, year);
			c.set(Calendar.MONTH, monthOfYear);
			c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");
			edtDate.setText(sdf.format(new Date(c.getTimeInMillis())));

		}
	};
	/**
	 * Same formatting as fromDateSetListener, written into the NEFT transaction date field.
	 */
	private DatePickerDialog.OnDateSetListener fromDateSetListener1 = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			c.set(Calendar.YEAR, year);
			c.set(Calendar.MONTH, monthOfYear);
			c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

			SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy");
			edtNeftTransDate.setText(sdf.format(new Date(c.getTimeInMillis())));

		}
	};

	/**
	 * Reads base_url and authToken from the "authDetails" preferences, appends the endpoint path
	 * to base_url, and starts the first call on the thread pool executor.
	 */
	public void getInstiCourseStrOFStud() {
		SharedPreferences appSharedPrefs = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		InstiCourseStrengthListAsyncCall  currentAsyncCall = new InstiCourseStrengthListAsyncCall();
		// The first array holds the URL, the method and two further options passed through to
		// HttpClient; the header name and value arrays are matched by position, so a new header
		// needs an entry at the same index in both.
		String[] params = { appSharedPrefs.getString("base_url", "")+"/api/fetchInstituteCourseStrengthOfStudentApp.htm",
				"POST", "true", "true"};
		String[] headerParamName = { "authToken"};
		String[] headerParamValue = { appSharedPrefs.getString("authToken", ""),};

		currentAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { params, headerParamName, headerParamValue });	
	}
	/**
	 * Shows a spinner while fetching the student's institute course strength list, keeps its id,
	 * then starts fetchAdmisisonFeeDetails.
	 */
	public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {	
			progress = new ProgressDialog(ApplicationFormPaymentActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();

		}

		@Override
		protected String doInBackground(String[]... params) {
			// Runs off the main thread; the raw response text goes to onPostExecute unchanged.
			String response=new HttpClient().generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {	
			progress.hide();	
			if(progress!=null){
				progress.dismiss();
				progress = null;
			}

			// The first parse only filters out responses that are not JSON objects: any exception
			// shows the connection toast and returns, ending the chain so no later call runs.
			JSONObject jResponse = null;
			try{
				jResponse = new JSONObject(result);
			}catch(Exception e){
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;

				} catch (Exception e1) {
					e1.printStackTrace();
					return;
				}
			}
			try {
				// Parsing again inside this try means a missing isError key throws into the outer
				// catch, where the chain stops with only a stack trace.
				jResponse = new JSONObject(result);

				// The next call starts only when isError is false; a true value ends the chain
				// quietly with the radios still hidden.
				if ((boolean) jResponse.getBoolean("isError") == false) {
					try {
						JSONArray resultData = jResponse.getJSONArray("resultData");	
						// institute_strength_id is overwritten for each element, so the last
						// entry's id is kept; an empty array leaves it unset and later requests
						// send that unset value.
						for(int i=0;i<resultData.length();i++) {
							JSONObject jObject = resultData.getJSONObject(i);
							institute_strength_id=jObject.has("instituteStrengthId")?jObject.getString("instituteStrengthId"):"";
							String institue_name = jObject.has("instituteName")?jObject.getString("instituteName"):"";
							String provisional_degree_name = jObject.has("courseName1")?jObject.getString("courseName1"):"";
							String actual_degree_name = jObject.has("courseName")?jObject.getString("courseName"):"";
							String specialization = jObject.has("courseStream")?jObject.getString("courseStream"):"";
							String course_type = jObject.has("courseType")?jObject.getString("courseType"):"";
							String profileStatus = jObject.has("profileStatus")?jObject.getString("profileStatus"):"";
							String callForVerification = jObject.has("callforVerification")?jObject.getString("callforVerification"):"";
							String callForAdmission = jObject.has("callforAsmission")?jObject.getString("callforAsmission"):"";
							String showSummary = jObject.has("showSummary")?jObject
									.getString("showSummary"):"";
									String profileDocument = jObject.has("profileDocument")?jObject.getString("profileDocument"):"";
									Log.e("profileDocument=>", profileDocument+"");
									String freezeProfileDocumentstatus = jObject.has("freezeProfileDocumentstatus")?jObject.getString("freezeProfileDocumentstatus"):"";
									String isAppliedForCampus =jObject.has("isAppliedForCampus")?jObject.getString("isAppliedForCampus"):"";
									String appliedForCampusName = jObject.has("appliedForCampusName")?jObject.getString("appliedForCampusName"):"";
									String studentInstChampusId =jObject.has("studentInstituteCourseSemesterBatchId")?jObject.getString("studentInstituteCourseSemesterBatchId"):"";
									String courseAdmissionRoundStructureId = jObject.has("courseAdmissionRoundStructureId")?jObject.getString("courseAdmissionRoundStructureId"):"";
									String batchSemsterCapacityId =jObject.has("batchSemsterCapacityId")?jObject.getString("batchSemsterCapacityId"):"";
									String degreeNameForPro =jObject.has("provisionalDipShift")?jObject.getString("provisionalDipShift"):"";
									String streamType =jObject.has("streamId")?jObject.getString("streamId"):"";
									String showReRegistration =jObject.has("showReRegistration")?jObject.getString("showReRegistration"):"";
									String cashRecNo =jObject.has("cashRecNo")?jObject.getString("cashRecNo"):"";
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Placed after the inner catch, so a malformed resultData entry still lets the
					// chain continue.
					fetchAdmisisonFeeDetails();	
				}
			}catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}

	}
	/**
	 * Asks which payment modes are allowed for this course strength and student; it must run after
	 * institute_strength_id is set, and forReregistration is sent as "false".
	 */
	public void getPaymentModeDetails() {
		SharedPreferences appSharedPrefs = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		GetPaymentModeDetailsAsyncCall  currentAsyncCall = new GetPaymentModeDetailsAsyncCall();
		String[] params = { appSharedPrefs.getString("base_url", "")+"/api/getPaymentModeDetails.htm","POST", "true", "true"};
		String[] headerParamName = { "authToken", "instituteCourseStrengthId","studentId","forReregistration"};
		String[] headerParamValue = { appSharedPrefs.getString("authToken", ""), institute_strength_id, appSharedPrefs.getString("studentId", ""),"false" };

		currentAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { params, headerParamName, headerParamValue });	
	}
	/**
	 * Has no progress dialog; its result decides which payment radios are visible and fills the
	 * amount fields.
	 */
	public class GetPaymentModeDetailsAsyncCall extends AsyncTask<String[], String, String> {
		@Override
		protected void onPreExecute() {		

		}

		@Override
		protected String doInBackground(String[]... params) {
			String response=new HttpClient().generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {		
			JSONObject jResponse = null;
			try{
				// As in the first call, a response that fails to parse shows the connection toast;
				// here it also leaves every radio hidden.
				jResponse = new JSONObject(result);
			}catch(Exception e){
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;

				} catch (Exception e1) {
					e1.printStackTrace();
					return;
				}
			}
			try {
				jResponse = new JSONObject(result);

				if ((boolean) jResponse.getBoolean("isError") == false) {
					try {
						// getBoolean throws when isReRegisterFlag is missing, which jumps to the
						// inner catch before any flag or radio is set, leaving every radio hidden.
						isReRegisterFlag = jResponse.getBoolean("isReRegisterFlag");
						screeningTest = jResponse.has("screeningTest")?jResponse.getString("screeningTest"):"";
						courseAdmissionRoundStructureId = jResponse.has("courseAdmissionRoundStructureId")?jResponse.getString("courseAdmissionRoundStructureId"):"";
						CASH = jResponse.has("CASH")?jResponse.getString("CASH"):"";
						POSTCASH = jResponse.has("POSTCASH")?jResponse.getString("POSTCASH"):"";
						DD = jResponse.has("DD")?jResponse.getString("DD"):"";
						NEFT = jResponse.has("NEFT")?jResponse.getString("NEFT"):"";
						ONLINEPAYMENT = jResponse.has("ONLINEPAYMENT")?jResponse.getString("ONLINEPAYMENT"):"";
						BANKCHALLAN = jResponse.has("BANKCHALLAN")?jResponse.getString("BANKCHALLAN"):"";
						// amount falls back to an empty string when absent, which then clears the
						// three amount fields.
						amount = jResponse.has("amount")?jResponse.getString("amount"):"";
						applicationProcessingFee = jResponse.has("applicationProcessingFee")?jResponse.getString("applicationProcessingFee"):"";
						applicationFeeTaxes = jResponse.has("applicationFeeTaxes")?jResponse.getString("applicationFeeTaxes"):"";

						// These writes run after the saved fee detail refill, so they replace any
						// refilled DD, cash receipt or NEFT amount with the current fee;
						// edtPostcashAmount is not touched.
						edtAmount.setText(amount);
						edtCRAmount.setText(amount);
						edtNeftAmount.setText(amount);
						// Each flag is compared ignoring case, so "TRUE" also shows its radio; any
						// other value, including the empty string from a missing key, hides it.
						if(DD.equalsIgnoreCase("true")){
							rbDD.setVisibility(View.VISIBLE);
						}else{
							rbDD.setVisibility(View.GONE);
						}	
						if(NEFT.equalsIgnoreCase("true")){
							rbNEFT.setVisibility(View.VISIBLE);
						}else{
							rbNEFT.setVisibility(View.GONE);
						}
						if(ONLINEPAYMENT.equalsIgnoreCase("true")){
							rbOnlinePayment.setVisibility(View.VISIBLE);
						}else{
							rbOnlinePayment.setVisibility(View.GONE);
						}
						// One cash radio covers both cash flags; which layout it opens is chosen
						// in onClick, which prefers POSTCASH.
						if(CASH.equalsIgnoreCase("true") || POSTCASH.equalsIgnoreCase("true")){
							rbCashReceipt.setVisibility(View.VISIBLE);
						}else{
							rbCashReceipt.setVisibility(View.GONE);
						}
						
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}	
		}

	}
	/**
	 * Sends the fee detail as request headers; paymentType is always empty, forReregistration is
	 * "false", and branch name and cash receipt number are sent whatever the mode.
	 */
	public void saveFeeDetails() {
		SharedPreferences appSharedPrefs = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		SaveFeeDetailsAsyncCall  currentAsyncCall = new SaveFeeDetailsAsyncCall();
		String[] params = { appSharedPrefs.getString("base_url", "")+"/api/addApplicanAdmissionFeeDeatil.htm","POST", "true", "true"};
		String[] headerParamName = { "authToken", "forReregistration","instituteCourseStrengthId","paymentType","ddno","ddDate","bankName","branchName","amount","cashReceiptNo",
				"paymentMode"};
		// NEFT details go in the DD fields (ddno, ddDate, bankName), as the saved fee detail brings them back.
		boolean neft = "NEFT".equals(paymentMode);
		// The eleven values follow the eleven names in order; amount takes saveAmount, which
		// btnSave has just refreshed for DD, cash and NEFT.
		String[] headerParamValue = { appSharedPrefs.getString("authToken", ""), "false", institute_strength_id, "", (neft ? edtTransId : edtDDNo).getText().toString(),
				(neft ? edtNeftTransDate : edtDate).getText().toString(), (neft ? edtNeftBankName : edtBankName).getText().toString(),
				edtBranchName.getText().toString(),saveAmount, edtCashRecNo.getText().toString(), paymentMode
				};

		currentAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { params, headerParamName, headerParamValue });	
	}
	/**
	 * Posts the payment and, on a "success" result, opens the application form screen; any other
	 * result or error leaves the user here without a message.
	 */
	public class SaveFeeDetailsAsyncCall extends AsyncTask<String[], String, String> {
		@Override
		protected void onPreExecute() {		

		}

		@Override
		protected String doInBackground(String[]... params) {
			String response=new HttpClient().generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {		
			JSONObject jResponse = null;
			try{
				// A parse failure shows the connection toast and nothing is confirmed; pressing
				// save again sends a fresh request.
				jResponse = new JSONObject(result);
			}catch(Exception e){
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;

				} catch (Exception e1) {
					e1.printStackTrace();
					return;
				}
			}
			try {
				jResponse = new JSONObject(result);

				if ((boolean) jResponse.getBoolean("isError") == false) {
					try {
						// getString throws when result is absent, which the inner catch swallows;
						// the comparison ignores case, so "SUCCESS" also navigates.
						String strResult = jResponse.getString("result");
							if(strResult.equalsIgnoreCase("success")){
							// This screen is not finished, so it stays on the back stack behind
							// the application form.
							Intent i = new Intent(ApplicationFormPaymentActivity.this,ApplicantStudentApplicationForm.class);
							startActivity(i);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}	
		}

	}

	/**
	 * Fetches any fee detail already saved for this student and course strength, so the form can
	 * be refilled before the payment modes load.
	 */
	public void fetchAdmisisonFeeDetails() {
		SharedPreferences appSharedPrefs = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
		FetchAdmisisonFeeDetailsAsyncCall  currentAsyncCall = new FetchAdmisisonFeeDetailsAsyncCall();
		String[] params = { appSharedPrefs.getString("base_url", "")+"/api/fetchApplicantAdmissionFeeDetail.htm","POST", "true", "true"};
		String[] headerParamName = { "authToken", "studentId","instituteCourseStrengthId"};
		String[] headerParamValue = { appSharedPrefs.getString("authToken", ""), appSharedPrefs.getString("studentId", ""),institute_strength_id};

		currentAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new String[][] { params, headerParamName, headerParamValue });	
	}
	/**
	 * Refills the saved payment into the form with a spinner showing, then starts
	 * getPaymentModeDetails.
	 */
	public class FetchAdmisisonFeeDetailsAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {	
			progress = new ProgressDialog(ApplicationFormPaymentActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			String response=new HttpClient().generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {	
			progress.hide();	
			if(progress!=null){
				progress.dismiss();
				progress = null;
			}

			JSONObject jResponse = null;
			try{
				// A response that fails to parse shows the connection toast and returns, so
				// getPaymentModeDetails never runs and the radios stay hidden.
				jResponse = new JSONObject(result);
			}catch(Exception e){
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
					return;
				}
			}
			try {
				jResponse = new JSONObject(result);
				if ((boolean) jResponse.getBoolean("isError") == false) {
					try {
						JSONArray resultData = jResponse.getJSONArray("getFeeDetail");	
						// Every field is overwritten for each element, so only the last entry's
						// values remain; keys missing from it become empty strings or false.
						for(int i=0;i<resultData.length();i++) {
							JSONObject jObject = resultData.getJSONObject(i);
							isReRegisterFlag = jObject.has("isReRegisterFlag")?jObject.getBoolean("isReRegisterFlag"):false;
							isMannualFee = jObject.has("isMannualFee")?jObject.getBoolean("isMannualFee"):false;
							studentEntranceMeritListId = jObject.has("studentEntranceMeritListId")?jObject.getString("studentEntranceMeritListId"):"";
							prospectusFee = jObject.has("prospectusFee")?jObject.getString("prospectusFee"):"";
							profileStatus = jObject.has("profileStatus")?jObject.getBoolean("profileStatus"):false;
							admissionPaymentMode = jObject.has("admissionPaymentMode")?jObject.getString("admissionPaymentMode"):"";
							paymentType0 = jObject.has("paymentType0")?jObject.getString("paymentType0"):"";
							applicantNo = jObject.has("applicantNo")?jObject.getString("applicantNo"):"";
							paymentMode0 = jObject.has("paymentMode0")?jObject.getString("paymentMode0"):"";
							isEditStatus0 = jObject.has("isEditStatus0")?jObject.getBoolean("isEditStatus0"):false;
							ddno0 = jObject.has("ddno0")?jObject.getString("ddno0"):"";
							ddDate0 = jObject.has("ddDate0")?jObject.getString("ddDate0"):"";
							bankName0 = jObject.has("bankName0")?jObject.getString("bankName0"):"";
							branchName0 = jObject.has("branchName0")?jObject.getString("branchName0"):"";
							amount0 = jObject.has("amount0")?jObject.getString("amount0"):"";
							callForAdmissionFromDate0 = jObject.has("callForAdmissionFromDate0")?jObject.getString("callForAdmissionFromDate0"):"";
							callForAdmissionToDate0 = jObject.has("callForAdmissionToDate0")?jObject.getString("callForAdmissionToDate0"):"";
							sRoundDate0 = jObject.has("sRoundDate0")?jObject.getString("sRoundDate0"):"";
							sRoundTime0 = jObject.has("sRoundTime0")?jObject.getString("sRoundTime0"):"";
							eRoundDate0 = jObject.has("eRoundDate0")?jObject.getString("eRoundDate0"):"";
							eRoundTime0 = jObject.has("eRoundTime0")?jObject.getString("eRoundTime0"):"";
							bankIds0 = jObject.has("bankIds0")?jObject.getString("bankIds0"):"";
							studentId0 = jObject.has("studentId0")?jObject.getString("studentId0"):"";
							currentDate0 = jObject.has("currentDate0")?jObject.getString("currentDate0"):"";
							cashReceiptNo0 = jObject.has("cashReceiptNo0")?jObject.getString("cashReceiptNo0"):"";
							cashGiven0 = jObject.has("cashGiven0")?jObject.getString("cashGiven0"):"";
							isOfflinePayment = jObject.has("isOfflinePayment")?jObject.getBoolean("isOfflinePayment"):false;

						}
						// With an empty getFeeDetail array paymentMode0 stays null, this call
						// throws, and the inner catch skips the refill while getPaymentModeDetails
						// still runs.
						if(paymentMode0.equalsIgnoreCase("NEFT")){
							// setChecked does not fire the click listener, so paymentMode and
							// saveAmount stay unset until a radio click or btnSave reads them.
							rbNEFT.setChecked(true);
							NEFTLayout.setVisibility(View.VISIBLE);
							edtNeftBankName.setText(bankName0);
							// For NEFT the transaction id comes back in ddno0 and the transaction
							// date in ddDate0, matching how saveFeeDetails sends them.
							edtTransId.setText(ddno0);
							edtNeftTransDate.setText(ddDate0);
							edtNeftAmount.setText(amount0);
						}else if(paymentMode0.equalsIgnoreCase("DD")){
							rbDD.setChecked(true);
							demandDraftLayout.setVisibility(View.VISIBLE);
							edtDDNo.setText(ddno0);
							edtDate.setText(ddDate0);
							edtBankName.setText(bankName0);
							edtBranchName.setText(branchName0);
							edtAmount.setText(amount0);
						}
						else if(paymentMode0.equalsIgnoreCase("Cash") && cashGiven0.equalsIgnoreCase("PREPAID")){
							// cashGiven0 picks the cash layout: "PREPAID" refills receipt number
							// and amount, "POSTPAID" only the post-cash amount, and any other
							// value refills nothing; the radio is shown here because the payment
							// mode response has not yet arrived.
							rbCashReceipt.setVisibility(View.VISIBLE);
							rbCashReceipt.setChecked(true);
							cashReceiptLayout.setVisibility(View.VISIBLE);
							edtCashRecNo.setText(cashReceiptNo0);
							edtCRAmount.setText(amount0);
						}else if(paymentMode0.equalsIgnoreCase("Cash") && cashGiven0.equalsIgnoreCase("POSTPAID")){
							rbCashReceipt.setVisibility(View.VISIBLE);
							rbCashReceipt.setChecked(true);
							postcashLayout.setVisibility(View.VISIBLE);
							edtPostcashAmount.setText(amount0);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Started only now so that its amount writes land after the refill, and placed
					// after the inner catch so it runs even when the refill failed.
					getPaymentModeDetails();
				}
			}catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}	
		}

	}

	/**
	 * Handles the up arrow by starting the screen named by prevActivityName, then leaving this one
	 * with a slide animation.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) 
		{
		case android.R.id.home:

			Intent intent1 = null;
			// Each screen name is compared ignoring case; a missing extra leaves prevActivityName
			// null so this first comparison throws, and an unmatched name starts nothing but still
			// goes back.
			if(prevActivityName.equalsIgnoreCase("ApplicantStudentPersonalInfoForCollege")){
				intent1 = new Intent(this, ApplicantStudentPersonalInfoForCollege.class);
				startActivity(intent1);
			}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentParentDetails")){
				intent1 = new Intent(this, ApplicantStudentParentDetails.class);
				startActivity(intent1);
			}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGuardianDetails")){
				intent1 = new Intent(this, ApplicantStudentGuardianDetails.class);
				startActivity(intent1);
			}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentFamilyBackgroundActivity")){
				intent1 = new Intent(this, ApplicantStudentFamilyBackgroundActivity.class);
				startActivity(intent1);
			}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTenthInfo")){
				intent1 = new Intent(this, ApplicantStudentTenthInfo.class);
				startActivity(intent1);
			}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentTwelthInfo")){
				intent1 = new Intent(this, ApplicantStudentTwelthInfo.class);
				startActivity(intent1);
			}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentMedicalInfo")){
				intent1 = new Intent(this, ApplicantStudentMedicalInfo.class);
				startActivity(intent1);
			}else if(prevActivityName.equalsIgnoreCase("FinalEnteranceExamDetailsActivity")){
				intent1 = new Intent(this, FinalEnteranceExamDetailsActivity.class);
				startActivity(intent1);
			}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentDocumentDetails")){
				intent1 = new Intent(this, ApplicantStudentDocumentDetails.class);
				startActivity(intent1);
			}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentSubjectChoice")){
				intent1 = new Intent(this, ApplicantStudentSubjectChoice.class);
				startActivity(intent1);
			}else if(prevActivityName.equalsIgnoreCase("ApplicantStudentGraduationDetails")){
				intent1 = new Intent(this, ApplicantStudentGraduationDetails.class);
				startActivity(intent1);
			}

			// These flags are set after the intent was already started, so they do not affect
			// that start. setFlags replaces the CLEAR_TOP added just before, leaving
			// only REORDER_TO_FRONT.
			if(intent1 != null){
				intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			}
			// Activity's default onBackPressed finishes this screen, so the screen just started is
			// what stays in view.
			onBackPressed();
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
		// Returns the superclass result for every item, including home after it has been handled.
		return super.onOptionsItemSelected(item);
	}
}
