/*
 * Gives Apollo the GraphQL names of the AppSync scalars AWSDate, AWSDateTime and AWSJSON, and maps
 * every one of them to Java's String.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * AppSync scalars; all of them travel as strings.
 */
public enum CustomType implements ScalarType {
  AWSDATE {
    @Override
    public String typeName() {
      return "AWSDate";
    }
  },

  AWSDATETIME {
    @Override
    public String typeName() {
      return "AWSDateTime";
    }
  },

  AWSJSON {
    @Override
    public String typeName() {
      return "AWSJSON";
    }
  };

  /**
   * Declared once for all three constants, so dates and JSON alike map to String.
   */
  @Override
  public Class javaType() {
    return String.class;
  }
}
