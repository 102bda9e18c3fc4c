// Stand-in for Kotlin's kotlin.SinceKotlin (the language version an API appeared in) under the renamed package the code imports; kotlin-stdlib is kept off the build.
package u19a9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface u37e5_2 {
    String version();
}
