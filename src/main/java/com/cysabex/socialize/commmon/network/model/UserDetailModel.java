/*
 * Profile of a user as fields, plus helpers that format distance and online text, pick a wallet
 * balance by its permission flags, map charm and heroism levels to icon resources, and edit
 * attributes and the album in place. update copies only part of another instance, so the fields it
 * skips keep their old values.
 */
package com.cysabex.socialize.commmon.network.model;

import com.cysabex.socialize.commmon.R;
import com.cysabex.socialize.commmon.enums.EditAttributeEnum;
import com.cysabex.socialize.commmon.util.StringUtils2;
import com.cysabex.socialize.commmon.yunxin.model.UserInfoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class UserDetailModel implements Serializable {
    public String id;
    public String fansCount;
    public String followCount;
    public String visitorCount;
    public String friendCount;
    public String userMobile;

    public String nickname;
    public String userRealName;
    public Long birthday;
    public String age;
    public int gender;
    public String avatar;
    public ArrayList<String> album;
    public ArrayList<WalletModel> wallets;
    public boolean idCardAuthed;//实名认证
    public boolean certified;
    public ArrayList<TagGroupModel.TagModel> tags;
    public String userIdCardNo;
    public String distance;//相距距离
    public String city;
    public boolean online;
    public UserInfoModel.LevelsModel levels;
    public String voice_introduction;

    public ArrayList<AttributeModel> attributeList;

    public static class AttributeModel implements Serializable {
        public String attributeKey;
        public String label;
        public String value = "";


        public AttributeModel(){

        }

        public AttributeModel(String attributeKey, String label, String value){
            this.attributeKey = attributeKey;
            this.label = label;
            this.value = value;
        }
    }

    public String getDistance() {
        // Returns a separator-prefixed string: a distance of "3.2" gives " · 3.2km", and a
        // distance StringUtils2.isEmpty rejects gives "".
        return StringUtils2.isEmpty(distance) ? "" : " · " + distance + "km";
    }

    public String getDistanceRtc() {
        // Same value without the leading separator, so "3.2" gives "3.2km".
        return !StringUtils2.isEmpty(distance) ? distance + "km" : "";
    }

    public String getOnline() {
        return online ? " · 在线" : "";
    }

    /**
     * 取允许充值的钱包余额，没有则返回0
     */
    public double getBalanceWalletBalance(){
        if(wallets == null || wallets.size() == 0)
            return 0;

        for (int i=0;i<wallets.size();i++){
            // Boolean.TRUE.equals treats a null allowRecharge as not allowed; the first matching
            // wallet wins even if later ones also allow recharge.
            if(Boolean.TRUE.equals(wallets.get(i).allowRecharge)){
                return wallets.get(i).balance;
            }
        }

        return 0;
    }

    /**
     * Like getBalanceWalletBalance, but picks the first wallet whose allowCashOut is true; no
     * wallets or no such wallet gives 0.
     */
    public double getBalanceWalletIncome(){
        if(wallets == null || wallets.size() == 0)
            return 0;

        for (int i=0;i<wallets.size();i++){
            if(wallets.get(i).allowCashOut){
                return wallets.get(i).balance;
            }
        }

        return 0;
    }

    public void update(UserDetailModel userDetailModel) {
        // Only these six fields are copied, so id, avatar, levels and the rest keep their current
        // values; the lists are assigned by reference and shared with the source object.
        nickname = userDetailModel.nickname;
        birthday = userDetailModel.birthday;
        attributeList = userDetailModel.attributeList;
        wallets = userDetailModel.wallets;
        album = userDetailModel.album;
        tags = userDetailModel.tags;
    }

    /**
     * 魅力等级icon
     */
    public int getCharmLevelIcon(){
        // Returns 0 when levels or charm is missing; otherwise bands of ten pick the icon. For
        // example, level 15 gives ic_charm_11_20, any level from 41 up gives ic_charm_41_50, and a
        // level of 0 or below falls through to ic_charm_1_10.
        if(levels != null && levels.charm != null){
            int level = levels.charm.level;
            if(level >= 1 && level <= 10){
                return R.mipmap.ic_charm_1_10;
            } else if(level >= 11 && level <= 20){
                return R.mipmap.ic_charm_11_20;
            } else if(level >= 21 && level <= 30){
                return R.mipmap.ic_charm_21_30;
            } else if(level >= 31 && level <= 40){
                return R.mipmap.ic_charm_31_40;
            } else if(level >= 41){
                return R.mipmap.ic_charm_41_50;
            }

            return R.mipmap.ic_charm_1_10;
        }

        return 0;
    }

    /**
     * 英雄等级icon
     */
    public int getHeroismLevelIcon(){
        // Same banding as getCharmLevelIcon but reads levels.rich, so a level of 27 gives
        // ic_heroism_21_30.
        if(levels != null && levels.rich != null){
            int level = levels.rich.level;
            if(level >= 1 && level <= 10){
                return R.mipmap.ic_heroism_1_10;
            } else if(level >= 11 && level <= 20){
                return R.mipmap.ic_heroism_11_20;
            } else if(level >= 21 && level <= 30){
                return R.mipmap.ic_heroism_21_30;
            } else if(level >= 31 && level <= 40){
                return R.mipmap.ic_heroism_31_40;
            } else if(level >= 41){
                return R.mipmap.ic_heroism_41_50;
            }

            return R.mipmap.ic_heroism_1_10;
        }

        return 0;
    }

    public HashMap<String,AttributeModel> getAttributeMap(){
        HashMap<String,AttributeModel> attributeModelHashMap = new HashMap<>();
        if(attributeList == null || attributeList.size() <= 0){
            return attributeModelHashMap;
        }

        for(int i=0;i<attributeList.size();i++){
            // Keys by attributeKey, so a later entry with a repeated key replaces the earlier one;
            // the values are the same objects as in attributeList, so changing one changes both.
            attributeModelHashMap.put(attributeList.get(i).attributeKey,attributeList.get(i));
        }

        return attributeModelHashMap;
    }

    public void updateAttribute(EditAttributeEnum editAttributeEnum,String newText){
        // A missing list makes this a no-op; otherwise only the first attribute whose key matches
        // the enum's key gets newText, and nothing is added when none matches.
        if(attributeList == null)
            return;

        for(int i=0;i<attributeList.size();i++){
            if(attributeList.get(i).attributeKey.equals(editAttributeEnum.getAttributeKey())){
                attributeList.get(i).value = newText;
                break;
            }
        }
    }

    public void updateAlbum(ArrayList<AddAlbumModel> uploadSelectAlbums){
        // Reuses an existing list by clearing it, so any holder of the same list sees the new
        // contents; the avatars are added in the order of uploadSelectAlbums, which must not be
        // null.
        if(album == null){
            album = new ArrayList<>();
        } else {
            album.clear();
        }

        for(int i=0;i<uploadSelectAlbums.size();i++){
            album.add(uploadSelectAlbums.get(i).avatar);
        }
    }
}
