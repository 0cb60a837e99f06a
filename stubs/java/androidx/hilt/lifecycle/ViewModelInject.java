// Stand-in for androidx.hilt's @ViewModelInject (not served); the factories it would generate are checked in.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
public @interface ViewModelInject {}
