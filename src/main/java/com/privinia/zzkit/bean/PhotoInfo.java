/*
 * Describes one picked photo or video, along with the edit and upload state attached to it, in
 * public fields with plain accessors. Equality looks only at photoPath, while sort order looks
 * only at choose_index. As a result, lookups that use equals and lists sorted with compareTo work
 * from different keys.
 */
package com.privinia.zzkit.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable, so every field type it holds, including the sticker and tag lists, must also be
 * serializable when an instance is written.
 */
public class PhotoInfo implements Serializable, Comparable<PhotoInfo> {
    public int angle = 0;
    public int selectedPosition;
    public int status = 0;
    public int width;
    public int height;
    public String photoPath;
    public long duration;
    public boolean isChecked;
    public boolean isVideo = false;
    public int photoId;
    public String filterPhotoPath;
    public String newPhotoPath;
    public int filterIndex;
    public int tempFilerIndex;
    public int choose_index;
    public String uploaded_url;
    public String size;
    public String pictrue_id;
    public boolean isCover = false;
    public String videoCover;
    public String video_id;
    public ArrayList<StickerBean> stickerList;
    public ArrayList<BaskTagBean.RowsBean> tagList;

    /**
     * Sorts ascending by choose_index through subtraction. For choose_index 2 against 5 it returns
     * 2 - 5 = -3, so the first sorts ahead. Equal indexes return 0 even when the paths differ.
     */
    @Override
    public int compareTo(PhotoInfo o) {
        return this.getChoose_index() - o.getChoose_index();
    }

    public PhotoInfo() {
    }

    /**
     * Leaves every other field at its default, so status, angle and choose_index start at 0 and
     * the boolean flags start false.
     */
    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Two instances are equal when their photoPath strings match. TextUtils.equals treats two null
     * paths as equal, so photos built with the no-arg constructor and never given a path all equal
     * each other. Every other field, including choose_index and isChecked, is ignored, so
     * contains, indexOf and remove on a list find an item by path alone.
     */
    @Override
    public boolean equals(Object obj) {
        // This also rejects null, because instanceof is false for null.
        if (!(obj instanceof PhotoInfo)) {
            return false;
        }
        PhotoInfo info = (PhotoInfo) obj;
        return TextUtils.equals(info.getPhotoPath(), getPhotoPath());
    }

    public int getAngle() {
        return this.angle;
    }

    public int getChoose_index() {
        return this.choose_index;
    }

    public long getDuration() {
        return this.duration;
    }

    public int getFilterIndex() {
        return this.filterIndex;
    }

    public String getFilterPhotoPath() {
        return this.filterPhotoPath;
    }

    public int getHeight() {
        return this.height;
    }

    public String getNewPhotoPath() {
        return this.newPhotoPath;
    }

    public int getPhotoId() {
        return this.photoId;
    }

    public String getPhotoPath() {
        return this.photoPath;
    }

    public String getPictrue_id() {
        return this.pictrue_id;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public String getSize() {
        return this.size;
    }

    public int getStatus() {
        return this.status;
    }

    public ArrayList<StickerBean> getStickerList() {
        return this.stickerList;
    }

    public ArrayList<BaskTagBean.RowsBean> getTagList() {
        return this.tagList;
    }

    public int getTempFilerIndex() {
        return this.tempFilerIndex;
    }

    public String getUploaded_url() {
        return this.uploaded_url;
    }

    public String getVideoCover() {
        return this.videoCover;
    }

    public String getVideo_id() {
        return this.video_id;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public boolean isCover() {
        return this.isCover;
    }

    public boolean isVideo() {
        return this.isVideo;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setChoose_index(int choose_index) {
        this.choose_index = choose_index;
    }

    public void setCover(boolean isCover) {
        this.isCover = isCover;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    public void setFilterPhotoPath(String filterPhotoPath) {
        this.filterPhotoPath = filterPhotoPath;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setNewPhotoPath(String newPhotoPath) {
        this.newPhotoPath = newPhotoPath;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPictrue_id(String pictrue_id) {
        this.pictrue_id = pictrue_id;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStickerList(ArrayList<StickerBean> stickerList) {
        this.stickerList = stickerList;
    }

    public void setTagList(ArrayList<BaskTagBean.RowsBean> tagList) {
        this.tagList = tagList;
    }

    public void setTempFilerIndex(int tempFilerIndex) {
        this.tempFilerIndex = tempFilerIndex;
    }

    public void setUploaded_url(String uploaded_url) {
        this.uploaded_url = uploaded_url;
    }

    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
