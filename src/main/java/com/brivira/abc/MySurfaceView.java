/*
 * Animates a scene on a SurfaceView: a ball drifts right along a sine wave over a scaled
 * background while three clouds scroll across it. A MySurfaceThread built in init supplies the
 * background, and a new one is made when the surface is created again. onMeasure records the size
 * and resets every position through initMesh, then each onDraw moves everything one step. When the
 * GlobalVals pending letter equals the ball's index, or the ball leaves the screen, the ball pops
 * and comes back with a random image.
 */
package com.brivira.abc;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class MySurfaceView extends SurfaceView implements
		SurfaceHolder.Callback {
	/**
	 * Side in pixels of the square used for the ball and for each pop frame.
	 */
	final int BALL_SIZE = 80;
	private Bitmap mBackgroundImage;
	/**
	 * Measured size; background scaling and the cloud wrap limits use it, while the off-screen
	 * ball test uses getWidth and getHeight.
	 */
	int _width, _height;

	public Ball mBall;
	public TypedArray myBalls;

	int cx, cy;
	public Drawable readheart;
	public Drawable cloud1;
	public Drawable cloud2;
	public Drawable cloud3;
	int offx, offy;

	/**
	 * Pixels per frame: clouds 1 and 2 move right, cloud 3 moves left.
	 */
	int offCloud1, offCloud2, offCloud3;
	Point pCloud1 = new Point(), pCloud2 = new Point(), pCloud3 = new Point();

	private MySurfaceThread thread;

	public MySurfaceView(Context context) {
		super(context);
		init();
	}

	public MySurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MySurfaceView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The spec sizes are used whatever their mode, so the view takes all the space it is
		// offered.
		_height = MeasureSpec.getSize(heightMeasureSpec);
		_width = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(_width, _height);
		// Runs on every measure pass, so the ball and clouds return to their start positions
		// whenever the view is measured again; the holder lock keeps a frame from drawing meanwhile.
		synchronized (getHolder()) {
			initMesh();
		}
	}

	private void init() {
		getHolder().addCallback(this);
		setFocusable(true);
		getHolder().setFormat(PixelFormat.RGBA_8888);

		thread = new MySurfaceThread(getHolder(), this);
		mBackgroundImage = thread.getBackImage();
	}

	private void initMesh() {
		mBackgroundImage = Bitmap.createScaledBitmap(mBackgroundImage, _width,
				_height, false);
		mBall.setX(0);
		mBall.setY(100);
		offx = 1;
		offy = 0;
		
		offCloud1 = 2;
		offCloud2 = 3;
		offCloud3 = 2;
		pCloud1 = new Point(5, 10);
		// Cloud 2 starts off the left edge and cloud 3 off the right edge, so both enter later.
		pCloud2 = new Point(-250, 70);
		pCloud3 = new Point(_width+100 , 120);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A thread can be started only once, so a surface created again gets a new thread.
		if (thread.getState() != Thread.State.NEW) {
			thread = new MySurfaceThread(getHolder(), this);
		}
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Join is retried after an interrupt, so this returns only once the thread has ended.
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
				
			}
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {

		Resources res = getResources();

		Point p = new Point();
		p.x = mBall.getX();
		p.y = mBall.getY();
		Drawable img = mBall.getImg();

		canvas.drawBitmap(mBackgroundImage, 0, 0, null);
		
		// -100 means no letter is pending; any other value is compared with the ball's index
		// below.
		int letter = GlobalVals.getInstance().getPendingLetter();
		
		
		p.x += offx;
		// Height is a sine of x taken as degrees, 15 px around y=100: x=90 gives 115 and x=270
		// gives 85, so the wave repeats every 360 px.
		p.y = (int) Math.round(15 * Math.sin(p.x * Math.PI / 180)) + 100;

		// leaving the screen counts as hitting the ball's own letter
		if (p.x > this.getWidth() - mBall.getWidth() || p.x < 0) {
			letter = mBall.getIndex();
		}
		if (p.y > this.getHeight() - mBall.getWidth() || p.y < 0) {
			letter = mBall.getIndex();
		}
		
		if (letter != -100) {
			int in = mBall.getIndex();
			Log.i("in=", Integer.toString(in));

			// A letter that differs from the index leaves the ball moving on.
			if (letter == in) {
				Random randInt = new Random();
				PlaySound.play(getContext(), R.raw.bubble);
				// All three pop frames are drawn at the same spot within this one frame, before
				// the ball respawns.
				img = res.getDrawable(R.drawable.ball1);
				img.setBounds(p.x, p.y, p.x + BALL_SIZE, p.y + BALL_SIZE);
				img.draw(canvas);
				img = res.getDrawable(R.drawable.ball2);
				img.setBounds(p.x, p.y, p.x + BALL_SIZE, p.y + BALL_SIZE);
				img.draw(canvas);
				img = res.getDrawable(R.drawable.ball3);
				img.setBounds(p.x, p.y, p.x + BALL_SIZE, p.y + BALL_SIZE);
				img.draw(canvas);
				// The random position in myBalls becomes the index that a later letter must match.
				int b = randInt.nextInt(myBalls.length());
				mBall.setImg(myBalls.getDrawable(b));
				mBall.setIndex(b);
				p.x = 0;
				p.y = 100;

			}

		}
		// Draws the moved ball or, after a pop, the new ball at (0,100).
		img.setBounds(p.x, p.y, p.x + BALL_SIZE, p.y + BALL_SIZE);
		img.draw(canvas);
		
		// Wrap tests run before the move, so for width 800 cloud 2 at 902 resets to -250 and is
		// drawn at -247.
		if (pCloud1.x > _width+100){
			pCloud1.x = -200;
		}
		if (pCloud2.x > _width+100){
			pCloud2.x = -250;
		}
		if (pCloud3.x < -200){
			pCloud3.x = _width+100;
		}
		
		pCloud1.x += offCloud1;
		pCloud2.x += offCloud2;
		pCloud3.x -= offCloud3;
		cloud1.setBounds(pCloud1.x, pCloud1.y, pCloud1.x + cloud1.getIntrinsicWidth(), pCloud1.y + cloud1.getIntrinsicHeight());
		cloud1.draw(canvas);
		cloud2.setBounds(pCloud2.x, pCloud2.y, pCloud2.x + cloud2.getIntrinsicWidth(), pCloud2.y + cloud2.getIntrinsicHeight());
		cloud2.draw(canvas);
		cloud3.setBounds(pCloud3.x, pCloud3.y, pCloud3.x + cloud3.getIntrinsicWidth(), pCloud3.y + cloud3.getIntrinsicHeight());
		cloud3.draw(canvas);

		mBall.setX(p.x);
		mBall.setY(p.y);

	}

}
