package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public class RankApp {

    public enum AppStatus {
    
        ;
    
        private final int code;
    
        AppStatus(int code) {
            this.code = code;
        }
    
        public int getCode() {
            return code;
        }
        public static RankApp.AppStatus update;
        public static RankApp.AppStatus installed;
        public static RankApp.AppStatus notInstalled;
        public static RankApp.AppStatus unknown;
    }
}
