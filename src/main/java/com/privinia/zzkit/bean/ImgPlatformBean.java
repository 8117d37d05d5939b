/*
 * Describes one picture or video, with a list of tags that carry product, price and link data, and
 * moves it between Android components as a Parcelable. Each Parcelable type here is written and
 * read positionally: writeToParcel and the Parcel constructor handle the same fields in the same
 * fixed order. The nested types TagInfoBean, UrlBean and Coordinate follow this pattern with their
 * own CREATOR. The tag list is rebuilt through TagInfoBean.CREATOR, and each tag carries its
 * UrlBean as a nested Parcelable, so one parcel holds the whole tree.
 */
package com.privinia.zzkit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The parcel order differs from the declaration order, so a new field must go into the same slot
 * in both the constructor and writeToParcel. Otherwise every later value is read shifted.
 */
public class ImgPlatformBean implements Parcelable {
    /**
     * duration is a float that travels through writeFloat and readFloat, and in the parcel it
     * comes after is_video, not first.
     */
    public float duration;

    public String pic_url;
    /**
     * width and height are strings, so any sizing needs the caller to parse them.
     */
    public String width;
    public String height;
    public String picture_id;
    /**
     * 1表示视频
     */
    public int is_video;
    public String video_url;
    public String video_image;
    public List<TagInfoBean> tag_info;

    /**
     * Leaves the strings and tag_info null and the numbers at 0, for code that fills the fields
     * after creation.
     */
    public ImgPlatformBean() {
    }

    /**
     * The reads must match writeToParcel exactly: pic_url, width, height, picture_id, pic_url_app,
     * video_url, video_image, is_video, duration, then tag_info.
     */
    public ImgPlatformBean(Parcel in) {
        pic_url = in.readString();
        width = in.readString();
        height = in.readString();
        picture_id = in.readString();
        // pic_url_app is read fifth although it is declared near the end of the class, matching
        // its slot in writeToParcel.
        pic_url_app = in.readString();
        video_url = in.readString();
        video_image = in.readString();
        is_video = in.readInt();
        duration = in.readFloat();
        // writeTypedList stores -1 for a null list, and createTypedArrayList returns null for it.
        // So tag_info can come back null rather than empty.
        tag_info = in.createTypedArrayList(TagInfoBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild parcelled instances. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<ImgPlatformBean> CREATOR = new Creator<ImgPlatformBean>() {
        @Override
        public ImgPlatformBean createFromParcel(Parcel in) {
            return new ImgPlatformBean(in);
        }

        @Override
        public ImgPlatformBean[] newArray(int size) {
            return new ImgPlatformBean[size];
        }
    };

    /**
     * 0 means the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getPicture_id() {
        return picture_id;
    }

    public void setPicture_id(String picture_id) {
        this.picture_id = picture_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_image() {
        return video_image;
    }

    public void setVideo_image(String video_image) {
        this.video_image = video_image;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    /**
     * Only exactly 1 counts as a video: is_video 1 gives true, and 0, 2 or any other value gives
     * false.
     */
    public boolean isVideo() {
        return is_video == 1;
    }


    /**
     * Returns the stored list itself, which may be null, so changes made through it affect this
     * bean.
     */
    public List<TagInfoBean> getTag_info() {
        return tag_info;
    }

    public void setTag_info(List<TagInfoBean> tag_info) {
        this.tag_info = tag_info;
    }

    /**
     * Declared here but written and read in the fifth parcel slot.
     */
    public String pic_url_app;

    public String getPic_url_app() {
        return pic_url_app;
    }

    public void setPic_url_app(String pic_url_app) {
        this.pic_url_app = pic_url_app;
    }

    /**
     * Must mirror the Parcel constructor field for field; flags is not used at this level.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(pic_url);
        parcel.writeString(width);
        parcel.writeString(height);
        parcel.writeString(picture_id);
        parcel.writeString(pic_url_app);
        parcel.writeString(video_url);
        parcel.writeString(video_image);
        parcel.writeInt(is_video);
        parcel.writeFloat(duration);
        // Writes the list size followed by each tag, so the tag order is kept after a round trip.
        parcel.writeTypedList(tag_info);
    }

    /**
     * Holds three link-related strings and parcels them in the order redirect_data, gmv_data,
     * link_cps.
     */
    public static class UrlBean implements Parcelable {
        public String redirect_data;
        public String gmv_data;
        public String link_cps;

        public UrlBean() {
        }

        /**
         * Reads the three strings in the same order that writeToParcel writes them.
         */
        public UrlBean(Parcel in) {
            redirect_data = in.readString();
            gmv_data = in.readString();
            link_cps = in.readString();
        }

        public static final Creator<UrlBean> CREATOR = new Creator<UrlBean>() {
            @Override
            public UrlBean createFromParcel(Parcel in) {
                return new UrlBean(in);
            }

            @Override
            public UrlBean[] newArray(int size) {
                return new UrlBean[size];
            }
        };

        public String getRedirect_data() {
            return redirect_data;
        }

        public void setRedirect_data(String redirect_data) {
            this.redirect_data = redirect_data;
        }

        public String getGmv_data() {
            return gmv_data;
        }

        public void setGmv_data(String gmv_data) {
            this.gmv_data = gmv_data;
        }

        public String getLink_cps() {
            return link_cps;
        }

        public void setLink_cps(String link_cps) {
            this.link_cps = link_cps;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(redirect_data);
            parcel.writeString(gmv_data);
            parcel.writeString(link_cps);
        }
    }

    /**
     * Parcels price_custom, coordinate, mall_name, goods_url, product_title, product_pic_url,
     * price, is_wiki, url and data_type in that order. Any reordering must change both sides
     * together.
     */
    public static class TagInfoBean implements Parcelable {
        public String price_custom;
        /**
         * coordinate here is a plain string, not the Coordinate type below.
         */
        public String coordinate;
        public String mall_name;
        public String goods_url;
        public String product_title;
        public String product_pic_url;
        public String price;
        public int is_wiki;
        /**
         * url is nested as a Parcelable. writeParcelable stores its class name first, so reading
         * it back needs a class loader that can find UrlBean.
         */
        public UrlBean url;
        public int data_type;

        public TagInfoBean() {
        }

        public TagInfoBean(Parcel in) {
            price_custom = in.readString();
            coordinate = in.readString();
            mall_name = in.readString();
            goods_url = in.readString();
            product_title = in.readString();
            product_pic_url = in.readString();
            price = in.readString();
            is_wiki = in.readInt();
            // Uses UrlBean's class loader to resolve the class name that writeParcelable wrote. A
            // null url is written as null and read back as null.
            url = in.readParcelable(UrlBean.class.getClassLoader());
            data_type = in.readInt();
        }

        public static final Creator<TagInfoBean> CREATOR = new Creator<TagInfoBean>() {
            @Override
            public TagInfoBean createFromParcel(Parcel in) {
                return new TagInfoBean(in);
            }

            @Override
            public TagInfoBean[] newArray(int size) {
                return new TagInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public void setGoods_url(String goods_url) {
            this.goods_url = goods_url;
        }

        public String getProduct_title() {
            return product_title;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
        }

        public String getProduct_pic_url() {
            return product_pic_url;
        }

        public void setProduct_pic_url(String product_pic_url) {
            this.product_pic_url = product_pic_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIs_wiki() {
            return is_wiki;
        }

        public void setIs_wiki(int is_wiki) {
            this.is_wiki = is_wiki;
        }

        public UrlBean getUrl() {
            return url;
        }

        public void setUrl(UrlBean url) {
            this.url = url;
        }

        public int getData_type() {
            return data_type;
        }

        public void setData_type(int data_type) {
            this.data_type = data_type;
        }

        public String getPrice_custom() {
            return price_custom;
        }

        public void setPrice_custom(String price_custom) {
            this.price_custom = price_custom;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(price_custom);
            parcel.writeString(coordinate);
            parcel.writeString(mall_name);
            parcel.writeString(goods_url);
            parcel.writeString(product_title);
            parcel.writeString(product_pic_url);
            parcel.writeString(price);
            parcel.writeInt(is_wiki);
            // Passes the caller's flags on, so the nested UrlBean is written with the same flags
            // as this tag.
            parcel.writeParcelable(url, flags);
            parcel.writeInt(data_type);
        }
    }

    /**
     * Parcels direction as an int, followed by x and y as strings; x and y stay as text.
     */
    public static class Coordinate implements Parcelable {
        public int direction;
        public String x;
        public String y;

        public Coordinate() {
        }

        /**
         * Reads direction, x and y in the order that writeToParcel writes them.
         */
        public Coordinate(Parcel in) {
            direction = in.readInt();
            x = in.readString();
            y = in.readString();
        }

        public static final Creator<Coordinate> CREATOR = new Creator<Coordinate>() {
            @Override
            public Coordinate createFromParcel(Parcel in) {
                return new Coordinate(in);
            }

            @Override
            public Coordinate[] newArray(int size) {
                return new Coordinate[size];
            }
        };

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(direction);
            parcel.writeString(x);
            parcel.writeString(y);
        }
    }
}
