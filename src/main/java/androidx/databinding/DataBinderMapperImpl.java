package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl; the databinding compiler
 * normally generates it and the runtime AAR does not ship it. It merges the app's LayoutBinderMapper
 * (which brings the databinding-adapters mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralrerix.launcher.home.LayoutBinderMapper());
    }
}
