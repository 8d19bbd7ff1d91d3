// Stand-in for the GDT ad SDK.
package com.qq.e.ads;

public class AdRequest {
	public int refresh;
	public boolean showCloseBtn;

	public void setRefresh(int seconds) {
		refresh = seconds;
	}

	public void setShowCloseBtn(boolean show) {
		showCloseBtn = show;
	}
}
