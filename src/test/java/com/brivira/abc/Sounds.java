package com.brivira.abc;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of playing sound: a decoder's media info, as a device has, and a record of the
 * raw sounds that the app played, in order.
 */
final class Sounds {
	private static final List<ShadowMediaPlayer> players = new ArrayList<>();

	static void install() {
		// Cleared on each install so that played() starts empty in every test.
		players.clear();
		// Every data source reports a 500 ms length and no preparation delay, so
		// MediaPlayer.create can prepare a player.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
	}

	/** The raw ids of the sounds created since install, oldest first. */
	static List<Integer> played() {
		List<Integer> ids = new ArrayList<>();
		for (ShadowMediaPlayer p : players) {
			ids.add(p.getSourceResId());
		}
		return ids;
	}

	/** Whether the last sound is playing now. */
	static boolean playing() {
		// Only the newest player counts, as PlaySound keeps one at a time.
		return !players.isEmpty() && players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED;
	}
}
