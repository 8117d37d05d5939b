/*
 * Holds one media entry, either an image or a video, with its list of product tags, and moves it
 * between Android components inside a Parcel. ImgPlatformBean writes its strings, video flag and
 * duration, then passes the tag list to TagInfoBean, and each tag nests one UrlBean. Every Parcel
 * constructor must read its fields in exactly the order its writeToParcel wrote them. Coordinate
 * follows the same pattern on its own, and the getters and setters only expose the public fields
 * with no checking.
 */
package com.privinia.core.detail_js.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ImgPlatformBean implements Parcelable {
    public String pic_url;
    /**
     * Width and height are kept as text, so any numeric use needs parsing by the caller, which
     * must cope with null or non-numeric values.
     */
    public String width;
    public String height;
    public String picture_id;
    public String pic_url_app;
    public String video_url;
    public String video_image;
    public int is_video;
    public float duration;
    /**
     * May be null: a null list goes through the Parcel and comes back as null, not as an empty
     * list, so readers should null-check before iterating.
     */
    public List<TagInfoBean> tag_info;

    public ImgPlatformBean() {
    }

    /**
     * Reads the fields in the same sequence writeToParcel writes them: the seven strings, then the
     * int flag, the float duration and last the typed tag list. A Parcel carries no field names,
     * so reordering, adding or removing a field on one side only shifts every later read and
     * yields wrong values or an exception.
     */
    public ImgPlatformBean(Parcel in) {
        pic_url = in.readString();
        width = in.readString();
        height = in.readString();
        picture_id = in.readString();
        pic_url_app = in.readString();
        video_url = in.readString();
        video_image = in.readString();
        is_video = in.readInt();
        duration = in.readFloat();
        // createTypedArrayList reads the element count and builds each tag through
        // TagInfoBean.CREATOR; the count -1, written for a null list, returns null.
        tag_info = in.createTypedArrayList(TagInfoBean.CREATOR);
    }

    /**
     * Android rebuilds instances from a Parcel through this public static final CREATOR, and
     * builds arrays through newArray; renaming or removing it breaks unparcelling.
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

    public float getDuration() {
        return duration;
    }

    public String getHeight() {
        return height;
    }

    public int getIs_video() {
        return is_video;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPic_url_app() {
        return pic_url_app;
    }

    public String getPicture_id() {
        return picture_id;
    }

    public List<TagInfoBean> getTag_info() {
        return tag_info;
    }

    public String getVideo_image() {
        return video_image;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Returns true only when is_video is exactly 1; for example, is_video 0 gives false and
     * is_video 2 also gives false.
     */
    public boolean isVideo() {
        return is_video == 1;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPic_url_app(String pic_url_app) {
        this.pic_url_app = pic_url_app;
    }

    public void setPicture_id(String picture_id) {
        this.picture_id = picture_id;
    }

    public void setTag_info(List<TagInfoBean> tag_info) {
        this.tag_info = tag_info;
    }

    public void setVideo_image(String video_image) {
        this.video_image = video_image;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pic_url);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeString(picture_id);
        dest.writeString(pic_url_app);
        dest.writeString(video_url);
        dest.writeString(video_image);
        dest.writeInt(is_video);
        dest.writeFloat(duration);
        // writeTypedList writes the size and then each tag's fields without a class name, which is
        // why the read side has to name TagInfoBean.CREATOR explicitly.
        dest.writeTypedList(tag_info);
    }

    /**
     * One product tag on the media entry, with prices and titles kept as strings and a nested
     * UrlBean holding the link data.
     */
    public static class TagInfoBean implements Parcelable {
        public String price_custom;
        /**
         * The position is stored here as a plain string, not as the Coordinate type declared
         * below, and this class does not parse it.
         */
        public String coordinate;
        public String mall_name;
        public String goods_url;
        public String product_title;
        public String product_pic_url;
        public String price;
        public int is_wiki;
        public UrlBean url;
        public int data_type;

        public TagInfoBean() {
        }

        /**
         * Same ordering rule as the outer class: seven strings, then is_wiki, the UrlBean and
         * finally data_type.
         */
        public TagInfoBean(Parcel in) {
            price_custom = in.readString();
            coordinate = in.readString();
            mall_name = in.readString();
            goods_url = in.readString();
            product_title = in.readString();
            product_pic_url = in.readString();
            price = in.readString();
            is_wiki = in.readInt();
            // readParcelable reads the class name that writeParcelable stored and loads it with
            // UrlBean's class loader; a url written as null is read back as null.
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

        public String getCoordinate() {
            return coordinate;
        }

        public int getData_type() {
            return data_type;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public int getIs_wiki() {
            return is_wiki;
        }

        public String getMall_name() {
            return mall_name;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_custom() {
            return price_custom;
        }

        public String getProduct_pic_url() {
            return product_pic_url;
        }

        public String getProduct_title() {
            return product_title;
        }

        public UrlBean getUrl() {
            return url;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public void setData_type(int data_type) {
            this.data_type = data_type;
        }

        public void setGoods_url(String goods_url) {
            this.goods_url = goods_url;
        }

        public void setIs_wiki(int is_wiki) {
            this.is_wiki = is_wiki;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_custom(String price_custom) {
            this.price_custom = price_custom;
        }

        public void setProduct_pic_url(String product_pic_url) {
            this.product_pic_url = product_pic_url;
        }

        public void setProduct_title(String product_title) {
            this.product_title = product_title;
        }

        public void setUrl(UrlBean url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(price_custom);
            dest.writeString(coordinate);
            dest.writeString(mall_name);
            dest.writeString(goods_url);
            dest.writeString(product_title);
            dest.writeString(product_pic_url);
            dest.writeString(price);
            dest.writeInt(is_wiki);
            // Unlike writeTypedList, writeParcelable records the class name before the UrlBean's
            // fields so the read side can resolve the type, and it passes flags on.
            dest.writeParcelable(url, flags);
            dest.writeInt(data_type);
        }
    }

    /**
     * Link data for a tag: three strings, written and read in the order redirect_data, gmv_data,
     * link_cps.
     */
    public static class UrlBean implements Parcelable {
        public String redirect_data;
        public String gmv_data;
        public String link_cps;

        public UrlBean() {
        }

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

        public String getGmv_data() {
            return gmv_data;
        }

        public String getLink_cps() {
            return link_cps;
        }

        public String getRedirect_data() {
            return redirect_data;
        }

        public void setGmv_data(String gmv_data) {
            this.gmv_data = gmv_data;
        }

        public void setLink_cps(String link_cps) {
            this.link_cps = link_cps;
        }

        public void setRedirect_data(String redirect_data) {
            this.redirect_data = redirect_data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(redirect_data);
            dest.writeString(gmv_data);
            dest.writeString(link_cps);
        }
    }

    /**
     * Standalone position value with a direction int and x and y stored as strings; it writes the
     * int first, then x, then y.
     */
    public static class Coordinate implements Parcelable {
        public int direction;
        public String x;
        public String y;

        public Coordinate() {
        }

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

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(direction);
            dest.writeString(x);
            dest.writeString(y);
        }
    }
}
