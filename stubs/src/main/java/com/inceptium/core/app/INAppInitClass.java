// Stand-in for the Inceptium framework's INAppInitClass: the class each app gives the host to start it.
package com.inceptium.core.app;

public interface INAppInitClass {

    void init();

    String[] getPackagePrefixToFindNewClass();
}
