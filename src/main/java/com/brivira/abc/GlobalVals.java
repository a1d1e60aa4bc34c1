/*
 * Process-wide singleton holding three ints with getters and setters: crash starts at -1,
 * pendingLetter at -100 and lCount at 0. The private constructor keeps the eagerly created static
 * instance the only one.
 */
package com.brivira.abc;

public class GlobalVals {

	private int crash = -1;
	private int pendingLetter = -100;
	private int lCount = 0;

	public int getLCount() {
		return lCount;
	}

	public void setLCount(int lc) {
		this.lCount = lc;
	}

	public int getCrash() {
		return crash;
	}

	public void setCrash(int myCrash) {
		crash = myCrash;
	}

	public int getPendingLetter() {
		return pendingLetter;
	}

	public void setPendingLetter(int pendingLetter) {
		this.pendingLetter = pendingLetter;
	}

	private static GlobalVals instance = new GlobalVals();

	private GlobalVals() {
	}

	public static GlobalVals getInstance() {
		return instance;
	}

}
