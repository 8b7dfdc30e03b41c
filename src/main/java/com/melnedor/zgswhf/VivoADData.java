/*
 * Plain holder for one native ad's content: type codes, title, description, image and logo URLs,
 * and decoded bitmaps. It only stores and returns values through getters and setters, with no
 * checks, defaults beyond Java's nulls and zeros, or other logic.
 */
package com.melnedor.zgswhf;

import android.graphics.Bitmap;

public class VivoADData {
    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * 广告类型
     */
    int adType;
    /**
     * 素材信息
     */
    Bitmap bg;
    /**
     * These bitmaps sit beside the URL strings below, and nothing here keeps a bitmap and its URL
     * in step.
     */
    Bitmap icon;
    Bitmap logo;
    /**
     * These are raw codes passed through unchanged; no range is enforced.
     */
    int creativeType;
    int interactionType;

    public Bitmap getBg() {
        return bg;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public void setLogo(Bitmap logo) {
        this.logo = logo;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setBg(Bitmap bg) {
        this.bg = bg;
    }

    public String getLogoFileUrl() {
        return logoFileUrl;
    }

    public void setLogoFileUrl(String logoFileUrl) {
        this.logoFileUrl = logoFileUrl;
    }

    /**
     * The URL strings are stored exactly as set, and no field here is loaded or validated.
     */
    String logoFileUrl;
    /**
     * 标题
     */
    String title;
    /**
     * 描述
     */
    String desc;
    /**
     * icon
     */
    String iconFilesUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconFilesUrl() {
        return iconFilesUrl;
    }

    public void setIconFilesUrl(String iconFilesUrl) {
        this.iconFilesUrl = iconFilesUrl;
    }

    public String getImgFiles() {
        return ImgFiles;
    }

    public void setImgFiles(String imgFiles) {
        ImgFiles = imgFiles;
    }

    /**
     * 图片
     */
    String ImgFiles;

    public int getCreativeType() {
        return creativeType;
    }

    public void setCreativeType(int creativeType) {
        this.creativeType = creativeType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }
}
