// Stand-in for the Inceptium framework's INAbstractRecordObject: the base of every record that the factory loads.
package com.inceptium.core.classtodb.mysql;

public abstract class INAbstractRecordObject {
}
