package com.dalsaria.ralrerix.api;

/**
 * Platform settings API; holds the display image modes that the settings screens use.
 */
public class PlatFormFrameworkApi {
    public static class Display {
        public static class Image {
            public static class VideoConfig {
                /**
                 * 3种图像模式
                 */
                public static enum EmVideoConfigMode {
                    EM_VIDEO_CONFIG_MODE_1(0, "\u67D4\u548C"), EM_VIDEO_CONFIG_MODE_2(1, "\u6807\u51C6"), EM_VIDEO_CONFIG_MODE_3(2, "\u660E\u4EAE"), EM_VIDEO_CONFIG_MODE_UNKNOW(-1, "\u672A\u77E5");

                    /**
                     * Linear scan over values(). Any code without a match, e.g. 7, returns
                     * EM_VIDEO_CONFIG_MODE_UNKNOW, as -1 also does. It never returns null.
                     */
                    public static EmVideoConfigMode fromCode(int code) {
                        for (EmVideoConfigMode value : values()) {
                            if (value.code == code) {
                                return value;
                            }
                        }
                        return EM_VIDEO_CONFIG_MODE_UNKNOW;
                    }

                    int code;
                    String name;

                    private EmVideoConfigMode(int code, String name) {
                        this.code = code;
                        this.name = name;
                    }
                }
            }
        }
    }
}
