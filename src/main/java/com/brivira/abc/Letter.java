/*
 * Declares an empty class with no fields or methods.
 */
package com.brivira.abc;

public class Letter {

}
