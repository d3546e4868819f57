package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.leradlauncher.rom.bean.LookAtItEntity;
import java.util.List;

public class LookAtItResponse extends BaseHttpResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalPage;
        private List<LookAtItEntity> list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<LookAtItEntity> getList() {
            return list;
        }
    }
}
