/*
 * Shows the letter buttons and, by the intent's mode extra, either opens a letter's card on a tap
 * or plays the tapped letter's drawing animation.
 */
package com.brivira.abc;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * The 33 letter buttons; extra "1" is the mode: 1 opens the letter's card, 2 draws the letter.
 */
public class AlphavitActivity extends MasterActivity {

	private int mode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.alphavit);

		// Any mode but 2, including a missing extra that defaults to 1, opens cards.
		mode = getIntent().getIntExtra("1", 1);
		View[] buttons = bindLetters();
		if (mode == 2) {
			TypedArray anims = getResources().obtainTypedArray(R.array.anim_letters);
			for (int k = 0; k < buttons.length; k++) {
				// Entry k of R.array.anim_letters becomes button k's background, so onLetter can
				// start that same animation later.
				buttons[k].setBackground(anims.getDrawable(k));
			}
			anims.recycle();
		}
	}

	@Override
	protected void onLetter(int k, View button) {
		if (mode == 2) {
			((AnimationDrawable) button.getBackground()).start();
		} else {
			Intent intent = new Intent(this, Letter_A_Activity.class);
			intent.putExtra(Letter_A_Activity.EXT_BUT, k);
			startActivity(intent);
		}
	}
}
