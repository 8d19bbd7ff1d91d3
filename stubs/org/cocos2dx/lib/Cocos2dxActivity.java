// Stand-in for the Cocos2d-x engine.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only records the activity; the engine's own onCreate also builds its GL view.
		Cocos2dxHelper.sActivity = this;
	}
}
