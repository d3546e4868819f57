/*
 * Declares reactive access to function and selection settings roots, including a root chosen by a
 * local flag and a plain function list, plus a video configuration mode looked up from a type,
 * width and height.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.SelectionRoot;
import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;

import io.reactivex.Observable;

public interface FunctionRepository {

    Observable<FunctionRoot> getFunctions();

    Observable<FunctionRoot> getFunctionRoot();

    Observable<SelectionRoot> getSelectionRoot();

    Observable<FunctionRoot> getFunctionRootByFlag(Boolean isLocal);

    Observable<PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode> getVideoConfigMode(Integer type, Integer width, String height);

    Observable<FunctionRoot> getFunctionList();
}
