// Stand-in for androidx.annotation.RecentlyNonNull, an annotation that only the Android SDK's android.jar
// carries (Play services code is annotated with it); the SDK jar is not here and Robolectric's
// android-all lacks it. Class-retention marker, no behaviour.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
