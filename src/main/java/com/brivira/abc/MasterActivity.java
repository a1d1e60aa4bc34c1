package com.brivira.abc;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.TableLayout;
import android.widget.TableRow;

/**
 * Base activity that switches every window to 32 bit colour.
 */
public class MasterActivity extends Activity {
	/**
	 * This trick will be done once the window attaches - it will set the format
	 * for all that's underneath the activity including the surfaceview.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		window.setFormat(PixelFormat.RGBA_8888);
	}

	/**
	 * Makes each button of the alphavit grid call onLetter with its letter's index, 0 to 32, and
	 * returns the buttons in that order.
	 */
	protected View[] bindLetters() {
		TableLayout table = findViewById(R.id.tableLayout1);
		View[] buttons = new View[33];
		int k = 0;
		for (int r = 0; r < table.getChildCount(); r++) {
			TableRow row = (TableRow) table.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				final int letter = k;
				buttons[k++] = row.getChildAt(c);
				row.getChildAt(c).setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						onLetter(letter, v);
					}
				});
			}
		}
		return buttons;
	}

	/**
	 * Called when the button of letter k of the alphavit grid is tapped.
	 */
	protected void onLetter(int k, View button) {
	}
}
