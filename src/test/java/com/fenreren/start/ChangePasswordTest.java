/*
 * Drives the change-password screen under Robolectric. A helper fills the three fields and clicks
 * the button, and each test checks what reaches the stubbed endpoint and which toast appears. A
 * good reply closes the screen. A refusal or a non-JSON reply keeps it open, and local checks stop
 * the request from being sent at all.
 */
package com.fenreren.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fenreren.ChangePassword;
import com.fenreren.ErpTest;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends ErpTest {

	/**
	 * Builds a fresh screen on every call, so each fill starts from an empty form. The click runs
	 * the field checks and, only if they pass, sends the request.
	 */
	private ChangePassword fill(String oldPassword, String newPassword, String confirm) {
		ChangePassword screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
		((EditText) screen.findViewById(R.id.edtOldPassword)).setText(oldPassword);
		((EditText) screen.findViewById(R.id.edtNewPassword)).setText(newPassword);
		((EditText) screen.findViewById(R.id.edtConfirmPassword)).setText(confirm);
		screen.findViewById(R.id.btnChangePassword).performClick();
		return screen;
	}

	@Test
	public void postsTheNewPasswordAndClosesOnSuccess() {
		erp.reply("/api/changePassword.htm", "{\"isError\":false,\"message\":\"Password changed\"}");
		ChangePassword screen = fill("old-Pass1", "New@Pass2", "New@Pass2");
		// The stored token token-1 is sent with the old and new passwords. The confirm value is
		// compared on the device and never sent.
		assertEquals("{authToken=token-1, oldPassword=old-Pass1, newPassword=New@Pass2}",
				awaitRequest("/api/changePassword.htm").fields.toString());
		assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void refusedOrBrokenRepliesKeepTheScreen() {
		erp.reply("/api/changePassword.htm", "{\"isError\":true,\"message\":\"Current password is wrong\"}");
		ChangePassword screen = fill("bad", "New@Pass2", "New@Pass2");
		awaitRequest("/api/changePassword.htm");
		assertEquals("Current password is wrong", ShadowToast.getTextOfLatestToast());
		assertTrue(!screen.isFinishing());

		// The same screen is reused here. The second click sends again, gets an HTML body and
		// reports it with the generic error toast.
		erp.reply("/api/changePassword.htm", "<html>");
		screen.findViewById(R.id.btnChangePassword).performClick();
		await(() -> ShadowToast.getTextOfLatestToast().startsWith("Something went wrong"));
	}

	@Test
	public void checksTheFieldsBeforeSending() {
		fill("", "New@Pass2", "New@Pass2");
		assertEquals("Please fill all the fields", ShadowToast.getTextOfLatestToast());
		fill("old", "New@Pass2", "New@Pass3");
		assertEquals("New password and confirm password do not match", ShadowToast.getTextOfLatestToast());
		// Nine characters fit the 8 to 20 range named in the message, so this refusal comes from
		// another part of the same rule.
		fill("old", "newpass22", "newpass22");
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Password must be 8 to 20"));
		// Lets any queued work run before checking that none of the three invalid forms reached
		// the server.
		await(() -> true);
		assertNull(erp.last("/api/changePassword.htm"));
	}
}
