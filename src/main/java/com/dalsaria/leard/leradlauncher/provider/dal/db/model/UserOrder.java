package com.dalsaria.leard.leradlauncher.provider.dal.db.model;

import com.wangjie.rapidorm.api.annotations.Column;

import java.io.Serializable;

/** A goods line in the user's cart: what, how many and at what unit price. */
public class UserOrder implements Serializable, Comparable<UserOrder> {
    @Column
    String goodsId;
    @Column
    String goodsName;
    @Column
    int number;
    @Column
    double price;
    @Column
    long insertTime;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getNumber() {
        return number;
    }

    public double getPrice() {
        return price;
    }

    public long getInsertTime() {
        return insertTime;
    }

    /** Oldest insert first. */
    @Override
    public int compareTo(UserOrder other) {
        return Long.compare(insertTime, other.insertTime);
    }
}
