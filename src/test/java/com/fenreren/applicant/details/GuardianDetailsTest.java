/*
 * Robolectric tests for the guardian step. The screen fills its fields and relation spinner from
 * the saved parent details. On save it checks the pincode, the relation and the other required
 * fields, posts the guardian data, and moves on to the family step when the family section is on.
 * The tests check the field names the save request carries and the trail passed to the next
 * screen.
 */
package com.fenreren.applicant.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.Spinner;

import com.fenreren.ApplicantStudentFamilyBackgroundActivity;
import com.fenreren.ApplicantStudentGuardianDetails;
import com.fenreren.R;

import org.junit.Test;

public class GuardianDetailsTest extends FormStepTest {

	static final String PARENTS = "/api/getApplStudentParentDetailsProfile.htm";
	static final String SAVE = "/api/applStudentGuardianInfo.htm";

	/**
	 * Opened as if arriving from the parent step, with both the parent and guardian flags set, and
	 * with a trail ending in the parent step.
	 */
	private ApplicantStudentGuardianDetails openAfterParents() {
		return open(ApplicantStudentGuardianDetails.class, step(ApplicantStudentGuardianDetails.class,
				"parentActivityOpnFlag,gaurdianActivityOpnFlag", "ApplicantStudentPersonalInfoForCollege", "ApplicantStudentParentDetails"));
	}

	@Test
	public void loadsValidatesSavesAndMovesOn() throws Exception {
		// Family background is on, so a saved guardian leads to the family step.
		replyChain("allowParentsDetailsInApplicationForm", "allowGuardiansDetailsInApplicationForm", "isAllowFamilyBackground");
		// The saved pincode has only three digits, so the first save is refused until a full one
		// is typed.
		erp.reply(PARENTS, "{\"isError\":false,\"parentDetails\":[{\"gaurdianName\":\"Vijay\",\"guardianLastName\":\"Kale\","
				+ "\"guardianAge\":\"52\",\"gaurdianMobileNo\":\"9822001122\",\"gaurdianAddress\":\"4 Camp Road\","
				+ "\"guardianPinCode\":\"411\",\"guardianRelationship\":\"Uncle\"}]}");
		ApplicantStudentGuardianDetails screen = openAfterParents();
		awaitRequest(PARENTS);
		assertEquals("Vijay", text(screen, R.id.gFName));
		assertEquals("4 Camp Road", text(screen, R.id.edtResiAddress));
		assertEquals("Uncle", ((Spinner) screen.findViewById(R.id.spnRelation)).getSelectedItem());

		// a pincode of fewer than 6 digits is refused
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter Pincode", toast());
		assertNull(erp.last(SAVE));

		type(screen, R.id.edtPerPincode, "411001");
		type(screen, R.id.edtVillage, "Aundh");
		erp.reply(SAVE, "{\"isError\":false,\"saveGuardianData\":[{\"responseFlag\":\"1\"}]}");
		screen.findViewById(R.id.btnSave).performClick();
		Intent next = awaitNext(screen);
		// The request's field is spelled gaurdinName, while the reply's is gaurdianName; the test
		// follows the screen's own keys.
		assertEquals("Vijay", erp.last(SAVE).fields.get("gaurdinName"));
		assertEquals("Uncle", erp.last(SAVE).fields.get("guardianRelation"));
		assertEquals("411001", erp.last(SAVE).fields.get("guardianPinCode"));
		assertEquals("Aundh", erp.last(SAVE).fields.get("guardianVillage"));
		assertEquals("52", erp.last(SAVE).fields.get("guardianAge"));
		assertEquals(ApplicantStudentFamilyBackgroundActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("ApplicantStudentGuardianDetails", next.getStringExtra("prevActivityName"));
	}

	@Test
	public void aRelationMustBeChosen() throws Exception {
		// No sections are on and nothing is saved, so every field below is typed by hand. That
		// leaves the relation spinner as the only check that fails.
		replyChain();
		erp.reply(PARENTS, "{\"isError\":false,\"parentDetails\":[]}");
		ApplicantStudentGuardianDetails screen = openAfterParents();
		awaitRequest(PARENTS);
		type(screen, R.id.gFName, "Vijay");
		type(screen, R.id.edtMobNo, "9822001122");
		type(screen, R.id.edtAge, "52");
		type(screen, R.id.edtResiAddress, "4 Camp Road");
		type(screen, R.id.edtPerPincode, "411001");
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please Select Relation with Guardian", toast());
		assertNull(erp.last(SAVE));
	}
}
