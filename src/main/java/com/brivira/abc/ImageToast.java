/*
 * Shows a short toast containing a horizontal LinearLayout with one ImageView set to drawable
 * resource im. Every view is built from the activity's base context.
 */
package com.brivira.abc;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

final class ImageToast {
	static void show(Activity activity, int im) {
		Toast toast = new Toast(activity.getBaseContext());
		// + Image within layouts
		LinearLayout toastLayout = new LinearLayout(activity.getBaseContext());
		toastLayout.setOrientation(LinearLayout.HORIZONTAL);
		ImageView image = new ImageView(activity.getBaseContext());
		image.setImageResource(im);
		toastLayout.addView(image);
		toast.setView(toastLayout);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
}
