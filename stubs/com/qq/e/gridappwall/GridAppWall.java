// Stand-in for the GDT ad SDK.
package com.qq.e.gridappwall;

import android.app.Activity;
import android.app.AlertDialog;

public class GridAppWall {
	private final Activity activity;

	public GridAppWall(String appId, String posId, Activity activity, Object listener) {
		this.activity = activity;
	}

	/**
	 * A plain message dialog, not an app grid.
	 */
	public void show() {
		new AlertDialog.Builder(activity).setMessage("More apps").show();
	}
}
