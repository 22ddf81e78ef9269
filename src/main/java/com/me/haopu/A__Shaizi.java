/*
 * Runs a dice-comparison mini-game in rounds: dice spin, stop on random faces, and the player taps
 * the column with the highest value or column total. move() drives each frame: it counts decision
 * frames in timeIndex, checks for the end, stops the spin with new values after a round-dependent
 * number of frames, and advances the round after a short pause. paint() draws the same state, and
 * pointerReleased_SHAIZI judges taps. Rounds 1–4 show one row, 5–8 two rows and 9–11 three rows,
 * with values rerolled so one column always wins outright. Finishing round 11 writes score and
 * rank into MyGameCanvas.RankScore and switches to ST_SCORE.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A__Shaizi
{
  /**
   * True during the 10-frame pause after a correct tap; while set, taps are ignored and runDelay
   * counts toward the next round.
   */
  boolean isdelay;
  /**
   * Frames elapsed in the current pause; runDelay resets it to 0 when it reaches 10.
   */
  int delayTime;
  /**
   * True while the dice rest on their values (from the end of the spin until the next round
   * starts); taps are judged only in this state.
   */
  boolean isStop;
  /**
   * Spin frames in the current round; move() stops the dice when it equals 40 - huihe * 2.
   */
  int ZhuandongTime;
  /**
   * Painted frames since the dice stopped; it feeds the per-round time recorded on a correct tap.
   */
  int StopTime;
  /**
   * Current round, starting at 1; it selects one, two or three rows of dice, and reaching 12 ends
   * the game.
   */
  int huihe;
  /**
   * Per-round time indexed by huihe - 1; rounds 1–11 use indices 0–10.
   */
  int[] CurUseTime;
  /**
   * Dice values in row-major order: index i is column i of row one, i + 3 of row two and i + 6 of
   * row three.
   */
  int[] RandomNum;
  /**
   * Sum of CurUseTime over correct rounds, clamped to 16000 before scoring.
   */
  int UseAllTime;
  int worst;
  /**
   * Frames counted by move() while the dice are stopped; divided by 60 it becomes the score and
   * rank input.
   */
  int timeIndex;

  /**
   * Sizes the arrays and starts round 1. timeIndex is zeroed only here, so calling initShiazi
   * again keeps the count already gathered.
   */
  public A__Shaizi()
  {
    this.CurUseTime = new int[13];

    this.RandomNum = new int[9];

    this.worst = 17000;

    initShiazi();
    this.timeIndex = 0;
  }

  /**
   * Puts the game back to round 1 with the dice spinning and records ST_SHAIZI as the last status.
   * RandomNum keeps its old values, but they are overwritten at the next stop before they are
   * drawn.
   */
  public void initShiazi()
  {
    MyGameCanvas.lastStatus = MyGameCanvas.ST_SHAIZI;
    this.delayTime = 0;
    this.isdelay = false; this.isStop = false;
    this.huihe = 1; this.UseAllTime = 0;
    this.ZhuandongTime = 0; this.StopTime = 0;
    for (int i = 0; i < this.CurUseTime.length; i++) {
      this.CurUseTime[i] = 0;
    }
    if ((GameInterface.is_playSound) && (GameInterface.is_sound))
      GameInterface.sound.playSound(SoundPlayerUtil.SOUND_SOUND_DROP);
  }

  public void paint()
  {
    // Full-screen 480x800 background, drawn first so everything else layers over it.
    GameDraw.add_ImageRota(PAK_IMAGES.IMG_SHAIZIBEIJING, 0, 0, 0, 0, 480, 800, 0, 0, 100, 0.0F);
    // The three bottom buttons appear only while the game status is ST_SHAIZI; the one matching
    // pointMenu uses the highlighted region Btn[i + 3]. Their x positions are -10, 150 and 310.
    if (MyGameCanvas.gameStatus == MyGameCanvas.ST_SHAIZI)
      for (int i = 0; i < 3; i++)
        if (MyGameCanvas.pointMenu == i)
          GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN, 

            i * 160 - 10, 630, MyGameCanvas.Btn[(i + 3)], 0, 0, 110, 0.8F, 0.8F);
        else
          GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN, 

            i * 160 - 10, 630, MyGameCanvas.Btn[i], 0, 0, 110, 0.8F, 0.8F);
    // Dice first, then the time readout and side buttons on top.
    drawShaizi();
    drawCurTime();
    drawStopAndReplay();
  }

  /**
   * Columns sit at x 80, 240 and 400. While spinning, every die shows frame gameTime / 3 % 4,
   * which cycles through frames 0–3 and changes every third tick. Once stopped, each die shows
   * frame value + 3. Two rows are placed 60 above and below SCREEN_HEIGHT / 2 + 60, and three rows
   * 120 apart.
   */
  public void drawShaizi()
  {
    if (!this.isStop)
    {
      if (this.huihe <= 4) {
        for (int i = 0; i < 3; i++)
          GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, MyGameCanvas.gameTime / 3 % 4, 

            i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60, GameData.data_shaizi, false, 110);
      }
      else
        if ((this.huihe > 4) && (this.huihe <= 8)) {
          for (int i = 0; i < 3; i++)
          {
            GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, MyGameCanvas.gameTime / 3 % 4, 

              i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60 - 60, GameData.data_shaizi, false, 110);

            GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, MyGameCanvas.gameTime / 3 % 4, 

              i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60 + 60, GameData.data_shaizi, false, 110);
          }
        } else if (this.huihe > 8)
          for (int i = 0; i < 3; i++)
          {
            GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, MyGameCanvas.gameTime / 3 % 4, 

              i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60 - 120, GameData.data_shaizi, false, 110);

            GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, MyGameCanvas.gameTime / 3 % 4, 

              i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60, GameData.data_shaizi, false, 110);

            GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, MyGameCanvas.gameTime / 3 % 4, 

              i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60 + 120, GameData.data_shaizi, false, 110);
          }
    }
    else if (this.isStop)
    {
      // StopTime advances here, once per paint, so the recorded round time follows painted frames
      // rather than move() calls.
      this.StopTime += 1;
      if (this.huihe <= 4) {
        // One row: RandomNum[0..2].
        for (int i = 0; i < 3; i++)
          GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, this.RandomNum[i] + 3, i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60, GameData.data_shaizi, false, 110);
      }
      else
        if ((this.huihe > 4) && (this.huihe <= 8)) {
          for (int i = 0; i < 3; i++)
          {
            // Two rows: top row uses RandomNum[i], bottom row RandomNum[i + 3].
            GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, this.RandomNum[i] + 3, i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60 - 60, GameData.data_shaizi, false, 110);

            GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, this.RandomNum[(i + 3)] + 3, i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60 + 60, GameData.data_shaizi, false, 110);
          }
        } else if (this.huihe > 8)
          for (int i = 0; i < 3; i++)
          {
            // Three rows use RandomNum[i], [i + 3] and [i + 6] from top to bottom.
            GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, this.RandomNum[i] + 3, i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60 - 120, GameData.data_shaizi, false, 110);

            GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, this.RandomNum[(i + 3)] + 3, i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60, GameData.data_shaizi, false, 110);

            GameDraw.renderAnimPic2(PAK_IMAGES.IMG_SHAIZI, this.RandomNum[(i + 6)] + 3, i * 160 + 80, MyGameCanvas.SCREEN_HEIGHT / 2 + 60 + 120, GameData.data_shaizi, false, 110);
          }
    }
  }

  public void drawCurTime()
  {
    // Shows timeIndex as a raw frame count, not the /60 value used for scoring.
    GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN, 10, 10, MyGameCanvas.Btn[6], 0, 0, 110, 0.9F, 0.9F);

    GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, this.timeIndex, 90, 40, 41, -1, 0, 110, 64, 0);
  }

  public void drawStopAndReplay()
  {
    // Source regions in IMG_GAMEBTN; only entries 7 and 8 are drawn here.
    int[][] rect = { { 0, 0, 181, 179 }, { 188, 0, 182, 179 }, 
      { 377, 0, 184, 179 }, { 0, 184, 181, 179 }, { 188, 184, 182, 179 }, 
      { 377, 184, 184, 179 }, { 12, 365, 75, 88 }, { 105, 381, 84, 71 }, 
      { 196, 382, 87, 76 } };

    GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, rect[7], 0, 0, 110, 0.0F);

    GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, rect[8], 0, 0, 110, 0.0F);
  }

  /**
   * Per-frame update. The order matters: count the decision time, check for the end, advance or
   * stop the spin, then run the post-tap pause.
   */
  public void move()
  {
    if (this.isStop) {
      // Counts every frame with the dice stopped, including the 10 pause frames after a correct
      // tap.
      this.timeIndex += 1;
    }

    // Runs before the spin logic, so a huihe of 12 set by runDelay on the previous frame ends the
    // game before anything else happens.
    WinOrLose();
    if (!this.isStop) {
      this.ZhuandongTime += 1;
      // Later rounds spin for less time: round 1 stops at 38 frames and round 11 at 18. The exact
      // equality depends on runDelay resetting ZhuandongTime to 0.
      if (this.ZhuandongTime == 40 - this.huihe * 2)
      {
        this.isStop = true;
        if (this.huihe <= 4) {
          // Three distinct values are needed so exactly one column is strictly greatest. The
          // i-guarded loops reroll column 1 until it differs from column 0, and column 2 until it
          // differs from both.
          for (int i = 0; i < 3; i++)
          {
            this.RandomNum[i] = GameRandom.result(1, 7);
            while ((i == 1) && (this.RandomNum[i] == this.RandomNum[0])) {
              this.RandomNum[i] = GameRandom.result(1, 7);
            }
            while ((i == 2) && ((this.RandomNum[i] == this.RandomNum[0]) || (this.RandomNum[i] == this.RandomNum[1])))
            {
              this.RandomNum[i] = GameRandom.result(1, 7);
            }
          }
        }
        else
          if ((this.huihe > 4) && (this.huihe <= 8)) {
            // Both dice of a column are rerolled together until its two-row sum differs from every
            // earlier column's sum. This keeps the winning total unique.
            for (int i = 0; i < 3; i++)
            {
              this.RandomNum[i] = GameRandom.result(1, 7);
              this.RandomNum[(i + 3)] = GameRandom.result(1, 7);
              while ((i == 1) && (this.RandomNum[i] + this.RandomNum[(i + 3)] == this.RandomNum[0] + this.RandomNum[3]))
              {
                this.RandomNum[i] = GameRandom.result(1, 7);
                this.RandomNum[(i + 3)] = GameRandom.result(1, 7);
              }
              while ((i == 2) && ((this.RandomNum[i] + this.RandomNum[(i + 3)] == this.RandomNum[0] + this.RandomNum[3]) || (this.RandomNum[i] + this.RandomNum[(i + 3)] == this.RandomNum[1] + this.RandomNum[4])))
              {
                this.RandomNum[i] = GameRandom.result(1, 7);
                this.RandomNum[(i + 3)] = GameRandom.result(1, 7);
              }
            }
          } else if (this.huihe > 8)
            for (int i = 0; i < 3; i++)
            {
              this.RandomNum[i] = GameRandom.result(1, 7);
              this.RandomNum[(i + 3)] = GameRandom.result(1, 7);
              this.RandomNum[(i + 6)] = GameRandom.result(1, 7);
              while ((i == 1) && (this.RandomNum[i] + this.RandomNum[(i + 3)] + this.RandomNum[(i + 6)] == this.RandomNum[0] + this.RandomNum[3] + this.RandomNum[6]))
              {
                this.RandomNum[i] = GameRandom.result(1, 7);
                this.RandomNum[(i + 3)] = GameRandom.result(1, 7);
                this.RandomNum[(i + 6)] = GameRandom.result(1, 7);
              }
              while ((i == 2) && ((this.RandomNum[i] + this.RandomNum[(i + 3)] + this.RandomNum[(i + 6)] == this.RandomNum[0] + this.RandomNum[3] + this.RandomNum[6]) || (this.RandomNum[i] + this.RandomNum[(i + 3)] + this.RandomNum[(i + 6)] == this.RandomNum[1] + this.RandomNum[4] + this.RandomNum[7])))
              {
                this.RandomNum[i] = GameRandom.result(1, 7);
                this.RandomNum[(i + 3)] = GameRandom.result(1, 7);
                this.RandomNum[(i + 6)] = GameRandom.result(1, 7);
              }
            }
      }
    }
    runDelay();
  }

  /**
   * After 10 pause frames the round advances. Below 12 the dice spin again with a drop sound. At
   * 12, isStop stays true, so no new spin starts and the next move() ends the game through win().
   */
  public void runDelay() {
    if (this.isdelay) {
      this.delayTime += 1;
      if (this.delayTime == 10) {
        this.isdelay = false;
        this.delayTime = 0;
        this.huihe += 1;
        if (this.huihe < 12) {
          this.isStop = false;
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_SOUND_DROP);
        }
        this.ZhuandongTime = 0; this.StopTime = 0;
      }
    }
  }

  /**
   * lose() has an empty body; losing happens in pointerReleased_SHAIZI when the wrong column is
   * tapped.
   */
  public void WinOrLose() {
    win();
    lose();
  }

  public void win() {
    // Round 12 is reached only after 11 correct rounds, since a wrong tap leaves this state
    // instead.
    if (this.huihe >= 12) {
      GetScoreAndRank();
      MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
    }
  }

  public void GetScoreAndRank() {
    // UseAllTime is capped before scoring, although GetScore and GetRank read timeIndex instead.
    if (this.UseAllTime >= 16000) this.UseAllTime = 16000;
    GetScore();
    GetRank();
  }

  /**
   * Slot 0 stores this run's timeIndex / 60. Slots 1–3 hold the three best (lowest) values, with 0
   * meaning empty. Example: with first = 14, second = 18, third = 0 and a score of 16, the second
   * branch runs: 18 moves to slot 3 and 16 goes into slot 2.
   */
  public void GetScore() {
    MyGameCanvas.RankScore[GameInterface.gameRank][0] = (this.timeIndex / 60);
    int score = MyGameCanvas.RankScore[GameInterface.gameRank][0];
    int first = MyGameCanvas.RankScore[GameInterface.gameRank][1];
    int second = MyGameCanvas.RankScore[GameInterface.gameRank][2];
    int third = MyGameCanvas.RankScore[GameInterface.gameRank][3];
    // An empty first slot takes the score directly, with no shifting.
    if (first == 0)
      MyGameCanvas.RankScore[GameInterface.gameRank][1] = (this.timeIndex / 60);
    else if (score <= first)
    {
      MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
      MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][1];

      MyGameCanvas.RankScore[GameInterface.gameRank][1] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
    }
    else if ((score > first) && ((score <= second) || (second == 0)))
    {
      MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];

      MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
    }
    else if ((score > second) && ((score < third) || (third == 0)))
    {
      MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
    }
  }

  /**
   * Maps m = timeIndex / 60 to a grade from 7 (m ≤ 12) down to 1 (m ≥ 22). Example: timeIndex 1000
   * gives m = 16 and grade 4. The grade goes in slot 6, and slot 4 keeps the highest grade seen so
   * far.
   */
  public void GetRank()
  {
    int dengji = 0;
    int m = this.timeIndex / 60;

    if (m <= 12) dengji = 7;
    else if ((m > 12) && (m <= 14)) dengji = 6;
    else if (m == 15) dengji = 5;
    else if ((m > 15) && (m <= 17)) dengji = 4;
    else if ((m > 17) && (m <= 19)) dengji = 3;
    else if ((m > 19) && (m <= 21)) dengji = 2; else
      dengji = 1;
    MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = dengji;

    if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] > MyGameCanvas.RankScore[MyGameCanvas.gameRank][4])
      MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][6];
  }

  public void lose()
  {
  }

  /**
   * point is the tapped column, 0–2; other values fall through the switch and do nothing. A tap
   * counts only while the dice are stopped and no pause is running, so taps during the spin or a
   * repeated tap during the pause are ignored. The chosen column must be strictly greater than
   * both others.
   */
  public void pointerReleased_SHAIZI(int point)
  {
    switch (point) {
    case 0:
      if ((this.huihe <= 4) && (this.isStop) && (!this.isdelay)) {
        // Rounds 1–4 compare single values.
        if ((this.RandomNum[0] > this.RandomNum[1]) && (this.RandomNum[0] > this.RandomNum[2]))
        {
          this.isdelay = true;
          // The round time is 17 × StopTime plus GameRandom.result(-8, 9) as jitter. For example,
          // StopTime 30 gives 510 plus that jitter. It is stored for the current round and added
          // to the total.
          this.CurUseTime[(this.huihe - 1)] = (17 * this.StopTime + GameRandom.result(-8, 9));
          this.UseAllTime += this.CurUseTime[(this.huihe - 1)];
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
        }
        else {
          // A wrong column switches to ST_LOSEFANGKUAI and plays SOUND_ERROR.
          MyGameCanvas.setST(MyGameCanvas.ST_LOSEFANGKUAI);
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
        }
      }
      else if ((this.huihe > 4) && (this.huihe <= 8) && (this.isStop) && (!this.isdelay)) {
        // Rounds 5–8 compare two-row column sums: column 0 is RandomNum[0] + RandomNum[3].
        if ((this.RandomNum[0] + this.RandomNum[3] > this.RandomNum[1] + this.RandomNum[4]) && (this.RandomNum[0] + this.RandomNum[3] > this.RandomNum[2] + this.RandomNum[5]))
        {
          this.isdelay = true;
          this.CurUseTime[(this.huihe - 1)] = (17 * this.StopTime + GameRandom.result(-8, 9));
          this.UseAllTime += this.CurUseTime[(this.huihe - 1)];
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
        }
        else {
          MyGameCanvas.setST(MyGameCanvas.ST_LOSEFANGKUAI);
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
        }
      }
      else if ((this.huihe > 8) && (this.isStop) && (!this.isdelay)) {
        // Rounds 9–11 compare three-row column sums.
        if ((this.RandomNum[0] + this.RandomNum[3] + this.RandomNum[6] > this.RandomNum[1] + this.RandomNum[4] + this.RandomNum[7]) && (this.RandomNum[0] + this.RandomNum[3] + this.RandomNum[6] > this.RandomNum[2] + this.RandomNum[5] + this.RandomNum[8]))
        {
          this.isdelay = true;
          this.CurUseTime[(this.huihe - 1)] = (17 * this.StopTime + GameRandom.result(-8, 9));
          this.UseAllTime += this.CurUseTime[(this.huihe - 1)];
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
        }
        else {
          MyGameCanvas.setST(MyGameCanvas.ST_LOSEFANGKUAI);
          if ((GameInterface.is_playSound) && (GameInterface.is_sound)) {
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
          }
        }
      }
      break;
    // Same checks as column 0, with column 1 as the candidate.
    case 1:
      if ((this.huihe <= 4) && (this.isStop) && (!this.isdelay)) {
        if ((this.RandomNum[1] > this.RandomNum[0]) && (this.RandomNum[1] > this.RandomNum[2]))
        {
          this.isdelay = true;
          this.CurUseTime[(this.huihe - 1)] = (17 * this.StopTime + GameRandom.result(-8, 9));
          this.UseAllTime += this.CurUseTime[(this.huihe - 1)];
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
        }
        else {
          MyGameCanvas.setST(MyGameCanvas.ST_LOSEFANGKUAI);
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
        }
      }
      else if ((this.huihe > 4) && (this.huihe <= 8) && (this.isStop) && (!this.isdelay)) {
        if ((this.RandomNum[1] + this.RandomNum[4] > this.RandomNum[0] + this.RandomNum[3]) && (this.RandomNum[1] + this.RandomNum[4] > this.RandomNum[2] + this.RandomNum[5]))
        {
          this.isdelay = true;
          this.CurUseTime[(this.huihe - 1)] = (17 * this.StopTime + GameRandom.result(-8, 9));
          this.UseAllTime += this.CurUseTime[(this.huihe - 1)];
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
        }
        else {
          MyGameCanvas.setST(MyGameCanvas.ST_LOSEFANGKUAI);
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
        }
      }
      else if ((this.huihe > 8) && (this.isStop) && (!this.isdelay)) {
        if ((this.RandomNum[1] + this.RandomNum[4] + this.RandomNum[7] > this.RandomNum[0] + this.RandomNum[3] + this.RandomNum[6]) && (this.RandomNum[1] + this.RandomNum[4] + this.RandomNum[7] > this.RandomNum[2] + this.RandomNum[5] + this.RandomNum[8]))
        {
          this.isdelay = true;
          this.CurUseTime[(this.huihe - 1)] = (17 * this.StopTime + GameRandom.result(-8, 9));
          this.UseAllTime += this.CurUseTime[(this.huihe - 1)];
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
        }
        else {
          MyGameCanvas.setST(MyGameCanvas.ST_LOSEFANGKUAI);
          if ((GameInterface.is_playSound) && (GameInterface.is_sound)) {
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
          }
        }
      }
      break;
    // Same checks, with column 2 as the candidate.
    case 2:
      if ((this.huihe <= 4) && (this.isStop) && (!this.isdelay)) {
        if ((this.RandomNum[2] > this.RandomNum[1]) && (this.RandomNum[2] > this.RandomNum[0]))
        {
          this.isdelay = true;
          this.CurUseTime[(this.huihe - 1)] = (17 * this.StopTime + GameRandom.result(-8, 9));
          this.UseAllTime += this.CurUseTime[(this.huihe - 1)];
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
        }
        else {
          MyGameCanvas.setST(MyGameCanvas.ST_LOSEFANGKUAI);
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
        }
      }
      else if ((this.huihe > 4) && (this.huihe <= 8) && (this.isStop) && (!this.isdelay)) {
        if ((this.RandomNum[2] + this.RandomNum[5] > this.RandomNum[1] + this.RandomNum[4]) && (this.RandomNum[2] + this.RandomNum[5] > this.RandomNum[0] + this.RandomNum[3]))
        {
          this.isdelay = true;
          this.CurUseTime[(this.huihe - 1)] = (17 * this.StopTime + GameRandom.result(-8, 9));
          this.UseAllTime += this.CurUseTime[(this.huihe - 1)];
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
        }
        else {
          MyGameCanvas.setST(MyGameCanvas.ST_LOSEFANGKUAI);
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
        }
      }
      else if ((this.huihe > 8) && (this.isStop) && (!this.isdelay)) {
        if ((this.RandomNum[2] + this.RandomNum[5] + this.RandomNum[8] > this.RandomNum[0] + this.RandomNum[3] + this.RandomNum[6]) && (this.RandomNum[2] + this.RandomNum[5] + this.RandomNum[8] > this.RandomNum[1] + this.RandomNum[4] + this.RandomNum[7]))
        {
          this.isdelay = true;
          this.CurUseTime[(this.huihe - 1)] = (17 * this.StopTime + GameRandom.result(-8, 9));
          this.UseAllTime += this.CurUseTime[(this.huihe - 1)];
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
        }
        else {
          MyGameCanvas.setST(MyGameCanvas.ST_LOSEFANGKUAI);
          if ((GameInterface.is_playSound) && (GameInterface.is_sound))
            GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
        }
      }
      break;
    }
  }
}
