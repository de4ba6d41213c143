// Stands in for the class the data-binding build step generates into every app module that uses
// androidx.databinding's runtime (that runtime is not served on Maven Central): the root mapper that
// DataBindingUtil asks. It registers the app's mapper, whose collectDependencies brings in
// com.dralavo.tdf.presentation.DataBinderMapperImpl (the 44 layouts) and the base adapters' mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dralavo.tdf.DataBinderMapperImpl());
    }
}
