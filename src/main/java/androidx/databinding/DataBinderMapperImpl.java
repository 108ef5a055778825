package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name (the data binding compiler writes it into
 * each app). It hands every lookup on to the app's AppDataBinderMapper and the mappers that one
 * depends on. The app's mapper is named rather than built here, the way the generated code names a
 * feature module's mapper: MergedDataBinderMapper loads it on the first lookup, so this class does
 * not need the app's bindings to compile.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("app.databinding.AppDataBinderMapper");
  }
}
