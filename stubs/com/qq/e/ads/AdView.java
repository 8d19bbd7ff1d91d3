// Stand-in for the GDT ad SDK.
package com.qq.e.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	public AdRequest request;

	public AdView(Activity activity, AdSize size, String appId, String posId) {
		super(activity);
		setBackgroundColor(Color.DKGRAY);
		setMinimumHeight(50);
	}

	/**
	 * Only keeps the request; no ad is fetched.
	 */
	public void fetchAd(AdRequest request) {
		this.request = request;
	}
}
