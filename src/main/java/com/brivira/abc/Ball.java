/*
 * Wraps a Drawable with a position, a string tag and an index. The constructor and killBall both
 * hide the drawable, and getWidth reports the drawable's minimum width rather than a stored size.
 */
package com.brivira.abc;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class Ball {
	private Drawable imgBall;
	private int xBall;
	private int yBall;
	private String tagBall;
	private int indexBall;

	public Ball(Drawable img) {

		imgBall = img;
		// Every ball starts hidden; the second argument of setVisible asks any animation in the
		// drawable to restart.
		imgBall.setVisible(false, true);

	}

	public void setColorFilter(int color, PorterDuff.Mode mode) {

		imgBall.setColorFilter(color, mode);
	}

	public int getWidth() {
		return imgBall.getMinimumWidth();
	}

	public void killBall() {
		imgBall.setVisible(false, true);
	}

	public void setX(int x) {
		xBall = x;
	}

	public void setY(int y) {
		yBall = y;
	}

	public int getX() {
		return (xBall);
	}

	public int getY() {
		return (yBall);
	}

	public void setImg(Drawable img) {
		imgBall = img;
	}

	public Drawable getImg() {
		return (imgBall);
	}

	public void setTag(String tag) {
		tagBall = tag;
	}

	public String getTag() {
		return (tagBall);
	}

	public void setIndex(int index) {
		indexBall = index;
	}

	public int getIndex() {
		return (indexBall);
	}

}
