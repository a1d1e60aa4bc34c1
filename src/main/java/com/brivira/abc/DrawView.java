/*
 * A drag-and-drop letter board. Each measure pass lays out 33 letter balls in three rows of eleven
 * across the top half, and 33 flower slots in matching columns across the bottom half. onDraw
 * paints the background, then the slots (yellow when filled, gray when empty), then the balls.
 * onTouchEvent picks the ball under the finger on down, drags it on move, and on up snaps it onto
 * the free slot under the finger. When the ball's letter id equals the slot id, the ball locks,
 * the slot lights and lCount rises, with cheering sounds at 33.
 */
package com.brivira.abc;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

public class DrawView extends View {

	private Bitmap myPlace;
	private Bitmap myPlaceLight;
	private Place[] places;
	private int lCount;
	final int BALL_SIZE = 50;
	private int BALL_X = 20;
	private int BALL_Y = 5;
	private ColorBall[] colorballs;
	private TypedArray LetterBallsArray;
	private int balID = 0;
	private int balIndex = 0;

	private Bitmap mBackgroundImage;

	public DrawView(Activity act, Context context) {
		super(context);
		setFocusable(true);
		lCount = 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(width, height);

		// Spreads 11 columns over the width minus two ball widths. For example, width 1280 gives
		// (1280-100)/11 - 50 = 57, so the columns step 107 px from x 50 and the last one sits at
		// 1120.
		int offsetx = ((width - 2 * BALL_SIZE) / 11) - BALL_SIZE;

		// Fits the rows into the top half. For example, height 720 gives (360-10)/4 = 87, so the
		// slot rows sit at 5, 92 and 179 before the half-height shift.
		int offsety = (height / 2 - 2 * (BALL_Y)) / 4;
		BALL_X = 50;

		int k = 0;
		Resources res = getResources();

		mBackgroundImage = BitmapFactory.decodeResource(res, R.drawable.backgame4);
		mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, width, height, false);

		myPlace = BitmapFactory.decodeResource(res, R.drawable.gray_flower);
		// Slots are drawn 78 px square, but drops are hit-tested against a 50 px box from the
		// slot's top-left corner.
		myPlace = Bitmap.createScaledBitmap(myPlace, 78, 78, true);

		myPlaceLight = BitmapFactory.decodeResource(res, R.drawable.yellow_flower);
		myPlaceLight = Bitmap.createScaledBitmap(myPlaceLight, 78, 78, true);

		LetterBallsArray = res.obtainTypedArray(R.array.balls);
		myRandom rand = new myRandom();
		int razmer = 33;
		int[] mass = rand.getIntRandom(razmer);
		Point point1 = new Point();
		Point point2 = new Point();
		k = 0;

		colorballs = new ColorBall[razmer];
		places = new Place[razmer];
		lCount = 0;

		// All board setup happens here, so each measure pass rebuilds the board and resets
		// progress shown, with the count of locked balls.
		for (int y = 0; y < 3; y++) {

			for (int x = 0; x < 11; x++) {
				point1.x = BALL_X + (offsetx + BALL_SIZE) * x;
				// The ball's own letter number mass[k] is added to its y, so balls stagger
				// vertically. Slots use the unstaggered row y.
				point1.y = BALL_Y + y * offsety + mass[k];

				point2.x = point1.x;
				point2.y = BALL_Y + y * offsety;
				// Ball k shows letter mass[k] and stores it as its ID, while slot k stores ID k. A
				// ball therefore matches only the slot whose position equals its letter number.
				// setCount stores the 1-based position, which the touch handler uses as balID.
				colorballs[k] = new ColorBall(getContext(), LetterBallsArray.getResourceId(mass[k], 0), point1);
				colorballs[k].setID(mass[k]);
				colorballs[k].setCount(k + 1);
				colorballs[k].setBitmap(Bitmap.createScaledBitmap(colorballs[k].getBitmap(), BALL_SIZE, BALL_SIZE, true));

				places[k] = new Place(getContext(), myPlace);
				places[k].setX(point2.x);
				places[k].setY(point2.y + height / 2);
				places[k].setID(k);
				places[k].setBusy(false);
				k++;
			}
		}
		// Recycled only after the loop, because every ColorBall above read its resource id from
		// this array.
		LetterBallsArray.recycle();

	}

	@Override
	protected void onDraw(Canvas canvas) {

		Paint p = new Paint();
		p.setDither(true);
		p.setAntiAlias(true);
		canvas.drawBitmap(mBackgroundImage, 0, 0, p);

		for (int i = 0; i < 33; i++) {

			if (places[i].isBusy()) {
				canvas.drawBitmap(myPlaceLight, places[i].getX(), places[i].getY(), null);
			} else {
				canvas.drawBitmap(myPlace, places[i].getX(), places[i].getY(), null);
			}
		}

		for (int i = 0; i < 33; i++) {
			canvas.drawBitmap(colorballs[i].getBitmap(), colorballs[i].getX(), colorballs[i].getY(), null);
		}

	}

	public boolean onTouchEvent(MotionEvent event) {
		int eventaction = event.getAction();
		final int X = (int) event.getX();
		final int Y = (int) event.getY();
		int centerX;
		int centerY;
		switch (eventaction) {

		case MotionEvent.ACTION_DOWN:
			// Resetting here means a touch that misses every ball leaves balID at 0, so the move
			// and up branches do nothing.
			balID = 0;
			balIndex = 0;
			for (int i = 0; i < 33; i++) {
				centerX = colorballs[i].getX() + BALL_SIZE / 2;
				centerY = colorballs[i].getY() + BALL_SIZE / 2;
				// A ball is hit when the touch lies strictly within 25 px of its centre. The first
				// hit in array order wins.
				if (Math.sqrt((centerX - X) * (centerX - X) + (centerY - Y) * (centerY - Y)) < BALL_SIZE / 2) {
					balID = colorballs[i].getCount();

					// balID - 1 is i here, because count is position + 1. A locked ball still sets
					// balID but leaves balIndex at 0, and the move and up branches skip it.
					if (colorballs[balID - 1].isBlocked == false) {
						balIndex = colorballs[i].getID();

					}

					break;
				}
			}

			break;

		case MotionEvent.ACTION_MOVE:

			if (balID > 0) {

				if (colorballs[balID - 1].isBlocked == false) {
					colorballs[balID - 1].setX(X - BALL_SIZE / 2);
					colorballs[balID - 1].setY(Y - BALL_SIZE / 2);
				}
			}
			break;

		case MotionEvent.ACTION_UP:
			if (balID > 0) {
				for (int i = 0; i < 33; i++) {

					// The drop point must lie strictly inside the slot's 50×50 box, measured from
					// its top-left corner.
					if ((X > places[i].getX()) && (X < places[i].getX() + BALL_SIZE) && (Y > places[i].getY())
							&& (Y < places[i].getY() + BALL_SIZE)) {
						if (colorballs[balID - 1].isBlocked == false) {
							if (places[i].isBusy() == false) {
								// Any free slot receives the ball, offset 11 px (22% of 50) from
								// its corner. Only a matching letter locks it, so a wrong drop can
								// still be dragged away.
								colorballs[balID - 1].setX(places[i].getX() + BALL_SIZE * 22 / 100);
								colorballs[balID - 1].setY(places[i].getY() + BALL_SIZE * 22 / 100);
								if (balIndex == places[i].getID()) {
									PlaySound.play(getContext(), R.raw.pluc);
									colorballs[balID - 1].isBlocked = true;
									places[i].setBusy(true);
									lCount = lCount + 1;
									// Fires once, when the 33rd ball locks.
									if (lCount == 33) {
										PlaySound.play(getContext(), R.raw.good);
										PlaySound.play(getContext(), R.raw.aplodisments);
									}
								}
							}
						}
					}
				}

			}
			break;
		}

		// Every touch event, including ones that hit nothing, triggers a redraw.
		invalidate();
		return true;
	}
}
