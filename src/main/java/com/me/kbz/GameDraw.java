package com.me.kbz;

public class GameDraw {
	public static float zoomX = 1;
	public static float zoomY = 1;

	public static void add_Image(int img, int x, int y, int anchor, int trans, int lev) {
	}

	public static void add_Image(int img, int x, int y, int[] clip, int anchor, int trans, int lev) {
	}

	public static void add_Image(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev) {
	}

	public static void add_ImageRota(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float rota) {
	}

	public static void add_ImageRota(int img, int x, int y, short[] clip, int anchor, int trans, int lev, float rota) {
	}

	public static void add_ImageRota(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float rota) {
	}

	public static void add_ImageScale(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float sx, float sy) {
	}

	public static void add_ImageScale(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float sx, float sy) {
	}

	public static void add_ImageScale_Alpha(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float sx, float sy, int alpha) {
	}

	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] anim, boolean flipH, int lev) {
	}

	public static void renderAnimPic3(int img, int frame, int x, int y, short[][] anim, boolean flipH, int lev, int alpha) {
	}

	public static void add_Rect(int x, int y, int w, int h, boolean fill, int anchor, int color, int lev) {
	}
}
