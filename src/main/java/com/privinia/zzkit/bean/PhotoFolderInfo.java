/*
 * Holds one folder's photos: an id, a display name, a cover PhotoInfo and the full list, all in
 * public fields with plain accessors and no checks.
 */
package com.privinia.zzkit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this class also serializes coverPhoto and every element of photoList, so
 * photoList must be a Serializable list type, such as ArrayList, when an instance is written.
 */
public class PhotoFolderInfo implements Serializable {
    public PhotoInfo coverPhoto;
    public int folderId;
    public String folderName;
    public List<PhotoInfo> photoList;

    public PhotoInfo getCoverPhoto() {
        return this.coverPhoto;
    }

    public int getFolderId() {
        return this.folderId;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public List<PhotoInfo> getPhotoList() {
        return this.photoList;
    }

    public void setCoverPhoto(PhotoInfo coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setPhotoList(List<PhotoInfo> photoList) {
        this.photoList = photoList;
    }
}
