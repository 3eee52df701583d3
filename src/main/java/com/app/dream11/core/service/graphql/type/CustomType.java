/*
 * Ties the schema scalar named Date to java.util.Date through the ScalarTypeKey methods typeName
 * and javaType.
 */
package com.app.dream11.core.service.graphql.type;

import app.databinding.ScalarTypeKey;

import java.util.Date;

/**
 * The custom scalar types of the schema and the Java class each is read into.
 */
public enum CustomType implements ScalarTypeKey {
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public Class javaType() {
      return Date.class;
    }
  }
}
