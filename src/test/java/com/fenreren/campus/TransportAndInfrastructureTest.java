/*
 * Checks the transport request list, the chained transport request form and the shared
 * infrastructure list against stubbed replies. The request form loads policies, then the plans for
 * the chosen policy and the stop list, then the routes for the chosen stop. When a list holds one
 * item, the form picks it by itself, which fires the next request, so the test only waits for the
 * last spinner to settle. Submit validates the choices before saving and then returns to the
 * request list.
 */
package com.fenreren.campus;

import static com.fenreren.campus.HostelTest.json;
import static com.fenreren.campus.HostelTest.rows;
import static com.fenreren.campus.HostelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import com.fenreren.ErpTest;
import com.fenreren.InfrastructureActivity;
import com.fenreren.R;
import com.fenreren.TransportActivity;
import com.fenreren.TransportRequestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Transport requests and the shared infrastructure (menu keys student_transport, student_infrastructure). */
public class TransportAndInfrastructureTest extends ErpTest {

	@Test
	public void theRequestsPageShowsAndANewRequestGoesThroughTheChainedChoices() {
		// The requests page is URL-encoded HTML that the screen decodes before loading it into the
		// web view, as the next lines check.
		erp.reply("/api/getStudentTransportRequest.htm", json("{'isError':false,'requestListBoiler':'%3Cp%3ERoute+7%3C%2Fp%3E'}"));
		TransportActivity requests = Robolectric.buildActivity(TransportActivity.class).setup().get();
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest("/api/getStudentTransportRequest.htm").fields.toString());
		assertEquals("<p>Route 7</p>", shadowOf((WebView) requests.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
		shadowOf(requests).clickMenuItem(R.id.transportRequest);
		// The intent started from the menu item is reused to build the form, so the form starts
		// exactly as the app would open it.
		Intent form = nextStarted(requests);

		erp.reply("/api/getTransportPolicyForStudent.htm", json("{'isError':false,'policyList':[{'transportPolicyName':'Bus 2024','hostelPolicyId':'4'}]}"));
		erp.reply("/api/getTransportPlanForStudent.htm", json("{'isError':false,'transportPlanList':[{'planName':'Yearly','transportPlanId':'12'}]}"));
		erp.reply("/api/getUniqueStopList.htm", json("{'isError':false,'stopList':[{'stopName':'Kothrud','stopId':'30'}]}"));
		erp.reply("/api/getRouteNameDetails.htm", json("{'isError':false,'routeList':[{'routeName':'Route 7','routeId':'70'}]}"));
		erp.reply("/api/saveStudentStopRequestFromStudent.htm", json("{'isError':false}"));
		TransportRequestActivity activity = Robolectric.buildActivity(TransportRequestActivity.class, form).setup().get();
		// The drop route spinner reaching position 1 means the whole chain has run: policy, plan,
		// stop, then routes.
		await(() -> ((Spinner) activity.findViewById(R.id.spnDropRouteName)).getSelectedItemPosition() == 1);
		// The plan request carries transportPolicyId=4, taken from the policy's hostelPolicyId
		// field.
		assertEquals("{authToken=token-1, transportPolicyId=4}", erp.last("/api/getTransportPlanForStudent.htm").fields.toString());
		assertEquals("{authToken=token-1, pickStop=30}", erp.last("/api/getRouteNameDetails.htm").fields.toString());
		assertEquals("Route 7", ((Spinner) activity.findViewById(R.id.spnPickRouteName)).getSelectedItem());

		activity.findViewById(R.id.btnSubmit).performClick();
		// With one stop and one route, pick-up and drop both get stop 30 and route 70; plan 12
		// comes from the plan list.
		assertEquals("{authToken=token-1, studentId=101, transportPlanId=12, pickUpStopId=30, pickUpRouteId=70, dropRouteId=70, dropStopId=30}",
				awaitRequest("/api/saveStudentStopRequestFromStudent.htm").fields.toString());
		assertEquals(TransportActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void aChoiceLeftOnSelectIsAskedFor() {
		erp.reply("/api/getTransportPolicyForStudent.htm", json("{'isError':false,'policyList':[{'transportPolicyName':'Bus 2024','hostelPolicyId':'4'}]}"));
		// Empty plan and stop lists leave every spinner on its leading entry, so submit must name
		// the first missing choice, the plan.
		erp.reply("/api/getTransportPlanForStudent.htm", json("{'isError':false,'transportPlanList':[]}"));
		erp.reply("/api/getUniqueStopList.htm", json("{'isError':false,'stopList':[]}"));
		TransportRequestActivity activity = Robolectric.buildActivity(TransportRequestActivity.class).setup().get();
		// Both lists must have been asked for before the click, or submit could run before the
		// form has settled.
		await(() -> erp.last("/api/getUniqueStopList.htm") != null && erp.last("/api/getTransportPlanForStudent.htm") != null);
		awaitRequest("/api/getUniqueStopList.htm");
		activity.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please select transport plan..!!", text(activity, R.id.txtWarning));
		assertNull(erp.last("/api/saveStudentStopRequestFromStudent.htm"));
	}

	@Test
	public void theSharedInfrastructureIsListedAndAnEmptyListSaysSo() {
		erp.reply("/api/viewSharedInfraStudent.htm", json("{'isError':false,'infraList':[{'infraName':'Library',"
				+ "'buildingName':'Main block','floorName':'Ground'},{'infraName':'Gym','buildingName':'Sports complex','floorName':'First'}]}"));
		InfrastructureActivity activity = Robolectric.buildActivity(InfrastructureActivity.class).setup().get();
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest("/api/viewSharedInfraStudent.htm").fields.toString());
		// Each row shows the name, then "Building - " with building and floor; rows are joined
		// with " / ".
		assertEquals("Library | Building - Main block Ground / Gym | Building - Sports complex First", rows(activity.findViewById(R.id.infraList)));
		assertEquals(View.GONE, activity.findViewById(R.id.noDataFoundLayout).getVisibility());

		erp.reply("/api/viewSharedInfraStudent.htm", json("{'isError':false,'infraList':[]}"));
		activity = Robolectric.buildActivity(InfrastructureActivity.class).setup().get();
		// A second screen asks again; counting both requests to this endpoint makes sure the empty
		// reply has reached the new screen before its views are checked.
		await(() -> erp.requests().stream().filter(r -> r.path.endsWith("SharedInfraStudent.htm")).count() == 2);
		awaitRequest("/api/viewSharedInfraStudent.htm");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataFoundLayout).getVisibility());
		// An empty list shows the no-data layout and hides the list layout.
		assertEquals(View.GONE, activity.findViewById(R.id.infraLayout).getVisibility());
	}
}
