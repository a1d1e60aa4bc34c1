package com.brivira.abc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: opens the app as the launcher does, under Robolectric, and saves its screen to
 * target/screen.png. Not a test; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void start() throws Exception {
		Sounds.install();
		// The launcher intent names the manifest's main activity, so the start follows it if that
		// changes.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start, resume and visible, so the decor view
		// is laid out.
		Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
		View screen = activity.getWindow().getDecorView();
		// The decor view has a size only after that layout; the bitmap takes it.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Frames a second apart, each at its own drawing time as a device's frame clock sets it,
		// so that the screen's opening animations have ended in the last one.
		Object attachInfo = ReflectionHelpers.getField(screen, "mAttachInfo");
		for (int frame = 0; frame < 3; frame++) {
			ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
			screen.draw(new Canvas(bitmap));
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		}
		// The path is relative to the working directory, and each run overwrites the file.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Started " + main.getSimpleName() + "; its screen is in target/screen.png");
	}
}
