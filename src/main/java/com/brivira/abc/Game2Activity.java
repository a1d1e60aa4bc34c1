package com.brivira.abc;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Bubble game: the flying ball pops when its letter is tapped.
 */
public class Game2Activity extends MasterActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.game2);
		bindLetters();
	}

	@Override
	protected void onLetter(int k, View button) {
		// Only records the tap; the flying ball checks it on its next drawn frame.
		GlobalVals.getInstance().setPendingLetter(k);
	}
}
