package com.brivira.abc;

import android.content.Context;
import android.content.res.Configuration;

public class Utils {
	  public static boolean isLargeScreen(Context c) {
		  int screenLayout;
		  
		  boolean res = false;
		  // Masking keeps only the size bits of screenLayout.
		  screenLayout = c.getResources().getConfiguration().screenLayout
				  & Configuration.SCREENLAYOUT_SIZE_MASK;
		  
		  
		  // Only LARGE counts; XLARGE and other sizes give false.
		  if (screenLayout==Configuration.SCREENLAYOUT_SIZE_LARGE) res = true;
		  
	    return res;
	}
}
