/*
 * Robolectric tests of the letter card. It shows the letter, word and picture for the index in
 * EXT_BUT, says the letter at once and the word two seconds later, and says both again when the
 * letter and then the picture are tapped.
 */
package com.brivira.abc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Letter_A_ActivityTest {

	@Before
	public void setUp() {
		// Resets the sound record, so each test sees only its own sounds.
		Sounds.install();
	}

	private static Letter_A_Activity open(int letter) {
		// Builds the same kind of intent that the alphabet screen sends, carrying only the EXT_BUT
		// index.
		Intent intent = new Intent().putExtra(Letter_A_Activity.EXT_BUT, letter);
		return Robolectric.buildActivity(Letter_A_Activity.class, intent).setup().get();
	}

	@Test
	public void cardShowsAndSaysTheLetterThenTheWord() {
		Letter_A_Activity card = open(1);
		TextView letter = card.findViewById(R.id.textView2);
		ImageView picture = card.findViewById(R.id.imageView1);
		assertEquals("Б", letter.getText().toString());
		assertEquals("Бегемот", ((TextView) card.findViewById(R.id.textView1)).getText().toString());
		assertEquals(R.drawable.behemoth, shadowOf(picture.getDrawable()).getCreatedFromResId());

		assertEquals(Arrays.asList(R.raw.letter_b), Sounds.played());
		// At 1900 ms only the letter has sounded, and the next 100 ms idle shows that the word
		// follows by 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertEquals(Arrays.asList(R.raw.letter_b), Sounds.played());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(Arrays.asList(R.raw.letter_b, R.raw.behemoth), Sounds.played());
		letter.performClick();
		picture.performClick();
		assertEquals(Arrays.asList(R.raw.letter_b, R.raw.behemoth, R.raw.letter_b, R.raw.behemoth), Sounds.played());
	}

	@Test
	public void hardSignsShowTheirOwnLetter() {
		// Index 28 matches the alphabet's Button29, and it shows Ы and plays letter_ii.
		Letter_A_Activity card = open(28);
		assertEquals("Ы", ((TextView) card.findViewById(R.id.textView2)).getText().toString());
		assertEquals("Тыква", ((TextView) card.findViewById(R.id.textView1)).getText().toString());
		assertEquals(Arrays.asList(R.raw.letter_ii), Sounds.played());
	}
}
