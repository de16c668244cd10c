/*
 * Holds one game's record as six strings set through the constructor and read back through
 * getters. Every field except code also has a setter, and toString joins title and platform.
 */
package com.evrovik.pspgamedatabase.c;

import com.evrovik.pspgamedatabase.StringResources;

public class GameInfo {
    private String title;
    private String pages;
    private String platform;
    private String region;
    private String serial;
    private String code;

    /**
     * Stores the arguments as given, without checks, so any of them may be null; toString then
     * prints "null" for a null title or platform.
     */
    public GameInfo(String title, String pages, String platform, String region, String serial, String code) {
        this.title = title;
        this.pages = pages;
        this.platform = platform;
        this.region = region;
        this.serial = serial;
        this.code = code;
    }

    public String getPages() {
        return pages;
    }

    public String getCode() {
        return code;
    }

    public String getSerial() {
        return serial;
    }

    public String getTitle() {
        return title;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRegion() {
        return region;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    public String toString() {
        // The separator between title and platform comes from StringResources.decode, so the
        // printed text depends on what that method returns.
        return this.title + StringResources.decode(new byte[]{}, new byte[]{}) + this.platform;
    }

    /**
     * Leaves all six fields null until setters run; code has no setter, so it stays null for
     * objects built this way.
     */
    public GameInfo() {}
}
