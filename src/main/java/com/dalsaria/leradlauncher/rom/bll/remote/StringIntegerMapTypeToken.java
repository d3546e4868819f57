package com.dalsaria.leradlauncher.rom.bll.remote;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class StringIntegerMapTypeToken extends TypeToken<Map<String, Integer>> {
}
