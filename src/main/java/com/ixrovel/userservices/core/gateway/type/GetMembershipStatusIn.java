/*
 * Wraps a single required product name for a GraphQL input and always writes it as one string
 * field. The Builder holds the value, build() rejects a null value, and the constructor stores it
 * without checking.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class GetMembershipStatusIn implements InputType {
  public final @Nonnull String productInternalName;

  public GetMembershipStatusIn(@Nonnull String productInternalName) {
    this.productInternalName = productInternalName;
  }

  public @Nonnull String productInternalName() {
    return this.productInternalName;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // There is no defined check here because the field is required; the value written is the
        // one stored at construction.
        writer.writeString("productInternalName", GetMembershipStatusIn.this.productInternalName);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String productInternalName;

    public Builder productInternalName(@Nonnull String productInternalName) {
      this.productInternalName = productInternalName;
      return this;
    }

    public GetMembershipStatusIn build() {
      // An unset Builder fails here with the given message instead of producing an object with a
      // null name.
      Utils.checkNotNull(productInternalName, "productInternalName == null");
      return new GetMembershipStatusIn(productInternalName);
    }
  }
}
