package com.example.testdrive.model;

import e.m.d.a.a_2;
import e.m.d.a.c_2;

/**
 * Fields are wrapper types and may be null, so unboxing getAgreed() or getSingleOptin() without a
 * check throws NullPointerException.
 */
@SuppressWarnings("ALL")
public class AgreeButton {

    @a_2
    @c_2("agreed")
    public Integer agreed;
    @a_2
    @c_2("single_optin")
    public Integer singleOptin;
    @a_2
    @c_2("content")
    public String content;
    @a_2
    @c_2("profile_content")
    public String profileContent;
    /**
     * Nested object; may be null, so check it before reading the yes and no labels.
     */
    @a_2
    @c_2("buttons")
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
