/*
 * Collects pending draws in parallel per-slot arrays and renders them in one pass. drawAll orders
 * the first max_obj slot indices in drawObj by drawLevel, sends each to drawMe by its type code,
 * and resets the counters for the next frame. Textures are loaded on first use and cached until
 * removeImage disposes them. Shapes go through MyGdxGame.shapeRenderer.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.me.haopu.MyGameCanvas;
import com.me.mygdxgame.MyGdxGame;
import com.me.pak.PAK_IMAGES;

public class Tools {
	/**
	 * Flip and rotation codes read by both drawClipImage methods; each one replaces, rather than
	 * combines with, the scale or rotation passed in.
	 */
	public static final byte TRANS_NONE = 0;// java默认顺时针
	public static final byte TRANS_H = TRANS_NONE+1;
	public static final byte TRANS_V = TRANS_NONE+2;
	public static final byte TRANS_HV = TRANS_NONE+3;
	public static final int TRANS_R90 = 4;

	public static final int TRANS_XR = 5;

	public static final int TRANS_YR = 6;

	public static final int TRANS_HV_R90 = 7;
	/**
	 * Type codes that select the branch in drawMe; codes without a drawing branch draw nothing.
	 */
	public static final byte TYPE_ROUND_RECT = 0;
	public static final byte TYPE_RECT = -1;
	public static final byte TYPE_CIRCLE = TYPE_RECT - 1;// -2
	public static final byte TYPE_LINE = TYPE_RECT - 2;// -3
	public static final byte TYPE_STRING = TYPE_RECT - 3;// -4
	public static final byte TYPE_IMG = TYPE_RECT - 4;// -5
	public static final byte TYPE_ZOOMIMG = TYPE_RECT - 5;// -6
	public static final byte TYPE_CLIPSTRING = TYPE_RECT - 6;// -7
	public static final byte TYPE_CLIP_IMG = TYPE_RECT - 7;// -8
	public static final byte TYPE_ALPHA_IMG = TYPE_RECT - 8;// -9
	
	/**
	 * Anchor codes; drawRect acts only on TOP_LEFT and treats every other code as a bottom-left
	 * corner.
	 */
	public static final int TOP_LEFT = 0x00;
	public static final int BOTTOM_LEFT = 0x01;
	public static final int HCENTER_VCENTER = 0x02;
	public static final int HCENTER_BOTTOM = 0x03;
	public static final int HCENTER_TOP = 0x04;
	public static final int TOP_RIGHT = 0x05;
	public static final int BOTTOM_RIGHT = 0x06;
	public static final int VCENTER_LEFT = 0x07;
	public static final int VCENTER_RIGHT = 0x08;

	/**
	 * One texture per image file, null until getImage loads it or after removeImage.
	 */
	public static Texture[] imagesTexture = new Texture[PAK_IMAGES.FILESNAME.length];
	public static int MAX = 400;
	public static int curIndex = 0;
	/**
	 * Number of queued entries in drawObj; drawAll sorts and draws that many, then resets it and
	 * curIndex to 0.
	 */
	public static short max_obj = 0;
	public static int drawObj[] = new int[MAX];
	public static int clipX[] = new int[MAX];
	public static int clipY[] = new int[MAX];
	public static int clipW[] = new int[MAX];
	public static int clipH[] = new int[MAX];
	public static int x[] = new int[MAX];
	public static int y[] = new int[MAX];
	public static int w[] = new int[MAX];
	public static int h[] = new int[MAX];
	public static int rw[] = new int[MAX];
	public static int rh[] = new int[MAX];
	/**
	 * Sort key: lower levels are drawn first, so higher levels cover them.
	 */
	public static int drawLevel[] = new int[MAX];
	public static int imgIndex[] = new int[MAX];
	public static int anchor[] = new int[MAX];
	public static int trans[] = new int[MAX];
	public static boolean isFill[] = new boolean[MAX];
	public static int color[] = new int[MAX];
	public static String str[] = new String[MAX];
	public static int type[] = new int[MAX];
	public static float rota[] = new float[MAX];
	public static float scaleX[] = new float[MAX];
	public static float scaleY[] = new float[MAX];
	public static int alpha[] = new int[MAX];
	static int SCREEN_WIDTH = 800;
	static int SCREEN_HEIGHT = 480;
	/**
	 * Offset subtracted from each slot's x and y before drawing.
	 */
	public static int setOffX;
	public static int setOffY;
	public static final int TextSize = 25;

	/**
	 * Replaces every array with a fresh empty one, which discards queued entries and drops cached
	 * textures without disposing them. getImage still takes file names from PAK_IMAGES.FILESNAME,
	 * so an index must fit both arrays.
	 */
	public static void initTools(int screen_w, int screen_h,int max,String[] name) {
		SCREEN_WIDTH=screen_w;
		SCREEN_HEIGHT=screen_h;
		MAX=max;
		drawObj = new int[MAX];
		clipX = new int[MAX];
		clipY = new int[MAX];
		clipW = new int[MAX];
		clipH = new int[MAX];
		x = new int[MAX];
		y = new int[MAX];
		w = new int[MAX];
		h = new int[MAX];
		rw = new int[MAX];
		rh = new int[MAX];
		drawLevel = new int[MAX];
		imgIndex = new int[MAX];
		anchor = new int[MAX];
		trans = new int[MAX];
		isFill = new boolean[MAX];
		color = new int[MAX];
		str = new String[MAX];
		type = new int[MAX];
		scaleX = new float[MAX];
		scaleY = new float[MAX];
		alpha = new int[MAX];
		rota = new float[MAX];
		imagesTexture=new Texture[name.length];
		}
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	/**
	 * Loads the texture with linear filtering on the first request and returns the cached one
	 * afterward.
	 */
	public static Texture getImage(int imgIndex) {
		if (imagesTexture[imgIndex] == null) {
			imagesTexture[imgIndex] = loadTexture("images/" + PAK_IMAGES.FILESNAME[imgIndex]);
			imagesTexture[imgIndex].setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		}
			return imagesTexture[imgIndex];
	}

	/**
	 * Builds a new Sprite for the clip rectangle on each call. rota and scale are applied first
	 * and trans then overrides them, so scaleX 2 with TRANS_H ends as scale (-1,1). A color of -1
	 * means no tint; otherwise it is read as 0xAARRGGBB, so 0x80FF0000 gives red at alpha 128/255.
	 * Any alpha other than 255 then replaces the tint with white at alpha/255.
	 */
	public static void drawClipImage(int imgIndex,int x,int y,int clipX,int clipY,int clipW,int clipH,int anchor,int trans,float rota,float scaleX,float scaleY,int color,int alpha,SpriteBatch batch) {
		Sprite sprite=new Sprite(getImage(imgIndex),clipX,clipY,clipW,clipH);
		if(rota!=0){
			sprite.setRotation(rota);
		}
		if(scaleX!=1||scaleY!=1){
			sprite.setScale(scaleX, scaleY);
		}
		switch(trans){	
		case TRANS_H:
			sprite.setScale(-1, 1);
			break;
		case TRANS_V:
			sprite.setScale(1, -1);
			break;
		case TRANS_HV:
			sprite.setRotation(180);
			break;
		case TRANS_R90:
			sprite.setRotation(90);
			break;
		case TRANS_XR:
			sprite.setScale(-1, 1);
			sprite.setRotation(90);
			break;
		case TRANS_YR:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		case TRANS_HV_R90:
			sprite.setRotation(270);
			break;
		}		
		sprite.setPosition(x, y);	
		float rata=255;
		if(color!=-1){
		float r=(color >> 16 & 0xff)/rata;
		float g=(color >> 8 & 0xff)/rata;
		float b=(color & 0xff)/rata;
		float a=(color >> 24 & 0xff)/rata;
		sprite.setColor(r, g,b,a);
		}
		if(alpha!=255){
			sprite.setColor(1, 1, 1, alpha/rata);
		}
		sprite.draw(batch);
	}
	
	
	/**
	 * Handles clipping, tint and trans like drawClipImage, but places the sprite in units of the
	 * VMWidth-wide view, centered on its middle. With VMWidth 800 and VMHeight 480, x 400 and y
	 * 240 map to (0, 0), and x 800 maps to 0.5.
	 */
	public static void drawClipImage2(int imgIndex,int x,int y,int clipX,int clipY,int clipW,int clipH,int anchor,int trans,float rota,float scaleX,float scaleY,int color,SpriteBatch batch) {
		Texture	texture=getImage(imgIndex);
		TextureRegion region = new TextureRegion(texture,clipX, clipY, clipW, clipH);
        Sprite sprite = new Sprite(region);
        float w=MyGdxGame.VMWidth;
        float h=MyGdxGame.VMHeight;
        if(rota!=0){
			sprite.setRotation(rota);
		}
		if(scaleX!=1||scaleY!=1){
			sprite.setScale(scaleX, scaleY);
		}
		switch(trans){	
		case TRANS_H:
			sprite.setScale(-1, 1);
			break;
		case TRANS_V:
			sprite.setScale(1, -1);
			break;
		case TRANS_HV:
			sprite.setRotation(180);
			break;
		case TRANS_R90:
			sprite.setRotation(90);
			break;
		case TRANS_XR:
			sprite.setScale(-1, 1);
			sprite.setRotation(90);
			break;
		case TRANS_YR:
			sprite.setScale(-1, 1);
			sprite.setRotation(270);
			break;
		case TRANS_HV_R90:
			sprite.setRotation(270);
			break;
		}		
		if(color!=-1){
		float rata=255;
		float r=(color >> 16 & 0xff)/rata;
		float g=(color >> 8 & 0xff)/rata;
		float b=(color & 0xff)/rata;
		float a=(color >> 24 & 0xff)/rata;
		sprite.setColor(r, g,b,a);
		}
		sprite.setSize((float)clipW/MyGameCanvas.SCREEN_WIDTH, clipH*h/(MyGameCanvas.SCREEN_HEIGHT*w));
	    sprite.setOrigin(sprite.getWidth()/2,sprite.getHeight()/2);
	    sprite.setPosition((2*x-w)/(2*w), (2*y-h)*h/(2*w*h));
        sprite.draw(batch);
	}
	/**
	 * Returns true for every input, so drawMe never skips a TYPE_IMG entry.
	 */
	public static boolean isDraw(int left,int top,int width,int height,int anchorMode){
		return true;
	}
	
	/**
	 * endx and endy are the offset-adjusted position scaled by GameDraw.zoomX/zoomY. Shapes flip
	 * y: with SCREEN_HEIGHT 480, no offset and zoom 1, a circle at y 100 is drawn at 380. A circle
	 * uses w as its radius, and a line ends at (w, h), with only the end x offset.
	 */
	public static void drawMe(int index,SpriteBatch batch){
		int endx=x[index]-setOffX;
		int endy=y[index]-setOffY;
		endx=(int)(endx*GameDraw.zoomX);
		endy=(int)(endy*GameDraw.zoomY);
		switch (type[index]) {
		case TYPE_CLIP_IMG:
			break;
		case TYPE_CIRCLE:
			drawCircle(x[index]-setOffX, SCREEN_HEIGHT-endy, w[index], isFill[index], color[index]);
			break;
		case TYPE_IMG:
			if(!isDraw(endx, endy, w[index], h[index], anchor[index])){
				return;
			}	
			drawClipImage(imgIndex[index], endx, endy, 
					clipX[index], 
					clipY[index], 
					clipW[index], 
					clipH[index], 
					anchor[index], 
					trans[index], 
					rota[index],
					scaleX[index],
					scaleY[index],
					color[index],
					alpha[index],
					batch);
			break;
		case TYPE_LINE:
			drawLine(x[index]-setOffX, SCREEN_HEIGHT-endy, w[index]-setOffX, SCREEN_HEIGHT-h[index], color[index]);
			break;
		case TYPE_RECT:
			// The rectangle position is scaled again by MyGdxGame.zoomX/zoomY, and drawRect also
			// scales w and h.
			drawRect((int)(endx*MyGdxGame.zoomX), (int)((SCREEN_HEIGHT-endy)*MyGdxGame.zoomY),  w[index], h[index], isFill[index], color[index], anchor[index],batch);
			break;
		case TYPE_STRING:
			break;
		}
	}
	/**
	 * Opens and closes its own ShapeRenderer pass. The color's alpha byte is ignored: filled
	 * circles use 0.5 opacity and outlines are opaque.
	 */
	public static void drawCircle(int x, int y,int radius,boolean isFill, int color) {
		float rata=255;
		float r=(color >> 16 & 0xff)/rata;
		float g=(color >> 8 & 0xff)/rata;
		float b=(color & 0xff)/rata;
		if(isFill){
			MyGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			MyGdxGame.shapeRenderer.setColor(r, g, b, 0.5f);
			MyGdxGame.shapeRenderer.circle(x, y, radius);
		}else{
			MyGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
			MyGdxGame.shapeRenderer.setColor(r, g, b, 1f);
			MyGdxGame.shapeRenderer.circle(x, y, radius);
		}
		MyGdxGame.shapeRenderer.end();
	}

	public static void drawLine(int x, int y,int x1, int y1, int color) {
		MyGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		float rata=255;
		float r=(color >> 16 & 0xff)/rata;
		float g=(color >> 8 & 0xff)/rata;
		float b=(color & 0xff)/rata;
		MyGdxGame.shapeRenderer.setColor(r, g, b, 1f);
		MyGdxGame.shapeRenderer.line(x, y, x1, y1);
		MyGdxGame.shapeRenderer.end();
	}

	/**
	 * Ends the batch so ShapeRenderer can draw and begins it again afterward, so the batch must be
	 * between begin and end on entry. Alpha comes from the color's top byte, so 0x00FF0000 gives
	 * alpha 0.
	 */
	public static void drawRect(int x,int y,int w,int h,boolean isFill,int color,int anchor,SpriteBatch batch){
		batch.end();
		w=(int) (w*MyGdxGame.zoomX);
		h=(int) (h*MyGdxGame.zoomY);
		int oy=y;// 区别左上百角和左下角
		// TOP_LEFT treats y as the top edge in y-up coordinates: y 400 with h 50 draws from 350 to
		// 400.
		if(anchor==TOP_LEFT){
			oy=y-h;
		}
		
		float rata=255;
		float r=(color >> 16 & 0xff)/rata;
		float g=(color >> 8 & 0xff)/rata;
		float b=(color & 0xff)/rata;
		float a=(color >> 24 & 0xff)/rata;
		if(isFill){
			MyGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
			MyGdxGame.shapeRenderer.setColor(r, g, b, a);
			MyGdxGame.shapeRenderer.rect(x, oy, w, h);
		}else{
			MyGdxGame.shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
			MyGdxGame.shapeRenderer.setColor(r, g,b, a);
			MyGdxGame.shapeRenderer.rect(x, oy, w,h);
		}
		MyGdxGame.shapeRenderer.end();
		batch.begin();
	}
	

	/**
	 * Tests one bit: val 5 (binary 101) gives true for bit 2 and false for bit 1.
	 */
	public static boolean getProperties(short val, byte bit) {
		return ((val >> bit) & 0x1) == 1;
	}

	/**
	 * The batch must be begun whenever a rectangle is queued, since drawRect ends and restarts it.
	 */
	public static void drawAll(SpriteBatch batch) {
		sort();
		for (int i = 0; i < max_obj; i++) {
			drawMe(drawObj[i],batch);
		}
		max_obj = 0;
		curIndex = 0;
	}

	/**
	 * Insertion sort of the first max_obj entries of drawObj by drawLevel, in which equal levels
	 * keep their queue order. Levels [3,1,2] become [1,2,3]: the 1 shifts ahead of the 3, then the
	 * 2 stops after the 1.
	 */
	private static void sort() {
		for (int i = 1; i < max_obj; i++) {
			if (drawLevel[drawObj[i]] < drawLevel[drawObj[i - 1]]) {
				int temp = drawObj[i];
				int j = i - 1;
				do {
					drawObj[j + 1] = drawObj[j];
				} while (--j >= 0 && drawLevel[temp] < drawLevel[drawObj[j]]);
				drawObj[j + 1] = temp;
			}
		}
	}
	
	/**
	 * Disposes the texture and clears the slot, so the next getImage reloads the file.
	 */
	static public void removeImage(int index) {
		if (imagesTexture[index] != null) {
			imagesTexture[index].dispose();
			imagesTexture[index] = null;
		}
	}

	static public void removeAllImage() {
		for (int i = 0; i < imagesTexture.length; i++) {
			removeImage(i);
		}
	}
	
}
