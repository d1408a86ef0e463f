/*
 * Registers the app package's mapper once, in the constructor, with the merged base class.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. It hands every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talrevio.plant_identification.DataBinderMapperImpl());
  }
}
