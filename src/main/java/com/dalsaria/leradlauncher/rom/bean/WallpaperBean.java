/*
 * Represents a wallpaper entry that rapidorm stores as a table row. Fields marked @Column make up
 * the mapped columns, with the String id as primary key. The other public fields (goActivityClass,
 * subscript, localSubscriptText, localFoucsId, localId) carry no annotation and live only in
 * memory. tag defaults to IMAGE, one of the six string constants declared first. toString reports
 * only the download URL.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.wangjie.rapidorm.api.annotations.Column;
import com.wangjie.rapidorm.b.a.Table;

import java.io.Serializable;

@Table
public class WallpaperBean implements Serializable {
    /**
     * These are candidate values for tag; this class itself assigns only IMAGE, as the default.
     */
    public static final String IMAGE = "image";
    public static final String IMAGE_WX = "image_wx";
    public static final String IMAGE_FILE = "image_file";
    public static final String IMAGE_USB = "image_usb";
    public static final String FUNCTION_IMAGE = "function_image";
    public static final String FUNCTION = "function";

    /**
     * The primary key is a String, so ids compare as text, and two beans with the same id map to
     * the same row.
     */
    @Column(primaryKey = true)
    public String id;
    @Column
    public String category;

    @Column
    public String downloadUrl;
    /**
     * Sizes are stored as TEXT strings, so any arithmetic on them needs parsing first; for
     * example, "1920" must be converted to the number 1920.
     */
    @Column
    public String imageHeight;
    @Column
    public String imageWidth;

    @Column
    public String thumbLargeHeight;
    @Column
    public String thumbLargeTnHeight;
    @Column
    public String thumbLargeTnUrl;
    @Column
    public String thumbLargeTnWidth;
    @Column
    public String thumbLargeUrl;
    @Column
    public String thumbLargeWidth;
    @Column
    public String thumbnailWidth;
    @Column
    public String thumbnailUrl;
    @Column
    public String thumbnailHeight;

    public Class goActivityClass;
    public String subscript;
    public String localSubscriptText;
    /**
     * Unlike most fields, this one and localSubscriptText have no getter or setter and are reached
     * only as public fields.
     */
    public int localFoucsId;
    /**
     * A bean built with new reports IMAGE here until setTag changes it.
     */
    @Column
    public String tag = IMAGE;

    @Column
    public String title;

    /**
     * localId is not annotated, and as an int it starts at 0 until setLocalId is called.
     */
    public int localId;

    public String getCategory() {
        return category;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Class getGoActivityClass() {
        return goActivityClass;
    }

    public String getId() {
        return id;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public int getLocalId() {
        return localId;
    }

    public String getSubscript() {
        return subscript;
    }

    public String getTag() {
        return tag;
    }

    public String getThumbLargeHeight() {
        return thumbLargeHeight;
    }

    public String getThumbLargeTnHeight() {
        return thumbLargeTnHeight;
    }

    public String getThumbLargeTnUrl() {
        return thumbLargeTnUrl;
    }

    public String getThumbLargeTnWidth() {
        return thumbLargeTnWidth;
    }

    public String getThumbLargeUrl() {
        return thumbLargeUrl;
    }

    public String getThumbLargeWidth() {
        return thumbLargeWidth;
    }

    public String getThumbnailHeight() {
        return thumbnailHeight;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getThumbnailWidth() {
        return thumbnailWidth;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setGoActivityClass(Class goActivityClass) {
        this.goActivityClass = goActivityClass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThumbLargeHeight(String thumbLargeHeight) {
        this.thumbLargeHeight = thumbLargeHeight;
    }

    public void setThumbLargeTnHeight(String thumbLargeTnHeight) {
        this.thumbLargeTnHeight = thumbLargeTnHeight;
    }

    public void setThumbLargeTnUrl(String thumbLargeTnUrl) {
        this.thumbLargeTnUrl = thumbLargeTnUrl;
    }

    public void setThumbLargeTnWidth(String thumbLargeTnWidth) {
        this.thumbLargeTnWidth = thumbLargeTnWidth;
    }

    public void setThumbLargeUrl(String thumbLargeUrl) {
        this.thumbLargeUrl = thumbLargeUrl;
    }

    public void setThumbLargeWidth(String thumbLargeWidth) {
        this.thumbLargeWidth = thumbLargeWidth;
    }

    public void setThumbnailHeight(String thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbnailWidth(String thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "WallpaperBean{" +
                "downloadUrl='" + downloadUrl + '\'' +
                '}';
    }
}
