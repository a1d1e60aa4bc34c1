/*
 * Robolectric tests of the flower board. They drive touch events on the DrawView and check its
 * private colorballs and places arrays, and they also check that getIntRandom gives each index
 * once.
 */
package com.brivira.abc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Game4ActivityTest {

	private DrawView board;
	private ColorBall[] balls;
	private Place[] places;

	@Before
	public void setUp() {
		Sounds.install();
		Game4Activity game = Robolectric.setupActivity(Game4Activity.class);
		board = (DrawView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		balls = ReflectionHelpers.getField(board, "colorballs");
		places = ReflectionHelpers.getField(board, "places");
	}

	private void touch(int action, int x, int y) {
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Presses the ball's middle, moves it and lifts it over the middle of the place. */
	private void drag(ColorBall ball, Place place) {
		touch(MotionEvent.ACTION_DOWN, ball.getX() + 25, ball.getY() + 25);
		touch(MotionEvent.ACTION_MOVE, place.getX() + 25, place.getY() + 25);
		touch(MotionEvent.ACTION_UP, place.getX() + 25, place.getY() + 25);
	}

	/**
	 * Finds the ball whose id equals the place index, or null if there is none.
	 */
	private ColorBall ballOf(int place) {
		for (ColorBall ball : balls) {
			if (ball.getID() == place) {
				return ball;
			}
		}
		return null;
	}

	@Test
	public void everyBallLocksOnItsFlowerAndTheLastWins() {
		for (int k = 0; k < 33; k++) {
			drag(ballOf(k), places[k]);
			assertTrue(ballOf(k).isBlocked);
			assertTrue(places[k].isBusy());
		}
		List<Integer> played = Sounds.played();
		// 35 sounds in all: the last drop's pluc at index 32, then good and aplodisments.
		assertEquals(35, played.size());
		assertEquals(Arrays.asList(R.raw.pluc, R.raw.good, R.raw.aplodisments), played.subList(32, 35));
	}

	@Test
	public void wrongFlowerHoldsTheBallLooseAndALockedBallStays() {
		ColorBall ball = ballOf(0);
		drag(ball, places[1]);
		assertFalse(ball.isBlocked);
		assertFalse(places[1].isBusy());
		// A ball dropped on a wrong flower lies 11 pixels in from that place's corner but stays
		// loose and silent.
		assertEquals(places[1].getX() + 11, ball.getX());
		assertTrue(Sounds.played().isEmpty());

		drag(ball, places[0]);
		assertTrue(ball.isBlocked);
		// A locked ball ignores a later drag and keeps its spot 11 pixels inside place 0.
		drag(ball, places[2]);
		assertEquals(places[0].getX() + 11, ball.getX());
		assertEquals(places[0].getY() + 11, ball.getY());
	}

	@Test
	public void getIntRandomGivesEachIndexOnce() {
		// Sorting the result must give exactly 0 to 32, so no index is missing or repeated.
		int[] mass = new myRandom().getIntRandom(33);
		Arrays.sort(mass);
		int[] all = new int[33];
		for (int k = 0; k < 33; k++) {
			all[k] = k;
		}
		assertArrayEquals(all, mass);
	}
}
