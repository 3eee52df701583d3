/*
 * Names a custom scalar type and the Java class its values map to.
 */
package app.databinding;

public interface ScalarTypeKey {

  String typeName();
  Class javaType();
}
