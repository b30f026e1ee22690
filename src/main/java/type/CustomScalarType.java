package type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalars of the schema. Map_String_StringScalar (the allTranslates map) is read as its JSON
 * text, so its Java class is String.
 */
public enum CustomScalarType implements ScalarType {
    MAP_STRING_STRINGSCALAR {
        @Override
        public String typeName() {
            return "Map_String_StringScalar";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    }
}
