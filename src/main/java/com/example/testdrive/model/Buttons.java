/*
 * Holds the two label strings found under the yes and no keys of a JSON object; AgreeButton nests
 * one of these under its buttons key.
 */
package com.example.testdrive.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")
public class Buttons {

    @Expose
    @SerializedName("yes")
    public String yes;
    @Expose
    @SerializedName("no")
    public String no;

    public String getNo() {
        return no;
    }

    public String getYes() {
        return yes;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }

}
