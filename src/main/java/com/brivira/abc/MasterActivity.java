package com.brivira.abc;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Window;

/**
 * Base activity that switches every window to 32 bit colour.
 */
public class MasterActivity extends Activity {
	/**
	 * This trick will be done once the window attaches - it will set the format
	 * for all that's underneath the activity including the surfaceview.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		window.setFormat(PixelFormat.RGBA_8888);
	}
}
