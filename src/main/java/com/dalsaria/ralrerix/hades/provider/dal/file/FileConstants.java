/*
 * Holds fixed file-path constants; ROOT_DIR is a relative two-level path with no leading slash.
 */
package com.dalsaria.ralrerix.hades.provider.dal.file;

public final class FileConstants {

    public final static class PathConstants{

        private PathConstants() {}

        /**
         * 根目录
         */
        public static final String ROOT_DIR = "samplevendor/easego";

    }

}
