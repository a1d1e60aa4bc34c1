package com.brivira.abc;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Picture quiz: tap the first letter of the word in the picture.
 */
public class Game1Activity extends MasterActivity {

	// The questions in random order, each once a round.
	private int[] order = new myRandom().getIntRandom(33);
	/**
	 * An index into order, not a question: order[step] is the question on screen.
	 */
	private int step = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getLayoutId());
		bindLetters();
		// Called after setContentView(getLayoutId()), so a subclass's showQuestion finds its views
		// in its own layout.
		showQuestion(order[step]);
	}

	protected int getLayoutId() {
		return R.layout.game1;
	}

	/**
	 * Shows question k, the entry k of R.array.draws.
	 */
	protected void showQuestion(int k) {
		ImageView imageView1 = findViewById(R.id.imageView1);
		TypedArray draws = getResources().obtainTypedArray(R.array.draws);
		imageView1.setImageDrawable(draws.getDrawable(k));
		draws.recycle();
	}

	@Override
	protected void onLetter(int k, View button) {
		// A wrong letter leaves step as it is, so the same question stays.
		if (k == order[step]) {
			ImageToast.show(this, R.drawable.good);
			PlaySound.play(this, R.raw.good);
			// Wraps to 0 after the 33rd right answer, and the next round repeats the same order.
			step = (step + 1) % order.length;
			showQuestion(order[step]);
		} else {
			ImageToast.show(this, R.drawable.ups);
			PlaySound.play(this, R.raw.ups);
		}
	}
}
