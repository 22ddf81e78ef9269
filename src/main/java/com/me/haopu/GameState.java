/*
 * Holds shared constants for a game: byte codes naming screens or modes, and tables of four-int
 * rows built by static factory methods and stored in interface fields. Interface fields are
 * implicitly public static final, so each table is built once when the interface is initialized,
 * and every reader shares the same arrays. Only the references are final, so a write into any row
 * is seen by all code that reads it. The state codes are not contiguous, so they suit equality
 * checks or switch cases rather than array indexing.
 */
package com.me.haopu;

public interface GameState {
	/**
	 * Every state code here is distinct and fits in a byte (-128 to 127). ST_SCORE at 120 is the
	 * largest and ST_M at -3 the smallest, so a new code must avoid the values already taken and
	 * stay inside that range.
	 */
	public static final byte ST_LOGO = 0;
		
		public static final byte ST_ABOUT = 6;
		public static final byte ST_SETUP = 4;
	
	
	public static final byte ST_CLOSE_0 =70;
	public static final byte ST_CLOSE_1 =71;
	public static final byte ST_CLOSE_2 =73;
	public static final byte ST_LOAD = 1;

	public static final byte ST_MENUBUTTON =16;
	public static final byte ST_DEADMENU = 20;
	
	public static final byte ST_PLAY = 7;
	public static final byte ST_PASS = 19;
	public static final byte ST_MISSION = 81;
	public static final byte ST_PREPLAY = 82;
	
	public static final byte ST_PAIHANGBANG=80;
		public static final byte ST_PLAY_FLY = 44;	
		public static final byte ST_TEACH=43;
		public static final byte ST_PAUSE=9;
		public static final byte ST_MESSAGE=77;

		

		public static final byte ST_OVER = 8;
	
		public static final byte ST_MAPCHOOSE=37;
		
		
		
		public static final byte ST_PROMPT_1=75;
		
		public static final byte ST_PROMPT_2=76;
		
		public static final byte ST_SHAIZI = 100;
		
		public static final byte ST_DOUSHOUQI = 101;
		
		public static final byte ST_JIENIANGAO = 102;
		
		public static final byte ST_MEAT = 103;
		
		public static final byte ST_BLANK =104;
		
		public static final byte ST_TIGER = 105;
	
	public static final byte ST_WIN = 18;

	public static final byte ST_LOSE = 17;
	
		public static final byte ST_LOSEFANGKUAI = 83;
		
	public static final byte ST_ANSWER = 61;
	
	public static final byte ST_MENU = 2;
	
	public static final byte ST_STARTLOAD=34;
	public static final byte ST_MIDMENU = 3;
	
	public static final byte ST_MENU_TOTAL = 23;
	public static final byte ST_HELP = 5;
	
	public static final byte ST_TONGJI = 15;
	
	public static final byte ST_SAVE = 30;
		public static final byte ST_TALK = 10;
		public static final byte ST_SCORE =120;
		public static final byte ST_OUT = 60;
	
		public static final byte ST_TASK=35;
	
		public static final byte ST_M = -3;
			public static final byte ST_CLOSE = 42;	
			public static final byte ST_TASK_INFRO=36;
			
				public static final byte ST_SP = -2;
			
				public static final byte ST_QUIT = 21;
			
				public static final byte ST_SOUND = 33;
				
				public static final byte ST_MENU_STR  = 40;
				
				public static final byte ST_MENU_SKILL=39;
				public static final byte ST_MENU_HECHENG = 41; 
				
				public static final byte ST_MENU_GOODSCHOOSE_2=38;
				
	public static final byte ST_UP = 62;
	
		/**
		 * ST_CP, ST_SP and ST_M use -1, -2 and -3, the only negative codes, so a test for values
		 * below zero matches exactly these three.
		 */
		public static final byte ST_CP = -1;
	public static final byte ST_SHOP = 11;
	public static final byte ST_SHENGJI = 14;
	
	
	/**
	 * Returns a fresh array of nine four-int rows on each call, while the Btn field keeps the
	 * single array created at interface initialization.
	 */
	static int[][]  createBtn(){
		int[][] Btn = new int[9][];
		Btn[0] = new int[] { 0, 0, 181, 179 };//开始
		Btn[1] = new int[] { 188, 0, 182, 179 };//读取  保存
		Btn[2] = new int[] { 377, 0, 184, 179 };//设置 关于
		Btn[3] = new int[] { 0, 184, 181, 179 };//继续 取消
		Btn[4] = new int[] { 188, 184, 182, 179 };//步数
		Btn[5] = new int[] { 377, 184, 184, 179 };//卷轴
		Btn[6] = new int[] { 12, 365, 75, 88 };//打开  关闭音乐
		Btn[7] = new int[] { 105,381,84,71};//有声  无声
		// Rows 7 and 8 carry the same trailing label but hold different numbers, so the label
		// alone does not tell them apart.
		Btn[8] = new int[] { 196,382,87,76};//有声  无声
		return Btn;
	}
	/**
	 * The reference cannot be reassigned, but its rows and their values can still be overwritten
	 * by any code that reads Btn.
	 */
	int[][] Btn = createBtn();
	static int[][]  createGuankaxueze(){
		int[][] guankaxueze = new int[13][];
		
		guankaxueze[0] =new int[]{0,  0, 227,181    };//菜单上背景
		guankaxueze[1] =new int[]{0,  186, 226,181 };//菜单中背景
		guankaxueze[2] =new int[]{0,  372, 226,183 };
		guankaxueze[3] =new int[]{241,  7, 220,115 };
		guankaxueze[4] =new int[]{483,  0, 158,75 };//关卡上
		guankaxueze[5] =new int[]{482,  75,158,74};//关卡中
		guankaxueze[6] =new int[]{482,  150,159,77};//关卡下
		guankaxueze[7] =new int[]{261,142,46,45};//关卡头图标
		guankaxueze[8] =new int[]{326,152,26,25};//关卡头图标下显示关卡号
		guankaxueze[9] =new int[]{261,241,133,99};//显示关卡 木板
		guankaxueze[10] =new int[]{414, 241, 136, 100};//显示关卡再来一次木板
		
		guankaxueze[11] =new int[]{241, 360, 484,130};//PASS
		guankaxueze[12] =new int[]{241, 517, 146, 43};//继续
		
		
		return guankaxueze;
	}
	
	int[][] guankaxueze = createGuankaxueze();
	/**
	 * Rows 7 to 10 hold the same numbers as rows 0 to 3 of createGuankaxuezeJieshao, and rows 11
	 * to 14 match its rows 18 to 21. Each method builds its own arrays, so editing a row in one
	 * table leaves the other unchanged.
	 */
	static int[][]  createGuankaxueze2(){
		int[][] guankaxueze = new int[27][];
		
		guankaxueze[0] =new int[]{0,  1, 180,143    };//菜单上背景
		guankaxueze[1] =new int[]{180,  1,180,143 };//菜单中背景
		guankaxueze[2] =new int[]{360,  1, 180,143 };
		guankaxueze[3] =new int[]{0,  145, 180,144 };
		guankaxueze[4] =new int[]{180,  145, 179,144};//关卡
		guankaxueze[5] =new int[]{360,  146, 180, 143};//关卡
		guankaxueze[6] =new int[]{0,  291, 178,143 };//关卡
		guankaxueze[7] =new int[]{181,  290, 152, 33};//关卡
		guankaxueze[8] =new int[]{180,  323, 111, 33};//关卡
		guankaxueze[9] =new int[]{181,  357, 113, 33};//关卡
		guankaxueze[10] =new int[]{181,  391, 113, 33};//关卡
		guankaxueze[11] =new int[]{0,  544,358,68};//关卡头背景
		guankaxueze[12] =new int[]{0, 615, 359, 148};//关卡头背景
		guankaxueze[13] =new int[]{0,763, 358,68};//关卡头背景
		guankaxueze[14] =new int[]{0, 436, 360,109};//小标题
		
		guankaxueze[15] =new int[]{366, 521, 86,83};//按钮
		guankaxueze[16] =new int[]{366, 616, 86,83};
		guankaxueze[17] =new int[]{460, 528, 84,84};
		
		guankaxueze[18] =new int[]{460, 623, 84,84};
		guankaxueze[19] =new int[]{552, 528, 86,84};
		guankaxueze[20] =new int[]{552, 623, 86,84};
		
				guankaxueze[21] =new int[]{366, 309, 80,79};
				guankaxueze[22] =new int[]{366, 421, 80,79};
				
				guankaxueze[23] =new int[]{476, 294, 23,108};
				guankaxueze[24] =new int[]{476, 406, 23,108};
				
				guankaxueze[25] =new int[]{534, 309, 80,79};
				guankaxueze[26] =new int[]{534, 421, 80,79};
		
		return guankaxueze;
	}
	int[][] guankaxueze2 = createGuankaxueze2();
	
	
	
	static int[][]  createGuankaxuezeJieshao(){
		int[][] guankaxuezeJieshao = new int[36][];
		guankaxuezeJieshao[0] =new int[]{181,  290, 152, 33};//我的简介
		guankaxuezeJieshao[1] =new int[]{180,  323, 111, 33};//我的简介
		guankaxuezeJieshao[2] =new int[]{181,  357, 113, 33};//我的简介
		guankaxuezeJieshao[3] =new int[]{181,  391, 113, 33};//我的简介
		
		guankaxuezeJieshao[4] =new int[]{373,  719, 112, 34};//我的简介
		guankaxuezeJieshao[5] =new int[]{372,  767, 113, 33};//我的简介
		guankaxuezeJieshao[6] =new int[]{904,  0, 114, 34};//我的简介
		guankaxuezeJieshao[7] =new int[]{902,  35, 118, 35};//我的简介
		guankaxuezeJieshao[8] =new int[]{903,  71, 116, 34};//我的简介
		guankaxuezeJieshao[9] =new int[]{904,  107, 114, 34};//我的简介
		guankaxuezeJieshao[10] =new int[]{489,  719, 155, 36};//我的简介
		guankaxuezeJieshao[11] =new int[]{450,  826, 194, 34};//我的简介
		guankaxuezeJieshao[12] =new int[]{489,  791, 154, 35};//我的简介
		guankaxuezeJieshao[13] =new int[]{903,  215, 114, 36};//我的简介
		guankaxuezeJieshao[14] =new int[]{490,  861, 153, 33};//我的简介
		guankaxuezeJieshao[15] =new int[]{919,  145, 75, 34};//我的简介
		guankaxuezeJieshao[16] =new int[]{489,  756, 154, 35};//我的简介
		guankaxuezeJieshao[17] =new int[]{919,  180, 74, 34};//我的简介
		
		guankaxuezeJieshao[18] =new int[]{0,544,358,68};//关卡头背景---草地
		guankaxuezeJieshao[19] =new int[]{0, 615, 359, 148};//关卡头背景草地
		guankaxuezeJieshao[20] =new int[]{0, 763, 358, 68};//关卡头背景草地
		guankaxuezeJieshao[21] =new int[]{0, 436, 360, 109};//小标题	
		// Rows 22 and 23 continue the band of rows 18 to 20: second value plus fourth gives 763+68
		// = 831 for row 20, just before 834, and 834+67 = 901 for row 22, just before 904.
		guankaxuezeJieshao[22] =new int[]{0, 834, 357, 67};//关卡头背景草地
		guankaxuezeJieshao[23] =new int[]{0, 904, 356, 67};//关卡头背景草地
		
		
		guankaxuezeJieshao[24] =new int[]{360,  897, 360,62};//底图
		guankaxuezeJieshao[25] =new int[]{359, 960, 360, 63};//底图
		
		
		guankaxuezeJieshao[26] =new int[]{0,  0, 359,59};//底图
		guankaxuezeJieshao[27] =new int[]{0,  60, 358,93};//底图
		guankaxuezeJieshao[28] =new int[]{0,  154, 359,95};//底图
		guankaxuezeJieshao[29] =new int[]{0,  251, 359,62};//底图
		guankaxuezeJieshao[30] =new int[]{0,  440, 357,95};//底图
		guankaxuezeJieshao[31] =new int[]{0,  632, 359,95};//底图
		guankaxuezeJieshao[32] =new int[]{0,  729, 359,61};//底图
		guankaxuezeJieshao[33] =new int[]{0,  314, 358,61};//底图
		guankaxuezeJieshao[34] =new int[]{0,  535, 359,96};//底图
		guankaxuezeJieshao[35] =new int[]{0,  376, 359,63};//底图
		return guankaxuezeJieshao;
	}
	int[][] guankaxuezeJieshao = createGuankaxuezeJieshao();
	
	/**
	 * The first six rows equal rows 0 to 5 of createGuankaxueze2, and rows 6 to 17 add twelve more
	 * entries whose last two values stay near 180 and 144.
	 */
	static int[][]  createGuankaxueze2_1(){
		int[][] guankaxueze = new int[18][];
		
		guankaxueze[0] =new int[]{0,  1, 180,143    };//菜单上背景
		guankaxueze[1] =new int[]{180,  1,180,143 };//菜单中背景
		guankaxueze[2] =new int[]{360,  1, 180,143 };
		guankaxueze[3] =new int[]{0,  145, 180,144 };
		guankaxueze[4] =new int[]{180,  145, 179,144};//关卡
		guankaxueze[5] =new int[]{360,  146, 180, 143};//关卡
		guankaxueze[6] =new int[]{644,  725, 181,144 };//关卡
		guankaxueze[7] =new int[]{539, 0, 180,145};//关卡
		guankaxueze[8] =new int[]{720,0, 180,144};//关卡
		
		guankaxueze[9] =new int[]{794, 290, 180,144};//关卡
		guankaxueze[10] =new int[]{825,  725,180,143 };//关卡
		guankaxueze[11] =new int[]{644,  579, 180,144};//关卡
		guankaxueze[12] =new int[]{540,145,180,144};//关卡
		
		guankaxueze[13] =new int[]{720,  145, 180,144};//关卡
		guankaxueze[14] =new int[]{614,  290, 180,143};//关卡
		
		guankaxueze[15] =new int[]{643,  436, 181,143};//关卡
		guankaxueze[16] =new int[]{825,  435, 180,145};//关卡
		guankaxueze[17] =new int[]{825, 581, 180,143};//关卡
		
		return guankaxueze;
	}
	
	int[][] guankaxueze2_1=createGuankaxueze2_1();
	
	/**
	 * Rows 1 to 4 and rows 5 to 8 pair up: they share second values (0, 90, 181, then 271 or 272)
	 * and differ mainly in the first value, 302 versus 412. As a result, each labelled item
	 * appears twice.
	 */
	static int[][]  createMENUPOINT(){
		int[][] MENUPOINT = new  int[10][];
		MENUPOINT[0] = new int[]{ 0, 0, 294, 493};//dialogbg
		MENUPOINT[1] = new int[]{ 302, 0, 94, 83};//开始
		MENUPOINT[2] =new int[]{  302,90, 94, 86};//读档
		MENUPOINT[3] = new int[]{ 302,181,  94, 86};//设置
		MENUPOINT[4] = new int[]{ 302,271, 94, 87};//退出
		MENUPOINT[5] = new int[]{ 412, 0, 93, 84};//开始
		MENUPOINT[6] = new int[]{ 412, 90,  93, 86};//读档
		MENUPOINT[7] = new int[]{ 412,181,  93, 86};//设置
		MENUPOINT[8] = new int[]{ 412,272,  93, 86};//退出
		MENUPOINT[9] = new int[]{ 312,377,125,21};//滑动条狭长 提示 操作技巧
		return MENUPOINT;
	}
	
	int[][] MENUPOINT = createMENUPOINT();
	
	/**
	 * All seven rows start with 0, and the second value steps down by about 70 per row, for
	 * example 73 for row 1 and 147 for row 2.
	 */
	static int[][]  createLOADPOINT(){
		int[][] LOADPOINT = new  int[7][];
		LOADPOINT[0] = new int[]{ 0, 0, 373,68};//返回
		LOADPOINT[1] = new int[]{ 0,73, 373,70};//等级
		LOADPOINT[2] = new int[]{ 0,147, 373,70};//等级
		LOADPOINT[3] = new int[]{ 0, 218,373,69};//等级
		LOADPOINT[4] = new int[]{ 0, 291, 373,69};//等级
		LOADPOINT[5] = new int[]{ 0, 361, 379,70}; //上一页
		LOADPOINT[6] = new int[]{ 0, 431, 373,70}; //下一页
		return LOADPOINT;
	}
	
	int[][] LOADPOINT = createLOADPOINT();
	
	
	
	/**
	 * Allocates 19 rows of 7 ints, which Java fills with zero, then sets column 4 of every row to
	 * 1. The other six columns start at zero.
	 */
	static int[][]  createRankScore(){
		int[][] RankScore = new int[19][7];
		RankScore[0][4] = 1;
		RankScore[1][4] = 1;
		RankScore[2][4] = 1;
		RankScore[3][4] = 1;
		RankScore[4][4] = 1;
		RankScore[5][4] = 1;
		RankScore[6][4] = 1;
		RankScore[7][4] = 1;
		RankScore[8][4] = 1;
		RankScore[9][4] = 1;
		RankScore[10][4] = 1;
		RankScore[11][4] = 1;
		RankScore[12][4] = 1;
		RankScore[13][4] = 1;
		RankScore[14][4] = 1;
		RankScore[15][4] = 1;
		RankScore[16][4] = 1;
		RankScore[17][4] = 1;
		RankScore[18][4] = 1;
		return RankScore;
	}
	
	/**
	 * The array is shared by everything that reads RankScore, so any value written into it stays
	 * visible to later readers for as long as the interface stays loaded.
	 */
	int[][] RankScore = createRankScore();
	
	
	
	
}
