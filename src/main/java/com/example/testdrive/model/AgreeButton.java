/*
 * Holds one JSON object decoded by Gson: two integer flags, two text fields and a nested Buttons
 * object with the yes and no labels. Gson fills the public fields by reflection from the keys in
 * each @SerializedName, so the getters and setters only read or replace those same fields.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class AgreeButton {

    /**
     * Boxed Integer, so a missing key stays null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("agreed")
    public Integer agreed;
    @Expose
    @SerializedName("single_optin")
    public Integer singleOptin;
    @Expose
    @SerializedName("content")
    public String content;
    @Expose
    @SerializedName("profile_content")
    public String profileContent;
    @Expose
    @SerializedName("buttons")
    public Buttons buttons;

    public Integer getAgreed() {
        return agreed;
    }

    public Buttons getButtons() {
        return buttons;
    }

    public String getContent() {
        return content;
    }

    public String getProfileContent() {
        return profileContent;
    }

    public Integer getSingleOptin() {
        return singleOptin;
    }

    public void setAgreed(Integer agreed) {
        this.agreed = agreed;
    }



    public void setButtons(Buttons buttons) {
        this.buttons = buttons;
    }



    public void setContent(String content) {
        this.content = content;
    }

    public void setProfileContent(String profileContent) {
        this.profileContent = profileContent;
    }

    public void setSingleOptin(Integer singleOptin) {
        this.singleOptin = singleOptin;
    }
}
