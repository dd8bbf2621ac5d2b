/*
 * Maintenance request hub. It sets up the action bar with an account image that shows account
 * details when tapped, and offers three routes onward. Scan QR checks the camera permission and
 * either starts a ZXing scan or sends the user to this app's settings page; a scanned code is
 * decrypted and passed to InfraComplaintActivityNew as the infrastructureString extra. The
 * drop-down button opens the same complaint screen with an empty extra, and the underlined history
 * link opens QRCodeHistoryActivity. Back and Up both return to the student dashboard.
 */
package com.fenreren;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.fenreren.common.StudentAccountDetails;

public class MaintenanceRequestActivity extends Activity implements View.OnClickListener{
    String emailID;
    Button btnQRScan, btnInfraDropDown;
	TextView txtQrCodeHistory;
    /**
     * Created in onCreate and bound to this activity, so scan results come back through
     * onActivityResult here.
     */
    private IntentIntegrator qrScan;
    StudentAccountDetails studentAccountDetails;
	SharedPreferences pref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_req);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));

        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Maintenance Request");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        studentAccountDetails = new StudentAccountDetails();
        pref = getSharedPreferences("authDetails", 0);
        ImageView image = new ImageView(getActionBar().getThemedContext());
        image.setScaleType(ImageView.ScaleType.CENTER);
        // The account image and the account details both come from the authDetails preferences
        // loaded above; the details dialog is rebuilt on each tap.
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), image);
        studentAccountDetails.getAccountDetails(pref);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alert = new AlertDialog.Builder(MaintenanceRequestActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, inflater, alert);
            }
        });
        btnQRScan=(Button)findViewById(R.id.btnQRScan);
		btnInfraDropDown = (Button)findViewById(R.id.btnInfraDropDown);
		txtQrCodeHistory = (TextView)findViewById(R.id.txtQrCodeHistory);
		// OR keeps the view's existing paint flags and adds underlining.
		txtQrCodeHistory.setPaintFlags(txtQrCodeHistory.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnQRScan.setOnClickListener(this);
		btnInfraDropDown.setOnClickListener(this);
		txtQrCodeHistory.setOnClickListener(this);

        qrScan = new IntentIntegrator(this);
        // Lets the scanner screen follow device rotation instead of a fixed orientation.
        qrScan.setOrientationLocked(false);

    }


    @Override
    public void onClick(View view) {
        // Dispatches for the three views registered with this listener in onCreate.
        switch (view.getId())
        {
            case R.id.btnQRScan:
                callForScan();
                break;
			case R.id.btnInfraDropDown:
				Intent complaintsIntent = new Intent(this, InfraComplaintActivityNew.class);
				// Sends an empty infrastructureString, the same key that the scan path fills with
				// the decrypted code.
				complaintsIntent.putExtra("infrastructureString","");
				complaintsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				MaintenanceRequestActivity.this.startActivity(complaintsIntent);
				break;
			case R.id.txtQrCodeHistory:
				Intent qrCodeHistoryIntent = new Intent(this, QRCodeHistoryActivity.class);
				// QRCodeHistoryActivity gets the same empty extra.
				qrCodeHistoryIntent.putExtra("infrastructureString","");
				qrCodeHistoryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				MaintenanceRequestActivity.this.startActivity(qrCodeHistoryIntent);
				break;
        }

    }

    /**
     * Scans only when CAMERA is already granted. It never shows the runtime permission prompt; it
     * opens this app's system details page in a new task and asks the user to allow the permission
     * there.
     */
    public void callForScan(){
		int permissionCheck = ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
			qrScan.initiateScan();

		} else {
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			Toast.makeText(this,"Please allow the app permission",Toast.LENGTH_LONG).show();
        }

	}
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // parseActivityResult returns null when requestCode does not belong to the scanner, which
        // leads to the "Nothing scanned" toast. A non-null result with null contents means the
        // scan ended without a code.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        super.onActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {

                Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
            }
            else
            {

                try {
                    String scanedInfra = result.getContents();
                    Log.e("scanedInfra",scanedInfra);
                    // The raw scanned text is logged and shown before decryption.
                    Toast.makeText(this,scanedInfra,Toast.LENGTH_LONG).show();
                    DSEncryption crypt = new DSEncryption();
                    // If decrypt throws, the catch only prints the error and no complaint screen
                    // opens.
                    String dv = crypt.decrypt(scanedInfra);
                    Log.e("decodeValue",dv+"");
                    Intent adp_intent = new Intent(this, InfraComplaintActivityNew.class);
                    adp_intent.putExtra("infrastructureString",dv);
                    // CLEAR_TOP removes any activities above an existing InfraComplaintActivityNew
                    // in the task before that activity receives the intent.
                    adp_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MaintenanceRequestActivity.this.startActivity(adp_intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        else {
            Toast.makeText(this, "Nothing scanned", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Up navigation clears back to an existing dashboard instance and reuses it, then
                // closes this screen with a slide-out animation.
                Intent intent = new Intent(this,  StudentDashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                MaintenanceRequestActivity.this.startActivity(intent);
                MaintenanceRequestActivity.this.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Back mirrors Up: it brings an existing dashboard forward with CLEAR_TOP and SINGLE_TOP
        // and sets the slide transition, then super.onBackPressed finishes this screen.
        Intent intent = new Intent(this,  StudentDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        MaintenanceRequestActivity.this.startActivity(intent);
        MaintenanceRequestActivity.this.overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        super.onBackPressed();
    }
}
