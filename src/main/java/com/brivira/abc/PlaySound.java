package com.brivira.abc;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound at a time; a new sound stops the one before.
 */
public class PlaySound {
	private static MediaPlayer mPlayer;

	public static void play(Context context, int rawId) {
		// Releasing the previous player first keeps one sound at a time and frees its resources.
		stop();
		mPlayer = MediaPlayer.create(context, rawId);
		mPlayer.start();
	}

	public static void stop() {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
	}
}
