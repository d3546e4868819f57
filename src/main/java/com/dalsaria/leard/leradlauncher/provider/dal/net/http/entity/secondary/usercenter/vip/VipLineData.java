package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.TypedItemsAdapterFactory;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.google.gson.annotations.JsonAdapter;
import java.util.List;

@JsonAdapter(VipLineData.ItemsAdapterFactory.class)
public class VipLineData {

    private Integer type;
    private List<UserVipItem> userVipItems;
    private Integer height;

    public int getType(int defaultValue) {
        return type == null ? defaultValue : type;
    }

    public List<UserVipItem> getUserVipItems() {
        return userVipItems;
    }

    public Integer getHeight() {
        return height;
    }

    /**
     * The feed's type names the class of its items.
     */
    public static class ItemsAdapterFactory extends TypedItemsAdapterFactory<VipLineData> {

        public ItemsAdapterFactory() {
            super("type", "userVipItems");
        }

        @Override
        protected Class<?> itemClass(int type) {
            if (type == UserCenterItemType.TITLE.ordinal()) {
                return UserVipTitle.class;
            } else if (type == UserCenterItemType.VIP_INFO.ordinal()) {
                return UserVipInfo.class;
            } else if (type == UserCenterItemType.ONE_BANNER.ordinal()) {
                return UserVipBanner.class;
            } else if (type == UserCenterItemType.FiLM_LINE.ordinal()) {
                return UserVipRecommend.class;
            }
            return UserVipItem.class;
        }

        @Override
        protected List<?> getItems(VipLineData feed) {
            return feed.userVipItems;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void setItems(VipLineData feed, List<Object> items) {
            feed.userVipItems = (List<UserVipItem>) (List<?>) items;
        }
    }
}
