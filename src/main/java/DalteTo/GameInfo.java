/*
 * Carries one game's details as Gson maps them from JSON keys such as game_title and launch_url,
 * with a plain getter and setter for each. Two getters supply defaults for zero: getPlayerNum and
 * getCredit replace 0 with a fixed number and store it. A missing or zero value in the JSON
 * therefore still yields a nonzero result. The other fields return null, 0, 0f or false when their
 * keys are absent.
 */
package DalteTo;

import com.google.gson.annotations.SerializedName;

public class GameInfo {

    @SerializedName("game_rating")
    private float rating;

    @SerializedName("game_title")
    private String title;

    @SerializedName("game_credit")
    private int credit;

    @SerializedName("game_id")
    private String id;

    @SerializedName("game_desc")
    private String desc;

    @SerializedName("game_icon_url")
    private String iconUrl;

    @SerializedName("launch_url")
    private String launchUrl;

    @SerializedName("game_player_num")
    private int playerNum;

    @SerializedName("game_img_url")
    private String imgUrl;

    @SerializedName("is_new_game")
    private boolean newGame;

    public void setRating(float rating) {
        this.rating = rating;
    }

    public float getRating() {
        return rating;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPlayerNum(int playerNum) {
        this.playerNum = playerNum;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public String getId() {
        return id;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public int getPlayerNum() {
        // Writes the default back into the field. For example, a missing game_player_num returns
        // 20000 on this and every later call, while 5 stays 5.
        if (playerNum == 0) {
            playerNum = 20000;
        }
        return playerNum;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public void setNewGame(boolean newGame) {
        this.newGame = newGame;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getCredit() {
        // Same write-back as getPlayerNum: a zero game_credit becomes 300, but negative credits
        // pass through unchanged.
        if (credit == 0) {
            credit = 300;
        }
        return credit;
    }

    public boolean isNewGame() {
        return newGame;
    }
}
