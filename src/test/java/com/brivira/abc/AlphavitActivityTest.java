/*
 * Robolectric tests of both alphabet modes: mode 1 starts the card screen with the tapped button's
 * index, and mode 2 runs only the tapped button's animation and starts nothing.
 */
package com.brivira.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlphavitActivityTest {

	private static AlphavitActivity open(int mode) {
		// setup() drives the activity through create, start and resume, so onCreate has bound the
		// buttons before any click.
		return Robolectric.buildActivity(AlphavitActivity.class, new Intent().putExtra("1", mode)).setup().get();
	}

	@Test
	public void letterOpensItsCard() {
		AlphavitActivity alphabet = open(1);
		alphabet.findViewById(R.id.Button29).performClick();
		Intent started = shadowOf(alphabet).getNextStartedActivity();
		assertEquals(Letter_A_Activity.class.getName(), started.getComponent().getClassName());
		// Button29 gives 28, so the extra carries the zero-based button index.
		assertEquals(28, started.getIntExtra(Letter_A_Activity.EXT_BUT, -1));
	}

	@Test
	public void drawingModeRunsTheTappedLettersAnimation() {
		AlphavitActivity alphabet = open(2);
		View letter = alphabet.findViewById(R.id.Button03);
		letter.performClick();
		AnimationDrawable animation = (AnimationDrawable) letter.getBackground();
		assertEquals(R.drawable.anim_v, shadowOf(animation).getCreatedFromResId());
		assertTrue(animation.isRunning());
		// A neighbouring button's animation stays stopped, showing that onLetter starts the tapped
		// button's own background.
		assertFalse(((AnimationDrawable) alphabet.findViewById(R.id.Button02).getBackground()).isRunning());
		assertEquals(null, shadowOf(alphabet).getNextStartedActivity());
	}
}
