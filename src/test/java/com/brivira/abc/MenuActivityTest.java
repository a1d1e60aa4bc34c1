/*
 * A Robolectric test of the launcher menu. Each picture button swaps to its pressed image and
 * starts its screen with the expected mode extra, and after a restart every button shows its
 * normal image again. The menu plays the abc sound first and stops it when paused.
 */
package com.brivira.abc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Before
	public void setUp() {
		Sounds.install();
	}

	static int shown(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void eachPictureOpensItsScreenAndComesBack() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brivira.abc");
		// The launcher intent must name MenuActivity, so the menu is the app's entry screen.
		assertEquals(MenuActivity.class.getName(), launcher.getComponent().getClassName());
		ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class, launcher).setup();
		MenuActivity menu = controller.get();
		int[][] buttons = { { R.id.imageView15, R.drawable.cmdabc, R.drawable.cmdabcpress },
				{ R.id.imageView2, R.drawable.cmdcamel, R.drawable.cmdcamelpress },
				{ R.id.imageView3, R.drawable.cmdbooble, R.drawable.cmdbooblepress },
				{ R.id.ImageView01, R.drawable.cmdcoon, R.drawable.cmdcoondown },
				{ R.id.imageView4, R.drawable.cmdrobin, R.drawable.cmdrobinpress },
				{ R.id.ImageView02, R.drawable.cmddraw, R.drawable.cmddrawpress } };
		Class<?>[] screens = { AlphavitActivity.class, Game1Activity.class, Game2Activity.class, Game3Activity.class,
				Game4Activity.class, AlphavitActivity.class };
		// -1 is the getIntExtra default, so the four games start without a mode extra, while the
		// alphabet opens in mode 1 and drawing in mode 2.
		int[] modes = { 1, -1, -1, -1, -1, 2 };
		for (int i = 0; i < buttons.length; i++) {
			ImageView image = menu.findViewById(buttons[i][0]);
			assertEquals(buttons[i][1], shown(image));
			image.performClick();
			assertEquals(buttons[i][2], shown(image));
			// Each click's started intent is taken off the queue, so the next loop reads its own.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			assertEquals(modes[i], started.getIntExtra("1", -1));
		}

		// A full stop and restart must bring back the normal images.
		controller.pause().stop().restart().start().resume();
		for (int[] button : buttons) {
			assertEquals(button[1], shown(menu.findViewById(button[0])));
		}
		assertEquals(R.raw.abc, (int) Sounds.played().get(0));
		controller.pause();
		assertFalse(Sounds.playing());
	}
}
