/*
 * Holds a chat contest's name and channel URL, both starting as empty strings; Gson fills
 * channelUrl from the JSON key "channel_url".
 */
package com.app.dream11.chat;

import com.google.gson.annotations.SerializedName;

class ChatContestModel {
  private String name = "";
  @SerializedName(value = "channel_url") private String channelUrl = "";

  public void setName(String name) {
    this.name = name;
  }

  public void setChannelUrl(String channelUrl) {
    this.channelUrl = channelUrl;
  }

  public String getName() {
    return name;
  }

  public String getChannelUrl() {
    return channelUrl;
  }
}
