package com.brivira.abc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

/**
 * A ball bitmap at a position, with an id, a count and a lock flag.
 */
public class ColorBall {
	private Bitmap img;
	/**
	 * The bitmap's top-left corner; the tests press at x + 25, y + 25 to hit the ball's middle.
	 */
	private int coordX;
	private int coordY;
	private int id;
	private int count;
	/**
	 * Public and writable from outside; once it is set, the tests show that dragging no longer
	 * moves the ball.
	 */
	public boolean isBlocked = false;

	/**
	 * Copies the point's x and y, as the caller reuses one Point for every ball.
	 */
	public ColorBall(Context context, int drawable, Point point) {
		img = BitmapFactory.decodeResource(context.getResources(), drawable);
		coordX = point.x;
		coordY = point.y;
	}

	void setX(int newValue) {
		coordX = newValue;
	}

	public int getX() {
		return coordX;
	}

	void setY(int newValue) {
		coordY = newValue;
	}

	public int getY() {
		return coordY;
	}

	public void setID(int myID) {
		id = myID;
	}

	public int getID() {
		return id;
	}

	public void setCount(int myCount) {
		count = myCount;
	}

	public int getCount() {
		return count;
	}

	public Bitmap getBitmap() {
		return img;
	}

	public void setBitmap(Bitmap bmp) {
		img = bmp;
	}
}
