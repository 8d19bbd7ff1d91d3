/*
 * Robolectric tests for the Java bridge the game calls: ShareHelper's sharing and link opening,
 * and AdViewFactory's banner, interstitial and app wall. They run against the stub SDKs inside a
 * set-up AppActivity. Tests add installed packages or intent handlers to the shadow package
 * manager, then read the started intents back from the shadow activity.
 */
package com.belvarix.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.AdView;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
	/**
	 * JUnit builds a new instance for each test, so each test gets a fresh activity. setup() takes
	 * it through create, start and resume, so AppActivity.onCreate has already called
	 * ShareHelper.init.
	 */
	private final ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
	private final ShadowActivity activity = shadowOf(app.get());
	/**
	 * Packages added here are what the stub SDKs' installed-package lookups see.
	 */
	private final ShadowPackageManager packages = shadowOf(app.get().getPackageManager());

	@Test
	public void startHandsTheActivityOutUntilItIsDestroyed() {
		// Cocos2dxHelper gets the activity from the stub Cocos2dxActivity.onCreate, and
		// ShareHelper gets it from AppActivity's init call.
		assertSame(app.get(), Cocos2dxHelper.getActivity());
		assertSame(app.get(), ShareHelper.getActivity());
		app.destroy();
		assertNull(ShareHelper.getActivity());
	}

	@Test
	public void bannerSpansTheTopAndRefreshesWithNoCloseButton() {
		AdViewFactory.createBannerAdView();
		// The banner is expected to be the first child of the content frame.
		AdView banner = (AdView) ((ViewGroup) app.get().findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		// The stub AdRequest only records what AdViewFactory set, so these assertions read its
		// settings directly.
		assertEquals(30, banner.request.refresh);
		assertFalse(banner.request.showCloseBtn);
	}

	@Test
	public void interstitialShowsOnceClosingLoadsTheNextAndAFailedLoadLeavesNone() {
		AdViewFactory.loadInterstitial();
		assertTrue(AdViewFactory.isInterstitialAdValid());
		AdViewFactory.showInterstitialAd();
		assertFalse(AdViewFactory.isInterstitialAdValid());
		// Dismissing the dialog fires the stub's onBack. Idling the main looper runs any posted
		// work, after which a new interstitial must be loaded again.
		getLatestDialog().dismiss();
		ShadowLooper.idleMainLooper();
		assertTrue(AdViewFactory.isInterstitialAdValid());
		// Calling the static listener directly simulates a failed load.
		AdViewFactory.s_listener.onFail();
		assertFalse(AdViewFactory.isInterstitialAdValid());
		AdViewFactory.showInterstitialAd();
		// The latest dialog is still the dismissed one, so false means no new dialog appeared. The
		// next check expects the attempt to start a new load.
		assertFalse(getLatestDialog().isShowing());
		assertTrue(AdViewFactory.isInterstitialAdValid());
	}

	@Test
	public void moreAppsShowsTheAppWall() {
		assertTrue(AdViewFactory.hasMoreApp());
		AdViewFactory.showMoreApp();
		assertTrue(getLatestDialog().isShowing());
	}

	@Test
	public void sharesToWechatChatAndMomentsOnlyOnceItIsInstalled() {
		// The shadow package manager starts without WeChat, so sharing must start nothing.
		assertFalse(ShareHelper.isWXInstalled());
		ShareHelper.ShareToWechat("tip", "http://a");
		assertNull(activity.getNextStartedActivity());
		packages.addPackage("com.tencent.mm");
		assertTrue(ShareHelper.isWXInstalled());
		ShareHelper.ShareToWechat("tip", "http://a");
		Intent chat = activity.getNextStartedActivity();
		assertEquals("YOUR_WX_APP_ID", chat.getStringExtra("appId"));
		// Scene 0 is chat and 1 is moments, matching the stub's WXSceneSession and
		// WXSceneTimeline.
		assertEquals(0, chat.getIntExtra("scene", -1));
		assertEquals("tip", chat.getStringExtra("title"));
		assertEquals("http://a", chat.getStringExtra("url"));
		assertNotNull(chat.getParcelableExtra("thumb"));
		ShareHelper.ShareToMoment("tip", "http://a");
		assertEquals(1, activity.getNextStartedActivity().getIntExtra("scene", -1));
	}

	@Test
	public void facebookIsInstalledOnlyWithItsAppAndGetsAllFiveValues() {
		assertFalse(ShareHelper.isFBInstalled());
		packages.addPackage("com.facebook.katana");
		assertTrue(ShareHelper.isFBInstalled());
		ShareHelper.shareToFB("name", "caption", "description", "link", "picture");
		Intent share = activity.getNextStartedActivity();
		for (String value : new String[] { "name", "caption", "description", "link", "picture" }) {
			assertEquals(value, share.getStringExtra(value));
		}
	}

	/**
	 * Runs the call with no activity able to handle the VIEW intent and expects nothing to start.
	 * It then registers a handler for that exact URI and expects the started intent to carry it.
	 */
	private void assertOpensOnlyWithAHandler(Runnable call, String uri) {
		call.run();
		assertNull(activity.getNextStartedActivity());
		Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		packages.addResolveInfoForIntent(view, new ResolveInfo());
		call.run();
		assertEquals(view.getData(), activity.getNextStartedActivity().getData());
	}

	@Test
	public void rateUsOpensTheStorePageOnlyWithAHandler() {
		assertOpensOnlyWithAHandler(ShareHelper::rateUs, "market://details?id=org.cocos2dx.cpp");
	}

	@Test
	public void openUrlOpensOnlyWithAHandler() {
		assertOpensOnlyWithAHandler(() -> ShareHelper.openUrl("http://a"), "http://a");
	}
}
