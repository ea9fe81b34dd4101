/*
 * Serializable user profile that also answers wallet queries by scanning wallets in order and
 * taking the first wallet whose flag matches, with balances falling back to 0. update copies
 * selected fields from another profile, and updateAlbum rebuilds album as photo URLs.
 */
package com.ralmerex.cysabex.socialize.network.model;

import java.io.Serializable;
import java.util.ArrayList;

import album.AlbumPhoto;

public class UserDetailModel implements Serializable {

    public String id;

    public String nickname;

    public Long birthday;


    public String magicNo;

    public String avatar;

    public String motto;
    public String voice_introduction;


    public int gender;

    public String followCount;
    public String fansCount;
    public String friendCount;
    public String visitorCount;

    public boolean certified;
    public boolean idCardAuthed;
    public String userMobile;
    public String userIdCardNo;
    public String userRealName;

    public ArrayList<WalletModel> wallets;

    public ArrayList<String> album;

    public ArrayList<Object> attributeList;

    //普通钱包
    public WalletModel getBalanceWallet() {

        WalletModel walletModel = null;
        if (wallets == null) {
            return walletModel;
        }
        // Boolean.TRUE.equals counts a null allowRecharge as false, so the first wallet explicitly
        // marked rechargeable wins; null if none is.
        for (int i = 0; i < wallets.size(); i++) {
            if (Boolean.TRUE.equals(wallets.get(i).allowRecharge)) {
                walletModel = wallets.get(i);
                break;
            }
        }

        return walletModel;
    }

    /**
     * Takes only nickname, birthday, attributes, wallets and album; the lists are assigned by
     * reference, so both profiles then share them.
     */
    public void update(UserDetailModel model) {
        this.nickname = model.nickname;
        this.birthday = model.birthday;
        this.attributeList = model.attributeList;
        this.wallets = model.wallets;
        this.album = model.album;
    }
    //可提现钱包余额
    public double getBalanceWalletIncome() {

        double balance = 0;

        if (wallets == null || wallets.size() == 0) {
            return balance;
        }
        for (int i = 0; i < wallets.size(); i++) {
            // allowCashOut is unboxed here, so it must be non-null on every wallet checked up to
            // the first match.
            if (wallets.get(i).allowCashOut) {
                balance=wallets.get(i).balance;
                break;
            }
        }

        return balance;
    }
    //普通钱包余额
    public double getBalanceWalletBalance() {

        double balance = 0;

        if (wallets == null || wallets.size() == 0) {
            return balance;
        }
        // Same choice as getBalanceWallet: wallets [allowRecharge null, balance 5] and
        // [allowRecharge true, balance 12.5] yield 12.5.
        for (int i = 0; i < wallets.size(); i++) {
            if (Boolean.TRUE.equals(wallets.get(i).allowRecharge)) {
                return wallets.get(i).balance;
            }
        }

        return balance;
    }

    /**
     * Reuses the existing list by clearing it, then appends each photo's url in order.
     */
    public void updateAlbum(ArrayList<AlbumPhoto> albums) {
        if (album == null) {
            album = new ArrayList<>();
        } else {
            album.clear();
        }
        for (int i=0;i<albums.size();i++){
            album.add(albums.get(i).url);
        }
    }
}
