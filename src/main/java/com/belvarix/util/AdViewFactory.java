/*
 * Shows ads from the com.qq.e SDK over the Cocos2dx activity: a top banner, a full-screen
 * interstitial and an app wall. The interstitial flow shares one static ad instance and one ready
 * flag. loadInterstitial and showInterstitialAd post work to the UI thread. The shared listener
 * sets the flag when an ad arrives and clears it on failure. Showing clears the flag, and closing
 * an ad starts the next load, so one ad is normally prepared ahead.
 */
package com.belvarix.util;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;
import com.qq.e.ads.InterstitialAd;
import com.qq.e.ads.InterstitialAdListener;
import com.qq.e.gridappwall.GridAppWall;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AdViewFactory {
//non public 
	static boolean                      s_isAdReady = false;
	
	static InterstitialAd               s_interstitialAd;	
	static InterstitialAdListener       s_listener = new InterstitialAdListener() {
		@Override
		public void onFail() {
			s_isAdReady = false;
		}

		@Override
		public void onExposure() {
		}

		@Override
		public void onClicked() {
		}

		@Override
		public void onBack() {
			// The user has closed the interstitial, so a fresh one is requested now and the next
			// showInterstitialAd can find it ready.
			loadInterstitialInternal();
		}

		@Override
		public void onAdReceive() {
			s_isAdReady = true;
		}
	};

	static void createBannerAdView(){
		AdView adView_Banner = new AdView(Cocos2dxHelper.getActivity(),AdSize.SMART_BANNER,"YOUR_APP_ID","YOUR_BANNER_POS_ID"); 
        AdRequest adr = new AdRequest();
        // The refresh value and the hidden close button apply to this banner request only.
        adr.setRefresh(30);
        adr.setShowCloseBtn(false);

        // The view is attached full width at the top of the activity before fetchAd, so the ad has
        // a place to draw when it arrives.
        Cocos2dxHelper.getActivity().addContentView(adView_Banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.TOP));
        
        adView_Banner.fetchAd(adr);
	}

	static boolean isInterstitialAdValid(){
		return s_isAdReady;
	}

	static void loadInterstitial(){
		Cocos2dxHelper.getActivity().runOnUiThread(
				new Runnable() {
				  @Override
				  public void run() {
					  loadInterstitialInternal();
				  }
				});
	}
	
	static void loadInterstitialInternal(){
		// Each call replaces the previous instance, and all instances report through the one
		// shared listener.
		s_interstitialAd = new InterstitialAd(Cocos2dxHelper.getActivity(),"YOUR_APP_ID","YOUR_INTERSTITIAL_POS_ID");
        s_interstitialAd.setAdListener(s_listener);
		s_interstitialAd.loadAd();
	}
	
	static void showInterstitialAd() {	
		Cocos2dxHelper.getActivity().runOnUiThread(
				new Runnable() {
				  @Override
				  public void run() {
						// When no ad is ready, a load starts instead of a show, so a later call
						// after onAdReceive will display it.
						if (s_isAdReady) {
							s_interstitialAd.show();
							s_isAdReady = false;
						}
						else{
							loadInterstitialInternal();
						}				
				  }
				});
	}
	
	static boolean hasMoreApp() {
		// Returns true whatever the app wall's actual availability.
		return true;
	}
		
	static void showMoreApp() {
		Cocos2dxHelper.getActivity().runOnUiThread(
				new Runnable() {
				  @Override
				  public void run() {
						new  GridAppWall("YOUR_APP_ID", "YOUR_APPWALL_POS_ID" ,Cocos2dxHelper.getActivity(), null).show();		  	
				  }
				}
		);
	}
}
