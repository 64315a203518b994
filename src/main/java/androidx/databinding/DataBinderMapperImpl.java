package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up; as the build would generate it, it joins the app module's mapper,
 * which hands on to the account module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough, since DataBindingUtil, in the same package, creates this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.up.wnktw.DataBinderMapperImpl());
  }
}
