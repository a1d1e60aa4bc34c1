/*
 * Robolectric tests of the picture quiz and the word quiz, which read the shown question back from
 * the screen and the sounds from the Sounds record. A wrong tap keeps the question, and the right
 * tap plays the good sound and moves on to another question.
 */
package com.brivira.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Game1ActivityTest {

	@Before
	public void setUp() {
		// Clears the sound record, so played() lists only this test's sounds.
		Sounds.install();
	}

	/** The index in R.array.draws of the picture that the quiz shows. */
	private static int question(Game1Activity game) {
		ImageView picture = game.findViewById(R.id.imageView1);
		// The shown drawable's resource id is matched against each entry of R.array.draws, and -1
		// means that no entry matched.
		int shown = shadowOf(picture.getDrawable()).getCreatedFromResId();
		TypedArray draws = game.getResources().obtainTypedArray(R.array.draws);
		for (int k = 0; k < draws.length(); k++) {
			if (draws.getResourceId(k, 0) == shown) {
				return k;
			}
		}
		return -1;
	}

	private static int toastImage() {
		// The toast's view is a group whose first child is the image that ImageToast showed.
		ImageView image = (ImageView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void wrongLetterSaysUpsAndTheRightOneGoesOn() {
		Game1Activity game = Robolectric.setupActivity(Game1Activity.class);
		View[] letters = game.bindLetters();
		int asked = question(game);

		// (asked + 1) % 33 is always another index, with 32 wrapping to 0.
		letters[(asked + 1) % 33].performClick();
		assertEquals(R.drawable.ups, toastImage());
		assertEquals(asked, question(game));

		letters[asked].performClick();
		assertEquals(R.drawable.good, toastImage());
		// order is a permutation of 33 indices, so the next step shows a different picture.
		assertNotEquals(asked, question(game));
		assertNotEquals(-1, question(game));
		assertEquals(Arrays.asList(R.raw.ups, R.raw.good), Sounds.played());
	}

	@Test
	public void wordQuizAsksTheWord() {
		Game3Activity game = Robolectric.setupActivity(Game3Activity.class);
		String[] words = game.getResources().getStringArray(R.array.words);
		TextView word = game.findViewById(R.id.textView1);
		int asked = Arrays.asList(words).indexOf(word.getText().toString());

		game.bindLetters()[asked].performClick();
		assertEquals(Arrays.asList(R.raw.good), Sounds.played());
		assertNotEquals(words[asked], word.getText().toString());
	}
}
