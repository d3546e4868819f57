package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food;

import android.os.Bundle;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;

public class RoomFood {

    private JumpConfig jumpConfig;
    private Bundle imgUrl;
    private Bundle id;
    private Bundle price;
    private Bundle title;

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }

    public Bundle getImgUrl() {
        return imgUrl;
    }

    public Bundle getId() {
        return id;
    }

    public Bundle getPrice() {
        return price;
    }

    public Bundle getTitle() {
        return title;
    }
}
