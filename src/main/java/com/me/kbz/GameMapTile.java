package com.me.kbz;

/** Only used as a field type by GameEngine. */
public class GameMapTile {
}
