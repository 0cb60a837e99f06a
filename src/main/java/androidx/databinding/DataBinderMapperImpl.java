package androidx.databinding;

/** The app-level mapper DataBindingUtil loads: the app's own mapper and, through it, its libraries'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tt.xthy.DataBinderMapperImpl());
  }
}
