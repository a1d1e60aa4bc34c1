/*
 * Robolectric tests of the bubble game's surface view. A wrong letter leaves the ball flying, the
 * right one pops it with a sound, and the drawing thread survives surfaces that give no canvas.
 */
package com.brivira.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Game2ActivityTest {

	@Test
	public void ballFliesOnUntilItsLetterIsTapped() {
		Sounds.install();
		Game2Activity game = Robolectric.setupActivity(Game2Activity.class);
		// The content's first child is the layout root, and that root's first child is the surface
		// view.
		ViewGroup layout = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		MySurfaceView sky = (MySurfaceView) layout.getChildAt(0);
		Canvas canvas = new Canvas(Bitmap.createBitmap(sky.getWidth(), sky.getHeight(), Bitmap.Config.ARGB_8888));
		View[] letters = game.bindLetters();
		int ball = sky.mBall.getIndex();

		// After a wrong tap, two frames leave the ball at x 2 with the same letter and no sound.
		letters[(ball + 1) % 33].performClick();
		sky.onDraw(canvas);
		sky.onDraw(canvas);
		assertEquals(2, sky.mBall.getX());
		assertEquals(ball, sky.mBall.getIndex());
		assertTrue(Sounds.played().isEmpty());

		// The right tap pops the ball: the next frame puts it at x 0 and y 100 and plays the
		// bubble sound.
		letters[ball].performClick();
		sky.onDraw(canvas);
		assertEquals(0, sky.mBall.getX());
		assertEquals(100, sky.mBall.getY());
		assertEquals(Arrays.asList(R.raw.bubble), Sounds.played());
	}

	@Test
	public void skyStartsAgainOnANewSurfaceAndSkipsFramesWithoutOne() throws InterruptedException {
		Game2Activity game = Robolectric.setupActivity(Game2Activity.class);
		ViewGroup layout = (ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		MySurfaceView sky = (MySurfaceView) layout.getChildAt(0);
		// The host's holder has no surface: its lockCanvas gives null.
		SurfaceHolder holder = sky.getHolder();
		List<Throwable> crashes = new CopyOnWriteArrayList<>();
		Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
		// Exceptions on the drawing thread never reach the test method, so a default handler
		// collects them for the final assert.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
		try {
			// Two create and destroy rounds check that drawing starts again on a new surface.
			for (int round = 0; round < 2; round++) {
				sky.surfaceCreated(holder);
				Thread.sleep(100);
				sky.surfaceDestroyed(holder);
			}
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(old);
		}
		assertTrue(crashes.toString(), crashes.isEmpty());
	}
}
