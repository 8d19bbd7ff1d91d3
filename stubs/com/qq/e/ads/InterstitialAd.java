// Stand-in for the GDT ad SDK.
package com.qq.e.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialAd {
	private final Activity activity;
	private InterstitialAdListener listener;

	public InterstitialAd(Activity activity, String appId, String posId) {
		this.activity = activity;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Reports a received ad at once, with no network request.
	 */
	public void loadAd() {
		listener.onAdReceive();
	}

	public void show() {
		new AlertDialog.Builder(activity).setMessage("Ad").setOnDismissListener(dialog -> listener.onBack()).show();
	}
}
