package com.brivira.abc;

import android.widget.TextView;

/**
 * Word quiz: the picture quiz with the word in place of the picture.
 */
public class Game3Activity extends Game1Activity {

	@Override
	protected int getLayoutId() {
		return R.layout.game3;
	}

	/**
	 * Entry k of words must match letter k, as onLetter compares the tapped index with k.
	 */
	@Override
	protected void showQuestion(int k) {
		TextView textView1 = findViewById(R.id.textView1);
		textView1.setText(getResources().getStringArray(R.array.words)[k]);
	}
}
