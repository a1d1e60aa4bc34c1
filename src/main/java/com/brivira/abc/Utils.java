/*
 * Reports whether the screen size class is exactly large, so small, normal and xlarge screens all
 * give false.
 */
package com.brivira.abc;

import android.content.Context;
import android.content.res.Configuration;

public class Utils {
	  public static boolean isLargeScreen(Context c) {
		  int screenLayout = c.getResources().getConfiguration().screenLayout
				  & Configuration.SCREENLAYOUT_SIZE_MASK;
		  
		  
	    return screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
