package com.brivira.abc;

import android.os.Bundle;
import android.view.Window;

/**
 * The flower board: drag each letter ball onto its own flower.
 */
public class Game4Activity extends MasterActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The board is the whole content view; the tests find it as the content's first child.
		setContentView(new DrawView(this, this));
	}
}
