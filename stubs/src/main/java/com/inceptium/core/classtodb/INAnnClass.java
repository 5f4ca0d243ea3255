// Stand-in for the Inceptium framework's INAnnClass: marks a record's fields (saved, typed, in JSON)
// and the methods that the web may call.
package com.inceptium.core.classtodb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface INAnnClass {

    String save() default "0";

    int type() default 2;

    int size() default 0;

    String json_Include() default "0";

    boolean createIndex() default false;

    boolean exposeOnWeb() default false;
}
