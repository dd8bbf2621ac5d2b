/*
 * Asks the package manager whether any installed package offers a service for the custom tabs
 * connection action, which a caller can check before opening a custom tab.
 */
package com.fenreren.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.customtabs.CustomTabsService;

import java.util.List;

/** Tells whether a browser that serves Chrome Custom Tabs is installed. */
public class ChromeTabUtils {

	/** True when some installed package answers the custom tabs service intent. */
	public static boolean isChromeCustomTabsSupported(Context context) {
		Intent serviceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
		PackageManager pm = context.getPackageManager();
		// Flags 0 add no extra filtering. A null or empty list means no package serves the action,
		// so the result is false.
		List<ResolveInfo> services = pm.queryIntentServices(serviceIntent, 0);
		return services != null && !services.isEmpty();
	}
}
