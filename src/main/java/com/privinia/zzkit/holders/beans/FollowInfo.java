/*
 * Contract for reading and writing a user's follow state, screen name, keyword and keyword id,
 * type, follow count and is_reward value.
 */
package com.privinia.zzkit.holders.beans;

public interface FollowInfo {

     void setScreenName(String screenname);

     String getScreenName();

     String getKeyword_id();

     void setKeyword_id(String keyword_id);

     void setKeyword(String keyword);

     String getKeyword();

     int getIs_follow();

     void setIs_follow(int is_follow);

     int getIs_reward();

     String getType();

     void setType(String type);

     int getFollow_num();

     void setFollow_num(int follow_num);
}
