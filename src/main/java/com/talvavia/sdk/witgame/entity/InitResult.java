/*
 * Holds the game id given at initialization; a null id is stored as an empty string.
 */
package com.talvavia.sdk.witgame.entity;

/**
 * SDK 初始化时游戏给出的信息
 */
public class InitResult {
    private String gameId = "";

    public String getGameId() {
        return gameId;
    }

    public InitResult setGameId(String gameId) {
        this.gameId = gameId == null ? "" : gameId;
        return this;
    }
}
