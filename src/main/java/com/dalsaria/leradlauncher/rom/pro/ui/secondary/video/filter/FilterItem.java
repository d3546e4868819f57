/*
 * Holds one filter option string, the checked state of that option and the name of its parent
 * filter group; the parent name starts null and the checked state false until they are set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;

public class FilterItem extends ValueHolder<String> {

	private String filterParentName;
	private boolean isCheck;

	public FilterItem(String filterName) {
		super(filterName);
	}

	public String getFilterParentName() {
		return filterParentName;
	}

	public boolean isChecked() {
		return isCheck;
	}

	public void setChecked(boolean check) {
		isCheck = check;
	}

	public void setFilterParentName(String filterParentName) {
		this.filterParentName = filterParentName;
	}
}
