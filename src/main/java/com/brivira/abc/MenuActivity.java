/*
 * Main menu of six image buttons. Each one swaps to a pressed drawable and starts an activity:
 * AlphavitActivity with extra "1" set to 1 or 2, or one of Game1 to Game4Activity. The button
 * table slides in through a layout animation that animates its children in random order. onRestart
 * restores every unpressed image, sets the animation again and plays the abc sound. onPause clears
 * the table animation and stops PlaySound playback.
 */
package com.brivira.abc;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TableLayout;

public class MenuActivity extends MasterActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);

		final Resources res = getResources();
		Animation spinin = AnimationUtils.loadAnimation(this, R.anim.translate_anim);
		LayoutAnimationController controller = new LayoutAnimationController(spinin);

		TableLayout table = findViewById(R.id.tableLayout1);
		// ORDER_RANDOM makes each table child start its slide-in in a random sequence rather than
		// in row order.
		controller.setOrder(LayoutAnimationController.ORDER_RANDOM);
		table.setLayoutAnimation(controller);

		final ImageView image1 = findViewById(R.id.imageView15);
		image1.setClickable(true);
		image1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				// The pressed image stays until onRestart swaps it back when the user returns to
				// the menu.
				image1.setImageDrawable(res.getDrawable(R.drawable.cmdabcpress));
				Intent intent1 = new Intent(MenuActivity.this, AlphavitActivity.class);
				// The extra keyed "1" tells AlphavitActivity which mode to open: 1 here, 2 from
				// the button at ImageView02.
				intent1.putExtra("1", 1);
				startActivity(intent1);

			}
		});

		final ImageView image2 = findViewById(R.id.imageView2);
		image2.setClickable(true);
		image2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image2.setImageDrawable(res.getDrawable(R.drawable.cmdcamelpress));
				startActivity(new Intent(MenuActivity.this, Game1Activity.class));
			}
		});

		final ImageView image3 = findViewById(R.id.imageView3);
		image3.setClickable(true);
		image3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				image3.setImageDrawable(res.getDrawable(R.drawable.cmdbooblepress));
				startActivity(new Intent(MenuActivity.this, Game2Activity.class));

			}
		});

		final ImageView image01 = findViewById(R.id.ImageView01);
		image01.setClickable(true);
		image01.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				image01.setImageDrawable(res.getDrawable(R.drawable.cmdcoondown));
				startActivity(new Intent(MenuActivity.this, Game3Activity.class));
			}
		});

		final ImageView image4 = findViewById(R.id.imageView4);
		image4.setClickable(true);
		image4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				image4.setImageDrawable(res.getDrawable(R.drawable.cmdrobinpress));
				startActivity(new Intent(MenuActivity.this, Game4Activity.class));
			}
		});

		final ImageView image5 = findViewById(R.id.ImageView02);
		image5.setClickable(true);
		image5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Same target activity as the first button, but with mode 2.
				Intent intent2 = new Intent(MenuActivity.this, AlphavitActivity.class);
				intent2.putExtra("1", 2);

				image5.setImageDrawable(res.getDrawable(R.drawable.cmddrawpress));
				startActivity(intent2);

			}
		});

	}

	/**
	 * onRestart runs only when returning from a stopped state, not on first launch. The abc sound
	 * and image reset therefore happen only after leaving and coming back.
	 */
	protected void onRestart() {
		super.onRestart();
		PlaySound.play(this, R.raw.abc);

		Resources res = getResources();
		ImageView image1 = findViewById(R.id.imageView15);
		image1.setImageDrawable(res.getDrawable(R.drawable.cmdabc));

		ImageView image2 = findViewById(R.id.imageView2);
		image2.setImageDrawable(res.getDrawable(R.drawable.cmdcamel));

		ImageView image3 = findViewById(R.id.imageView3);
		image3.setImageDrawable(res.getDrawable(R.drawable.cmdbooble));

		ImageView image01 = findViewById(R.id.ImageView01);
		image01.setImageDrawable(res.getDrawable(R.drawable.cmdcoon));

		ImageView image4 = findViewById(R.id.imageView4);
		image4.setImageDrawable(res.getDrawable(R.drawable.cmdrobin));

		ImageView image5 = findViewById(R.id.ImageView02);
		image5.setImageDrawable(res.getDrawable(R.drawable.cmddraw));

		// A fresh controller is attached so the table can slide in again after the return.
		Animation spinin = AnimationUtils.loadAnimation(this, R.anim.translate_anim);
		LayoutAnimationController controller = new LayoutAnimationController(spinin);

		TableLayout table = findViewById(R.id.tableLayout1);
		controller.setOrder(LayoutAnimationController.ORDER_RANDOM);
		table.setLayoutAnimation(controller);

	}

	protected void onPause() {
		super.onPause();
		TableLayout table = findViewById(R.id.tableLayout1);
		
		// Stops any slide-in still running when the menu loses focus.
		table.clearAnimation();
		
		PlaySound.stop();

	}

}
