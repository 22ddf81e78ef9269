package com.me.kbz;

import java.io.DataInputStream;
import java.io.IOException;

import com.badlogic.gdx.Gdx;
import com.me.pak.PAK_IMAGES;

/**
 * Queues drawing into Tools' arrays; Tools.drawAll draws them. Callers give design coordinates
 * (0 at the top). Anchors are resolved here, and an image's y is queued flipped to y-up (its
 * bottom edge counted from the bottom of the design screen), as the SpriteBatch draws it. Scale,
 * rotation and mirror act about the image's centre. Rects keep their design y: Tools.drawMe
 * flips them itself.
 */
public class GameDraw {
	public static float zoomX = 1;
	public static float zoomY = 1;

	/** Whole-image sizes {w, h}, read from the PNG header on first use. */
	private static int[][] imageSize = new int[PAK_IMAGES.FILESNAME.length][];

	public static void add_Image(int img, int x, int y, int anchor, int trans, int lev) {
		int[] size = getImageSize(img);
		addImage(img, x, y, 0, 0, size[0], size[1], anchor, trans, lev, 0, 1, 1, 255);
	}

	public static void add_Image(int img, int x, int y, int[] clip, int anchor, int trans, int lev) {
		addImage(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, lev, 0, 1, 1, 255);
	}

	public static void add_Image(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev) {
		addImage(img, x, y, cx, cy, cw, ch, anchor, trans, lev, 0, 1, 1, 255);
	}

	/** rota in degrees. */
	public static void add_ImageRota(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float rota) {
		addImage(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, lev, rota, 1, 1, 255);
	}

	public static void add_ImageRota(int img, int x, int y, short[] clip, int anchor, int trans, int lev, float rota) {
		addImage(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, lev, rota, 1, 1, 255);
	}

	public static void add_ImageRota(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float rota) {
		addImage(img, x, y, cx, cy, cw, ch, anchor, trans, lev, rota, 1, 1, 255);
	}

	public static void add_ImageScale(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float sx, float sy) {
		addImage(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, lev, 0, sx, sy, 255);
	}

	public static void add_ImageScale(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float sx, float sy) {
		addImage(img, x, y, cx, cy, cw, ch, anchor, trans, lev, 0, sx, sy, 255);
	}

	/** alpha 255 is opaque. */
	public static void add_ImageScale_Alpha(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float sx, float sy, int alpha) {
		addImage(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, lev, 0, sx, sy, alpha);
	}

	/**
	 * Draws frame `frame` of an animation table (GameData.data_*). A row is one frame: clipX,
	 * clipY, clipW, clipH, offX, offY, the clip's top-left being at (x + offX, y + offY); flipH
	 * mirrors the frame about x.
	 */
	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] anim, boolean flipH, int lev) {
		renderAnimPic3(img, frame, x, y, anim, flipH, lev, 255);
	}

	public static void renderAnimPic3(int img, int frame, int x, int y, short[][] anim, boolean flipH, int lev, int alpha) {
		short[] f = anim[frame];
		int left = flipH ? x - f[4] - f[2] : x + f[4];
		addImage(img, left, y + f[5], f[0], f[1], f[2], f[3], Tools.TOP_LEFT,
				flipH ? Tools.TRANS_H : Tools.TRANS_NONE, lev, 0, 1, 1, alpha);
	}

	/** color is 0xAARRGGBB as Tools.drawRect reads it. */
	public static void add_Rect(int x, int y, int w, int h, boolean fill, int anchor, int color, int lev) {
		int i = next(Tools.TYPE_RECT, lev);
		Tools.x[i] = anchorX(x, w, anchor);
		Tools.y[i] = anchorY(y, h, anchor);
		Tools.w[i] = w;
		Tools.h[i] = h;
		Tools.isFill[i] = fill;
		Tools.color[i] = color;
	}

	private static void addImage(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float rota, float sx, float sy, int alpha) {
		int i = next(Tools.TYPE_IMG, lev);
		Tools.imgIndex[i] = img;
		Tools.x[i] = anchorX(x, cw, anchor);
		// to y-up: the bottom edge, from the bottom of the screen
		Tools.y[i] = GameInterface.SCREEN_HEIGHT - anchorY(y, ch, anchor) - ch;
		Tools.clipX[i] = cx;
		Tools.clipY[i] = cy;
		Tools.clipW[i] = cw;
		Tools.clipH[i] = ch;
		Tools.w[i] = cw;
		Tools.h[i] = ch;
		Tools.trans[i] = trans;
		Tools.rota[i] = rota;
		Tools.scaleX[i] = sx;
		Tools.scaleY[i] = sy;
		Tools.alpha[i] = alpha;
		Tools.color[i] = -1;
	}

	/** Takes the next slot of the queue; the anchor is already resolved to top-left. */
	private static int next(int type, int lev) {
		int i = Tools.curIndex++;
		Tools.drawObj[Tools.max_obj++] = i;
		Tools.type[i] = type;
		Tools.drawLevel[i] = lev;
		Tools.anchor[i] = Tools.TOP_LEFT;
		return i;
	}

	/** Left edge of a box w wide anchored at x. */
	static int anchorX(int x, int w, int anchor) {
		switch (anchor) {
		case Tools.HCENTER_VCENTER:
		case Tools.HCENTER_BOTTOM:
		case Tools.HCENTER_TOP:
			return x - w / 2;
		case Tools.TOP_RIGHT:
		case Tools.BOTTOM_RIGHT:
		case Tools.VCENTER_RIGHT:
			return x - w;
		}
		return x;
	}

	/** Top edge (y down) of a box h high anchored at y. */
	static int anchorY(int y, int h, int anchor) {
		switch (anchor) {
		case Tools.HCENTER_VCENTER:
		case Tools.VCENTER_LEFT:
		case Tools.VCENTER_RIGHT:
			return y - h / 2;
		case Tools.BOTTOM_LEFT:
		case Tools.HCENTER_BOTTOM:
		case Tools.BOTTOM_RIGHT:
			return y - h;
		}
		return y;
	}

	/** Width and height from the PNG's IHDR chunk, so that no texture is needed to queue. */
	private static int[] getImageSize(int img) {
		if (imageSize[img] == null) {
			DataInputStream in = new DataInputStream(Gdx.files.internal(
					"images/" + PAK_IMAGES.FILESNAME[img]).read());
			try {
				in.readFully(new byte[16]);// signature, IHDR length and type
				imageSize[img] = new int[] { in.readInt(), in.readInt() };
			} catch (IOException e) {
				throw new RuntimeException("images/" + PAK_IMAGES.FILESNAME[img], e);
			} finally {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return imageSize[img];
	}
}
