// Stands in for androidx.databinding's runtime (databinding-runtime is not served on Maven Central):
// the component interface the generated bindings are handed. This app declares no binding-adapter
// instance methods, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
