/*
 * Describes one game entry as Gson reads it from server JSON, with each field bound to a
 * snake_case key; getGamePlayerNum and getGameCredit replace a zero with a fixed figure and store
 * it.
 */
package com.i.scanner.base.cloud.server.response;

import com.google.gson.annotations.SerializedName;

public class GameInfo {

  @SerializedName("game_id")
  private String gameId;
  @SerializedName("game_img_url")
  private String gameImgUrl;
  @SerializedName("game_icon_url")
  private String gameIconUrl;
  @SerializedName("game_title")
  private String gameTitle;
  @SerializedName("game_player_num")
  private int gamePlayerNum;
  @SerializedName("launch_url")
  private String launchUrl;
  /**
   * Gson binds by field, so "is_new_game" fills this directly even though the setter is named
   * setNewGame.
   */
  @SerializedName("is_new_game")
  private boolean isNewGame;
  @SerializedName("game_credit")
  private int gameCredit;
  @SerializedName("game_desc")
  private String gameDesc;

  /**
   * Has no zero fallback, so an absent or zero rating reads as 0.0.
   */
  @SerializedName("game_rating")
  private float gameRating;
  public void setGameRating(float gameRating) {
    this.gameRating = gameRating;
  }
  public float getGameRating() {
    return gameRating;
  }


  public void setNewGame(boolean newGame) {
    this.isNewGame = newGame;
  }
  public void setGameImgUrl(String gameImgUrl) {
    this.gameImgUrl = gameImgUrl;
  }
  public void setGameTitle(String gameTitle) {
    this.gameTitle = gameTitle;
  }
  public void setGameIconUrl(String gameIconUrl) {
    this.gameIconUrl = gameIconUrl;
  }
  public void setLaunchUrl(String launchUrl) {
    this.launchUrl = launchUrl;
  }
  public void setGamePlayerNum(int gamePlayerNum) {
    this.gamePlayerNum = gamePlayerNum;
  }
  public void setGameCredit(int gameCredit) {
    this.gameCredit = gameCredit;
  }
  public void setGameId(String gameId) {
    this.gameId = gameId;
  }

  public String getGameId() {
    return gameId;
  }
  public String getGameImgUrl() {
    return gameImgUrl;
  }
  public String getGameIconUrl() {
    return gameIconUrl;
  }
  /**
   * A zero count, which is also what an absent key gives, is replaced by 20000 and written back,
   * so the first read returns 20000 and later reads keep it.
   */
  public int getGamePlayerNum() {
    if (gamePlayerNum == 0) {
      this.gamePlayerNum = 20000;
    }
    return gamePlayerNum;
  }
  public String getLaunchUrl() {
    return launchUrl;
  }
  public void setGameDesc(String gameDesc) {
    this.gameDesc = gameDesc;
  }
  public boolean isNewGame() {
    return isNewGame;
  }
  public String getGameTitle() {
    return gameTitle;
  }
  /**
   * Follows the same pattern: a zero credit becomes 300 and is stored, while nonzero values,
   * negatives included, come back unchanged.
   */
  public int getGameCredit() {
    if (gameCredit == 0) {
      this.gameCredit = 300;
    }
    return gameCredit;
  }
  public String getGameDesc() {
    return gameDesc;
  }
}
