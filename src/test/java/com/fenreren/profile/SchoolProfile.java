/*
 * Test fixture for school profile screens. It builds the ERP's JSON replies for one student: a
 * profile whose nationality, religion, caste, category, country, state and city ids match
 * single-entry lookup lists. It also builds the reply to a save, and picks a profile picture
 * through the app's chooser. Subclasses call schoolReplies before building a screen, and may then
 * override single paths with their own replies.
 */
package com.fenreren.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import com.fenreren.ErpTest;

import org.robolectric.shadows.ShadowAlertDialog;

/** The ERP's replies for a school student's profile, shared by the school profile tests. */
public abstract class SchoolProfile extends ErpTest {

	/**
	 * Computed once, when the class loads, as two years before the device's current calendar year.
	 * It is embedded as yearOfPassing, and the tabs test expects the year-of-passing spinner to
	 * select this same string.
	 */
	static final String YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 2);

	/**
	 * The string is one student whose lookup ids "1" to "7" are the ids listed by schoolReplies,
	 * so the spinners can resolve them to names. ProfilefreezeUnfreeze is written as a bare JSON
	 * boolean from frozen. motherofficeAddress and motherofficePhoneNo are empty here, which the
	 * freeze test relies on. Tests also cut or replace exact substrings such as
	 * "\"foodAllergy\":false,", so edits to this text must keep those pieces intact.
	 */
	static String profile(boolean frozen) {
		return "{\"isError\":false,\"studentFormDetails\":[{\"firstName\":\"Ravi\",\"middleName\":\"K\",\"lastName\":\"Joshi\","
				+ "\"dob\":\"Jan 10, 2012\",\"PlaceOfBirth\":\"Pune\",\"Gender\":\"Male\",\"Nationality\":\"1\",\"religionId\":\"2\","
				+ "\"Caste\":\"3\",\"subCast\":\"Kunbi\",\"category\":\"4\",\"country\":\"5\",\"state\":\"6\",\"city\":\"7\","
				+ "\"stateName\":\"6\",\"cityName\":\"7\",\"motherTongue\":\"MARATHI\",\"adharcardNo\":\"123456789012\","
				+ "\"address\":\"12 MG Road\",\"pinCode\":\"411001\",\"cbseRegistrationNo\":\"C1\",\"schoolName\":\"Little School\","
				+ "\"lastClassAttende\":\"STD.IV\",\"boardPattern\":\"CBSE\",\"yearOfPassing\":\"" + YEAR + "\","
				+ "\"fatherFirstName\":\"Kiran\",\"fatherMiddleName\":\"S\",\"fatherlasteName\":\"Joshi\",\"fatherqualification\":\"B.E.\","
				+ "\"fatheroccuopation\":\"Service\",\"fatherAnnualIncome\":\"500000\",\"fatherContactNo\":\"9876500001\","
				+ "\"fatherEmailId\":\"kiran@example.com\",\"fatherOfficeAddress\":\"Hinjewadi\",\"fatherOfficePhoneNo\":\"0201234567\","
				+ "\"motherFirstName\":\"Meera\",\"motherMiddleName\":\"K\",\"motherLastName\":\"Joshi\",\"motherqualification\":\"M.A.\","
				+ "\"motheroccupation\":\"HOME MAKER\",\"motheAnnualIncome\":\"0\",\"motherContactNo\":\"9876500002\","
				+ "\"motherEmailId\":\"meera@example.com\",\"motherofficeAddress\":\"\",\"motherofficePhoneNo\":\"\","
				+ "\"guardianFirstName\":\"Anil\",\"guardianMiddleName\":\"\",\"guardianLastName\":\"Joshi\",\"relationToChild\":\"Uncle\","
				+ "\"guardianContactNo\":\"9876500003\",\"doctorFirstName\":\"Sunil\",\"doctorMiddleName\":\"\",\"doctorLastName\":\"Rao\","
				+ "\"doctorAddress\":\"Kothrud\",\"doctorNo\":\"9876500004\",\"bloodGroup\":\"B+\",\"foodAllergy\":false,"
				+ "\"foodAllergyDetail\":\"\",\"learningDisability\":\"Select\",\"learningDisabilityDetail\":\"\","
				+ "\"physicalDisability\":\"Select\",\"physicalDisabilityDetails\":\"\",\"medicalHistory\":false,"
				+ "\"medicalHistoryDetail\":\"\",\"otherchalenges\":\"\",\"fatherSkillContribution\":\"\",\"motherSkillContribution\":\"\","
				+ "\"studentage\":\"10\",\"isNri\":false,\"visaTillDate\":\"\",\"isTemp\":\"isTemp\",\"ProfilefreezeUnfreeze\":" + frozen
				+ ",\"siblingDetails\":[]}]}";
	}

	/** profileStatus "true" means frozen; unfreeze is the state of an unfreeze request ("", pending, Accepted). */
	void schoolReplies(String profileStatus, String unfreeze) {
		// Only the exact string "true" counts as frozen further down; any other profileStatus,
		// null included, yields profile(false).
		erp.reply("/api/fetchInstituteCourseStrengthOfStudentNew.htm", "{\"error\":false,\"stuInstituteCourStrengthDetailsList\":"
				+ "[{\"profileStatus\":\"" + profileStatus + "\",\"unfreezRequestStudentProfile\":\"" + unfreeze + "\"}]}");
		// Each lookup list holds one entry, so a screen that resolves a profile id finds exactly
		// one match, for example religionId "2" to HINDU.
		erp.reply("/api/getNationalitylist.htm", "{\"isError\":false,\"nationalityList\":[{\"id\":\"1\",\"name\":\"INDIAN\"}]}");
		erp.reply("/api/getReligionlist.htm", "{\"isError\":false,\"religionList\":[{\"id\":\"2\",\"name\":\"HINDU\"}]}");
		erp.reply("/api/getAllCaste.htm", "{\"isError\":false,\"casteList\":[{\"casteId\":\"3\",\"casteName\":\"OPEN\"}]}");
		erp.reply("/api/getAllCategory.htm", "{\"isError\":false,\"categoryList\":[{\"categoryId\":\"4\",\"categoryName\":\"GENERAL\"}]}");
		erp.reply("/api/getAllStateCountry.htm", "{\"isError\":false,\"countryList\":[{\"countryId\":\"5\",\"countryName\":\"INDIA\"}]}");
		erp.reply("/api/getAllStateRelNationalityCatCityCountry.htm",
				"{\"isError\":false,\"stateList\":[{\"stateId\":\"6\",\"stateName\":\"MAHARASHTRA\"}]}");
		erp.reply("/api/getStudentCitylist.htm", "{\"isError\":false,\"cityList\":[{\"cityId\":\"7\",\"cityName\":\"PUNE\"}]}");
		// Called again later, this replaces any earlier profile reply with one matching the new
		// status.
		erp.reply("/api/getStudentAllProfileInfoForSchool.htm", profile("true".equals(profileStatus)));
		erp.reply("/api/getSchoolOriginalDocumentListByStudentId.htm", "{\"isError\":false,\"documentList\":[]}");
	}

	/**
	 * The message goes into responseText unchanged; the screens show it as a toast, a dialog
	 * message or the next tab's save message.
	 */
	static String saved(String message) {
		return "{\"isError\":false,\"saveStuPro\":[{\"responseText\":\"" + message + "\"}]}";
	}

	/** Says yes to editing the profile picture, then picks a small JPEG in the chooser that opens. */
	static void pickPicture(Activity screen, Runnable choose) throws IOException {
		// The file must exist before the result is delivered, because the result points at it
		// through a file URI.
		File photo = new File(screen.getCacheDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			// An 8×8 bitmap compressed at quality 90 gives a small, valid JPEG for the screen to
			// decode.
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// choose must open the confirmation dialog, because the next line presses the positive
		// button on the latest dialog shown.
		choose.run();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Waits without consuming the intent, so the following line can still take it.
		await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
		// The result is matched to its request by passing back the same intent that was started
		// for result, and it carries the photo's URI as data with RESULT_OK.
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(photo)));
	}
}
