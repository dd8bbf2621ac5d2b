/*
 * Robolectric tests for the medical step. The screen loads saved medical details, ticks the yes/no
 * radios and shows the detail fields that go with them. Before saving it validates the doctor's
 * number and any detail that a yes answer requires, then posts the form and starts the document
 * step. A reply that is not JSON, or that is flagged as an error, keeps the screen where it is.
 */
package com.fenreren.applicant.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.fenreren.ApplicantStudentDocumentDetails;
import com.fenreren.ApplicantStudentMedicalInfo;
import com.fenreren.R;

import org.junit.Test;

public class MedicalInfoTest extends FormStepTest {

	static final String MEDICAL = "/api/getMedicalInformation.htm";
	static final String SAVE = "/api/addMedicalInformation.htm";

	/**
	 * Medical and documents are on, so a good save leads to documents. The trail ends at the
	 * family step, and only the medical flag is set.
	 */
	private ApplicantStudentMedicalInfo openAfterFamily(String medical) throws Exception {
		replyChain("isAllowMedicalInformation", "isAllowDocumentDetails");
		erp.reply(MEDICAL, medical);
		ApplicantStudentMedicalInfo screen = open(ApplicantStudentMedicalInfo.class, step(ApplicantStudentMedicalInfo.class,
				"medicalActivityOpnFlag", "ApplicantStudentPersonalInfoForCollege", "ApplicantStudentFamilyBackgroundActivity"));
		awaitRequest(MEDICAL);
		return screen;
	}

	@Test
	public void loadsValidatesSavesAndMovesOn() throws Exception {
		// foodAllerg "true" ticks the yes radio and shows the allergy text. Disability OTHERS
		// shows its free-text field, and its saved detail goes out as txtPhysicalDisability.
		ApplicantStudentMedicalInfo screen = openAfterFamily("{\"isError\":false,\"getMedicalInfo\":[{\"studbloodgrp\":\"B+\","
				+ "\"doctorfirstName\":\"Anil\",\"doctorlastName\":\"Joshi\",\"doctorNo\":\"9811122233\",\"foodAllerg\":\"true\","
				+ "\"foodAllergyDetail\":\"Peanuts\",\"medicalHistry\":\"false\",\"physicaldisability\":\"OTHERS\","
				+ "\"physicalDisabilityDetail\":\"Stammer\",\"learningdisability\":\"POLIO\"}]}");
		assertEquals("Anil", text(screen, R.id.drFName));
		assertTrue(((RadioButton) screen.findViewById(R.id.rbYes)).isChecked());
		assertEquals("Peanuts", text(screen, R.id.edtFoodAlergy));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.edtFoodAlergy).getVisibility());
		assertEquals("OTHERS", ((Spinner) screen.findViewById(R.id.spnPhyDisablity)).getSelectedItem());
		assertEquals("POLIO", ((Spinner) screen.findViewById(R.id.spnLearingDisablity)).getSelectedItem());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.edtPhyDisablity).getVisibility());

		// a medical history marked yes needs its details
		screen.findViewById(R.id.medRbnYes).performClick();
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter medical history.", toast());
		assertNull(erp.last(SAVE));

		type(screen, R.id.edtMedHistory, "Asthma");
		erp.reply(SAVE, "{\"isError\":false}");
		screen.findViewById(R.id.btnSave).performClick();
		Intent next = awaitNext(screen);
		assertEquals("Anil", erp.last(SAVE).fields.get("doctorfirstName"));
		assertEquals("B+", erp.last(SAVE).fields.get("studbloodgrp"));
		// The booleans are sent capitalised, as "True", while the loaded values were lower-case
		// strings.
		assertEquals("True", erp.last(SAVE).fields.get("FoodAllergy"));
		assertEquals("True", erp.last(SAVE).fields.get("medicalHistory"));
		assertEquals("Asthma", erp.last(SAVE).fields.get("medicalHistryDetail"));
		assertEquals("Stammer", erp.last(SAVE).fields.get("txtPhysicalDisability"));
		assertEquals("POLIO", erp.last(SAVE).fields.get("learningdisability"));
		assertEquals(ApplicantStudentDocumentDetails.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void doctorsMobileNeedsTenDigits() throws Exception {
		// Five digits fail the ten-digit rule, so the first save is refused before any request is
		// sent.
		ApplicantStudentMedicalInfo screen = openAfterFamily("{\"isError\":false,\"getMedicalInfo\":[{\"doctorfirstName\":\"Anil\","
				+ "\"doctorNo\":\"98111\",\"foodAllerg\":\"false\",\"medicalHistry\":\"false\"}]}");
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter doctor's mobile no.", toast());
		assertNull(erp.last(SAVE));
	}

	@Test
	public void aFailedSaveStaysOnTheStep() throws Exception {
		ApplicantStudentMedicalInfo screen = openAfterFamily("{\"isError\":false,\"getMedicalInfo\":[{\"studbloodgrp\":\"O+\","
				+ "\"doctorfirstName\":\"Anil\",\"doctorNo\":\"9811122233\",\"foodAllerg\":\"false\",\"medicalHistry\":\"false\"}]}");
		// The first save gets a body that cannot be parsed and shows the connection toast. The
		// second gets an isError reply. Neither one starts another screen.
		erp.reply(SAVE, NOT_JSON);
		screen.findViewById(R.id.btnSave).performClick();
		awaitRequest(SAVE);
		assertEquals("Please check your internet connection or try again !", toast());
		erp.reply(SAVE, IS_ERROR);
		screen.findViewById(R.id.btnSave).performClick();
		// Waits for the second save request before checking that no screen was started.
		await(() -> erp.requests().stream().filter(r -> r.path.equals(SAVE)).count() == 2);
		awaitRequest(SAVE);
		assertNull(nextStarted(screen));
	}
}
