/*
 * Render loop for MySurfaceView. The constructor loads the view's ball array and picks a random
 * ball as the view's mBall. It records that index as GlobalVals pendingLetter, then loads a
 * background bitmap and three cloud drawables into the view. run() loops while myThreadRun is
 * true: it locks the holder's canvas, calls the view's onDraw while synchronized on the holder,
 * and posts the canvas. setRunning(true) is needed before start(), and setRunning(false) ends the
 * loop after the current frame.
 */
package com.brivira.abc;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;

import java.util.Random;

public class MySurfaceThread extends Thread {
	private SurfaceHolder myThreadSurfaceHolder;
	private MySurfaceView myThreadSurfaceView;
	/**
	 * volatile so that a setRunning call from another thread is seen by the loop in run().
	 */
	private volatile boolean myThreadRun = false;
	private Bitmap mBackgroundImage;
	private int[] sLetters = { R.raw.letter_a, R.raw.letter_b, R.raw.letter_v, R.raw.letter_g, R.raw.letter_d,
			R.raw.letter_e, R.raw.letter_io, R.raw.letter_j, R.raw.letter_z, R.raw.letter_i, R.raw.letter_iy,
			R.raw.letter_k, R.raw.letter_l, R.raw.letter_m, R.raw.letter_n, R.raw.letter_o };

	public MySurfaceThread(SurfaceHolder surfaceHolder, MySurfaceView surfaceView) {
		myThreadSurfaceHolder = surfaceHolder;
		myThreadSurfaceView = surfaceView;

		Resources res = myThreadSurfaceView.getResources();

		myThreadSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
		myThreadSurfaceView.myBalls = res.obtainTypedArray(R.array.balls);

		Random randInt = new Random();
		// b is uniform over 0 to length-1 of the balls array.
		int b = randInt.nextInt(myThreadSurfaceView.myBalls.length());
		myThreadSurfaceView.mBall = new Ball(myThreadSurfaceView.myBalls.getDrawable(b));
		myThreadSurfaceView.mBall.setIndex(b);
		// Publishes the chosen letter through the singleton, so other code can read it without a
		// reference to this thread.
		GlobalVals.getInstance().setPendingLetter(b);
		mBackgroundImage = BitmapFactory.decodeResource(res, R.drawable.backgame2);
		myThreadSurfaceView.cloud1 = res.getDrawable(R.drawable.cloud1);
		myThreadSurfaceView.cloud2 = res.getDrawable(R.drawable.cloud2);
		myThreadSurfaceView.cloud3 = res.getDrawable(R.drawable.cloud3);
	}

	public Bitmap getBackImage() {
		return mBackgroundImage;
	}

	public void setRunning(boolean b) {
		myThreadRun = b;

	}

	@Override
	public void run() {
		while (myThreadRun) {
			Canvas c = null;
			try {

				// lockCanvas may return null when the surface is unavailable, so drawing and unlock
				// only run on a non-null canvas.
				c = myThreadSurfaceHolder.lockCanvas(null);
				if (c != null) {
					synchronized (myThreadSurfaceHolder) {
						myThreadSurfaceView.onDraw(c);
					}
				}
				// sleep(0) adds no delay, so frames repeat as fast as drawing allows. It is the
				// only call here that throws InterruptedException.
				sleep(0);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} finally {
				if (c != null) {
					// Unlocking in finally posts and releases the canvas even if onDraw throws.
					myThreadSurfaceHolder.unlockCanvasAndPost(c);
				}
			}
		}

	}
}
