/*
 * Gson exclusion strategy for parsing. It skips a field only when the field carries @GsonExclude
 * with deserialize() false. Fields without the annotation, every class, and any Throwable raised
 * while reading the annotation all keep the field.
 */
package com.dalsaria.leard.leradlauncher.provider.gson;

import com.dalsaria.leradlauncher.rom.bean.GsonExclude;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Gson解析类过虑
 */
public class DeserializeExclusionStrategy implements ExclusionStrategy {
	@Override
	public boolean shouldSkipField(FieldAttributes f) {
		try {
			GsonExclude gsonExclude = f.getAnnotation(GsonExclude.class);
			if (gsonExclude != null) {
				boolean isDeserialize = gsonExclude.deserialize();
				if (!isDeserialize)
					return true;
			}
		} catch (Throwable e) {
			return false;
		}

		return false;
	}

	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}
}
