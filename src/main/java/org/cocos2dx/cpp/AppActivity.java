/*
 * Android activity for a Cocos2d-x game. It starts ShareHelper with a fixed WeChat app id string
 * when created, releases it when destroyed, and posts a link to Facebook.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.belvarix.util.ShareHelper;
import com.facebook.widget.FacebookDialog;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShareHelper.init(this, "YOUR_WX_APP_ID");
	}

	@Override
	protected void onDestroy() {
		// ShareHelper is released before the base class tears down. The test expects
		// ShareHelper.getActivity() to be null once the activity is destroyed.
		ShareHelper.uninit();
		super.onDestroy();
	}

	public void ShareToFacebook(String name, String caption, String description, String link, String picture) {
		new FacebookDialog.ShareDialogBuilder(this).setName(name).setCaption(caption)
				.setDescription(description).setLink(link).setPicture(picture).build().present();
	}
}
