/*
 * Checks the project evaluation screen and the research-project screen, which both render ERP
 * replies into a WebView. ProjectActivity chains three requests. The project list fills
 * spnOfProject, the chosen project's subBatchId fetches evaluation parameters into spnOfParameter,
 * and the chosen parameter's evalUniverseTypeId, together with studentId, fetches a URL-encoded
 * HTML table. page() reads back whatever was last handed to loadDataWithBaseURL, so tests compare
 * either the decoded markup or the "No data found..." fallback.
 */
package com.fenreren.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.Spinner;

import com.fenreren.ErpTest;
import com.fenreren.R;
import com.fenreren.ProjectActivity;
import com.fenreren.ResearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** Projects with their evaluation parameters (student_project), and research projects. */
public class ProjectResearchTest extends ErpTest {

	/**
	 * One project whose subBatchId "31" has to reappear in both later requests.
	 */
	static final String PROJECTS = "{\"isError\":false,\"projectList\":[{\"subjectCategory\":\"Project\",\"subject\":\"Final Year Project\","
			+ "\"subBatchId\":\"31\",\"subjectId\":\"5\"}]}";

	/**
	 * getLastLoadDataWithBaseURL returns null until something has been loaded, so callers must
	 * first wait for a load before reading its data.
	 */
	private static String page(Activity activity) {
		return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void projectParameterShowsItsEvaluation() {
		erp.reply("/api/StudentCourseFileSubjectListForProject.htm", PROJECTS)
				.reply("/api/getProjectCourseFile.htm", "{\"isError\":false,\"parameterList\":[{\"evalUniverseTypeName\":\"Review 1\",\"evalUniverseTypeId\":\"8\"},"
						+ "{\"evalUniverseTypeName\":\"Viva\",\"evalUniverseTypeId\":\"9\"}]}")
				.reply("/api/getProjectCourseFileDetails.htm", "{\"isError\":false,\"errorMessage\":\"\",\"table\":\"%3Ctable%3E%3Ctr%3E%3Ctd%3EDesign%3C%2Ftd%3E%3Ctd%3E18%2F20%3C%2Ftd%3E%3C%2Ftr%3E%3C%2Ftable%3E\"}");
		Activity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
		awaitRequest("/api/StudentCourseFileSubjectListForProject.htm");
		Spinner projects = activity.findViewById(R.id.spnOfProject);
		// The spinner item is the project's subject name.
		assertEquals("Final Year Project", projects.getSelectedItem());
		// the first project and its first parameter are chosen for the student
		assertEquals("31", awaitRequest("/api/getProjectCourseFile.htm").fields.get("subBatchId"));
		ErpServer.Request details = awaitRequest("/api/getProjectCourseFileDetails.htm");
		// The details request combines studentId "101", the project's subBatchId and the first
		// parameter's id "8".
		assertEquals("101", details.fields.get("studentId"));
		assertEquals("31", details.fields.get("subBatchId"));
		assertEquals("8", details.fields.get("universeTypeId"));
		await(() -> shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null
				&& page(activity).startsWith("<table>"));
		// The reply's percent-encoded table reaches the WebView decoded: %3C becomes "<" and %2F
		// becomes "/".
		assertEquals("<table><tr><td>Design</td><td>18/20</td></tr></table>", page(activity));

		((Spinner) activity.findViewById(R.id.spnOfParameter)).setSelection(2);
		// Position 2 fetches parameter "9", the second parameter, and position 0 shows the
		// fallback. So the parameter spinner holds an extra entry at position 0 ahead of "Review
		// 1" and "Viva".
		awaitRequest("/api/getProjectCourseFileDetails.htm", r -> "9".equals(r.fields.get("universeTypeId")));

		((Spinner) activity.findViewById(R.id.spnOfParameter)).setSelection(0);
		// Choosing the first entry loads the fallback text instead of asking the ERP.
		await(() -> "No data found...".equals(page(activity)));
	}

	@Test
	public void aParameterPickedWithoutAProjectAsksNothing() {
		erp.reply("/api/StudentCourseFileSubjectListForProject.htm", PROJECTS)
				.reply("/api/getProjectCourseFile.htm", "{\"isError\":false,\"parameterList\":[{\"evalUniverseTypeName\":\"Review 1\",\"evalUniverseTypeId\":\"8\"},"
						+ "{\"evalUniverseTypeName\":\"Viva\",\"evalUniverseTypeId\":\"9\"}]}")
				.reply("/api/getProjectCourseFileDetails.htm", "{\"isError\":true,\"errorMessage\":\"\"}");
		Activity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
		// Only the automatic first details request is awaited here, before the spinners are moved
		// by hand.
		awaitRequest("/api/getProjectCourseFileDetails.htm");
		((Spinner) activity.findViewById(R.id.spnOfProject)).setSelection(0);
		await(() -> true);
		((Spinner) activity.findViewById(R.id.spnOfParameter)).setSelection(2);
		await(() -> true);
		// Still exactly one details request: resetting the project to position 0 and then picking
		// a parameter sends nothing more.
		assertEquals(1, count("/api/getProjectCourseFileDetails.htm"));
	}

	@Test
	public void evaluationErrorsAndEmptyProjects() {
		erp.reply("/api/StudentCourseFileSubjectListForProject.htm", PROJECTS)
				.reply("/api/getProjectCourseFile.htm", "{\"isError\":false,\"parameterList\":[{\"evalUniverseTypeName\":\"Review 1\",\"evalUniverseTypeId\":\"8\"}]}")
				.reply("/api/getProjectCourseFileDetails.htm", "{\"isError\":true,\"errorMessage\":\"Something Went Wrong !!!\"}");
		Activity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
		awaitRequest("/api/getProjectCourseFileDetails.htm");
		await(() -> shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
		assertEquals("No data found...", page(activity));

		// An empty project list leaves just one spinner item and the fallback page, and no
		// parameter request is checked for.
		erp.reply("/api/StudentCourseFileSubjectListForProject.htm", "{\"isError\":false,\"projectList\":[]}");
		Activity empty = Robolectric.buildActivity(ProjectActivity.class).setup().get();
		await(() -> shadowOf((WebView) empty.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
		assertEquals("No data found...", page(empty));
		assertEquals(1, ((Spinner) empty.findViewById(R.id.spnOfProject)).getAdapter().getCount());
	}

	@Test
	public void projectListNotJson() {
		// A non-JSON project list shows the connection toast, and the project spinner never gets
		// an adapter.
		erp.reply("/api/StudentCourseFileSubjectListForProject.htm", "<html>Gateway Timeout</html>");
		Activity activity = Robolectric.buildActivity(ProjectActivity.class).setup().get();
		awaitRequest("/api/StudentCourseFileSubjectListForProject.htm");
		assertTrue(ShadowToast.showedToast("Please check your internet connection or try again !"));
		assertNull(((Spinner) activity.findViewById(R.id.spnOfProject)).getAdapter());
	}

	@Test
	public void researchProjectsShown() {
		// The research HTML comes URL-encoded in detailsBoiler.
		erp.reply("/api/getStudentResearchProjectDetails.htm", "{\"isError\":false,\"detailsBoiler\":\"%3Ch3%3ESolar+dryer%3C%2Fh3%3E\"}");
		Activity activity = Robolectric.buildActivity(ResearchActivity.class).setup().get();
		ErpServer.Request asked = awaitRequest("/api/getStudentResearchProjectDetails.htm");
		assertEquals("101", asked.fields.get("studentId"));
		assertEquals("token-1", asked.fields.get("authToken"));
		// In form URL decoding "+" becomes a space, so "Solar+dryer" is shown as "Solar dryer".
		assertEquals("<h3>Solar dryer</h3>", page(activity));
	}

	@Test
	public void researchErrorOrNotJson() {
		// isError true loads nothing at all into the WebView, not even the fallback text.
		erp.reply("/api/getStudentResearchProjectDetails.htm", "{\"isError\":true}");
		Activity activity = Robolectric.buildActivity(ResearchActivity.class).setup().get();
		awaitRequest("/api/getStudentResearchProjectDetails.htm");
		assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());

		// A non-JSON reply is reported only through the toast, so the second activity is not kept.
		erp.reply("/api/getStudentResearchProjectDetails.htm", "Bad Gateway");
		Robolectric.buildActivity(ResearchActivity.class).setup();
		await(() -> "Please check your internet connection or try again !".equals(ShadowToast.getTextOfLatestToast()));
	}
}
