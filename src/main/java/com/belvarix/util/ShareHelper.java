package com.belvarix.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.widget.FacebookDialog;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.cpp.AppActivity;

/**
 * Static bridge that keeps one Activity and one WeChat API handle. It shares links to WeChat chats
 * or Moments, hands Facebook sharing to AppActivity, and opens store pages or URLs. init must run
 * before any other method. After uninit both fields are null, and calls that use them throw
 * NullPointerException.
 */
public class ShareHelper {
	private static Activity sActivity;
	private static IWXAPI apiWX; // 需要在初始化的时候调用
		
	public static void init(Activity activity, final String appID){
		sActivity = activity;
        // The app is registered with the same appID that created the handle.
        apiWX = WXAPIFactory.createWXAPI(activity, appID, true);
        apiWX.registerApp(appID);		
	}
		
	public static Activity getActivity(){
		return sActivity;
	}
	
	public static void uninit(){
		apiWX.unregisterApp();
		apiWX = null;
		sActivity = null;
	}
	
	//获取微信是否安装
	public static boolean isWXInstalled() {
		// Needs init first, because apiWX is null until then and again after uninit.
		return apiWX.isWXAppInstalled();
	}
	
	public static void ShareToWechat(final String tip, final String url) {
		ShareToWX(tip, url, SendMessageToWX.Req.WXSceneSession);
	}

	public static void ShareToMoment(final String tip, final String url) {
		ShareToWX(tip, url, SendMessageToWX.Req.WXSceneTimeline);
	}
	
	private static void ShareToWX(final String tip, final String url, final int scene) {
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = new WXWebpageObject(url);
		msg.title = tip;
		
		// The drawable named icon is looked up at runtime in the app's own package, so every
		// shared link uses the app icon as its thumbnail.
		int id = sActivity.getResources().getIdentifier("icon", "drawable", sActivity.getPackageName());
		
		Bitmap bitmap = BitmapFactory.decodeResource(sActivity.getResources(), id);
		msg.setThumbImage(bitmap);
		//分享的内容类型；
		// SendMessageToWX.Req.WXSceneTimeline朋友圈；
		// SendMessageToWX.Req.WXSceneSession会话；
		// SendMessageToWX.Req.WXSceneFavorite收藏
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		req.scene = scene;
		// The current time in milliseconds tags this request. Two shares in the same millisecond
		// get the same tag.
		req.transaction = String.valueOf(System.currentTimeMillis());
		apiWX.sendReq(req);
	}

	//获取facebook是否安装
	public static boolean isFBInstalled() {
		return FacebookDialog.canPresentShareDialog(sActivity);
	}
	
	/**
	 * sActivity must be an AppActivity, or the cast throws ClassCastException.
	 */
	public static void shareToFB(final String name, final String caption,
			final String description, final String link, final String picture) {
		((AppActivity) sActivity).ShareToFacebook(name, caption, description, link, picture);
	}
	
	public static void rateUs() {
		// The market: URI points at this app's own package, so the store opens on its listing.
		Uri uri = Uri.parse("market://details?id=" + sActivity.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PackageManager manager = sActivity.getPackageManager();
		// startActivity runs only if some app handles the intent. Otherwise the call does nothing
		// and raises no ActivityNotFoundException.
		if (manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
			sActivity.startActivity(intent);
		}
	}
	
	public static void openUrl(String url) {
		// The string is parsed as given, with no scheme check. The resolveActivity guard below
		// decides whether anything opens.
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PackageManager manager = sActivity.getPackageManager();
		if (manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
			sActivity.startActivity(intent);
		}
	}
}
