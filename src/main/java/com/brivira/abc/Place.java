/*
 * Holds a bitmap together with an ID, an x/y position and a busy flag. The Context argument is not
 * kept, and the one-bitmap constructor leaves the position and ID at zero.
 */
package com.brivira.abc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

public class Place {
	private int ID;
    private Bitmap img;
    private int X;
    private int Y;
    /**
     * Public, so it can be set directly as well as through setBusy.
     */
    public boolean Busy=false;
    
	public Place(Context context, Bitmap bmp) {
        img = bmp;
    }
	
	public Place(Context context, Bitmap bmp, Point point) {
        img = bmp;
        X = point.x;
        Y= point.y;
        
    }
    void setX(int newValue) {
    	X = newValue;
    }
    public int getX() {
        return X;
    }
    void setY(int newValue) {
    	Y = newValue;
    }
    public int getY() {
        return Y;
    }
    public void setID(int myID){
    	ID = myID;
    }
    public int getID(){
    	return ID;
    }
    public Bitmap getImage(){
    	return img;
    }
    public void setImage(Bitmap BM){
    	img = BM;
    }
    
    public boolean isBusy(){
    	return Busy;
    }
    public void setBusy(boolean b){
		Busy = b;
	}
    
}
