/*
 * Keeps a list of active effects, each an int array whose slot 2 picks the effect type, and steps
 * them through two passes: runEffect through move, then drawEffect through paint. Timing is split
 * between the passes. JOOPSHUI, SHUI, both DAXIANGZI types, PAI and ADDTIEM advance in runEffect,
 * while most other types advance and remove themselves inside drawEffect after drawing. Some
 * endings change game state, switching MyGameCanvas to the lose or score state or adding time to
 * A_tiaoHuangLiang. Both loops walk the list from the end, so removeElementAt(i) only shifts
 * entries already visited.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.SoundPlayerUtil;

import java.util.Vector;
import com.me.pak.PAK_IMAGES;

public class GameEffect extends GameInterface {
	/**
	 * Slot layout: 0 is x, 1 is y, 2 is type, 3 is a per-type value (frame step, variant or row
	 * index), 4 is a tick counter, 5 is a frame index for types that use one, and 6 is a second
	 * counter read only by EFFECT_BEAST.
	 */
	Vector<int[]> EffectV = new Vector<int[]>();
	public static final byte EFFECT_SHUI = 0x00;
	public static final byte EFFECT_JOOPSHUI = 0x01;
	public static final byte EFFECT_DAXIANGZIYANWU = 0x02;
	public static final byte EFFECT_DAXIANGZIXING = 0x03;
	public static final byte EFFECT_BEAST = 0x04;
	public static final byte EFFECT_TIME = 0x05;
	public static final byte EFFECT_PAI = 0x06;
	public static final byte EFFECT_PAIBOSS = 0x07;
	public static final byte EFFECT_LOUDIDA = 0x08;
	public static final byte EFFECT_LOUDIXIAO = 0x09;
	public static final byte EFFECT_ADDTIEM = 0x0A;
	public static final byte EFFECT_KAIQIANG = 0x0B;
	public static final byte EFFECT_DALIAN = 0x0C;
	public static final byte EFFECT_DAKONG = 0x0D;
	public static final byte EFFECT_DABOSS = 0x0E;
	/**
	 * Passed as the last argument of the draw calls, with offsets per case: lev + 1 for
	 * EFFECT_TIME, lev - 18 for DALIAN, DAKONG and DABOSS, and lev + 300 for PAIBOSS.
	 */
	int lev = 20;

	/**
	 * type lands in slot 2, which both switches read as the effect type. The array has only
	 * six slots.
	 */
	public void addEffect(int x, int y, int type) {
		EffectV.addElement(new int[] { x, y, type, 0, 0, 0 });
	}

	/**
	 * Stores direction in slot 3 and allocates seven slots, so EFFECT_BEAST, which counts in
	 * eff[6], must be added through this overload.
	 */
	public void addEffect(int x, int y, byte type, int direction) {
		EffectV.addElement(new int[] { x, y, type, direction, 0, 0, 0 });
	}

	@Override
	public void init() {

	}

	public void drawEffect() {
		for (int i = EffectV.size() - 1; i >= 0; i--) {
			int eff[] = EffectV.elementAt(i);
			byte eff2[] = null;
			switch (eff[2]) {
			// runEffect removes the entry as soon as eff[3] reaches 5, so this five-entry table is
			// read at 0 to 4.
			case EFFECT_JOOPSHUI:
				byte eff_beida3[] = { 16, 17, 18, 19, 20 };

				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_201, eff_beida3[eff[3]], eff[0], eff[1] - 10,
						GameData.data_201, false, lev);

				break;
			case EFFECT_SHUI:
				eff2 = new byte[] { 12, 13, 14, 15 };

				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_201, eff2[eff[3]], eff[0], eff[1] - 10,
						GameData.data_201, false, lev);

				break;
			case EFFECT_DAXIANGZIYANWU:
				eff2 = new byte[] { 12, 13, 14, 15, 20 };

				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_402, eff2[eff[3]], eff[0], eff[1] - 10,
						GameData.data_402, false, lev);
				break;
			case EFFECT_DAXIANGZIXING:
				eff2 = new byte[] { 22, 23, 24, 25, 26 };

				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_400, eff2[eff[3]], eff[0], eff[1] - 10,
						GameData.data_400, false, lev);

				break;
			case EFFECT_BEAST:

				byte eff_beida[] = { 0, 1, 2, 3, 4, 5, 2, 6, 7, 8, 2, 3, 4, 5,
						2, 8, 10, 11, 2, 3, 4, 5, 2, 12, 13, 14, 2, 3, 4, 5, 2,
						15 };

				// eff[3] sets how fast eff[5] moves: 1 adds 1 every 2nd draw, 2 adds 2 every 3rd
				// draw, 3 adds 1 every draw and 4 adds 2 every draw; any other value holds the
				// frame. With 4, eff[5] goes from 29 to 31 and wraps to 0 below.
				if (eff[3] == 1) {
					if (++eff[6] % 2 == 0) {
						eff[5]++;
					}
				} else if (eff[3] == 2) {

					if (++eff[6] % 3 == 0) {
						eff[5] += 2;
					}
				} else if (eff[3] == 3) {
					eff[5]++;
				} else if (eff[3] == 4) {
					eff[5] += 2;
				}
				if (!role.animalChess.isStop) {
					// Wraps at 30, so the last two entries are never shown. The effect is removed
					// once role.animalChess.isStop is set.
					if (eff[5] >= eff_beida.length - 2) {
						eff[5] = 0;
					}
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_QIZI, eff_beida[eff[5]], eff[0],
							eff[1], GameData.data_qizi, false, 110);

				} else if (role.animalChess.isStop) {
					EffectV.removeElementAt(i);
				}

				break;
			case EFFECT_TIME:
				// x scrolls with A_tiaoHuangLiang.moveX. runEffect removes the entry only when
				// eff[0] - moveX - 30 equals exactly 315 while moveY is 0 (for example eff[0] 845
				// with moveX 500), and then it adds 120 to timeIndex.
				GameDraw.add_Image(PAK_IMAGES.IMG_700, eff[0]
						- A_tiaoHuangLiang.moveX, eff[1], 472, 741, 57,
						58, 0, 0, lev + 1);

				break;
			case EFFECT_PAI:
				// runEffect raises eff[3] every 5 ticks. At 0 only anim frame 2 is drawn, at 1 the
				// overlay and frame 3 are drawn, and from 2 only the overlay. The entry is removed
				// at 5, about 25 ticks after it was added.
				byte eff_pai[] = { 2, 3, 3, 3, 3, 3 };
				if (eff[3] > 0) {
					GameDraw.add_Image(PAK_IMAGES.IMG_600, eff[0] - 100,
							eff[1] - 80, 502, 500, 174, 136, 0,
							0, lev);

				}
				if (eff[3] < 2) {
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_600, eff_pai[eff[3]], eff[0], eff[1]
							- 10, GameData.data_600, false, lev);
				}

				if (eff[3] > eff_pai.length - 2) {

					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_PAIBOSS:
				byte eff_paiboss[] = { 0, 1, 2, 3 };
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_601, eff_paiboss[eff[3]], eff[0], eff[1] -10, GameData.data_601 , false, lev + 300);

				// The frame steps every second draw, after drawing, so the four frames last eight
				// draws and the entry goes once eff[3] reaches 4. The two LOUDI types below use
				// the same timing.
				eff[4]++;
				if (eff[4] % 2 == 0) {
					eff[3]++;
				}
				if (eff[3] > eff_paiboss.length - 1) {

					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_LOUDIDA:
				byte eff_louda[] = { 16, 17, 18, 19 };
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_801, eff_louda[eff[3]], eff[0], eff[1] , GameData.data_801 , false, lev);
				eff[4]++;
				if (eff[4] % 2 == 0) {
					eff[3]++;
				}
				if (eff[3] > eff_louda.length - 1) {

					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_LOUDIXIAO:
				byte eff_louxiao[] = { 12, 13, 14, 15 };
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_801, eff_louxiao[eff[3]], eff[0],
						eff[1], GameData.data_801, false, lev);
				eff[4]++;
				if (eff[4] % 2 == 0) {
					eff[3]++;
				}
				if (eff[3] > eff_louxiao.length - 1) {

					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_ADDTIEM:
				// eff[3] picks one of these four regions and must be 0 to 3. runEffect lifts the
				// entry 5 units per tick and drops it once y is below 300, so an entry starting at
				// y 400 lasts 21 ticks.
				int eff_daojudid[][] = { { 858, 38, 34, 27 },
						{ 917, 37, 64, 30 }, { 862, 96, 38, 26 },
						{ 932, 94, 34, 26 } };

				GameDraw.add_Image(PAK_IMAGES.IMG_800, eff[0] - 20, eff[1] - 50,
						eff_daojudid[eff[3]], 0, 0, lev);

				break;
			case EFFECT_KAIQIANG:
				byte eff_kaiqiang[] = { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_903, eff_kaiqiang[eff[5]], eff[0], eff[1],
						GameData.data_903, false, 1);

				eff[4]++;
				if (eff[4] % 2 == 0) {
					eff[5]++;
				}
				// Here eff[3] is a row of A_Qiang.role. When the nine frames, two draws each, are
				// done, slot 5 of that row is cleared.
				if (eff[5] > eff_kaiqiang.length - 1) {
					A_Qiang.role[eff[3]][5] = 0;
					EffectV.removeElementAt(i);
				}
				break;

			case EFFECT_DALIAN:
				int eff_dalian_bz[][] = { { 855, 636, 149, 162 },
						{ 524, 634, 156, 159 }, { 704, 634, 138, 162 } };

				// eff[4] counts draws, so only the first draw uses IMG_920 and the later draws
				// use IMG_921. Removed after 24 draws.
				if (eff[4] > 0) {
					switch (eff[3]) {
					case 0:
						GameDraw.add_Image(PAK_IMAGES.IMG_921, eff[0], eff[1],
								eff_dalian_bz[0], 0, 0, lev - 18);
						break;
					case 1:
						GameDraw.add_Image(PAK_IMAGES.IMG_921, eff[0], eff[1],
								eff_dalian_bz[1], 0, 0, lev - 18);
						break;
					case 2:
						GameDraw.add_Image(PAK_IMAGES.IMG_921, eff[0], eff[1],
								eff_dalian_bz[2], 0, 0, lev - 18);
						break;
					}
				} else {
					int eff_dalian_b[][] = { { 195, 775, 132, 155 },
							{ 1, 775, 169, 152 }, { 358, 771, 136, 169 } };

					switch (eff[3]) {
					case 0:
						GameDraw.add_Image(PAK_IMAGES.IMG_920, eff[0], eff[1],
								eff_dalian_b[0], 0, 0, lev - 18);
						break;
					case 1:
						GameDraw.add_Image(PAK_IMAGES.IMG_920, eff[0], eff[1],
								eff_dalian_b[1], 0, 0, lev - 18);
						break;
					case 2:
						GameDraw.add_Image(PAK_IMAGES.IMG_920, eff[0], eff[1],
								eff_dalian_b[2], 0, 0, lev - 18);
						break;
					}
				}
				// For eff[3] outside 0 to 2, neither switch above draws anything, but this
				// animation still draws.
				byte eff_dalian[] = { 0, 1, 1, 1, };
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_922, eff_dalian[eff[5]], eff[0] + 30, eff[1] + 160,
						GameData.data_922, false, lev - 18);

				eff[4]++;
				if (eff[4] % 6 == 0) {
					eff[5]++;
				}
				if (eff[5] > eff_dalian.length - 1) {
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_DAKONG:
				byte eff_dakong[] = { 0, 1, 1, 1, };
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_922, eff_dakong[eff[5]], eff[0] + 30, eff[1] + 160,
						GameData.data_922, false, lev - 18);

				eff[4]++;
				if (eff[4] % 6 == 0) {
					eff[5]++;
				}
				if (eff[5] > eff_dakong.length - 1) {
					EffectV.removeElementAt(i);
				}
				break;
			case EFFECT_DABOSS:

				// Only variants 0 and 1 assign eff2. The frame steps every third draw, so the four
				// entries last twelve draws.
				switch (eff[3]) {
				case 0:
					eff2 = new byte[] { 4, 5, 5, 5, };
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_922, eff2[eff[5]], eff[0],
							eff[1], GameData.data_922, false, lev - 18);
					break;
				case 1:
					eff2 = new byte[] { 6, 7, 7, 7, };
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_922, eff2[eff[5]], eff[0],
							eff[1], GameData.data_922, false, lev - 18);
					break;
				}
				eff[4]++;
				if (eff[4] % 3 == 0) {
					eff[5]++;
				}
				if (eff[5] > eff2.length - 1) {
					EffectV.removeElementAt(i);
				}
				break;
			}
		}
	}

	public void runEffect() {
		for (int i = EffectV.size() - 1; i >= 0; i--) {
			int eff[] = EffectV.elementAt(i);
			switch (eff[2]) {
			case EFFECT_JOOPSHUI:
				eff[4]++;
				if (eff[4] % 5 == 0) {
					eff[3]++;
					// eff[3] steps every 5 ticks, so after 25 ticks the entry ends and the game
					// moves to ST_LOSEFANGKUAI.
					if (eff[3] == 5) {
						EffectV.removeElementAt(i);
						
						MyGameCanvas.setST_2( MyGameCanvas.ST_LOSEFANGKUAI);
					}
					
					
				}
				break;
			case EFFECT_SHUI:
				eff[4]++;
				if (eff[4] % 5 == 0) {
					eff[3]++;
					if (eff[3] == 4) {
						EffectV.removeElementAt(i);
					}
				}
				break;
			case EFFECT_DAXIANGZIYANWU:
			case EFFECT_DAXIANGZIXING:
				eff[4]++;
				if (eff[4] % 3 == 0) {
					eff[3]++;
					if (eff[3] == 5) {
						EffectV.removeElementAt(i);
						// The DAXIANGZI types step every 3 ticks and end after 15 ticks. Only when
						// an ending finds A_DaXiangZi.xz empty are score and rank computed and
						// ST_SCORE entered.
						if (A_DaXiangZi.xz.size() == 0) {
							A_DaXiangZi.GetScore();
							A_DaXiangZi.GetRank();
							MyGameCanvas.setST_2( MyGameCanvas.ST_SCORE);
						}
					}
				}
				break;

			case EFFECT_PAI:
				eff[4]++;
				if (eff[4] % 5 == 0) {
					eff[3]++;
				}
				break;

			case EFFECT_TIME:
				if (eff[0] - A_tiaoHuangLiang.moveX - 30 == 315 
						&& A_tiaoHuangLiang.moveY == 0) {
					A_tiaoHuangLiang.timeIndex += 120;
					// The sound plays only when both flags are set; the time bonus applies either
					// way.
					if(is_playSound&&is_sound){
						sound.playSound(SoundPlayerUtil.SOUND_GAOTIAOTIME);
					}
					EffectV.removeElementAt(i);
				}

				break;
			case EFFECT_ADDTIEM:
				eff[1] -= 5;
				if (eff[1] < 300) {
					EffectV.removeElementAt(i);
				}
				break;

			}
		}
	}
	/**
	 * Removing everything at once skips the endings that runEffect would have triggered, such as
	 * the state switches and the time bonus.
	 */
	public void clearEffectV(){
		EffectV.removeAllElements();
	}

	@Override
	public void initData(int index) {

	}

	@Override
	public void move() {
		runEffect();
	}

	@Override
	public void paint() {
		drawEffect();
	}

	@Override
	public void initProp(int index) {

	}
}
