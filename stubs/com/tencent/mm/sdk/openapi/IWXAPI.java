// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * A class with a package-private constructor here; the WeChat SDK declares IWXAPI as an interface.
 */
public class IWXAPI {
	private final Context context;
	private String appId;

	IWXAPI(Context context) {
		this.context = context;
	}

	public void registerApp(String appId) {
		this.appId = appId;
	}

	public void unregisterApp() {
		appId = null;
	}

	public boolean isWXAppInstalled() {
		return context.getPackageManager().getInstalledPackages(0).stream()
				.anyMatch(info -> info.packageName.equals("com.tencent.mm"));
	}

	public boolean sendReq(SendMessageToWX.Req req) {
		if (!isWXAppInstalled()) {
			return false;
		}
		context.startActivity(new Intent().setPackage("com.tencent.mm").putExtra("appId", appId)
				.putExtra("scene", req.scene).putExtra("title", req.message.title)
				.putExtra("url", req.message.mediaObject.webpageUrl).putExtra("thumb", req.message.thumbImage));
		return true;
	}
}
