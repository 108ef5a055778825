package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name (the data binding compiler writes it into
 * each app). It hands every lookup on to the app's AppDataBinderMapper and the mappers that one
 * depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.AppDataBinderMapper());
  }
}
