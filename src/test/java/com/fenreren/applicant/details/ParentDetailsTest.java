/*
 * Exercises the parent-details step. Each test queues its permission flags, answers the
 * parent-profile request, opens the screen as the step after personal info, and waits for that
 * profile request before interacting. Saving is checked both ways: a validation toast with no save
 * request, or a save request whose reply lets the screen start the guardian step with itself
 * recorded as the previous activity. The photo test follows a father-image upload through to the
 * image being fetched a second time.
 */
package com.fenreren.applicant.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.fenreren.ApplicantStudentGuardianDetails;
import com.fenreren.ApplicantStudentParentDetails;
import com.fenreren.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import standin.ErpServer;

public class ParentDetailsTest extends FormStepTest {

	/**
	 * Paths shared by the queued replies and the request lookups below.
	 */
	static final String PARENTS = "/api/getApplStudentParentDetailsProfile.htm";
	static final String SAVE = "/api/applStudentParentInfo.htm";
	static final String FATHER_PHOTO = "/api/getApplStudentFatherImage.htm";
	static final String UPLOAD_FATHER = "/api/uploadparentFatherProfilePhotoForSchool.htm";

	/** Opens the screen after the personal step, with this reply to its parents' details loaded. */
	private ApplicantStudentParentDetails openWithParents(String parents) throws Exception {
		// The profile reply must be queued before the screen opens, since the screen asks for it
		// on start. Waiting for the request lets the test read fields filled from it.
		erp.reply(PARENTS, parents);
		ApplicantStudentParentDetails screen = open(ApplicantStudentParentDetails.class,
				step(ApplicantStudentParentDetails.class, "parentActivityOpnFlag", "ApplicantStudentPersonalInfoForCollege"));
		awaitRequest(PARENTS);
		return screen;
	}

	@Test
	public void loadsValidatesSavesAndMovesOn() throws Exception {
		// Both flags are queued so that, after a successful save, the next step started is
		// guardian details.
		replyChain("allowParentsDetailsInApplicationForm", "allowGuardiansDetailsInApplicationForm");
		ApplicantStudentParentDetails screen = openWithParents("{\"isError\":false,\"parentDetails\":[{\"fatherFirstName\":\"Ramesh\",\"fatherLastName\":\"Patil\","
				+ "\"fatherAlternetEmailID\":\"ramesh@example.com\",\"fatherMobileNo\":\"9876543210\",\"motherFirstName\":\"Sunita\","
				+ "\"motherAlternetEmailID\":\"sunita@example.com\",\"motherMobileNo\":\"98765\",\"parentAddress\":\"12 MG Road\","
				+ "\"parentPinCode\":\"411001\"}]}");
		String shown = texts(screen.getWindow().getDecorView());
		assertTrue(shown, shown.contains("Ramesh") && shown.contains("Sunita") && shown.contains("12 MG Road"));
		// The qualification lookup, whose path comes from the base test, is sent with
		// instituteCourseStrengthId 77 while the screen loads.
		assertEquals("77", erp.last(QUALIFICATION).fields.get("instituteCourseStrengthId"));

		// the mother's mobile number is too short: nothing is sent
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter Mother Mobile No.", toast());
		assertNull(erp.last(SAVE));

		// Ten digits pass the mobile-number check that the five-digit 98765 from the profile
		// failed.
		type(screen, R.id.edtMotherMobNo, "9123456780");
		erp.reply(SAVE, "{\"isError\":false,\"fetchParentDetails\":[{\"responseFlag\":\"1\"}]}");
		screen.findViewById(R.id.btnSave).performClick();
		Intent next = awaitNext(screen);
		assertEquals("Ramesh", erp.last(SAVE).fields.get("fatherFirstName"));
		assertEquals("9123456780", erp.last(SAVE).fields.get("motherMobileNo"));
		assertEquals("411001", erp.last(SAVE).fields.get("parentPinCode"));
		assertEquals(ApplicantStudentGuardianDetails.class.getName(), next.getComponent().getClassName());
		assertEquals("ApplicantStudentParentDetails", next.getStringExtra("prevActivityName"));
		// The screen appends its own name to prevActivityList, so later steps can tell which
		// screens were visited.
		assertTrue(next.getStringArrayListExtra("prevActivityList").contains("ApplicantStudentParentDetails"));
	}

	/**
	 * Qualifications loaded from the profile (B.E. and M.A.) must reach the save request
	 * unchanged, even though the test never touches them.
	 */
	@Test
	public void theSavedQualificationsAreSentBack() throws Exception {
		replyChain("allowParentsDetailsInApplicationForm");
		ApplicantStudentParentDetails screen = openWithParents("{\"isError\":false,\"parentDetails\":[{\"fatherFirstName\":\"Ramesh\",\"fatherLastName\":\"Patil\","
				+ "\"fatherAlternetEmailID\":\"ramesh@example.com\",\"fatherMobileNo\":\"9876543210\",\"fatherQualification\":\"B.E.\","
				+ "\"motherFirstName\":\"Sunita\",\"motherAlternetEmailID\":\"sunita@example.com\",\"motherMobileNo\":\"9123456780\","
				+ "\"motherQualification\":\"M.A.\",\"parentAddress\":\"12 MG Road\",\"parentPinCode\":\"411001\"}]}");
		erp.reply(SAVE, "{\"isError\":false,\"fetchParentDetails\":[{\"responseFlag\":\"1\"}]}");
		screen.findViewById(R.id.btnSave).performClick();
		// Both fields are joined with a bar so that one assertion reports the pair when either is
		// wrong.
		assertEquals("B.E.|M.A.", awaitRequest(SAVE).fields.get("fatherQualification") + "|" + erp.last(SAVE).fields.get("motherQualification"));
	}

	/**
	 * With an empty profile and only the guardian box ticked, Save first demands a guardian name.
	 * Once name and mobile are typed, they go out in the father fields of the same save request.
	 */
	@Test
	public void withOnlyTheGuardianTickedTheGuardiansDetailsAreCheckedAndSent() throws Exception {
		replyChain("allowParentsDetailsInApplicationForm");
		ApplicantStudentParentDetails screen = openWithParents("{\"isError\":false,\"parentDetails\":[]}");
		screen.findViewById(R.id.chkGuardian).performClick();
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter Guardian name", toast());
		assertNull(erp.last(SAVE));

		type(screen, R.id.guardianFName, "Vijay");
		type(screen, R.id.guardianLName, "Kale");
		type(screen, R.id.guardianMobNo, "9822001122");
		erp.reply(SAVE, "{\"isError\":false,\"fetchParentDetails\":[{\"responseFlag\":\"1\"}]}");
		screen.findViewById(R.id.btnSave).performClick();
		ErpServer.Request saved = awaitRequest(SAVE);
		assertEquals("Vijay|Kale|9822001122", saved.fields.get("fatherFirstName") + "|" + saved.fields.get("fatherLastName")
				+ "|" + saved.fields.get("fatherMobileNo"));
	}

	/**
	 * The first father-image fetch is awaited before uploading, so that a count of two afterwards
	 * proves the screen fetched the image again after storing it.
	 */
	@Test
	public void uploadsTheFathersPhotoAndShowsItAgain() throws Exception {
		replyChain("allowParentsDetailsInApplicationForm");
		ApplicantStudentParentDetails screen = openWithParents("{\"isError\":false,\"parentDetails\":[]}");
		await(() -> erp.last(FATHER_PHOTO) != null);

		screen.findViewById(R.id.btnUploadFatherImg).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
		File photo = new File(Files.createTempDirectory("photos").toFile(), "father.jpg");
		Files.write(photo.toPath(), new byte[1024]);
		erp.reply(UPLOAD_FATHER, "{\"isError\":false,\"uploadedFatherFoto\":[{\"responseFlag\":\"1\"}]}");
		shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		assertEquals("father.jpg", awaitRequest(UPLOAD_FATHER).fields.get("uploaded_file"));
		assertEquals("101", erp.last(UPLOAD_FATHER).fields.get("studentId"));
		// the photo is fetched again from the server once stored
		await(() -> erp.requests().stream().filter(r -> r.path.equals(FATHER_PHOTO)).count() == 2);
	}
}
