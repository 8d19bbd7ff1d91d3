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

		public ShareDialogBuilder setName(String name) {
			dialog.intent.putExtra("name", name);
			return this;
		}

		public ShareDialogBuilder setCaption(String caption) {
			dialog.intent.putExtra("caption", caption);
			return this;
		}

		public ShareDialogBuilder setDescription(String description) {
			dialog.intent.putExtra("description", description);
			return this;
		}

		public ShareDialogBuilder setLink(String link) {
			dialog.intent.putExtra("link", link);
			return this;
		}

		public ShareDialogBuilder setPicture(String picture) {
			dialog.intent.putExtra("picture", picture);
			return this;
		}

		public FacebookDialog build() {
			return dialog;
		}
	}
}
