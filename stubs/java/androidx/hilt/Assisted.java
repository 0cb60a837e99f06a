// Stand-in for androidx.hilt's @Assisted (hilt-common 1.0.0-alpha, not served): marks the SavedStateHandle parameter.
package androidx.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
public @interface Assisted {}
