// Stand-in for the GDT ad SDK.
package com.qq.e.ads;

public interface InterstitialAdListener {
	void onAdReceive();

	void onFail();

	void onExposure();

	void onClicked();

	void onBack();
}
