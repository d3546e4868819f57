/*
 * Wraps one VideoFilter and turns its option strings into item view models the first time
 * convertItems is called, caching them so getItemVMList can return them later.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.fileter.VideoFilter;
import com.dalsaria.xfunc.function.Function;

import java.util.ArrayList;
import java.util.List;

public class FilterViewModel extends ValueHolder<VideoFilter> {
	private static final String TAG = FilterViewModel.class.getSimpleName();
	private boolean focus;

	private List itemList;
	private List itemVMList;

	public FilterViewModel(VideoFilter itemModel) {
		super(itemModel);
	}

	/**
	 * Only the first call builds the list; later calls return the cached one whatever type or
	 * function they pass. Each option string is cast to type and passed through function. A null
	 * option list gives an empty result.
	 */
	public <T, V> List<V> convertItems(Class<T> type, Function<T, V> function) {
		if (itemVMList == null) {
			List<String> filterItemList = getModel().getFilterItemList();
			itemVMList = new ArrayList<>();
			if (filterItemList != null) {
				for (String item : filterItemList) {
					try {
						T t = type.cast(item);
						itemVMList.add(function.apply(t));
					} catch (Throwable throwable) {
						// 转换失败的筛选项直接跳过
					}
				}
			}
		}

		return itemVMList;
	}

	/**
	 * Null until convertItems has run; the list holds whatever that call's function produced.
	 */
	public List<FilterItem> getItemVMList() {
		return itemVMList;
	}

}
