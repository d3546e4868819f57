/*
 * Lazily loads an AppConfig from a JSON file at a fixed system path, parses it with the shared
 * Gson from JsonHelper, and caches the result in the instance. When the file is absent, a default
 * AppConfig is cached instead. When reading throws IOException the field stays null, so this call
 * returns null and the next call tries the file again.
 */
package com.dalsaria.leard.leradlauncher.provider.appconfig;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.common.util.json.JsonHelper;
import com.dalsaria.leradlauncher.rom.bean.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class AppConfigLoader {

    private AppConfig appConfig;

    public AppConfig getAppConfig() {
        if (appConfig == null) {
            Log.d("gxd","read external config file!");
            AppConfig config;
            File file = new File("/system/media/audio/ui/config.txt");
            if (file.exists()) {
                try {
                    FileInputStream fis = new FileInputStream(file);
                    try {
                        // The buffer is sized from available(), and a single read call fills it.
                        int length = fis.available();
                        byte[] buffer = new byte[length];
                        fis.read(buffer);
                        // new String(buffer) decodes with the platform default charset.
                        config = JsonHelper.getGson().fromJson(new String(buffer), AppConfig.class);
                        appConfig = config;
                    } finally {
                        fis.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                appConfig = new AppConfig();
            }
        }
        return appConfig;
    }
}
