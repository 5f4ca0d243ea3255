// Stand-in for the Inceptium framework's INCodeGeneration: the pattern of a record's code (its first code).
package com.inceptium.util.code;

public class INCodeGeneration {

    private final String pattern;

    public INCodeGeneration(String pattern, boolean numeric) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
