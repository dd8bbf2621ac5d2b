/*
 * Drives the college and HPTU personal details forms with Robolectric against replies queued on
 * the erp server. replyLists queues the student record and every lookup list a form loads, with
 * the qualification reply chosen by the caller. open stores the alternate email, builds the
 * college form, and waits on the quota-type request. completeAddresses then opens the residence,
 * permanent and other-info sections as the applicant would, which makes the save button visible.
 * The tests check what the form shows, the fields of the save request, the step it opens next, and
 * the photo and signature uploads through the content chooser.
 */
package com.fenreren.applicant.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.fenreren.ApplicantStudentGraduationDetails;
import com.fenreren.ApplicantStudentPersonalInfoForCollege;
import com.fenreren.ApplicantStudentPersonalInfoForHptu;
import com.fenreren.ApplicantStudentTwelthInfo;
import com.fenreren.ErpTest;
import com.fenreren.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** The applicant fills and saves the personal details of the college form. */
public class PersonalDetailsTest extends ErpTest {

	/**
	 * The saved student record the form loads. nationalityId 1, religionId 3 and categoryId 2
	 * match the single entries of the lists queued in replyLists, so their names show and the ids
	 * go back on save.
	 */
	static final String DETAILS = "{\"isError\":false,\"getStudentDetails\":[{\"firstName\":\"Ravi\",\"middleName\":\"K\",\"lastName\":\"Sharma\","
			+ "\"alternetEmailID\":\"ravi@example.com\",\"mobileNo\":\"9876543210\",\"motherName\":\"Sunita\",\"dob\":\"Jan 05,2004\","
			+ "\"applicantAge\":\"20 Years\",\"Gender\":\"Male\",\"bloodGrp\":\"B+\",\"motherTongue\":\"HINDI\",\"nationalityId\":\"1\","
			+ "\"religionId\":\"3\",\"categoryId\":\"2\",\"PhysicallyHandicapped\":\"No\",\"callForAdmissionFromDate\":\"\","
			+ "\"callForAdmissionToDate\":\"\",\"courseAdmissionRoundStructureId\":\"0\"}]}";

	/**
	 * Every list a form asks for gets one reply. The state list holds two states, so the residence
	 * and permanent states can differ. The pincode reply supplies state, district, taluka and city
	 * for 411001.
	 */
	static void replyLists(ErpServer erp, String qualification) {
		erp.reply("/api/fetchInstituteCourseStrengthOfStudentApp.htm", InstructionsTest.COURSE)
				.reply("/api/getApplicantStudentPersonalDetailsApp.htm", DETAILS)
				.reply("/api/fetchApplicantQualificationForCurrentAdmissionRound.htm", qualification)
				.reply("/api/getAllStateCountry.htm", "{\"isError\":false,\"countryList\":[{\"countryId\":\"1\",\"countryName\":\"India\"}]}")
				.reply("/api/getAllStateBYCountryId.htm", "{\"isError\":false,\"stateListByCountryId\":[{\"stateId\":\"27\",\"stateName\":\"Maharashtra\"},"
						+ "{\"stateId\":\"29\",\"stateName\":\"Karnataka\"}]}")
				.reply("/api/getStudentCitylist.htm", "{\"isError\":false,\"cityList\":[{\"cityId\":\"5\",\"cityName\":\"Pune\"}]}")
				.reply("/api/getCityList.htm", "{\"isError\":false,\"cityList\":[{\"cityId\":\"5\",\"cityName\":\"Pune\"}]}")
				.reply("/api/getPincodeDeatilsByPincode.htm", "{\"isError\":false,\"pincodeDetails\":[{\"pincode\":\"411001\","
						+ "\"state\":\"Maharashtra\",\"district\":\"Pune\",\"taluka\":\"Haveli\",\"City\":\"Pune\"}]}")
				.reply("/api/getAllStateRelNationalityCatCityCountry.htm", "{\"isError\":false,\"stateList\":[{\"stateId\":\"27\",\"stateName\":\"Maharashtra\"}]}")
				.reply("/api/getNationalitylist.htm", "{\"isError\":false,\"nationalityList\":[{\"id\":\"1\",\"name\":\"Indian\"}]}")
				.reply("/api/getReligionlist.htm", "{\"isError\":false,\"religionList\":[{\"id\":\"3\",\"name\":\"Hindu\"}]}")
				.reply("/api/getAllCaste.htm", "{\"isError\":false,\"casteList\":[{\"casteId\":\"4\",\"casteName\":\"Maratha\"}]}")
				.reply("/api/getAllCategory.htm", "{\"isError\":false,\"categoryList\":[{\"categoryId\":\"2\",\"categoryName\":\"OBC\"}]}")
				.reply("/api/getAdmissionQuotaTypeWithAllowCondition.htm", "{\"isError\":false,\"admiQuotaType\":[]}")
				.reply("/api/getAdmissionCategoryDetailsWithDisplayAllowed.htm", "{\"isError\":false,\"reserveCategory\":[]}");
	}

	/**
	 * Aadhaar is optional here and address splitting is off. The course asks for HSC and then
	 * Graduation, and that order decides which step follows the save.
	 */
	static final String QUALIFICATION = "{\"isError\":false,\"applicantQualification\":[{\"isAadhaarOptional\":true,"
			+ "\"allowSingleAdmissionShiftPreferences\":false,\"allowAddressSplit\":false,"
			+ "\"courseEligibilityList\":[{\"name\":\"HSC\"},{\"name\":\"Graduation\"}]}]}";

	private ApplicantStudentPersonalInfoForCollege open() {
		// The alternate email is stored in preferences before the page is built, so it is there
		// when the page starts.
		pref.edit().putString("alternate_emailId", "ravi@example.com").commit();
		ApplicantStudentPersonalInfoForCollege page = Robolectric.buildActivity(ApplicantStudentPersonalInfoForCollege.class).setup().get();
		// Waiting on the quota-type request is how open knows the loading has reached that request
		// before a test starts.
		awaitRequest("/api/getAdmissionQuotaTypeWithAllowCondition.htm");
		return page;
	}

	private static void fill(Activity page, int id, String text) {
		((EditText) page.findViewById(id)).setText(text);
	}

	@Test
	public void theApplicantCompletesTheAddressesAndSavesThePersonalDetails() {
		replyLists(erp, QUALIFICATION);
		erp.reply("/api/studentRegistrationPostSpXML.htm", "{\"isError\":false,\"responseFlag\":\"1\"}");
		ApplicantStudentPersonalInfoForCollege page = open();
		// texts gives the shown texts of the view tree joined with " | ", so label and value pairs
		// can be checked as one text.
		String shown = texts(page.getWindow().getDecorView());
		assertTrue(shown, shown.contains("Ravi | Middle Name | K | Last Name * | Sharma"));
		assertTrue(shown, shown.contains("Blood Group * | B+ | Mother Tongue * | HINDI"));
		assertTrue(shown, shown.contains("Nationality * | Indian | Religion | Hindu | Category * | OBC"));
		// The save button stays hidden until the other-info section is opened in
		// completeAddresses.
		assertEquals(View.GONE, page.findViewById(R.id.btnSave).getVisibility());

		completeAddresses(page);
		// the permanent state differs from the residence state; each goes under its own name
		Flow.choose((Spinner) page.findViewById(R.id.spnPerState), "Karnataka");
		fill(page, R.id.edtMarksheetName, "RAVI K SHARMA");
		page.findViewById(R.id.btnSave).performClick();

		ErpServer.Request saved = awaitRequest("/api/studentRegistrationPostSpXML.htm");
		// 1, 3 and 2 are the nationality, religion and category ids from DETAILS, and 111 is the
		// course strength id. The name typed for the marksheet goes out as appl10thMarksheetname.
		assertEquals("Ravi|Sharma|Male|Sunita|RAVI K SHARMA|B+|HINDI|1|3|2|111", String.join("|", saved.fields.get("firstName"),
				saved.fields.get("lastName"), saved.fields.get("gender"), saved.fields.get("motherName"), saved.fields.get("appl10thMarksheetname"),
				saved.fields.get("studbloodgrp"), saved.fields.get("motherTongue"), saved.fields.get("nationality"), saved.fields.get("religion"),
				saved.fields.get("category"), saved.fields.get("instituteCourseStrengthId")));
		// The residence fields: state 27 and city 5 are the ids of the chosen entries, and
		// district and taluka come from the pincode lookup.
		assertEquals("12 MG Road|411001|1|27|5|Pune|Haveli", String.join("|", saved.fields.get("address"), saved.fields.get("residencePinCode"),
				saved.fields.get("cur_country"), saved.fields.get("cur_state"), saved.fields.get("cur_cityId"), saved.fields.get("cur_district"),
				saved.fields.get("cur_taluka")));
		// The permanent address is the copied residence address, but its state is 29, the id of
		// the state chosen separately for it.
		assertEquals("12 MG Road|411001|1|29|5", String.join("|", saved.fields.get("applPermanent"), saved.fields.get("pinCode"),
				saved.fields.get("country"), saved.fields.get("state"), saved.fields.get("cityId")));
		// the course asks for HSC before graduation, so the 12th step comes next
		Intent next = Flow.next(page);
		assertEquals(ApplicantStudentTwelthInfo.class.getName(), next.getComponent().getClassName());
		// The flag and the previous step's name tell the 12th step where the applicant came from.
		assertTrue(next.getBooleanExtra("hscActivityOpnFlag", false));
		assertEquals("ApplicantStudentPersonalInfoForCollege", next.getStringExtra("prevActivityName"));
	}

	/** Opens the address sections as the applicant does: the residence pincode is looked up, the permanent address copied. */
	private void completeAddresses(Activity page) {
		// Lets the first lists land before the residence section is opened.
		Flow.settle(erp);
		page.findViewById(R.id.residenceAddLable).performClick();
		fill(page, R.id.edtResiAddress, "12 MG Road");
		fill(page, R.id.edtPinCode, "411001");
		// Typing the six-digit pincode is enough to make the form look it up, and the typed value
		// goes out as the pincode field.
		assertEquals("411001", awaitRequest("/api/getPincodeDeatilsByPincode.htm").fields.get("pincode"));
		Flow.settle(erp);
		assertEquals("Pune|Haveli", ((EditText) page.findViewById(R.id.edtDestrict)).getText() + "|"
				+ ((EditText) page.findViewById(R.id.edtTaluka)).getText());
		// the lookup picks the state and city; the country's own state list may land later and reset them
		Flow.choose((Spinner) page.findViewById(R.id.spnState), "Maharashtra");
		Flow.settle(erp);
		Flow.choose((Spinner) page.findViewById(R.id.spnCity), "Pune");
		// Ticking the agree box in the permanent section copies the residence address into the
		// permanent field, as the next check shows.
		page.findViewById(R.id.permanentAddLable).performClick();
		page.findViewById(R.id.chkIagree).performClick();
		assertEquals("12 MG Road", ((EditText) page.findViewById(R.id.edtPermanentAdd)).getText().toString());
		page.findViewById(R.id.otherInfoLable).performClick();
		// Only after the other-info section is opened does the save button appear.
		assertEquals(View.VISIBLE, page.findViewById(R.id.btnSave).getVisibility());
	}

	@Test
	public void eachTickedDisabilityIsSentInItsOwnPlace() {
		replyLists(erp, QUALIFICATION);
		// An error reply is enough here, since only the request's fields are checked.
		erp.reply("/api/studentRegistrationPostSpXML.htm", "{\"isError\":true}");
		ApplicantStudentPersonalInfoForCollege page = open();
		completeAddresses(page);
		fill(page, R.id.edtMarksheetName, "RAVI K SHARMA");
		// Yes must be ticked before the disability boxes count.
		page.findViewById(R.id.rbYes).performClick();
		page.findViewById(R.id.chkBlind).performClick();
		page.findViewById(R.id.chkHearingDis).performClick();
		page.findViewById(R.id.btnSave).performClick();
		// The value has five places joined by ",_". Ticked boxes fill their own places by name
		// (Blind first, Hearing disability second) and each unticked place holds 00.
		assertEquals("Blind,_Hearing disability,_00,_00,_00",
				awaitRequest("/api/studentRegistrationPostSpXML.htm").fields.get("physicallyHandicappedDetailsArray"));
	}

	@Test
	public void saveStopsAtTheFirstMissingFieldAndAnErrorReplyKeepsTheApplicantHere() {
		replyLists(erp, QUALIFICATION);
		erp.reply("/api/studentRegistrationPostSpXML.htm", "{\"isError\":true}");
		ApplicantStudentPersonalInfoForCollege page = open();
		completeAddresses(page);
		// With the address filled but no marksheet name, the save stops at that field first.
		page.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter Name as it appears on Xth/ XIIth Marksheet/ Graduate Marksheet", ShadowToast.getTextOfLatestToast());
		fill(page, R.id.edtMarksheetName, "RAVI K SHARMA");
		// Clearing the copied permanent address makes it the next missing field.
		fill(page, R.id.edtPermanentAdd, "");
		page.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter Permanent Address", ShadowToast.getTextOfLatestToast());
		// Neither failed check sent a save request.
		assertEquals(null, erp.last("/api/studentRegistrationPostSpXML.htm"));

		fill(page, R.id.edtPermanentAdd, "12 MG Road");
		page.findViewById(R.id.btnSave).performClick();
		awaitRequest("/api/studentRegistrationPostSpXML.htm");
		// The save went out, but its error reply starts no next step.
		assertEquals(null, nextStarted(page));
	}

	@Test
	public void aReplyThatIsNotJsonStopsTheLoading() {
		// A non-JSON reply to the first request of the load, the course fetch.
		erp.reply("/api/fetchInstituteCourseStrengthOfStudentApp.htm", "<html>502</html>");
		Robolectric.buildActivity(ApplicantStudentPersonalInfoForCollege.class).setup();
		awaitRequest("/api/fetchInstituteCourseStrengthOfStudentApp.htm");
		assertEquals("Please check your internet connection or try again !", ShadowToast.getTextOfLatestToast());
		// The loading stops at the bad reply, so the student record is never requested.
		assertEquals(null, erp.last("/api/getApplicantStudentPersonalDetailsApp.htm"));
	}

	@Test
	public void theHptuFormShowsTheHpQuotaSectionAndSaves() {
		// With HSC removed from the eligibility list, graduation is the only qualification left,
		// and the save leads to the graduation step.
		replyLists(erp, QUALIFICATION.replace("{\"name\":\"HSC\"},", ""));
		// The HPTU form also loads the defence, backward area and waiver masters. The waiver
		// request is awaited below as the last of these.
		erp.reply("/api/getDefenceWeightageCodeMaster.htm", "{\"isError\":false,\"defenceWeightageList\":[{\"defenceWeightageCodeId\":\"61\",\"defenceName\":\"D1\"}]}")
				.reply("/api/getBackwardAreaMaster.htm", "{\"isError\":false,\"backwardAreaList\":[{\"backwardAreaId\":\"71\",\"backwardAreaName\":\"Tribal area\"}]}")
				.reply("/api/getWaiverSchemeMaster.htm", "{\"isError\":false,\"waiverSchemeList\":[{\"waiverSchemeId\":\"81\",\"name\":\"Fee waiver\"}]}")
				.reply("/api/studentRegistrationPostSpXML.htm", "{\"isError\":false,\"responseFlag\":\"1\"}");
		pref.edit().putString("alternate_emailId", "ravi@example.com").commit();
		ApplicantStudentPersonalInfoForHptu page = Robolectric.buildActivity(ApplicantStudentPersonalInfoForHptu.class).setup().get();
		awaitRequest("/api/getWaiverSchemeMaster.htm");
		completeAddresses(page);
		Spinner hpQuota = (Spinner) page.findViewById(R.id.spnHpQuota);
		// Position 1 of the HP quota spinner opens the extra HPTU section, and position 2 closes
		// it again at the end of the test.
		hpQuota.setSelection(1);
		assertEquals(View.VISIBLE, page.findViewById(R.id.hptuOtherInfoLayout).getVisibility());
		page.findViewById(R.id.rbBackwardYes).performClick();
		assertTrue(texts(page.findViewById(R.id.weightageCodeBackwardLayout)).contains("Backward area weightage code"));
		// The weightage spinner fills later; a count of 2 is one leading entry plus the single
		// backward area from the reply.
		await(() -> ((Spinner) page.findViewById(R.id.spnWeighatageeCode)).getCount() == 2);
		assertEquals("Tribal area", ((Spinner) page.findViewById(R.id.spnWeighatageeCode)).getItemAtPosition(1));
		hpQuota.setSelection(2);
		assertEquals(View.GONE, page.findViewById(R.id.hptuOtherInfoLayout).getVisibility());

		fill(page, R.id.edtMarksheetName, "RAVI K SHARMA");
		page.findViewById(R.id.btnSave).performClick();
		assertEquals("Ravi", awaitRequest("/api/studentRegistrationPostSpXML.htm").fields.get("firstName"));
		// With graduation as the only qualification, the next step is the graduation details page.
		assertEquals(ApplicantStudentGraduationDetails.class.getName(), Flow.next(page).getComponent().getClassName());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.LEGACY)
	public void thePhotoAndSignatureAreUploadedAndOnlyJpegIsTaken() throws Exception {
		erp.reply("/api/uploadApplStudentProfileImage.htm", "{\"isError\":false,\"iii\":\"5\"}")
				.reply("/api/uploadStudentSignatureImage.htm", "{\"isError\":false,\"iii\":\"6\"}");
		ApplicantStudentPersonalInfoForCollege page = Robolectric.buildActivity(ApplicantStudentPersonalInfoForCollege.class).setup().get();
		File photo = image("photo.jpg");
		pick(page, R.id.btnUploadProfilePic, photo);
		ErpServer.Request upload = awaitRequest("/api/uploadApplStudentProfileImage.htm");
		// The profile upload sends the session fields, a fixed fileSize and the picked file's
		// name.
		assertEquals("{authToken=token-1, studentId=101, fileSize=350000, uploaded_file=photo.jpg}", upload.fields.toString());
		// The reply's iii value 5 has to come back as the someparam field of a later request, so
		// the test waits until some request carries it.
		await(() -> erp.requests().stream().anyMatch(r -> "5".equals(r.fields.get("someparam"))));

		pick(page, R.id.btnUploadSignature, image("sign.jpg"));
		assertEquals("sign.jpg", awaitRequest("/api/uploadStudentSignatureImage.htm").fields.get("uploaded_file"));

		// The picked file holds JPEG data like the others, so refusing photo.png turns on its name
		// alone.
		pick(page, R.id.btnUploadProfilePic, image("photo.png"));
		assertEquals("Choose only .jpg & .jpeg images ", ShadowToast.getTextOfLatestToast());
		// Still one profile upload, so the refused file was never sent.
		assertEquals(1, erp.requests().stream().filter(r -> r.path.equals("/api/uploadApplStudentProfileImage.htm")).count());
	}

	/**
	 * Writes a 4 by 4 RGB picture as JPEG into the cache directory, whatever extension the name
	 * has.
	 */
	private static File image(String name) throws Exception {
		File file = new File(context().getCacheDir(), name);
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", file);
		return file;
	}

	/** Taps the upload button and hands back the file the chooser returns. */
	private static void pick(Activity page, int button, File file) {
		// The button must open a content chooser; receiveResult then answers it with a file URI as
		// a picker would.
		page.findViewById(button).performClick();
		ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
		shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}
}
