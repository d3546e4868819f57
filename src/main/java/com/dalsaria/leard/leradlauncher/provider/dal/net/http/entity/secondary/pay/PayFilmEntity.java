/*
 * Serializable description of a film offered for purchase, holding display strings, regular and
 * VIP price objects, a discount, a payment URL, a jump config and a coupon flag. The fields are
 * filled through plain setters or by Gson, whose annotation maps the coupon flag from its JSON
 * key. The coupon flag is the only field that toString leaves out.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 影片购买
 */
public class PayFilmEntity implements Serializable {

    private int id;
    private String title;
    private String pic;
    private String bg;
    /**
     * VIP and regular prices are held as separate objects, and either may be null until it is set.
     */
    private VipPriceInfoBean vipPriceInfo;
    private PriceInfoBean priceInfo;
    private int discount;
    private String indateStr;
    private String desc;
    private String payUrl;
    private JumpConfig jumpConfig;
    /**
     * Read from the JSON key is_show_coupon, which differs from the Java field name.
     */
    @SerializedName("is_show_coupon")
    private int isShowCoupon;

    public String getBg() {
        return bg;
    }

    public String getDesc() {
        return desc;
    }

    public int getDiscount() {
        return discount;
    }

    public int getId() {
        return id;
    }

    public String getIndateStr() {
        return indateStr;
    }

    /**
     * Turns the stored int into a flag: only the value 1 gives true, so 0, 2 or -1 all give false.
     */
    public boolean getIsShowCoupon() {
        return isShowCoupon == 1;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getPic() {
        return pic;
    }

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public String getTitle() {
        return title;
    }

    public VipPriceInfoBean getVipPriceInfo() {
        return vipPriceInfo;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndateStr(String indateStr) {
        this.indateStr = indateStr;
    }

    public void setIsShowCoupon(int isShowCoupon) {
        this.isShowCoupon = isShowCoupon;
    }

    public void setJumpConfig(JumpConfig jumpConfig) {
        this.jumpConfig = jumpConfig;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVip(int discount) {
        this.discount = discount;
    }

    public void setVipPriceInfo(VipPriceInfoBean vipPriceInfo) {
        this.vipPriceInfo = vipPriceInfo;
    }

    @Override
    public String toString() {
        return "PayFilmEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", pic='" + pic + '\'' +
                ", bg='" + bg + '\'' +
                ", discount=" + discount +
                ", priceInfo=" + priceInfo +
                ", vipPriceInfo=" + vipPriceInfo +
                ", indateStr='" + indateStr + '\'' +
                ", desc='" + desc + '\'' +
                ", payUrl='" + payUrl + '\'' +
                ", jumpConfig=" + jumpConfig +
                '}';
    }
}
