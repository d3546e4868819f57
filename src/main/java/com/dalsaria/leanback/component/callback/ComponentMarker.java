package com.dalsaria.leanback.component.callback;

// 有些接口仅仅是标志，不代表具体API，如 {@link SelectionListener}
public interface ComponentMarker {
}
