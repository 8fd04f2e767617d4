/*
 * Maps the schema's ID scalar to Java String, which SendEmailMessageInput passes to writeCustom
 * for emailAddressId.
 */
package com.branero.sudoemail.graphql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalar types of the schema. ID values are carried as plain strings, so the runtime maps
 * them through its default String adapter.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  }
}
