package com.briratia.imagemessenger;

/**
 * Values shared by the screens: the theme picked on Portada (0 to 3, or 4 for the phone's gallery)
 * and the screen width in pixels.
 */
public class Global {
	public static int tema;
	public static int screenWidth;
}
