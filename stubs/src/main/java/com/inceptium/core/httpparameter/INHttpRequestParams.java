// Stand-in for the Inceptium framework's INHttpRequestParams: the parameters of a web request.
package com.inceptium.core.httpparameter;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class INHttpRequestParams {

    private final Map<String, String> values = new HashMap<>();

    public INHttpRequestParams put(String name, String value) {
        values.put(name, value);
        return this;
    }

    public String getNoNullParamValue(String name) throws UnsupportedEncodingException {
        String value = values.get(name);
        return value == null ? "" : value;
    }
}
