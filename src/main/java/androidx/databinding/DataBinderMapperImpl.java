package androidx.databinding;

/**
 * What the data binding compiler generates into an app: DataBindingUtil creates
 * {@code new androidx.databinding.DataBinderMapperImpl()} and asks it for every binding. It merges
 * the app's own mapper, which brings in the mappers it depends on (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private is enough because DataBindingUtil, which creates this mapper, is in the same
     * package.
     */
    DataBinderMapperImpl() {
        addMapper(new com.veldadex.pythagorea.DataBinderMapperImpl());
    }
}
