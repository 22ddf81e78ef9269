package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.me.pak.PAK_BIN;

/**
 * Reads an animation table from the assets: bin/NAME.txt, NAME from PAK_BIN.FILESNAME, one row a
 * line of comma-separated numbers. A row is one frame for GameDraw.renderAnimPic2: clipX, clipY,
 * clipW, clipH, offX, offY.
 */
public class GameDataInputStream {
	public static short[][] initData(int binIndex) {
		String[] lines = Gdx.files.internal("bin/" + PAK_BIN.FILESNAME[binIndex] + ".txt")
				.readString().trim().split("\\s*\n\\s*");
		short[][] data = new short[lines.length][];
		for (int i = 0; i < lines.length; i++) {
			String[] v = lines[i].split("\\s*,\\s*");
			data[i] = new short[v.length];
			for (int j = 0; j < v.length; j++) {
				data[i][j] = Short.parseShort(v[j]);
			}
		}
		return data;
	}
}
