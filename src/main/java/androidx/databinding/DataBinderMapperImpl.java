package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates (the data-binding compiler normally writes this class):
 * it hands the app's mapper on, and through its collectDependencies the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorrelix.checklist.DataBinderMapperImpl());
  }
}
