// Stand-in for Facebook's share dialog.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class FacebookDialog {
	private final Activity activity;
	private final Intent intent = new Intent().setPackage("com.facebook.katana");

	private FacebookDialog(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Only looks for the installed com.facebook.katana package; the Facebook SDK also checks the
	 * app's supported share protocol.
	 */
	public static boolean canPresentShareDialog(Context context) {
		return context.getPackageManager().getInstalledPackages(0).stream()
				.anyMatch(info -> info.packageName.equals("com.facebook.katana"));
	}

	public void present() {
		activity.startActivity(intent);
	}

	public static class ShareDialogBuilder {
		private final FacebookDialog dialog;

		public ShareDialogBuilder(Activity activity) {
			dialog = new FacebookDialog(activity);
		}

		private ShareDialogBuilder put(String key, String value) {
			dialog.intent.putExtra(key, value);
			return this;
		}

		public ShareDialogBuilder setName(String name) {
			return put("name", name);
		}

		public ShareDialogBuilder setCaption(String caption) {
			return put("caption", caption);
		}

		public ShareDialogBuilder setDescription(String description) {
			return put("description", description);
		}

		public ShareDialogBuilder setLink(String link) {
			return put("link", link);
		}

		public ShareDialogBuilder setPicture(String picture) {
			return put("picture", picture);
		}

		public FacebookDialog build() {
			return dialog;
		}
	}
}
