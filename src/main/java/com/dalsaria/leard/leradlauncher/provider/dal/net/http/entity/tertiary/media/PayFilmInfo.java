package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media;

import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import java.util.List;

public class PayFilmInfo {

    private int isPay;
    private List<String> focus;
    private String pic;
    private JumpConfig jumpConfig;

    public int getIsPay() {
        return isPay;
    }

    public List<String> getFocus() {
        return focus;
    }

    public String getPic() {
        return pic;
    }

    public JumpConfig getJumpConfig() {
        return jumpConfig;
    }
}
