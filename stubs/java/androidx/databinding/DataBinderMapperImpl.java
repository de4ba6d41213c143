// Stands in for the class the data-binding build step generates into every app module that uses
// androidx.databinding's runtime (that runtime is not served on Maven Central): the root mapper that
// DataBindingUtil asks. It registers the app's mapper, whose collectDependencies brings in
// com.dralavo.tdf.presentation.DataBinderMapperImpl (the 44 layouts) and the base adapters' mapper.
// The app's mapper is found by name, so that this runtime compiles on its own.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            // An absent app mapper fails here at run time; the generated class refers to it
            // directly.
            addMapper((DataBinderMapper) Class.forName("com.dralavo.tdf.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's data-binding mapper is missing", e);
        }
    }
}
