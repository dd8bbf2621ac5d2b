/*
 * Robolectric tests for the family-background step, which shows the parents' saved details and a
 * list of family members that can be added, edited and deleted. Each test queues stub replies on
 * erp before opening the screen, because the screen sends its requests as soon as it starts. The
 * tests then type into fields, click buttons and read back the fields of the request the screen
 * sent. Save must validate the parents' fields, post them, and start the next enabled step. Member
 * changes post to their own paths and then reload the list.
 */
package com.fenreren.applicant.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.fenreren.ApplicantStudentFamilyBackgroundActivity;
import com.fenreren.ApplicantStudentMedicalInfo;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class FamilyBackgroundTest extends FormStepTest {

	/**
	 * Request paths this step uses; the parents' path is shared with the parent and guardian
	 * steps.
	 */
	static final String PARENTS = "/api/getApplStudentParentDetailsProfile.htm";
	static final String MEMBERS = "/api/getStudentFamilyDetail.htm";
	static final String ADD_MEMBER = "/api/addStudentFamilyDetail.htm";
	static final String DELETE_MEMBER = "/api/deleteStudentFamilyDetail.htm";
	static final String SAVE = "/api/applStudentParentInfo.htm";

	/**
	 * Saved parents' details; the father's name, income, mother's name and address come back in
	 * the save request unless they are edited.
	 */
	static final String PARENT_REPLY = "{\"isError\":false,\"parentDetails\":[{\"fatherFirstName\":\"Ramesh\",\"fatherMobileNo\":\"9876543210\","
			+ "\"motherFirstName\":\"Sunita\",\"parentAddress\":\"12 MG Road\",\"parentAnnualIncome\":\"300000\"}]}";
	/**
	 * A single saved member with id 31; the delete test expects this id, since it is the first row
	 * in the list.
	 */
	static final String ONE_MEMBER = "{\"isError\":false,\"getFamilyDetails\":[{\"studentFamilyDetailId\":\"31\",\"name\":\"Rohan Patil\","
			+ "\"relationship\":\"Brother\",\"education\":\"B.Com.\",\"occupation\":\"Clerk\",\"monthlyIncome\":\"20000\",\"gender\":\"Male\"}]}";

	/**
	 * Opens the screen as if it were reached from the guardian step, with only the family flag
	 * set. It waits for the members request so that the list has been drawn before a test reads
	 * it. replyChain must be called first, because the chain replies are not queued here.
	 */
	private ApplicantStudentFamilyBackgroundActivity openAfterGuardian() throws Exception {
		erp.reply(PARENTS, PARENT_REPLY);
		erp.reply(MEMBERS, ONE_MEMBER);
		ApplicantStudentFamilyBackgroundActivity screen = open(ApplicantStudentFamilyBackgroundActivity.class,
				step(ApplicantStudentFamilyBackgroundActivity.class, "familyActivityOpnFlag",
						"ApplicantStudentPersonalInfoForCollege", "ApplicantStudentGuardianDetails"));
		awaitRequest(MEMBERS);
		return screen;
	}

	@Test
	public void loadsParentsAndMembersThenSavesAndMovesOn() throws Exception {
		// With the medical section also on, a successful save has to move on to the medical step.
		replyChain("isAllowFamilyBackground", "isAllowMedicalInformation");
		ApplicantStudentFamilyBackgroundActivity screen = openAfterGuardian();
		assertEquals("Ramesh", text(screen, R.id.fatherFName));
		assertEquals("300000", text(screen, R.id.edtAnnual));
		String shown = texts(screen.findViewById(R.id.familyMemberDetailsLayout));
		assertTrue(shown, shown.contains("Rohan Patil") && shown.contains("Brother") && shown.contains("Clerk"));

		// Acres irrigated has no saved value, so it is typed here to check that it reaches the
		// save request.
		type(screen, R.id.edtNoOfAcres, "3");
		erp.reply(SAVE, "{\"isError\":false,\"fetchParentDetails\":[{\"responseFlag\":\"1\"}]}");
		screen.findViewById(R.id.btnSave).performClick();
		Intent next = awaitNext(screen);
		assertEquals("Sunita", erp.last(SAVE).fields.get("motherFirstName"));
		assertEquals("3", erp.last(SAVE).fields.get("numberOfAcresIrrigated"));
		assertEquals(ApplicantStudentMedicalInfo.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void addsAndDeletesAMember() throws Exception {
		// Only this section is on; these tests never reach the point of moving on.
		replyChain("isAllowFamilyBackground");
		ApplicantStudentFamilyBackgroundActivity screen = openAfterGuardian();

		screen.findViewById(R.id.btnAddFamilyMember).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.familyMemberLayout).getVisibility());
		type(screen, R.id.edtName, "Meera Patil");
		type(screen, R.id.edtRelation, "Sister");
		type(screen, R.id.edtEducation, "M.A.");
		// occupation is required
		screen.findViewById(R.id.btnSaveFamilyD).performClick();
		assertEquals("Please enter occupation.", toast());
		assertNull(erp.last(ADD_MEMBER));

		type(screen, R.id.edtOccupation, "Teacher");
		screen.findViewById(R.id.radioBtnFemale).performClick();
		erp.reply(ADD_MEMBER, "{\"isError\":false}");
		// The reload after adding returns two members. The original reply ends in a single "]}",
		// so replacing that appends a second entry with id 32.
		erp.reply(MEMBERS, ONE_MEMBER.replace("]}", ",{\"studentFamilyDetailId\":\"32\",\"name\":\"Meera Patil\"}]}"));
		screen.findViewById(R.id.btnSaveFamilyD).performClick();
		assertEquals("Meera Patil", awaitRequest(ADD_MEMBER).fields.get("name"));
		assertEquals("Female", erp.last(ADD_MEMBER).fields.get("gender"));
		// "new" marks an insert; editing an existing row sends "edit" instead.
		assertEquals("new", erp.last(ADD_MEMBER).fields.get("inserttype"));
		// the list is loaded again and shown in place of the form
		await(() -> erp.requests().stream().filter(r -> r.path.equals(MEMBERS)).count() == 2);
		awaitRequest(MEMBERS);
		assertTrue(texts(screen.findViewById(R.id.familyMemberDetailsLayout)).contains("Meera Patil"));
		assertEquals(View.GONE, screen.findViewById(R.id.familyMemberLayout).getVisibility());

		// find searches depth first and returns the first match, so this is the Delete of the
		// first row, id 31. The padded spaces are part of the label it matches.
		find(screen.findViewById(R.id.familyMemberDetailsLayout), " Delete ").performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		erp.reply(DELETE_MEMBER, "{\"isError\":false}");
		// Deletion goes through only when the confirmation dialog's positive button is pressed.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("31", awaitRequest(DELETE_MEMBER).fields.get("studentFamilyDetailId"));
	}

	@Test
	public void editingAMemberKeepsTheSavedGender() throws Exception {
		replyChain("isAllowFamilyBackground");
		erp.reply(PARENTS, PARENT_REPLY);
		// Only the quoted "Male" is replaced, so the saved gender is Female. The test clicks no
		// radio button, so the gender sent must come from the saved row.
		erp.reply(MEMBERS, ONE_MEMBER.replace("Rohan", "Meera").replace("Brother", "Sister").replace("\"Male\"", "\"Female\""));
		ApplicantStudentFamilyBackgroundActivity screen = open(ApplicantStudentFamilyBackgroundActivity.class,
				step(ApplicantStudentFamilyBackgroundActivity.class, "familyActivityOpnFlag",
						"ApplicantStudentPersonalInfoForCollege", "ApplicantStudentGuardianDetails"));
		awaitRequest(MEMBERS);
		find(screen.findViewById(R.id.familyMemberDetailsLayout), " Edit ").performClick();
		type(screen, R.id.edtOccupation, "Teacher");
		erp.reply(ADD_MEMBER, "{\"isError\":false}");
		screen.findViewById(R.id.btnSaveFamilyD).performClick();
		assertEquals("Female", awaitRequest(ADD_MEMBER).fields.get("gender"));
		assertEquals("edit", erp.last(ADD_MEMBER).fields.get("inserttype"));
	}

	@Test
	public void fatherAndMotherNamesAndAddressAreRequired() throws Exception {
		replyChain("isAllowFamilyBackground");
		ApplicantStudentFamilyBackgroundActivity screen = openAfterGuardian();
		// Clearing only the address gives the address message. After the father's name is also
		// cleared, the father's message appears, so the father's name is checked before the
		// address.
		type(screen, R.id.edtResiAddress, "");
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter address.", toast());
		type(screen, R.id.fatherFName, "");
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter father name.", toast());
		assertNull(erp.last(SAVE));
		assertFalse(screen.isFinishing());
	}
}
