/*
 * Shows one letter card chosen by the integer extra But_ID: the word, its first letter, and its
 * picture, all read at that index from parallel resource arrays. It plays the letter sound at once
 * and the word sound two seconds later through a Handler. Tapping the letter replays the letter
 * sound, and tapping the picture replays the word. Pending delayed playback is cleared in
 * onDestroy.
 */
package com.brivira.abc;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class Letter_A_Activity extends MasterActivity {

	public static final String EXT_BUT = "But_ID";
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.letter_a);

		Intent i = getIntent();
		// getExtras() is null when the activity starts without extras. but_ID indexes every array
		// below, so it must lie from 0 to 32 to fit the 33 sound entries.
		final int but_ID = i.getExtras().getInt(EXT_BUT);

		Resources res = getResources();
		String[] imgTag = res.getStringArray(R.array.words);
		TypedArray myImageList = res.obtainTypedArray(R.array.draws);

		// Letter sounds and word sounds are parallel arrays: entry n of each belongs to the same
		// card as imgTag[n] and drawable n.
		final int[] sLetters = { R.raw.letter_a, R.raw.letter_b, R.raw.letter_v, R.raw.letter_g, R.raw.letter_d,
				R.raw.letter_e, R.raw.letter_io, R.raw.letter_j, R.raw.letter_z, R.raw.letter_i, R.raw.letter_iy,
				R.raw.letter_k, R.raw.letter_l, R.raw.letter_m, R.raw.letter_n, R.raw.letter_o, R.raw.letter_p,
				R.raw.letter_r, R.raw.letter_s, R.raw.letter_t, R.raw.letter_u, R.raw.letter_f, R.raw.letter_h,
				R.raw.letter_c, R.raw.letter_ch, R.raw.letter_sh, R.raw.letter_sch, R.raw.letter_tz, R.raw.letter_ii,
				R.raw.letter_mz, R.raw.letter_aa, R.raw.letter_iu, R.raw.letter_ia };

		final int[] sWords = { R.raw.stork, R.raw.behemoth, R.raw.camel, R.raw.goose, R.raw.dolphin, R.raw.coon,
				R.raw.hedgehog, R.raw.giraffe, R.raw.robin, R.raw.turkeycock, R.raw.yoghurt, R.raw.cat, R.raw.frog,
				R.raw.bear, R.raw.rhino, R.raw.monkey, R.raw.penguin, R.raw.fish, R.raw.dog, R.raw.tiger, R.raw.snail,
				R.raw.eagleowl, R.raw.polecat, R.raw.chicken, R.raw.turtle, R.raw.ball, R.raw.pike, R.raw.noword_tz,
				R.raw.noword_ii, R.raw.noword_mz, R.raw.excavator, R.raw.top, R.raw.apple };

		TextView textView1 = findViewById(R.id.textView1);
		Typeface face = Typeface.createFromAsset(getAssets(), "fonts/fut_rb.ttf");
		textView1.setTypeface(face, Typeface.BOLD);

		TextView textView2 = findViewById(R.id.textView2);
		textView2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				PlaySound.play(getBaseContext(), sLetters[but_ID]);

			}
		});

		ImageView imageView1 = findViewById(R.id.imageView1);
		imageView1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				PlaySound.play(getBaseContext(), sWords[but_ID]);
			}
		});

		// For indices 27 to 29, the letter is set directly. Every other index shows the first
		// character of its word.
		if (but_ID == 27) {
			textView2.setText("Ъ");
		} else if (but_ID == 28) {
			textView2.setText("Ы");
		} else if (but_ID == 29) {
			textView2.setText("Ь");
		} else {
			textView2.setText(imgTag[but_ID].substring(0, 1));
		}
		textView1.setText(imgTag[but_ID]);
		imageView1.setImageDrawable(myImageList.getDrawable(but_ID));
		// The drawable was already taken at but_ID, so the array can be released.
		myImageList.recycle();

		PlaySound.play(this, sLetters[but_ID]);
		// The 2000 ms delay lets the word follow the letter sound instead of overlapping it.
		delayPlay(this, sWords[but_ID], 2000);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	protected void onDestroy() {
		// A word still waiting to play is dropped with the screen.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Posts on the shared handler field so that onDestroy can cancel the playback before it runs.
	 */
	public void delayPlay(final Context context, final int resId, long del) {
		Runnable r = new Runnable() {
			public void run() {
				PlaySound.play(context, resId);
			}
		};
		handler.postDelayed(r, del);
	}

}
